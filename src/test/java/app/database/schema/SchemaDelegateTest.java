/*
 * Builds AppDatabase and WorkManager's WorkDatabase with Room on Robolectric, opens each fresh,
 * and checks that the tables and indexes created, the stored identity hash, foreign-key
 * enforcement and SchemaDelegate's validation all agree. A third test first creates a version-1
 * file whose DraftEntity table lacks a column, then expects opening to fail with an expected/found
 * message and leave the database closed. assertOpenedFresh does the opening and checking, and
 * strings collects the first column of a query as a set of text values.
 */
package app.database.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;

import com.keylesspalace.tusky.db.AppDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemaDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appDatabaseIsCreatedOpenedAndValid() {
        // Building creates no file yet. The schema is created on the first getWritableDatabase
        // call inside assertOpenedFresh.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "app.db").build();
        // The names list each table and index the schema should create. The helper adds
        // room_master_table, which holds the identity hash.
        assertOpenedFresh(database, new SchemaDelegate(database, 1, 1), "308b3faf2255729075a85abab23a1c9e",
                "DraftEntity", "AccountEntity", "index_AccountEntity_domain_accountId", "InstanceEntity", "TimelineStatusEntity",
                "index_TimelineStatusEntity_authorServerId_timelineUserId", "TimelineAccountEntity", "ConversationEntity");
    }

    @Test
    public void workDatabaseIsCreatedOpenedAndValid() {
        WorkDatabase database = Room.databaseBuilder(context, WorkDatabase.class, "work.db").build();
        assertOpenedFresh(database, new SchemaDelegate(database, 12, 0), "c103703e120ae8cc73c9248622f3cd1e",
                "Dependency", "index_Dependency_work_spec_id", "index_Dependency_prerequisite_id", "WorkSpec",
                "index_WorkSpec_schedule_requested_at", "index_WorkSpec_period_start_time", "WorkTag", "index_WorkTag_work_spec_id",
                "SystemIdInfo", "WorkName", "index_WorkName_work_spec_id", "WorkProgress", "Preference");
    }

    @Test
    public void existingTableWithoutAColumnFailsValidation() {
        // A plain SQLiteDatabase writes app.db at the path Room will use, with a DraftEntity table
        // that has no statusId column. Setting the version to 1 makes Room open the file as an
        // existing database and validate it, instead of creating the schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app.db"), null);
        old.execSQL("CREATE TABLE `DraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `inReplyToId` TEXT, `content` TEXT, `contentWarning` TEXT, `sensitive` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `poll` TEXT, `failedToSend` INTEGER NOT NULL, `failedToSendNew` INTEGER NOT NULL, `scheduledAt` TEXT, `language` TEXT)");
        old.setVersion(1);
        old.close();
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "app.db").build();
        try {
            // Opening runs validation, which throws on the mismatched table.
            database.getOpenHelper().getWritableDatabase();
            fail("a table without statusId was accepted");
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            // Passing the message as the assertion text prints it whenever a check fails. The
            // message names the table with its entity class, then lists the expected columns and
            // the found ones.
            assertTrue(message, message.contains("DraftEntity(com.keylesspalace.tusky.db.DraftEntity).\n Expected:\n"));
            assertTrue(message, message.contains("name='statusId'"));
            assertTrue(message, message.contains("\n Found:\n"));
        }
        // After the failed open, the database is not left open.
        assertFalse(database.isOpen());
    }

    /**
     * Opening the writable connection creates the schema, so the checks below see a fresh
     * database. The database is closed at the end so the next test starts without an open
     * connection.
     */
    private static void assertOpenedFresh(RoomDatabase database, SchemaDelegate delegate, String hash, String... names) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertTrue(database.isOpen());
        Set<String> expected = new HashSet<>(Arrays.asList(names));
        expected.add("room_master_table");
        // Internal sqlite_ tables and android_metadata, which the platform adds to databases it
        // opens, are excluded so that only schema objects are compared.
        assertEquals(expected, strings(db, "SELECT name FROM sqlite_master WHERE type IN ('table', 'index') AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'"));
        assertEquals(Set.of(hash), strings(db, "SELECT identity_hash FROM room_master_table"));
        db.beginTransaction(); // on the connection that writes
        assertEquals(Set.of("1"), strings(db, "PRAGMA foreign_keys"));
        db.endTransaction();
        ValidationResult result = delegate.onValidateSchema(db);
        // expectedFoundMsg explains the mismatch when validation fails.
        assertTrue(result.expectedFoundMsg, result.isValid);
        database.close();
    }

    private static Set<String> strings(SupportSQLiteDatabase db, String sql) {
        Set<String> values = new HashSet<>();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
