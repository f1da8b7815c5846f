/*
 * Stand-in for Room's InvalidationTracker (Room is not served by Maven Central). The app registers
 * no observers of its tables, so there is nothing to track and nobody to notify.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;

public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, String... tableNames) {
    }

    void internalInit(SupportSQLiteDatabase database) {
    }
}
