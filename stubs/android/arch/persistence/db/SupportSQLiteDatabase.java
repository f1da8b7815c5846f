/*
 * Stand-in for the SupportSQLite layer's database (not served by Maven Central): the members that
 * Room and the app call, run on Android's own SQLiteDatabase.
 */
package android.arch.persistence.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase mDelegate;

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        mDelegate = delegate;
    }

    public void execSQL(String sql) {
        mDelegate.execSQL(sql);
    }

    public Cursor query(String sql, String... bindArgs) {
        return mDelegate.rawQuery(sql, bindArgs);
    }

    public Cursor query(SupportSQLiteQuery query) {
        return mDelegate.rawQuery(query.getSql(), null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(mDelegate.compileStatement(sql));
    }

    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDelegate.endTransaction();
    }

    public boolean inTransaction() {
        return mDelegate.inTransaction();
    }
}
