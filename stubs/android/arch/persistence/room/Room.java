/*
 * Stand-in for Room's entry point (Room is not served by Maven Central): the builder creates the
 * generated <Database>_Impl class by name and opens it on the SupportSQLite stand-in.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

public class Room {
    /**
     * The name is taken as given, unlike Room, whose databaseBuilder throws
     * IllegalArgumentException for a null or blank name.
     */
    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<T>(context.getApplicationContext(), klass, name);
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context mContext;
        private final Class<T> mDatabaseClass;
        private final String mName;

        Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public T build() {
            DatabaseConfiguration configuration = new DatabaseConfiguration(mContext, mName,
                    new SupportSQLiteOpenHelper.Factory() {
                        @Override
                        public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
                            return new SupportSQLiteOpenHelper(configuration);
                        }
                    });
            String implName = mDatabaseClass.getName() + "_Impl";
            try {
                T database = mDatabaseClass.cast(Class.forName(implName, true, mDatabaseClass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
                database.init(configuration);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + mDatabaseClass.getName()
                        + ". " + implName + " does not exist", e);
            }
        }
    }
}
