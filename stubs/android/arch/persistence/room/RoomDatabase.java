/*
 * Stand-in for Room's RoomDatabase base class (Room is not served by Maven Central): holds the
 * generated open helper and runs queries, statements and transactions on it, refusing the main
 * thread as Room does.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.Looper;

import java.util.List;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    // The builder takes no callbacks, so this stays null.
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    /**
     * Only the open helper is built here; Room's init also applies builder settings such as the
     * journal mode and keeps the builder's callbacks.
     */
    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    public void assertNotMainThread() {
        Looper main = Looper.getMainLooper();
        // This check has no opt-out: Room's builder offers allowMainThreadQueries to skip it,
        // while this stub's builder has no such option.
        if (main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
