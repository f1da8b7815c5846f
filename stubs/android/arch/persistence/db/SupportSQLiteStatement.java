/*
 * Stand-in for the SupportSQLite layer's statement (not served by Maven Central): binds and runs a
 * compiled statement through Android's own SQLiteStatement.
 */
package android.arch.persistence.db;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {
    private final SQLiteStatement mDelegate;

    public SupportSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }
}
