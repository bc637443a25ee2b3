package sql;

/** Room's database, under the name the paging-source factories cast a DAO's database to. */
public abstract class Database extends androidx.room.RoomDatabase {
}
