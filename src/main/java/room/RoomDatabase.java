/*
 * Defines the Room database that holds the Questionpojo table at schema version 10, stored in file
 * om_data.db. It hands out one lazily built instance, from which callers get the question DAO.
 */
package room;

import activity.pojos.Questionpojo;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

@Database(entities = {Questionpojo.class},version = 10,exportSchema = false)
public abstract class RoomDatabase extends android.arch.persistence.room.RoomDatabase {

    public abstract questionDoa getquestionDoa();
    //variable should be marked Volatile
    private static volatile RoomDatabase instance;

    // synchronized so two threads can't both build it. Only the first call's Context is used to
    // build the database; later calls ignore theirs.
    public static synchronized RoomDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static RoomDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                RoomDatabase.class,
                DB_NAME).build();
    }

    private static final String DB_NAME = "om_data.db";

    // Moves a database from version 5 to 6 by adding a TEXT column with ALTER TABLE.
    public static final Migration MIGRATION_5_5 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE saveplace_entity  ADD COLUMN SAUM TEXT");
        }


    };

}
