/*
 * Stand-in for Room's RoomSQLiteQuery (Room is not served by Maven Central). The app's only query
 * takes no arguments, so a query is its SQL and nothing is pooled.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String mQuery;

    private RoomSQLiteQuery(String query) {
        mQuery = query;
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    public void release() {
    }
}
