/*
 * Gson fills these classes from the instance JSON, with SerializedName mapping each snake_case
 * key; every property is nullable, so a key the server omits reads as null rather than failing.
 */
package entity

import com.google.gson.annotations.SerializedName

/** The server's instance information as it sends it: the newer configuration block and the legacy fields. */
data class Instance(
    val version: String?,
    val configuration: Configuration?,
    @SerializedName("max_toot_chars") val maxTootChars: Int?,
    @SerializedName("poll_limits") val pollConfiguration: PollLimits?,
    @SerializedName("upload_limit") val uploadLimit: Long?,
    @SerializedName("max_media_attachments") val maxMediaAttachments: Int?,
    val pleroma: Pleroma?,
) {
    /**
     * Groups the newer limits; each of its three blocks may itself be absent.
     */
    data class Configuration(
        val statuses: Statuses?,
        val polls: Polls?,
        @SerializedName("media_attachments") val mediaAttachments: MediaAttachments?,
    )

    /**
     * max_media_attachments can arrive both here and at the top level, each read on its own.
     */
    data class Statuses(
        @SerializedName("max_characters") val maxCharacters: Int?,
        @SerializedName("characters_reserved_per_url") val charactersReservedPerUrl: Int?,
        @SerializedName("max_media_attachments") val maxMediaAttachments: Int?,
    )

    /**
     * Holds the same limits as PollLimits, but the per-option length key here is
     * max_characters_per_option rather than max_option_chars.
     */
    data class Polls(
        @SerializedName("max_options") val maxOptions: Int?,
        @SerializedName("max_characters_per_option") val maxCharactersPerOption: Int?,
        @SerializedName("min_expiration") val minExpiration: Int?,
        @SerializedName("max_expiration") val maxExpiration: Int?,
    )

    /**
     * Sizes are Long, like the top-level uploadLimit, so values beyond the Int range still parse.
     */
    data class MediaAttachments(
        @SerializedName("video_size_limit") val videoSizeLimit: Long?,
        @SerializedName("image_size_limit") val imageSizeLimit: Long?,
        @SerializedName("image_matrix_limit") val imageMatrixLimit: Int?,
    )

    data class PollLimits(
        @SerializedName("max_options") val maxOptions: Int?,
        @SerializedName("max_option_chars") val maxOptionChars: Int?,
        @SerializedName("min_expiration") val minExpiration: Int?,
        @SerializedName("max_expiration") val maxExpiration: Int?,
    )

    /**
     * Reaching the field limits takes three nullable steps: pleroma, metadata, then fields_limits.
     */
    data class Pleroma(val metadata: Metadata?)

    data class Metadata(@SerializedName("fields_limits") val fieldLimits: FieldLimits?)

    data class FieldLimits(
        @SerializedName("max_fields") val maxFields: Int?,
        @SerializedName("name_length") val nameLength: Int?,
        @SerializedName("value_length") val valueLength: Int?,
    )
}
