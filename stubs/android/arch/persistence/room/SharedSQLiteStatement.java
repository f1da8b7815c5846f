/*
 * Stand-in for Room's SharedSQLiteStatement (Room is not served by Maven Central): one compiled
 * statement is reused while nobody else holds it; a caller that finds it taken gets a new one.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final AtomicBoolean mLock = new AtomicBoolean(false);
    private final RoomDatabase mDatabase;
    private volatile SupportSQLiteStatement mStmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (!mLock.compareAndSet(false, true)) {
            return mDatabase.compileStatement(createQuery());
        }
        if (mStmt == null) {
            mStmt = mDatabase.compileStatement(createQuery());
        }
        return mStmt;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
