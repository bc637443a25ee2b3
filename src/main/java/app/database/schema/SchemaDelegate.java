package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.keylesspalace.tusky.db.AppDatabase_Impl;

import app.database.schema.f_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import n1.g0_2;
import n1.l0_2;
import n1.m0_2;

/**
 * One delegate type serves two databases, and variant picks the schema every method works on.
 * Within a branch, the tables created in a(), checked in k() and dropped in c() have to stay in
 * step with each other.
 */
public final class SchemaDelegate extends l0_2 {
    /**
     * The variant must agree with the runtime type of this object. e(), g() and c() cast it to
     * AppDatabase_Impl for every non-zero variant and to WorkDatabase_Impl for 0, so a mismatch
     * throws ClassCastException there. a() and k() never read it.
     */
    public final g0_2 database;
    // 0 selects the WorkManager schema, any other value the app schema
    public final int variant;

    public SchemaDelegate(g0_2 database, int version, int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Builds the whole schema for the selected variant. Every variant other than 0 gets the app
     * tables, so a wrong non-zero value still creates the app schema without any error.
     */
    @Override
    public final void a(u1.b_2 db) {
        switch (variant) {
            default:
                // Every statement uses IF NOT EXISTS, so a table that is already there is skipped
                // instead of causing an error. An existing table with a different shape is left as
                // it is, and only k() would notice the difference.
                db.m("CREATE TABLE IF NOT EXISTS `DraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `inReplyToId` TEXT, `content` TEXT, `contentWarning` TEXT, `sensitive` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `poll` TEXT, `failedToSend` INTEGER NOT NULL, `failedToSendNew` INTEGER NOT NULL, `scheduledAt` TEXT, `language` TEXT, `statusId` TEXT)");
                db.m("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `clientId` TEXT, `clientSecret` TEXT, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `notificationsMentioned` INTEGER NOT NULL, `notificationsFollowed` INTEGER NOT NULL, `notificationsFollowRequested` INTEGER NOT NULL, `notificationsReblogged` INTEGER NOT NULL, `notificationsFavorited` INTEGER NOT NULL, `notificationsPolls` INTEGER NOT NULL, `notificationsSubscriptions` INTEGER NOT NULL, `notificationsSignUps` INTEGER NOT NULL, `notificationsUpdates` INTEGER NOT NULL, `notificationsReports` INTEGER NOT NULL, `notificationSound` INTEGER NOT NULL, `notificationVibration` INTEGER NOT NULL, `notificationLight` INTEGER NOT NULL, `defaultPostPrivacy` INTEGER NOT NULL, `defaultMediaSensitivity` INTEGER NOT NULL, `defaultPostLanguage` TEXT NOT NULL, `alwaysShowSensitiveMedia` INTEGER NOT NULL, `alwaysOpenSpoiler` INTEGER NOT NULL, `mediaPreviewEnabled` INTEGER NOT NULL, `lastNotificationId` TEXT NOT NULL, `activeNotifications` TEXT NOT NULL, `emojis` TEXT NOT NULL, `tabPreferences` TEXT NOT NULL, `notificationsFilter` TEXT NOT NULL, `oauthScopes` TEXT NOT NULL, `unifiedPushUrl` TEXT NOT NULL, `pushPubKey` TEXT NOT NULL, `pushPrivKey` TEXT NOT NULL, `pushAuth` TEXT NOT NULL, `pushServerKey` TEXT NOT NULL)");
                // Inserting a second account with the same domain and accountId fails on this
                // unique index, while the same accountId on another domain is allowed. k() expects
                // the index to be unique and to cover these two columns in this order.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_domain_accountId` ON `AccountEntity` (`domain`, `accountId`)");
                db.m("CREATE TABLE IF NOT EXISTS `InstanceEntity` (`instance` TEXT NOT NULL, `emojiList` TEXT, `maximumTootCharacters` INTEGER, `maxPollOptions` INTEGER, `maxPollOptionLength` INTEGER, `minPollDuration` INTEGER, `maxPollDuration` INTEGER, `charactersReservedPerUrl` INTEGER, `version` TEXT, `videoSizeLimit` INTEGER, `imageSizeLimit` INTEGER, `imageMatrixLimit` INTEGER, `maxMediaAttachments` INTEGER, `maxFields` INTEGER, `maxFieldNameLength` INTEGER, `maxFieldValueLength` INTEGER, PRIMARY KEY(`instance`))");
                // The foreign key names TimelineAccountEntity, which is only created two
                // statements later. SQLite does not check that a referenced table exists when the
                // referencing table is created, only when rows are written, so this order is
                // valid.
                db.m("CREATE TABLE IF NOT EXISTS `TimelineStatusEntity` (`serverId` TEXT NOT NULL, `url` TEXT, `timelineUserId` INTEGER NOT NULL, `authorServerId` TEXT, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `application` TEXT, `reblogServerId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER, `expanded` INTEGER NOT NULL, `contentCollapsed` INTEGER NOT NULL, `contentShowing` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `card` TEXT, `language` TEXT, `quote` TEXT, PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`authorServerId`, `timelineUserId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.m("CREATE INDEX IF NOT EXISTS `index_TimelineStatusEntity_authorServerId_timelineUserId` ON `TimelineStatusEntity` (`authorServerId`, `timelineUserId`)");
                db.m("CREATE TABLE IF NOT EXISTS `TimelineAccountEntity` (`serverId` TEXT NOT NULL, `timelineUserId` INTEGER NOT NULL, `localUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `url` TEXT NOT NULL, `avatar` TEXT NOT NULL, `emojis` TEXT NOT NULL, `bot` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `timelineUserId`))");
                db.m("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`accountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, `accounts` TEXT NOT NULL, `unread` INTEGER NOT NULL, `s_id` TEXT NOT NULL, `s_url` TEXT, `s_inReplyToId` TEXT, `s_inReplyToAccountId` TEXT, `s_account` TEXT NOT NULL, `s_content` TEXT NOT NULL, `s_createdAt` INTEGER NOT NULL, `s_editedAt` INTEGER, `s_emojis` TEXT NOT NULL, `s_favouritesCount` INTEGER NOT NULL, `s_repliesCount` INTEGER NOT NULL, `s_favourited` INTEGER NOT NULL, `s_bookmarked` INTEGER NOT NULL, `s_sensitive` INTEGER NOT NULL, `s_spoilerText` TEXT NOT NULL, `s_attachments` TEXT NOT NULL, `s_mentions` TEXT NOT NULL, `s_tags` TEXT, `s_showingHiddenContent` INTEGER NOT NULL, `s_expanded` INTEGER NOT NULL, `s_collapsed` INTEGER NOT NULL, `s_muted` INTEGER NOT NULL, `s_poll` TEXT, `s_language` TEXT, PRIMARY KEY(`id`, `accountId`))");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps this table at one row: running this again replaces that row
                // rather than adding a second one.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '308b3faf2255729075a85abab23a1c9e')");
                return;
            case 0:
                // Dependency refers to WorkSpec before WorkSpec is created. This is valid because
                // SQLite checks the referenced table only when rows are written, not at CREATE
                // TABLE.
                db.m("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.m("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.m("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.m("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.m("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // As in the app branch, the fixed id means a rerun overwrites the single row. This
                // branch writes its own hash value.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Neither variant has anything to do here.
     */
    @Override
    public final void h() {
    }

    /**
     * The default, case 0 and case 1 all make the same call, so the variant does not change what
     * happens here.
     */
    @Override
    public final void i(u1.b_2 db) {
        switch (variant) {
            case 0:
            default:
                com.bumptech.glide.d_2.A(db);
                return;
            case 1:
                com.bumptech.glide.d_2.A(db);
                return;
        }
    }

    /**
     * Compares the persisted schema with the expected one, table by table. The first mismatch ends
     * the check and returns false with a message holding the expected and found descriptions, and
     * tables after it are not looked at. Success returns true with a null message.
     */
    @Override
    public final m0_2 k(u1.b_2 db) {
        switch (variant) {
            default:
                HashMap andidateDraft = new HashMap(14);
                // The values here follow the DDL in a(). The third argument is true exactly where
                // the column is NOT NULL, and the fourth is the column's position in the primary
                // key, 0 outside it. Changing a column in a() without changing it here, or the
                // reverse, makes this check fail.
                andidateDraft.put("id", new q1.b_2("id", "INTEGER", true, 1, null, 1));
                andidateDraft.put("accountId", new q1.b_2("accountId", "INTEGER", true, 0, null, 1));
                andidateDraft.put("inReplyToId", new q1.b_2("inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("content", new q1.b_2("content", "TEXT", false, 0, null, 1));
                andidateDraft.put("contentWarning", new q1.b_2("contentWarning", "TEXT", false, 0, null, 1));
                andidateDraft.put("sensitive", new q1.b_2("sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("visibility", new q1.b_2("visibility", "INTEGER", true, 0, null, 1));
                andidateDraft.put("attachments", new q1.b_2("attachments", "TEXT", true, 0, null, 1));
                andidateDraft.put("poll", new q1.b_2("poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("failedToSend", new q1.b_2("failedToSend", "INTEGER", true, 0, null, 1));
                andidateDraft.put("failedToSendNew", new q1.b_2("failedToSendNew", "INTEGER", true, 0, null, 1));
                andidateDraft.put("scheduledAt", new q1.b_2("scheduledAt", "TEXT", false, 0, null, 1));
                andidateDraft.put("language", new q1.b_2("language", "TEXT", false, 0, null, 1));
                andidateDraft.put("statusId", new q1.b_2("statusId", "TEXT", false, 0, null, 1));
                q1.f_2 _infoDraft = new q1.f_2("DraftEntity", andidateDraft, new HashSet(0), new HashSet(0));
                q1.f_2 persistedDraft = q1.f_2.a(db, "DraftEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "DraftEntity(com.keylesspalace.tusky.db.DraftEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Each table starts from a fresh map, so no column from the previous table takes
                // part in the next comparison.
                andidateDraft = new HashMap(41);
                andidateDraft.put("id", new q1.b_2("id", "INTEGER", true, 1, null, 1));
                andidateDraft.put("domain", new q1.b_2("domain", "TEXT", true, 0, null, 1));
                andidateDraft.put("accessToken", new q1.b_2("accessToken", "TEXT", true, 0, null, 1));
                andidateDraft.put("clientId", new q1.b_2("clientId", "TEXT", false, 0, null, 1));
                andidateDraft.put("clientSecret", new q1.b_2("clientSecret", "TEXT", false, 0, null, 1));
                andidateDraft.put("isActive", new q1.b_2("isActive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("accountId", new q1.b_2("accountId", "TEXT", true, 0, null, 1));
                andidateDraft.put("username", new q1.b_2("username", "TEXT", true, 0, null, 1));
                andidateDraft.put("displayName", new q1.b_2("displayName", "TEXT", true, 0, null, 1));
                andidateDraft.put("profilePictureUrl", new q1.b_2("profilePictureUrl", "TEXT", true, 0, null, 1));
                andidateDraft.put("notificationsEnabled", new q1.b_2("notificationsEnabled", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsMentioned", new q1.b_2("notificationsMentioned", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFollowed", new q1.b_2("notificationsFollowed", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFollowRequested", new q1.b_2("notificationsFollowRequested", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsReblogged", new q1.b_2("notificationsReblogged", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsFavorited", new q1.b_2("notificationsFavorited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsPolls", new q1.b_2("notificationsPolls", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsSubscriptions", new q1.b_2("notificationsSubscriptions", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsSignUps", new q1.b_2("notificationsSignUps", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsUpdates", new q1.b_2("notificationsUpdates", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationsReports", new q1.b_2("notificationsReports", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationSound", new q1.b_2("notificationSound", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationVibration", new q1.b_2("notificationVibration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("notificationLight", new q1.b_2("notificationLight", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultPostPrivacy", new q1.b_2("defaultPostPrivacy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultMediaSensitivity", new q1.b_2("defaultMediaSensitivity", "INTEGER", true, 0, null, 1));
                andidateDraft.put("defaultPostLanguage", new q1.b_2("defaultPostLanguage", "TEXT", true, 0, null, 1));
                andidateDraft.put("alwaysShowSensitiveMedia", new q1.b_2("alwaysShowSensitiveMedia", "INTEGER", true, 0, null, 1));
                andidateDraft.put("alwaysOpenSpoiler", new q1.b_2("alwaysOpenSpoiler", "INTEGER", true, 0, null, 1));
                andidateDraft.put("mediaPreviewEnabled", new q1.b_2("mediaPreviewEnabled", "INTEGER", true, 0, null, 1));
                andidateDraft.put("lastNotificationId", new q1.b_2("lastNotificationId", "TEXT", true, 0, null, 1));
                andidateDraft.put("activeNotifications", new q1.b_2("activeNotifications", "TEXT", true, 0, null, 1));
                andidateDraft.put("emojis", new q1.b_2("emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("tabPreferences", new q1.b_2("tabPreferences", "TEXT", true, 0, null, 1));
                andidateDraft.put("notificationsFilter", new q1.b_2("notificationsFilter", "TEXT", true, 0, null, 1));
                andidateDraft.put("oauthScopes", new q1.b_2("oauthScopes", "TEXT", true, 0, null, 1));
                andidateDraft.put("unifiedPushUrl", new q1.b_2("unifiedPushUrl", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushPubKey", new q1.b_2("pushPubKey", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushPrivKey", new q1.b_2("pushPrivKey", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushAuth", new q1.b_2("pushAuth", "TEXT", true, 0, null, 1));
                andidateDraft.put("pushServerKey", new q1.b_2("pushServerKey", "TEXT", true, 0, null, 1));
                HashSet<q1.c_2> foreignKeySet = new HashSet(0);
                HashSet<q1.e_2> indexSet = new HashSet(1);
                // The true flag matches CREATE UNIQUE INDEX in a(). The name, the column list and
                // the column order all have to match the index as it was created.
                indexSet.add(new q1.e_2("index_AccountEntity_domain_accountId", true, Arrays.asList("domain", "accountId"), Arrays.asList("ASC", "ASC")));
                _infoDraft = new q1.f_2("AccountEntity", andidateDraft, foreignKeySet, indexSet);
                persistedDraft = q1.f_2.a(db, "AccountEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "AccountEntity(com.keylesspalace.tusky.db.AccountEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(16);
                andidateDraft.put("instance", new q1.b_2("instance", "TEXT", true, 1, null, 1));
                andidateDraft.put("emojiList", new q1.b_2("emojiList", "TEXT", false, 0, null, 1));
                andidateDraft.put("maximumTootCharacters", new q1.b_2("maximumTootCharacters", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollOptions", new q1.b_2("maxPollOptions", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollOptionLength", new q1.b_2("maxPollOptionLength", "INTEGER", false, 0, null, 1));
                andidateDraft.put("minPollDuration", new q1.b_2("minPollDuration", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxPollDuration", new q1.b_2("maxPollDuration", "INTEGER", false, 0, null, 1));
                andidateDraft.put("charactersReservedPerUrl", new q1.b_2("charactersReservedPerUrl", "INTEGER", false, 0, null, 1));
                andidateDraft.put("version", new q1.b_2("version", "TEXT", false, 0, null, 1));
                andidateDraft.put("videoSizeLimit", new q1.b_2("videoSizeLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("imageSizeLimit", new q1.b_2("imageSizeLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("imageMatrixLimit", new q1.b_2("imageMatrixLimit", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxMediaAttachments", new q1.b_2("maxMediaAttachments", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFields", new q1.b_2("maxFields", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFieldNameLength", new q1.b_2("maxFieldNameLength", "INTEGER", false, 0, null, 1));
                andidateDraft.put("maxFieldValueLength", new q1.b_2("maxFieldValueLength", "INTEGER", false, 0, null, 1));
                _infoDraft = new q1.f_2("InstanceEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = q1.f_2.a(db, "InstanceEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "InstanceEntity(com.keylesspalace.tusky.db.InstanceEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(34);
                andidateDraft.put("serverId", new q1.b_2("serverId", "TEXT", true, 1, null, 1));
                andidateDraft.put("url", new q1.b_2("url", "TEXT", false, 0, null, 1));
                // Position 2, because the primary key is (serverId, timelineUserId), which makes
                // serverId position 1.
                andidateDraft.put("timelineUserId", new q1.b_2("timelineUserId", "INTEGER", true, 2, null, 1));
                andidateDraft.put("authorServerId", new q1.b_2("authorServerId", "TEXT", false, 0, null, 1));
                andidateDraft.put("inReplyToId", new q1.b_2("inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("inReplyToAccountId", new q1.b_2("inReplyToAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("content", new q1.b_2("content", "TEXT", false, 0, null, 1));
                andidateDraft.put("createdAt", new q1.b_2("createdAt", "INTEGER", true, 0, null, 1));
                andidateDraft.put("editedAt", new q1.b_2("editedAt", "INTEGER", false, 0, null, 1));
                andidateDraft.put("emojis", new q1.b_2("emojis", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogsCount", new q1.b_2("reblogsCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("favouritesCount", new q1.b_2("favouritesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("repliesCount", new q1.b_2("repliesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("reblogged", new q1.b_2("reblogged", "INTEGER", true, 0, null, 1));
                andidateDraft.put("bookmarked", new q1.b_2("bookmarked", "INTEGER", true, 0, null, 1));
                andidateDraft.put("favourited", new q1.b_2("favourited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("sensitive", new q1.b_2("sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("spoilerText", new q1.b_2("spoilerText", "TEXT", true, 0, null, 1));
                andidateDraft.put("visibility", new q1.b_2("visibility", "INTEGER", true, 0, null, 1));
                andidateDraft.put("attachments", new q1.b_2("attachments", "TEXT", false, 0, null, 1));
                andidateDraft.put("mentions", new q1.b_2("mentions", "TEXT", false, 0, null, 1));
                andidateDraft.put("tags", new q1.b_2("tags", "TEXT", false, 0, null, 1));
                andidateDraft.put("application", new q1.b_2("application", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogServerId", new q1.b_2("reblogServerId", "TEXT", false, 0, null, 1));
                andidateDraft.put("reblogAccountId", new q1.b_2("reblogAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("poll", new q1.b_2("poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("muted", new q1.b_2("muted", "INTEGER", false, 0, null, 1));
                andidateDraft.put("expanded", new q1.b_2("expanded", "INTEGER", true, 0, null, 1));
                andidateDraft.put("contentCollapsed", new q1.b_2("contentCollapsed", "INTEGER", true, 0, null, 1));
                andidateDraft.put("contentShowing", new q1.b_2("contentShowing", "INTEGER", true, 0, null, 1));
                andidateDraft.put("pinned", new q1.b_2("pinned", "INTEGER", true, 0, null, 1));
                andidateDraft.put("card", new q1.b_2("card", "TEXT", false, 0, null, 1));
                andidateDraft.put("language", new q1.b_2("language", "TEXT", false, 0, null, 1));
                andidateDraft.put("quote", new q1.b_2("quote", "TEXT", false, 0, null, 1));
                HashSet<q1.c_2> statusForeignKeys = new HashSet(1);
                // This mirrors the FOREIGN KEY clause in a(): the referenced table, the update and
                // delete actions, then the local columns (authorServerId, timelineUserId) paired
                // in order with the referenced ones (serverId, timelineUserId).
                statusForeignKeys.add(new q1.c_2("TimelineAccountEntity", "NO ACTION", "NO ACTION", Arrays.asList("authorServerId", "timelineUserId"), Arrays.asList("serverId", "timelineUserId")));
                HashSet<q1.e_2> statusIndices = new HashSet(1);
                // Not unique here, matching the plain CREATE INDEX in a().
                statusIndices.add(new q1.e_2("index_TimelineStatusEntity_authorServerId_timelineUserId", false, Arrays.asList("authorServerId", "timelineUserId"), Arrays.asList("ASC", "ASC")));
                _infoDraft = new q1.f_2("TimelineStatusEntity", andidateDraft, statusForeignKeys, statusIndices);
                persistedDraft = q1.f_2.a(db, "TimelineStatusEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "TimelineStatusEntity(com.keylesspalace.tusky.db.TimelineStatusEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(9);
                andidateDraft.put("serverId", new q1.b_2("serverId", "TEXT", true, 1, null, 1));
                andidateDraft.put("timelineUserId", new q1.b_2("timelineUserId", "INTEGER", true, 2, null, 1));
                andidateDraft.put("localUsername", new q1.b_2("localUsername", "TEXT", true, 0, null, 1));
                andidateDraft.put("username", new q1.b_2("username", "TEXT", true, 0, null, 1));
                andidateDraft.put("displayName", new q1.b_2("displayName", "TEXT", true, 0, null, 1));
                andidateDraft.put("url", new q1.b_2("url", "TEXT", true, 0, null, 1));
                andidateDraft.put("avatar", new q1.b_2("avatar", "TEXT", true, 0, null, 1));
                andidateDraft.put("emojis", new q1.b_2("emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("bot", new q1.b_2("bot", "INTEGER", true, 0, null, 1));
                _infoDraft = new q1.f_2("TimelineAccountEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = q1.f_2.a(db, "TimelineAccountEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "TimelineAccountEntity(com.keylesspalace.tusky.db.TimelineAccountEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(29);
                // accountId is declared first in the table but is second in PRIMARY KEY(`id`,
                // `accountId`), so it gets position 2 and id gets position 1. The position follows
                // the key clause, not the order in which the columns are declared.
                andidateDraft.put("accountId", new q1.b_2("accountId", "INTEGER", true, 2, null, 1));
                andidateDraft.put("id", new q1.b_2("id", "TEXT", true, 1, null, 1));
                andidateDraft.put("order", new q1.b_2("order", "INTEGER", true, 0, null, 1));
                andidateDraft.put("accounts", new q1.b_2("accounts", "TEXT", true, 0, null, 1));
                andidateDraft.put("unread", new q1.b_2("unread", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_id", new q1.b_2("s_id", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_url", new q1.b_2("s_url", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_inReplyToId", new q1.b_2("s_inReplyToId", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_inReplyToAccountId", new q1.b_2("s_inReplyToAccountId", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_account", new q1.b_2("s_account", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_content", new q1.b_2("s_content", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_createdAt", new q1.b_2("s_createdAt", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_editedAt", new q1.b_2("s_editedAt", "INTEGER", false, 0, null, 1));
                andidateDraft.put("s_emojis", new q1.b_2("s_emojis", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_favouritesCount", new q1.b_2("s_favouritesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_repliesCount", new q1.b_2("s_repliesCount", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_favourited", new q1.b_2("s_favourited", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_bookmarked", new q1.b_2("s_bookmarked", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_sensitive", new q1.b_2("s_sensitive", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_spoilerText", new q1.b_2("s_spoilerText", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_attachments", new q1.b_2("s_attachments", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_mentions", new q1.b_2("s_mentions", "TEXT", true, 0, null, 1));
                andidateDraft.put("s_tags", new q1.b_2("s_tags", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_showingHiddenContent", new q1.b_2("s_showingHiddenContent", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_expanded", new q1.b_2("s_expanded", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_collapsed", new q1.b_2("s_collapsed", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_muted", new q1.b_2("s_muted", "INTEGER", true, 0, null, 1));
                andidateDraft.put("s_poll", new q1.b_2("s_poll", "TEXT", false, 0, null, 1));
                andidateDraft.put("s_language", new q1.b_2("s_language", "TEXT", false, 0, null, 1));
                _infoDraft = new q1.f_2("ConversationEntity", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = q1.f_2.a(db, "ConversationEntity");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "ConversationEntity(com.keylesspalace.tusky.components.conversation.ConversationEntity).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Reached only when all six app tables match.
                return new m0_2(true, null);
            case 0:
                andidateDraft = new HashMap(2);
                andidateDraft.put("work_spec_id", new q1.b_2("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("prerequisite_id", new q1.b_2("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet<q1.c_2> foreignKeys = new HashSet(2);
                // These are two separate references to WorkSpec.id, one for each column, and both
                // cascade on update and delete as declared in a().
                foreignKeys.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                foreignKeys.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet<q1.e_2> indices = new HashSet(2);
                indices.add(new q1.e_2("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                indices.add(new q1.e_2("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                _infoDraft = new q1.f_2("Dependency", andidateDraft, foreignKeys, indices);
                persistedDraft = q1.f_2.a(db, "Dependency");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(25);
                andidateDraft.put("id", new q1.b_2("id", "TEXT", true, 1, null, 1));
                andidateDraft.put("state", new q1.b_2("state", "INTEGER", true, 0, null, 1));
                andidateDraft.put("worker_class_name", new q1.b_2("worker_class_name", "TEXT", true, 0, null, 1));
                andidateDraft.put("input_merger_class_name", new q1.b_2("input_merger_class_name", "TEXT", false, 0, null, 1));
                andidateDraft.put("input", new q1.b_2("input", "BLOB", true, 0, null, 1));
                andidateDraft.put("output", new q1.b_2("output", "BLOB", true, 0, null, 1));
                andidateDraft.put("initial_delay", new q1.b_2("initial_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("interval_duration", new q1.b_2("interval_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("flex_duration", new q1.b_2("flex_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("run_attempt_count", new q1.b_2("run_attempt_count", "INTEGER", true, 0, null, 1));
                andidateDraft.put("backoff_policy", new q1.b_2("backoff_policy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("backoff_delay_duration", new q1.b_2("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("period_start_time", new q1.b_2("period_start_time", "INTEGER", true, 0, null, 1));
                andidateDraft.put("minimum_retention_duration", new q1.b_2("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                andidateDraft.put("schedule_requested_at", new q1.b_2("schedule_requested_at", "INTEGER", true, 0, null, 1));
                andidateDraft.put("run_in_foreground", new q1.b_2("run_in_foreground", "INTEGER", true, 0, null, 1));
                andidateDraft.put("out_of_quota_policy", new q1.b_2("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                andidateDraft.put("required_network_type", new q1.b_2("required_network_type", "INTEGER", false, 0, null, 1));
                andidateDraft.put("requires_charging", new q1.b_2("requires_charging", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_device_idle", new q1.b_2("requires_device_idle", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_battery_not_low", new q1.b_2("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                andidateDraft.put("requires_storage_not_low", new q1.b_2("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                andidateDraft.put("trigger_content_update_delay", new q1.b_2("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("trigger_max_content_delay", new q1.b_2("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                andidateDraft.put("content_uri_triggers", new q1.b_2("content_uri_triggers", "BLOB", false, 0, null, 1));
                HashSet<q1.c_2> workSpecForeignKeys = new HashSet(0);
                HashSet<q1.e_2> workSpecIndices = new HashSet(2);
                workSpecIndices.add(new q1.e_2("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                workSpecIndices.add(new q1.e_2("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                _infoDraft = new q1.f_2("WorkSpec", andidateDraft, workSpecForeignKeys, workSpecIndices);
                persistedDraft = q1.f_2.a(db, "WorkSpec");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(2);
                andidateDraft.put("tag", new q1.b_2("tag", "TEXT", true, 1, null, 1));
                andidateDraft.put("work_spec_id", new q1.b_2("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet<q1.c_2> workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<q1.e_2> workTagIndices = new HashSet(1);
                workTagIndices.add(new q1.e_2("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                _infoDraft = new q1.f_2("WorkTag", andidateDraft, workTagForeignKeys, workTagIndices);
                persistedDraft = q1.f_2.a(db, "WorkTag");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(2);
                andidateDraft.put("work_spec_id", new q1.b_2("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("system_id", new q1.b_2("system_id", "INTEGER", true, 0, null, 1));
                HashSet<q1.c_2> systemIdForeignKeys = new HashSet(1);
                systemIdForeignKeys.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _infoDraft = new q1.f_2("SystemIdInfo", andidateDraft, systemIdForeignKeys, new HashSet(0));
                persistedDraft = q1.f_2.a(db, "SystemIdInfo");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(2);
                andidateDraft.put("name", new q1.b_2("name", "TEXT", true, 1, null, 1));
                andidateDraft.put("work_spec_id", new q1.b_2("work_spec_id", "TEXT", true, 2, null, 1));
                foreignKeys = new HashSet(1);
                foreignKeys.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                indices = new HashSet(1);
                indices.add(new q1.e_2("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                _infoDraft = new q1.f_2("WorkName", andidateDraft, foreignKeys, indices);
                persistedDraft = q1.f_2.a(db, "WorkName");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(2);
                andidateDraft.put("work_spec_id", new q1.b_2("work_spec_id", "TEXT", true, 1, null, 1));
                andidateDraft.put("progress", new q1.b_2("progress", "BLOB", true, 0, null, 1));
                foreignKeySet = new HashSet(1);
                foreignKeySet.add(new q1.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _infoDraft = new q1.f_2("WorkProgress", andidateDraft, foreignKeySet, new HashSet(0));
                persistedDraft = q1.f_2.a(db, "WorkProgress");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                andidateDraft = new HashMap(2);
                andidateDraft.put("key", new q1.b_2("key", "TEXT", true, 1, null, 1));
                andidateDraft.put("long_value", new q1.b_2("long_value", "INTEGER", false, 0, null, 1));
                _infoDraft = new q1.f_2("Preference", andidateDraft, new HashSet(0), new HashSet(0));
                persistedDraft = q1.f_2.a(db, "Preference");
                if (!_infoDraft.equals(persistedDraft)) {
                    return new m0_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoDraft + "\n Found:\n" + persistedDraft);
                }

                // Reached only when all seven WorkManager tables match.
                return new m0_2(true, null);
        }
    }

    /**
     * Walks the database's list g when it is not null, and skips a null list. Each entry is only
     * cast to f_2 and has getClass() called on it, so a null entry throws NullPointerException and
     * an entry of another type throws ClassCastException.
     */
    @Override
    public final void e(u1.b_2 db) {
        switch (variant) {
            default:
                List list = ((AppDatabase_Impl) this.database).g;
                if (list != null) {
                    int n = list.size();
                    // n is read once before the loop, while each entry is read again from
                    // database.g, so the list must not shrink while this loop runs.
                    for (int i0 = 0; i0 < n; i0++) {
                        ((f_2) ((AppDatabase_Impl) this.database).g.get(i0)).getClass();
                    }
                }
                return;
            case 0:
                g0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                List list2 = workDatabase.g;
                if (list2 != null) {
                    int n2 = list2.size();
                    for (int i0 = 0; i0 < n2; i0++) {
                        ((f_2) ((WorkDatabase_Impl) this.database).g.get(i0)).getClass();
                    }
                }
                return;
        }
    }

    /**
     * Runs in a fixed order: it stores db in the database's field a, enables foreign keys, calls
     * the database's k(db), and then calls f_2.a(db) once for each entry of g. A null g skips only
     * the last step.
     */
    @Override
    public final void g(u1.b_2 db) {
        switch (variant) {
            default:
                ((AppDatabase_Impl) this.database).a = db;
                db.m("PRAGMA foreign_keys = ON");
                ((AppDatabase_Impl) this.database).k(db);
                List list = ((AppDatabase_Impl) this.database).g;
                if (list != null) {
                    int n = list.size();
                    for (int i0 = 0; i0 < n; i0++) {
                        ((f_2) ((AppDatabase_Impl) this.database).g.get(i0)).getClass();
                        // This is called once per list entry, always with the same connection, and
                        // the entry itself is not passed.
                        f_2.a(db);
                    }
                    return;
                }
                return;
            case 0:
                g0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                workDatabase.a = db;
                // This has to run on every open for the same reason as the app branch. Without it,
                // deleting a WorkSpec row would leave its Dependency, WorkTag, SystemIdInfo,
                // WorkName and WorkProgress rows behind instead of cascading, and changing its id
                // would not carry through to them.
                db.m("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).k(db);
                List list2 = ((WorkDatabase_Impl) this.database).g;
                if (list2 != null) {
                    int n2 = list2.size();
                    int i0 = 0;
                    while (i0 < n2) {
                        ((f_2) ((WorkDatabase_Impl) this.database).g.get(i0)).getClass();
                        f_2.a(db);
                        i0++;
                    }
                    return;
                }
        }
    }

    /**
     * Drops every entity table of the selected variant. IF EXISTS means a table that is already
     * gone does not cause an error.
     */
    @Override
    public final void c(u1.b_2 db) {
        switch (variant) {
            default:
                // Only entity tables are dropped. room_master_table is left in place, and a()
                // overwrites its single row rather than adding another.
                db.m("DROP TABLE IF EXISTS `DraftEntity`");
                db.m("DROP TABLE IF EXISTS `AccountEntity`");
                db.m("DROP TABLE IF EXISTS `InstanceEntity`");
                // Drop the child before the parent. When foreign keys are enforced, dropping
                // TimelineAccountEntity first would implicitly delete its rows while
                // TimelineStatusEntity rows still point at them, and the NO ACTION constraint
                // would make that drop fail.
                db.m("DROP TABLE IF EXISTS `TimelineStatusEntity`");
                db.m("DROP TABLE IF EXISTS `TimelineAccountEntity`");
                db.m("DROP TABLE IF EXISTS `ConversationEntity`");
                List list = ((AppDatabase_Impl) this.database).g;
                if (list != null) {
                    int n = list.size();
                    for (int i0 = 0; i0 < n; i0++) {
                        ((f_2) ((AppDatabase_Impl) this.database).g.get(i0)).getClass();
                    }
                }
                return;
            case 0:
                // Every WorkManager reference is ON DELETE CASCADE. When foreign keys are
                // enforced, dropping WorkSpec removes the rows that point at it instead of
                // failing, so the order of these drops cannot raise a constraint error.
                db.m("DROP TABLE IF EXISTS `Dependency`");
                db.m("DROP TABLE IF EXISTS `WorkSpec`");
                db.m("DROP TABLE IF EXISTS `WorkTag`");
                db.m("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.m("DROP TABLE IF EXISTS `WorkName`");
                db.m("DROP TABLE IF EXISTS `WorkProgress`");
                db.m("DROP TABLE IF EXISTS `Preference`");
                g0_2 workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                List list2 = workDatabase.g;
                if (list2 != null) {
                    int n2 = list2.size();
                    for (int i0 = 0; i0 < n2; i0++) {
                        ((f_2) ((WorkDatabase_Impl) this.database).g.get(i0)).getClass();
                    }
                }
        }
    }
}
