/*
 * Maps one account between a Room entity and raw SQLite rows: values() turns the fields into a
 * ContentValues keyed by column name, and read() builds an account back from a cursor's current
 * row. Both go by column names, not property names, so the renamed fields (apiKey in domain, the
 * push fields in their own columns) travel under the same names both ways. The defaults describe
 * an account with no row yet: id 0, most notification flags on, and the text [] in
 * activeNotifications, emojis and notificationsFilter.
 */
package db

import android.content.ContentValues
import android.database.Cursor
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A logged-in account: a row of the AccountEntity table, whose columns SchemaDelegate creates.
 * The server's domain and the push subscription's fields go by the names the app reads; their
 * columns are named in @ColumnInfo.
 */
@Entity(indices = [Index(value = ["domain", "accountId"], unique = true)])
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0,
    @ColumnInfo(name = "domain") var apiKey: String = "",
    var accessToken: String = "",
    var clientId: String? = null,
    var clientSecret: String? = null,
    var isActive: Boolean = false,
    var accountId: String = "",
    var username: String = "",
    var displayName: String = "",
    var profilePictureUrl: String = "",
    var notificationsEnabled: Boolean = true,
    var notificationsMentioned: Boolean = true,
    var notificationsFollowed: Boolean = true,
    var notificationsFollowRequested: Boolean = false,
    var notificationsReblogged: Boolean = true,
    var notificationsFavorited: Boolean = true,
    var notificationsPolls: Boolean = true,
    var notificationsSubscriptions: Boolean = true,
    var notificationsSignUps: Boolean = true,
    var notificationsUpdates: Boolean = true,
    var notificationsReports: Boolean = true,
    var notificationSound: Boolean = true,
    var notificationVibration: Boolean = true,
    var notificationLight: Boolean = true,
    var defaultPostPrivacy: Int = 1,
    var defaultMediaSensitivity: Boolean = false,
    var defaultPostLanguage: String = "",
    var alwaysShowSensitiveMedia: Boolean = false,
    var alwaysOpenSpoiler: Boolean = false,
    var mediaPreviewEnabled: Boolean = true,
    var lastNotificationId: String = "0",
    var activeNotifications: String = "[]",
    var emojis: String = "[]",
    var tabPreferences: String = "",
    var notificationsFilter: String = "[]",
    var oauthScopes: String = "",
    @ColumnInfo(name = "unifiedPushUrl") var registrationToken: String = "",
    @ColumnInfo(name = "pushPubKey") var publicKey: String = "",
    @ColumnInfo(name = "pushPrivKey") var privateKey: String = "",
    @ColumnInfo(name = "pushAuth") var nonce: String = "",
    @ColumnInfo(name = "pushServerKey") var serverKey: String = ""
) {
    /** The account's full name, @username@domain (the logout confirmation names it). */
    val fullName: String get() = "@$username@$apiKey"

    /** The row's values by column; a new account (id 0) leaves its id to the database. */
    fun values() = ContentValues().apply {
        // Id 0 is a new account's default, so leaving the key out lets the autoGenerate primary
        // key choose one; any other id, say 7, is written and so names the row it belongs to.
        if (id != 0L) put("id", id)
        // The column is domain, from @ColumnInfo, while the property is apiKey; read() takes it
        // back from domain too.
        put("domain", apiKey)
        put("accessToken", accessToken)
        // clientId and clientSecret may be null, and a null goes into the ContentValues as a null
        // value.
        put("clientId", clientId)
        put("clientSecret", clientSecret)
        // Booleans go in as Boolean values, which SQLite keeps as the integers 1 and 0 that flag()
        // in read() turns back.
        put("isActive", isActive)
        put("accountId", accountId)
        put("username", username)
        put("displayName", displayName)
        put("profilePictureUrl", profilePictureUrl)
        put("notificationsEnabled", notificationsEnabled)
        put("notificationsMentioned", notificationsMentioned)
        put("notificationsFollowed", notificationsFollowed)
        put("notificationsFollowRequested", notificationsFollowRequested)
        put("notificationsReblogged", notificationsReblogged)
        put("notificationsFavorited", notificationsFavorited)
        put("notificationsPolls", notificationsPolls)
        put("notificationsSubscriptions", notificationsSubscriptions)
        put("notificationsSignUps", notificationsSignUps)
        put("notificationsUpdates", notificationsUpdates)
        put("notificationsReports", notificationsReports)
        put("notificationSound", notificationSound)
        put("notificationVibration", notificationVibration)
        put("notificationLight", notificationLight)
        put("defaultPostPrivacy", defaultPostPrivacy)
        put("defaultMediaSensitivity", defaultMediaSensitivity)
        put("defaultPostLanguage", defaultPostLanguage)
        put("alwaysShowSensitiveMedia", alwaysShowSensitiveMedia)
        put("alwaysOpenSpoiler", alwaysOpenSpoiler)
        put("mediaPreviewEnabled", mediaPreviewEnabled)
        put("lastNotificationId", lastNotificationId)
        // These list fields are kept as text, and their default is the two characters [] rather
        // than an empty string.
        put("activeNotifications", activeNotifications)
        put("emojis", emojis)
        put("tabPreferences", tabPreferences)
        put("notificationsFilter", notificationsFilter)
        put("oauthScopes", oauthScopes)
        // From here the push subscription's fields are put under their @ColumnInfo names, not
        // their property names, in the same order read() takes them at its end.
        put("unifiedPushUrl", registrationToken)
        put("pushPubKey", publicKey)
        put("pushPrivKey", privateKey)
        put("pushAuth", nonce)
        put("pushServerKey", serverKey)
    }

    // Holds read(), which @JvmStatic makes a static method for Java callers.
    companion object {
        /** The account in the cursor's current row. */
        @JvmStatic
        fun read(c: Cursor): AccountEntity {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // column, so the query must select every column the entity has, as SELECT * does.
            fun text(column: String) = c.getString(c.getColumnIndexOrThrow(column))
            // SQLite has no boolean type: 0 reads as false and any other integer, 1 or otherwise,
            // as true.
            fun flag(column: String) = c.getInt(c.getColumnIndexOrThrow(column)) != 0
            // The arguments are positional, so they follow the constructor's parameter order
            // exactly; a field added to the class needs its place here, a put in values(), and the
            // same column name in both.
            return AccountEntity(
                c.getLong(c.getColumnIndexOrThrow("id")), text("domain"), text("accessToken"),
                text("clientId"), text("clientSecret"), flag("isActive"), text("accountId"),
                text("username"), text("displayName"), text("profilePictureUrl"),
                flag("notificationsEnabled"), flag("notificationsMentioned"),
                flag("notificationsFollowed"), flag("notificationsFollowRequested"),
                flag("notificationsReblogged"), flag("notificationsFavorited"),
                flag("notificationsPolls"), flag("notificationsSubscriptions"),
                flag("notificationsSignUps"), flag("notificationsUpdates"),
                flag("notificationsReports"), flag("notificationSound"),
                flag("notificationVibration"), flag("notificationLight"),
                c.getInt(c.getColumnIndexOrThrow("defaultPostPrivacy")),
                flag("defaultMediaSensitivity"), text("defaultPostLanguage"),
                flag("alwaysShowSensitiveMedia"), flag("alwaysOpenSpoiler"),
                flag("mediaPreviewEnabled"), text("lastNotificationId"),
                text("activeNotifications"), text("emojis"), text("tabPreferences"),
                text("notificationsFilter"), text("oauthScopes"), text("unifiedPushUrl"),
                text("pushPubKey"), text("pushPrivKey"), text("pushAuth"), text("pushServerKey")
            )
        }
    }
}
