/*
 * Backs the abstract database with Room's open helper, which creates or drops the Questionpojo
 * table and, after a migration, checks that the table has the expected columns. It reports changes
 * on that table to the invalidation tracker. It also empties the table on request and lazily
 * builds the single questionDoa_Impl this database hands out. The open helper calls
 * createAllTables on a new file, validateMigration after upgrading, and onOpen each time the
 * database opens.
 */
package room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class RoomDatabase_Impl extends RoomDatabase {
  /**
   * volatile so that a DAO built under the lock in getquestionDoa is seen whole by threads that
   * read it without the lock.
   */
  private volatile questionDoa _questionDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 in Delegate must match the version in @Database. RoomOpenHelper compares the two
    // strings passed after the delegate with the one stored in room_master_table when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Questionpojo` (`idd` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `Question` TEXT, `OptionA` TEXT, `OptionB` TEXT, `OptionC` TEXT, `OptionWeightageA` INTEGER NOT NULL, `OptionWeightageB` INTEGER NOT NULL, `OptionWeightageC` INTEGER NOT NULL, `selectedvalue` INTEGER NOT NULL, `selectedweitage` INTEGER NOT NULL, `name` TEXT, `age` TEXT, `gender` TEXT, `emial` TEXT, `city` TEXT, `Phoneno` TEXT, `percentage` TEXT)");
        // room_master_table holds one row, kept single by the fixed id and INSERT OR REPLACE. Its
        // hash is the same first string that is passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ae870877a60f009569a46f0bcd4ea1b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Questionpojo is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Questionpojo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the table: 18 columns, each with its type, NOT NULL flag
        // and primary key position, where only idd has position 1.
        final HashMap<String, TableInfo.Column> _columnsQuestionpojo = new HashMap<String, TableInfo.Column>(18);
        _columnsQuestionpojo.put("idd", new TableInfo.Column("idd", "INTEGER", true, 1));
        _columnsQuestionpojo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsQuestionpojo.put("Question", new TableInfo.Column("Question", "TEXT", false, 0));
        _columnsQuestionpojo.put("OptionA", new TableInfo.Column("OptionA", "TEXT", false, 0));
        _columnsQuestionpojo.put("OptionB", new TableInfo.Column("OptionB", "TEXT", false, 0));
        _columnsQuestionpojo.put("OptionC", new TableInfo.Column("OptionC", "TEXT", false, 0));
        _columnsQuestionpojo.put("OptionWeightageA", new TableInfo.Column("OptionWeightageA", "INTEGER", true, 0));
        _columnsQuestionpojo.put("OptionWeightageB", new TableInfo.Column("OptionWeightageB", "INTEGER", true, 0));
        _columnsQuestionpojo.put("OptionWeightageC", new TableInfo.Column("OptionWeightageC", "INTEGER", true, 0));
        _columnsQuestionpojo.put("selectedvalue", new TableInfo.Column("selectedvalue", "INTEGER", true, 0));
        _columnsQuestionpojo.put("selectedweitage", new TableInfo.Column("selectedweitage", "INTEGER", true, 0));
        _columnsQuestionpojo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsQuestionpojo.put("age", new TableInfo.Column("age", "TEXT", false, 0));
        _columnsQuestionpojo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsQuestionpojo.put("emial", new TableInfo.Column("emial", "TEXT", false, 0));
        _columnsQuestionpojo.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsQuestionpojo.put("Phoneno", new TableInfo.Column("Phoneno", "TEXT", false, 0));
        _columnsQuestionpojo.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionpojo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionpojo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionpojo = new TableInfo("Questionpojo", _columnsQuestionpojo, _foreignKeysQuestionpojo, _indicesQuestionpojo);
        // TableInfo.read loads what the migrated file really contains. For example, a migration
        // that left out the percentage column makes the two differ, and the check below throws.
        final TableInfo _existingQuestionpojo = TableInfo.read(_db, "Questionpojo");
        if (! _infoQuestionpojo.equals(_existingQuestionpojo)) {
          throw new IllegalStateException("Migration didn't properly handle Questionpojo(activity.pojos.Questionpojo).\n"
                  + " Expected:\n" + _infoQuestionpojo + "\n"
                  + " Found:\n" + _existingQuestionpojo);
        }
      }
    }, "1ae870877a60f009569a46f0bcd4ea1b", "06b1fd6c81079b10c5a86edcdde097cd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the Questionpojo table is observed for changes.
    return new InvalidationTracker(this, "Questionpojo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally rolls the DELETE back unless setTransactionSuccessful was
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Questionpojo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is checkpointed before VACUUM, which SQLite refuses inside a
      // transaction. If the caller already held an outer transaction, the nested end leaves it
      // open and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public questionDoa getquestionDoa() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_questionDoa != null) {
      return _questionDoa;
    } else {
      synchronized(this) {
        if(_questionDoa == null) {
          _questionDoa = new questionDoa_Impl(this);
        }
        return _questionDoa;
      }
    }
  }
}
