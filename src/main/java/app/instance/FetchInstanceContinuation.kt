/*
 * Fetches instance limits and stores them when the request succeeds, or reads the stored copy when
 * it fails. Either way, the entity is turned into the returned info the same way.
 */
package app.instance

import db.InstanceEntity
import db.WriteCall
import entity.Instance

/**
 * Loads the instance limits from the server, preferring the newer configuration block over the
 * legacy fields, and stores them; falls back to the stored copy when the request failed.
 */
suspend fun fetchInstance(repository: InstanceRepository): InstanceInfo {
    val companion = InstanceRepository.Companion
    val result = repository.api.getInstance(null)
    val entity: InstanceEntity
    // Success means the result carries no exception.
    if (result.exceptionOrNull() == null) {
        val instance = result.value as Instance
        val instanceName = repository.instanceName
        val configuration = instance.configuration
        val statuses = configuration?.statuses
        // Each limit takes the configuration block first and falls back to the legacy field; for
        // example, without configuration.statuses, maxCharacters comes from maxTootChars.
        val maxCharacters = statuses?.maxCharacters ?: instance.maxTootChars
        val polls = configuration?.polls
        val maxOptions = polls?.maxOptions ?: instance.pollConfiguration?.maxOptions
        val maxCharactersPerOption = polls?.maxCharactersPerOption ?: instance.pollConfiguration?.maxOptionChars
        val minExpiration = polls?.minExpiration ?: instance.pollConfiguration?.minExpiration
        val maxExpiration = polls?.maxExpiration ?: instance.pollConfiguration?.maxExpiration
        // This value, imageMatrixLimit and the field limits have no legacy fallback and stay null
        // when absent.
        val charactersReservedPerUrl = statuses?.charactersReservedPerUrl
        val version = instance.version
        val mediaAttachments = configuration?.mediaAttachments
        val videoSizeLimit = mediaAttachments?.videoSizeLimit ?: instance.uploadLimit
        // One legacy upload limit serves as the fallback for both the video and the image size.
        val imageSizeLimit = mediaAttachments?.imageSizeLimit ?: instance.uploadLimit
        val imageMatrixLimit = mediaAttachments?.imageMatrixLimit
        val maxMediaAttachments = statuses?.maxMediaAttachments ?: instance.maxMediaAttachments
        val fieldLimits = instance.pleroma?.metadata?.fieldLimits
        val maxFields = fieldLimits?.maxFields
        val nameLength = fieldLimits?.nameLength
        val valueLength = fieldLimits?.valueLength
        entity = InstanceEntity(
            instanceName, maxCharacters, maxOptions, maxCharactersPerOption, minExpiration, maxExpiration,
            charactersReservedPerUrl, version, videoSizeLimit, imageSizeLimit, imageMatrixLimit,
            maxMediaAttachments, maxFields, nameLength, valueLength
        )
        val dao = repository.dao
        // The fresh entity is written in a database transaction before it is converted.
        writeInTransaction(dao.database, WriteCall(dao, entity, 0))
    } else {
        entity = repository.loadCachedInstance()
    }
    return companion.fromEntity(entity)
}
