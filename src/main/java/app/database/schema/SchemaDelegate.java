/*
 * Builds, checks and removes the tables of one of two SQLite schemas through the Room open-helper
 * callbacks, and the variant field picks the schema in every method. RoomOpenHelper holds the
 * delegate and calls these methods as the database is created, migrated or opened. The only state
 * is the database and variant fixed in the constructor. createAllTables() runs plain DDL,
 * onValidateSchema() compares what SQLite reports for each table against a description built in
 * code, and dropAllTables() removes the entity tables. onCreate(), onOpen() and dropAllTables()
 * also reach into the database object to walk its callback list, and onOpen() additionally hands
 * it the open connection and turns on foreign keys.
 */
package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.keylesspalace.tusky.db.AppDatabase_Impl;

import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One delegate type serves two databases, and variant picks the schema every method works on.
 * Within a branch, the tables created in createAllTables(), checked in onValidateSchema() and dropped in dropAllTables() have to stay in
 * step with each other.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The variant must agree with the runtime type of this object. onCreate(), onOpen() and dropAllTables() cast it to
     * AppDatabase_Impl for every non-zero variant and to WorkDatabase_Impl for 0, so a mismatch
     * throws ClassCastException there. createAllTables() and onValidateSchema() never read it.
     */
    public final RoomDatabase database;
    // 0 selects the WorkManager schema, any other value the app schema
    public final int variant;

    /**
     * Only stores its arguments and checks nothing. A variant that does not match the runtime
     * class of database goes unnoticed until a later method casts it.
     */
    public SchemaDelegate(RoomDatabase database, int version, int variant) {
        // The version goes to the base class, which keeps it; no method in this class reads it
        // back.
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs every CREATE statement for the chosen schema in one pass. A failing execSQL throws, and
     * the statements after it are not run.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Any variant other than 0 lands in default, so 1, 2 or -1 all build the same app schema.
        switch (variant) {
            default:
                // Every statement uses IF NOT EXISTS, so a table that is already there is skipped
                // instead of causing an error. An existing table with a different shape is left as
                // it is, and only onValidateSchema() would notice the difference.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `inReplyToId` TEXT, `content` TEXT, `contentWarning` TEXT, `sensitive` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `poll` TEXT, `failedToSend` INTEGER NOT NULL, `failedToSendNew` INTEGER NOT NULL, `scheduledAt` TEXT, `language` TEXT, `statusId` TEXT)");
                // None of these columns has a DEFAULT clause, so an INSERT that gives no value for
                // a NOT NULL column fails. For example, a row without pushServerKey is rejected,
                // while clientId and clientSecret may be left out and become NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `clientId` TEXT, `clientSecret` TEXT, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `notificationsMentioned` INTEGER NOT NULL, `notificationsFollowed` INTEGER NOT NULL, `notificationsFollowRequested` INTEGER NOT NULL, `notificationsReblogged` INTEGER NOT NULL, `notificationsFavorited` INTEGER NOT NULL, `notificationsPolls` INTEGER NOT NULL, `notificationsSubscriptions` INTEGER NOT NULL, `notificationsSignUps` INTEGER NOT NULL, `notificationsUpdates` INTEGER NOT NULL, `notificationsReports` INTEGER NOT NULL, `notificationSound` INTEGER NOT NULL, `notificationVibration` INTEGER NOT NULL, `notificationLight` INTEGER NOT NULL, `defaultPostPrivacy` INTEGER NOT NULL, `defaultMediaSensitivity` INTEGER NOT NULL, `defaultPostLanguage` TEXT NOT NULL, `alwaysShowSensitiveMedia` INTEGER NOT NULL, `alwaysOpenSpoiler` INTEGER NOT NULL, `mediaPreviewEnabled` INTEGER NOT NULL, `lastNotificationId` TEXT NOT NULL, `activeNotifications` TEXT NOT NULL, `emojis` TEXT NOT NULL, `tabPreferences` TEXT NOT NULL, `notificationsFilter` TEXT NOT NULL, `oauthScopes` TEXT NOT NULL, `unifiedPushUrl` TEXT NOT NULL, `pushPubKey` TEXT NOT NULL, `pushPrivKey` TEXT NOT NULL, `pushAuth` TEXT NOT NULL, `pushServerKey` TEXT NOT NULL)");
                // Inserting a second account with the same domain and accountId fails on this
                // unique index, while the same accountId on another domain is allowed. onValidateSchema() expects
                // the index to be unique and to cover these two columns in this order.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_domain_accountId` ON `AccountEntity` (`domain`, `accountId`)");
                // The key is the TEXT column instance, so there is one row per distinct instance
                // value. Every other column is nullable, so a row may hold nothing but the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `InstanceEntity` (`instance` TEXT NOT NULL, `emojiList` TEXT, `maximumTootCharacters` INTEGER, `maxPollOptions` INTEGER, `maxPollOptionLength` INTEGER, `minPollDuration` INTEGER, `maxPollDuration` INTEGER, `charactersReservedPerUrl` INTEGER, `version` TEXT, `videoSizeLimit` INTEGER, `imageSizeLimit` INTEGER, `imageMatrixLimit` INTEGER, `maxMediaAttachments` INTEGER, `maxFields` INTEGER, `maxFieldNameLength` INTEGER, `maxFieldValueLength` INTEGER, PRIMARY KEY(`instance`))");
                // The foreign key names TimelineAccountEntity, which the next statement creates;
                // SQLite accepts a reference to a table that does not exist yet and checks it only
                // when rows are written. With enforcement on, a status row must match an account
                // row on both serverId and timelineUserId, but a NULL authorServerId skips the
                // check.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TimelineStatusEntity` (`serverId` TEXT NOT NULL, `url` TEXT, `timelineUserId` INTEGER NOT NULL, `authorServerId` TEXT, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `application` TEXT, `reblogServerId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER, `expanded` INTEGER NOT NULL, `contentCollapsed` INTEGER NOT NULL, `contentShowing` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `card` TEXT, `language` TEXT, `quote` TEXT, PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`authorServerId`, `timelineUserId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Indexes the two foreign key columns in the same order as the FOREIGN KEY clause.
                // onValidateSchema() expects exactly this name, a non-unique flag and these two
                // columns.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_TimelineStatusEntity_authorServerId_timelineUserId` ON `TimelineStatusEntity` (`authorServerId`, `timelineUserId`)");
                // The composite primary key (serverId, timelineUserId) is the parent key that
                // TimelineStatusEntity points at. SQLite needs a parent key to be a primary key or
                // unique, so changing this key makes writes to the status table fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TimelineAccountEntity` (`serverId` TEXT NOT NULL, `timelineUserId` INTEGER NOT NULL, `localUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `url` TEXT NOT NULL, `avatar` TEXT NOT NULL, `emojis` TEXT NOT NULL, `bot` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `timelineUserId`))");
                // `order` is wrapped in backticks because ORDER is an SQL keyword, and any SQL
                // that names this column needs the same quoting. The primary key lists id before
                // accountId, the reverse of the column order, so id is key position 1 and
                // accountId is position 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`accountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, `accounts` TEXT NOT NULL, `unread` INTEGER NOT NULL, `s_id` TEXT NOT NULL, `s_url` TEXT, `s_inReplyToId` TEXT, `s_inReplyToAccountId` TEXT, `s_account` TEXT NOT NULL, `s_content` TEXT NOT NULL, `s_createdAt` INTEGER NOT NULL, `s_editedAt` INTEGER, `s_emojis` TEXT NOT NULL, `s_favouritesCount` INTEGER NOT NULL, `s_repliesCount` INTEGER NOT NULL, `s_favourited` INTEGER NOT NULL, `s_bookmarked` INTEGER NOT NULL, `s_sensitive` INTEGER NOT NULL, `s_spoilerText` TEXT NOT NULL, `s_attachments` TEXT NOT NULL, `s_mentions` TEXT NOT NULL, `s_tags` TEXT, `s_showingHiddenContent` INTEGER NOT NULL, `s_expanded` INTEGER NOT NULL, `s_collapsed` INTEGER NOT NULL, `s_muted` INTEGER NOT NULL, `s_poll` TEXT, `s_language` TEXT, PRIMARY KEY(`id`, `accountId`))");
                // Both schemas create this table last, and dropAllTables() never drops it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 together with INSERT OR REPLACE keeps this table at one row, so
                // a second run replaces the row instead of adding one. Room reads this identity
                // value back when the database is opened, so the literal has to change whenever
                // the statements above change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '308b3faf2255729075a85abab23a1c9e')");
                // Ends the app branch. case 0 follows default in the source, so without this
                // return control would fall through and also create every work table in the same
                // database.
                return;
            // Reached only for variant 0.
            case 0:
                // Both columns point at WorkSpec.id, whose table is created a few statements
                // later. With foreign keys on, deleting a WorkSpec row deletes every Dependency
                // row that names it in either column, and changing its id rewrites those columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One single-column index is created for each foreign key column, so a lookup by
                // either side of a dependency has an index to use. onValidateSchema() checks both
                // names and both columns.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The primary key is the TEXT id, so rows are addressed by a string. input and
                // output are NOT NULL BLOBs, so every row needs a value there, if only an empty
                // blob. Only input_merger_class_name, required_network_type and
                // content_uri_triggers may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These are two separate single-column indexes, each matched by name and column in
                // onValidateSchema().
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key (tag, work_spec_id) lets one work spec carry many tags and one tag cover
                // many specs, but the same pair can appear only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the primary key, so each work spec has at most one row
                // here. No extra index is created, and onValidateSchema() expects an empty index
                // set for this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same shape as WorkTag, with name in place of tag. Removing a WorkSpec row
                // removes its names through the cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // Holds one progress blob per work spec, keyed by work_spec_id and removed with
                // its WorkSpec row by the cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // A key-value table with no foreign key. long_value is its only nullable column,
                // so a key can be stored without a value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Uses the same single-row scheme as the app branch, with a separate literal for
                // this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Leaves the database untouched after a migration, whatever the variant.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Calls DBUtil.dropFtsSyncTriggers(db) before a migration, whatever the variant.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // case 0 shares the default body and case 1 repeats it, so every variant value ends in the
        // same single call.
        switch (variant) {
            case 0:
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    /**
     * Builds the expected TableInfo for each table in code and compares it with TableInfo.read().
     * It returns on the first mismatch, so a database with two broken tables reports only the one
     * checked first. A failed result carries the table name, the expected description and what was
     * found.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any non-zero variant checks the six app tables in the order DraftEntity, AccountEntity,
        // InstanceEntity, TimelineStatusEntity, TimelineAccountEntity, ConversationEntity, the
        // same split between variants that createAllTables() uses.
        switch (variant) {
            default:
                // The capacity 14 equals DraftEntity's column count. It only sizes the map;
                // equality depends on the entries, not on this number.
                HashMap andidateDraft = new HashMap(14);
                // The values here follow the DDL in createAllTables(). The third argument is true exactly where
                // the column is NOT NULL, and the fourth is the column's position in the primary
                // key, 0 outside it. Changing a column in createAllTables() without changing it here, or the
                // reverse, makes this check fail.
                andidateDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                andidateDraft.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
                andidateDraft.put("inReplyToId", new TableInfo.Column("inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                andidateDraft.put("contentWarning", new TableInfo.Column("contentWarning", "TEXT", false, 0, null, 1));
                andidateDraft.put("sensitive", new TableInfo.Column("sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
                // attachments is the only NOT NULL TEXT column in DraftEntity, matching
                // `attachments` TEXT NOT NULL, so its third argument is true while every other
                // TEXT column here passes false.
                andidateDraft.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
                andidateDraft.put("poll", new TableInfo.Column("poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("failedToSend", new TableInfo.Column("failedToSend", "INTEGER", true, 0, null, 1));
                andidateDraft.put("failedToSendNew", new TableInfo.Column("failedToSendNew", "INTEGER", true, 0, null, 1));
                andidateDraft.put("scheduledAt", new TableInfo.Column("scheduledAt", "TEXT", false, 0, null, 1));
                andidateDraft.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                andidateDraft.put("statusId", new TableInfo.Column("statusId", "TEXT", false, 0, null, 1));
                // The two empty sets say DraftEntity has no foreign keys and no indexes, as its
                // CREATE TABLE declares none.
                TableInfo _infoDraft = new TableInfo("DraftEntity", andidateDraft, new HashSet(0), new HashSet(0));
                // Reads the columns, foreign keys and indexes SQLite reports for the table as it
                // now stands. equals() then compares that with the expected description built
                // above.
                TableInfo persistedDraft = TableInfo.read(db, "DraftEntity");
                // For example, if the stored DraftEntity lacked statusId, the read map would hold
                // 13 columns against the 14 expected, equals() would be false, and the method
                // would return here without checking any later table.
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "DraftEntity(com.keylesspalace.tusky.db.DraftEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // The same variables are reused for each table, but each is assigned anew before
                // it is read, so nothing from DraftEntity carries over. 41 is AccountEntity's
                // column count.
                andidateDraft = new HashMap(41);
                andidateDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                andidateDraft.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
                andidateDraft.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
                andidateDraft.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
                andidateDraft.put("clientSecret", new TableInfo.Column("clientSecret", "TEXT", false, 0, null, 1));
                andidateDraft.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                // accountId is TEXT NOT NULL here, while DraftEntity's accountId is INTEGER. Each
                // entry follows its own table's DDL, so a shared name says nothing about the type.
                andidateDraft.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
                andidateDraft.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                andidateDraft.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                andidateDraft.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, 1));
                andidateDraft.put("notificationsEnabled", new TableInfo.Column("notificationsEnabled", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsMentioned", new TableInfo.Column("notificationsMentioned", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFollowed", new TableInfo.Column("notificationsFollowed", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFollowRequested", new TableInfo.Column("notificationsFollowRequested", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsReblogged", new TableInfo.Column("notificationsReblogged", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFavorited", new TableInfo.Column("notificationsFavorited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsPolls", new TableInfo.Column("notificationsPolls", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsSubscriptions", new TableInfo.Column("notificationsSubscriptions", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsSignUps", new TableInfo.Column("notificationsSignUps", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsUpdates", new TableInfo.Column("notificationsUpdates", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsReports", new TableInfo.Column("notificationsReports", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationSound", new TableInfo.Column("notificationSound", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationVibration", new TableInfo.Column("notificationVibration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationLight", new TableInfo.Column("notificationLight", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultPostPrivacy", new TableInfo.Column("defaultPostPrivacy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultMediaSensitivity", new TableInfo.Column("defaultMediaSensitivity", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultPostLanguage", new TableInfo.Column("defaultPostLanguage", "TEXT", true, 0, null, 1));
                andidateDraft.put("alwaysShowSensitiveMedia", new TableInfo.Column("alwaysShowSensitiveMedia", "INTEGER", true, 0, null, 1));
                andidateDraft.put("alwaysOpenSpoiler", new TableInfo.Column("alwaysOpenSpoiler", "INTEGER", true, 0, null, 1));
                andidateDraft.put("mediaPreviewEnabled", new TableInfo.Column("mediaPreviewEnabled", "INTEGER", true, 0, null, 1));
                andidateDraft.put("lastNotificationId", new TableInfo.Column("lastNotificationId", "TEXT", true, 0, null, 1));
                andidateDraft.put("activeNotifications", new TableInfo.Column("activeNotifications", "TEXT", true, 0, null, 1));
                andidateDraft.put("emojis", new TableInfo.Column("emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("tabPreferences", new TableInfo.Column("tabPreferences", "TEXT", true, 0, null, 1));
                andidateDraft.put("notificationsFilter", new TableInfo.Column("notificationsFilter", "TEXT", true, 0, null, 1));
                andidateDraft.put("oauthScopes", new TableInfo.Column("oauthScopes", "TEXT", true, 0, null, 1));
                andidateDraft.put("unifiedPushUrl", new TableInfo.Column("unifiedPushUrl", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushPubKey", new TableInfo.Column("pushPubKey", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushPrivKey", new TableInfo.Column("pushPrivKey", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushAuth", new TableInfo.Column("pushAuth", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushServerKey", new TableInfo.Column("pushServerKey", "TEXT", true, 0, null, 1));
                // This is a fresh empty set for AccountEntity. The same variable receives a new
                // set again for WorkProgress in case 0.
                HashSet<TableInfo.ForeignKey> foreignKeySet = new HashSet(0);
                HashSet<TableInfo.Index> indexSet = new HashSet(1);
                // The true flag matches CREATE UNIQUE INDEX in createAllTables(). The name, the column list and
                // the column order all have to match the index as it was created.
                indexSet.add(new TableInfo.Index("index_AccountEntity_domain_accountId", true, Arrays.asList("domain", "accountId"), Arrays.asList("ASC", "ASC")));
                // AccountEntity is checked with one index in the expected set. A database that
                // lacks the unique index, or has it as non-unique, fails here even when every
                // column matches.
                _infoDraft = new TableInfo("AccountEntity", andidateDraft, foreignKeySet, indexSet);
                persistedDraft = TableInfo.read(db, "AccountEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "AccountEntity(com.keylesspalace.tusky.db.AccountEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // 16 entries follow, one per InstanceEntity column.
                andidateDraft = new HashMap(16);
                // instance is the only primary key column, so it takes position 1 and every other
                // column of this table passes 0.
                andidateDraft.put("instance", new TableInfo.Column("instance", "TEXT", true, 1, null, 1));
                andidateDraft.put("emojiList", new TableInfo.Column("emojiList", "TEXT", false, 0, null, 1));
                andidateDraft.put("maximumTootCharacters", new TableInfo.Column("maximumTootCharacters", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollOptions", new TableInfo.Column("maxPollOptions", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollOptionLength", new TableInfo.Column("maxPollOptionLength", "INTEGER", false, 0, null, 1));
                andidateDraft.put("minPollDuration", new TableInfo.Column("minPollDuration", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollDuration", new TableInfo.Column("maxPollDuration", "INTEGER", false, 0, null, 1));
                andidateDraft.put("charactersReservedPerUrl", new TableInfo.Column("charactersReservedPerUrl", "INTEGER", false, 0, null, 1));
                andidateDraft.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                andidateDraft.put("videoSizeLimit", new TableInfo.Column("videoSizeLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("imageSizeLimit", new TableInfo.Column("imageSizeLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("imageMatrixLimit", new TableInfo.Column("imageMatrixLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxMediaAttachments", new TableInfo.Column("maxMediaAttachments", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFields", new TableInfo.Column("maxFields", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFieldNameLength", new TableInfo.Column("maxFieldNameLength", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFieldValueLength", new TableInfo.Column("maxFieldValueLength", "INTEGER", false, 0, null, 1));
                // No foreign keys or indexes are expected, matching InstanceEntity's DDL.
                _infoDraft = new TableInfo("InstanceEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = TableInfo.read(db, "InstanceEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "InstanceEntity(com.keylesspalace.tusky.db.InstanceEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // The capacity matches TimelineStatusEntity's 34 columns.
                andidateDraft = new HashMap(34);
                // serverId and timelineUserId carry positions 1 and 2, following PRIMARY
                // KEY(`serverId`, `timelineUserId`). Swapping the numbers would describe the key
                // in the other order and fail the check.
                andidateDraft.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, 1));
                andidateDraft.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                andidateDraft.put("timelineUserId", new TableInfo.Column("timelineUserId", "INTEGER", true, 2, null, 1));
                // authorServerId is nullable even though it belongs to the foreign key, matching
                // its DDL. A status row without an author id therefore passes both the NOT NULL
                // rules and the foreign key check.
                andidateDraft.put("authorServerId", new TableInfo.Column("authorServerId", "TEXT", false, 0, null, 1));
                andidateDraft.put("inReplyToId", new TableInfo.Column("inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("inReplyToAccountId", new TableInfo.Column("inReplyToAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                andidateDraft.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                andidateDraft.put("editedAt", new TableInfo.Column("editedAt", "INTEGER", false, 0, null, 1));
                andidateDraft.put("emojis", new TableInfo.Column("emojis", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogsCount", new TableInfo.Column("reblogsCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("favouritesCount", new TableInfo.Column("favouritesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("repliesCount", new TableInfo.Column("repliesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("reblogged", new TableInfo.Column("reblogged", "INTEGER", true, 0, null, 1));
                andidateDraft.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
                andidateDraft.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("sensitive", new TableInfo.Column("sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("spoilerText", new TableInfo.Column("spoilerText", "TEXT", true, 0, null, 1));
                andidateDraft.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
                andidateDraft.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
                andidateDraft.put("mentions", new TableInfo.Column("mentions", "TEXT", false, 0, null, 1));
                andidateDraft.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                andidateDraft.put("application", new TableInfo.Column("application", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogServerId", new TableInfo.Column("reblogServerId", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogAccountId", new TableInfo.Column("reblogAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("poll", new TableInfo.Column("poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("muted", new TableInfo.Column("muted", "INTEGER", false, 0, null, 1));
                andidateDraft.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, 1));
                andidateDraft.put("contentCollapsed", new TableInfo.Column("contentCollapsed", "INTEGER", true, 0, null, 1));
                andidateDraft.put("contentShowing", new TableInfo.Column("contentShowing", "INTEGER", true, 0, null, 1));
                andidateDraft.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
                andidateDraft.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, 1));
                andidateDraft.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                andidateDraft.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> statusForeignKeys = new HashSet(1);
                // This mirrors the FOREIGN KEY clause in createAllTables(): the referenced table, the update and
                // delete actions, then the local columns (authorServerId, timelineUserId) paired
                // in order with the referenced ones (serverId, timelineUserId).
                statusForeignKeys.add(new TableInfo.ForeignKey("TimelineAccountEntity", "NO ACTION", "NO ACTION", Arrays.asList("authorServerId", "timelineUserId"), Arrays.asList("serverId", "timelineUserId")));
                HashSet<TableInfo.Index> statusIndices = new HashSet(1);
                // Not unique here, matching the plain CREATE INDEX in createAllTables().
                statusIndices.add(new TableInfo.Index("index_TimelineStatusEntity_authorServerId_timelineUserId", false, Arrays.asList("authorServerId", "timelineUserId"), Arrays.asList("ASC", "ASC")));
                // TimelineStatusEntity is the only app table expected to have both a foreign key
                // and an index.
                _infoDraft = new TableInfo("TimelineStatusEntity", andidateDraft, statusForeignKeys, statusIndices);
                persistedDraft = TableInfo.read(db, "TimelineStatusEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "TimelineStatusEntity(com.keylesspalace.tusky.db.TimelineStatusEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // There are nine columns. serverId and timelineUserId form the key at positions 1
                // and 2, the same pair that TimelineStatusEntity's foreign key points at.
                andidateDraft = new HashMap(9);
                andidateDraft.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, 1));
                andidateDraft.put("timelineUserId", new TableInfo.Column("timelineUserId", "INTEGER", true, 2, null, 1));
                andidateDraft.put("localUsername", new TableInfo.Column("localUsername", "TEXT", true, 0, null, 1));
                andidateDraft.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                andidateDraft.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                andidateDraft.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                andidateDraft.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                andidateDraft.put("emojis", new TableInfo.Column("emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("bot", new TableInfo.Column("bot", "INTEGER", true, 0, null, 1));
                // The sets are empty because the table is a foreign key target but declares no
                // foreign key and no secondary index of its own.
                _infoDraft = new TableInfo("TimelineAccountEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = TableInfo.read(db, "TimelineAccountEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "TimelineAccountEntity(com.keylesspalace.tusky.db.TimelineAccountEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // The capacity is 29, one per ConversationEntity column.
                andidateDraft = new HashMap(29);
                // accountId is put first but gets key position 2 and id gets position 1, because
                // the DDL's PRIMARY KEY lists id first. The order of put() calls does not matter,
                // only the numbers do.
                andidateDraft.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 2, null, 1));
                andidateDraft.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // The map key is the bare name order without backticks; the quoting belongs only
                // in SQL text.
                andidateDraft.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                andidateDraft.put("accounts", new TableInfo.Column("accounts", "TEXT", true, 0, null, 1));
                andidateDraft.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_id", new TableInfo.Column("s_id", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_url", new TableInfo.Column("s_url", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_inReplyToId", new TableInfo.Column("s_inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_inReplyToAccountId", new TableInfo.Column("s_inReplyToAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_account", new TableInfo.Column("s_account", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_content", new TableInfo.Column("s_content", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_createdAt", new TableInfo.Column("s_createdAt", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_editedAt", new TableInfo.Column("s_editedAt", "INTEGER", false, 0, null, 1));
                andidateDraft.put("s_emojis", new TableInfo.Column("s_emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_favouritesCount", new TableInfo.Column("s_favouritesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_repliesCount", new TableInfo.Column("s_repliesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_favourited", new TableInfo.Column("s_favourited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_bookmarked", new TableInfo.Column("s_bookmarked", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_sensitive", new TableInfo.Column("s_sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_spoilerText", new TableInfo.Column("s_spoilerText", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_attachments", new TableInfo.Column("s_attachments", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_mentions", new TableInfo.Column("s_mentions", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_tags", new TableInfo.Column("s_tags", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_showingHiddenContent", new TableInfo.Column("s_showingHiddenContent", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_expanded", new TableInfo.Column("s_expanded", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_collapsed", new TableInfo.Column("s_collapsed", "INTEGER", true, 0, null, 1));
                // s_muted is NOT NULL here while TimelineStatusEntity's muted is nullable, each
                // matching its own DDL.
                andidateDraft.put("s_muted", new TableInfo.Column("s_muted", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_poll", new TableInfo.Column("s_poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_language", new TableInfo.Column("s_language", "TEXT", false, 0, null, 1));
                // No foreign keys or indexes are expected for ConversationEntity.
                _infoDraft = new TableInfo("ConversationEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = TableInfo.read(db, "ConversationEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "ConversationEntity(com.keylesspalace.tusky.components.conversation.ConversationEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Reached only when all six app tables matched. A valid result carries a null
                // message.
                return new ValidationResult(true, null);
            // Variant 0 checks seven work tables in the order Dependency, WorkSpec, WorkTag,
            // SystemIdInfo, WorkName, WorkProgress, Preference, and again stops at the first
            // mismatch.
            case 0:
                // andidateDraft was declared in the default branch but is in scope for the whole
                // switch. It is assigned here before any read, as Java requires, because the
                // default branch did not run.
                andidateDraft = new HashMap(2);
                // work_spec_id and prerequisite_id take key positions 1 and 2, matching PRIMARY
                // KEY(`work_spec_id`, `prerequisite_id`).
                andidateDraft.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // The set holds two entries for the same parent table. They differ in their local
                // column, so both stay as separate members.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet(2);
                // These are two separate references to WorkSpec.id, one for each column, and both
                // cascade on update and delete as declared in createAllTables().
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Both indexes are non-unique, matching the plain CREATE INDEX statements for
                // Dependency.
                HashSet<TableInfo.Index> indices = new HashSet(2);
                indices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                indices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                // Dependency is the only work table expected to have two foreign keys and two
                // indexes.
                _infoDraft = new TableInfo("Dependency", andidateDraft, foreignKeys, indices);
                persistedDraft = TableInfo.read(db, "Dependency");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // The capacity is 25 for WorkSpec. id is its only primary key column, at position
                // 1.
                andidateDraft = new HashMap(25);
                andidateDraft.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                andidateDraft.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                andidateDraft.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                andidateDraft.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                // input and output pass true for NOT NULL with type BLOB, following `input` BLOB
                // NOT NULL and `output` BLOB NOT NULL.
                andidateDraft.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                andidateDraft.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                andidateDraft.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                andidateDraft.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                andidateDraft.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                andidateDraft.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                andidateDraft.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                andidateDraft.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                andidateDraft.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec declares no foreign keys of its own; the other work tables point at it
                // instead.
                HashSet<TableInfo.ForeignKey> workSpecForeignKeys = new HashSet(0);
                // The two indexes, on schedule_requested_at and period_start_time, are both
                // non-unique.
                HashSet<TableInfo.Index> workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                _infoDraft = new TableInfo("WorkSpec", andidateDraft, workSpecForeignKeys, workSpecIndices);
                persistedDraft = TableInfo.read(db, "WorkSpec");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // tag takes key position 1 and work_spec_id position 2, following PRIMARY
                // KEY(`tag`, `work_spec_id`).
                andidateDraft = new HashMap(2);
                andidateDraft.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                andidateDraft.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> workTagIndices = new HashSet(1);
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                _infoDraft = new TableInfo("WorkTag", andidateDraft, workTagForeignKeys, workTagIndices);
                persistedDraft = TableInfo.read(db, "WorkTag");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // SystemIdInfo is keyed by work_spec_id alone, so system_id passes 0 and no index
                // is expected.
                andidateDraft = new HashMap(2);
                andidateDraft.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> systemIdForeignKeys = new HashSet(1);
                systemIdForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _infoDraft = new TableInfo("SystemIdInfo", andidateDraft, systemIdForeignKeys, new HashSet(0));
                persistedDraft = TableInfo.read(db, "SystemIdInfo");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Same shape as WorkTag, with name in place of tag.
                andidateDraft = new HashMap(2);
                andidateDraft.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                andidateDraft.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                // foreignKeys and indices from the Dependency check are replaced by new sets here,
                // so Dependency's two entries do not leak into what WorkName is expected to have.
                foreignKeys = new HashSet(1);
                foreignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet(1);
                indices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                _infoDraft = new TableInfo("WorkName", andidateDraft, foreignKeys, indices);
                persistedDraft = TableInfo.read(db, "WorkName");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // WorkProgress has one key column and one NOT NULL BLOB.
                andidateDraft = new HashMap(2);
                andidateDraft.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                // foreignKeySet was declared in the default branch, which never ran for variant 0,
                // so this assignment is what gives it a value here.
                foreignKeySet = new HashSet(1);
                foreignKeySet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _infoDraft = new TableInfo("WorkProgress", andidateDraft, foreignKeySet, new HashSet(0));
                persistedDraft = TableInfo.read(db, "WorkProgress");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Preference has a single key column and no foreign keys or indexes.
                andidateDraft = new HashMap(2);
                andidateDraft.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                andidateDraft.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                _infoDraft = new TableInfo("Preference", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = TableInfo.read(db, "Preference");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Reached only after all seven work tables matched.
                return new ValidationResult(true, null);
        }
    }

    /**
     * Walks the database's callbacks when the list is not null, and skips a null list. Each entry is
     * only cast to Callback and has getClass() called on it, so a null entry throws NullPointerException and
     * an entry of another type throws ClassCastException.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // db is never used here. The variant only decides which class the database is cast to
        // before its callback list is read.
        switch (variant) {
            default:
                List list = ((AppDatabase_Impl) this.database).getCallbacks();
                if (list != null) {
                    int n = list.size();
                    // n is read once before the loop, while each entry is read again from
                    // the database, so the list must not shrink while this loop runs.
                    for (int i0 = 0; i0 < n; i0++) {
                        ((RoomDatabase.Callback) ((AppDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                    }
                }
                // Returns without touching the database tables.
                return;
            case 0:
                // Walks the list the same way as the default branch, with the database cast to
                // WorkDatabase_Impl; a null list skips the loop.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                List list2 = workDatabase.getCallbacks();
                if (list2 != null) {
                    // n2 is taken once before the loop, as in the default branch.
                    int n2 = list2.size();
                    for (int i0 = 0; i0 < n2; i0++) {
                        ((RoomDatabase.Callback) ((WorkDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                    }
                }
                // Like the default branch, this leaves db untouched.
                return;
        }
    }

    /**
     * Runs in a fixed order: it stores db in the database, enables foreign keys, starts its
     * invalidation tracker, and then calls onOpen(db) on each of its callbacks. A null callback
     * list skips only the last step.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Each step in the default branch casts the database again instead of keeping a local.
        // Every cast is to AppDatabase_Impl, so the branch needs a non-zero variant paired with
        // that class.
        switch (variant) {
            default:
                ((AppDatabase_Impl) this.database).setDatabase(db);
                db.execSQL("PRAGMA foreign_keys = ON");
                ((AppDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                List list = ((AppDatabase_Impl) this.database).getCallbacks();
                if (list != null) {
                    int n = list.size();
                    // Callbacks get onOpen(db) in list order, starting at index 0. An exception
                    // from one stops the loop, and the callbacks after it are not called.
                    for (int i0 = 0; i0 < n; i0++) {
                        ((RoomDatabase.Callback) ((AppDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                        ((RoomDatabase.Callback) list.get(i0)).onOpen(db);
                    }
                    // Both this return and the one below end the method; nothing follows the
                    // callbacks.
                    return;
                }
                return;
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                // Follows the same order as the default branch: store the connection, enable
                // foreign keys, start the tracker, then call the callbacks.
                workDatabase.setDatabase(db);
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                List list2 = ((WorkDatabase_Impl) this.database).getCallbacks();
                if (list2 != null) {
                    int n2 = list2.size();
                    // A while loop visits the same indices, 0 to n2 - 1, as the for loop in the
                    // default branch.
                    int i0 = 0;
                    while (i0 < n2) {
                        ((RoomDatabase.Callback) ((WorkDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                        ((RoomDatabase.Callback) list2.get(i0)).onOpen(db);
                        i0++;
                    }
                    // A null list2 skips the loop and leaves the switch without a return, which
                    // ends the method in the same way.
                    return;
                }
        }
    }

    /**
     * Every statement uses DROP TABLE IF EXISTS, so calling this on a database where some tables
     * are already gone drops the rest without error.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the tables of the chosen variant; tables of the other schema in the same
        // database stay.
        switch (variant) {
            default:
                // Only entity tables are dropped. room_master_table is left in place, and createAllTables()
                // overwrites its single row rather than adding another.
                db.execSQL("DROP TABLE IF EXISTS `DraftEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AccountEntity`");
                db.execSQL("DROP TABLE IF EXISTS `InstanceEntity`");
                // TimelineStatusEntity is dropped before TimelineAccountEntity, which its foreign
                // key points at. With foreign keys on, SQLite empties a table before dropping it,
                // so dropping the parent first could fail on status rows that still reference it.
                db.execSQL("DROP TABLE IF EXISTS `TimelineStatusEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TimelineAccountEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ConversationEntity`");
                // After the drops, the callbacks are walked as in onCreate(), with only getClass()
                // called on each.
                List list = ((AppDatabase_Impl) this.database).getCallbacks();
                if (list != null) {
                    int n = list.size();
                    for (int i0 = 0; i0 < n; i0++) {
                        ((RoomDatabase.Callback) ((AppDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                    }
                }
                return;
            case 0:
                // Dependency is dropped before its parent WorkSpec, and the other children come
                // after WorkSpec. With foreign keys on, the implicit delete of WorkSpec's rows
                // cascades into WorkTag, SystemIdInfo, WorkName and WorkProgress before those
                // tables are dropped themselves.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                // Preference has no foreign key, so its place in the drop order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // This branch ends without a return, which has the same effect because it is the
                // last statement of the switch.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                List list2 = workDatabase.getCallbacks();
                if (list2 != null) {
                    int n2 = list2.size();
                    for (int i0 = 0; i0 < n2; i0++) {
                        ((RoomDatabase.Callback) ((WorkDatabase_Impl) this.database).getCallbacks().get(i0)).getClass();
                    }
                }
        }
    }
}
