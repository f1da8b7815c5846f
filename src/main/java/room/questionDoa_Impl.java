/*
 * Implements the question DAO over the Room database it is given. Writes go through one insertion
 * adapter and two shared statements, each compiled once and reused. Each write runs in its own
 * transaction, which commits only if it finishes without throwing. The read runs one query and
 * maps every cursor row into a new Questionpojo. Acquired statements and cursors are released in
 * finally blocks, so a failing call still returns them.
 */
package room;

import activity.pojos.Questionpojo;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class questionDoa_Impl implements questionDoa {
  private final android.arch.persistence.room.RoomDatabase __db;

  /**
   * Compiles the INSERT once, then binds each entity's fields into it on every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionpojo;

  /**
   * Each shared statement reuses its compiled SQL across calls, and every acquire is matched by a
   * release in a finally block below.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionpojo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteservey;

  public questionDoa_Impl(android.arch.persistence.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionpojo = new EntityInsertionAdapter<Questionpojo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idd of 0 into NULL, so SQLite picks the next autoincrement id: a
        // new entity with idd 0 in an empty table gets 1. Any other idd is stored as given, and
        // INSERT OR ABORT makes a repeat of an existing idd fail with a constraint error.
        return "INSERT OR ABORT INTO `Questionpojo`(`idd`,`userid`,`Question`,`OptionA`,`OptionB`,`OptionC`,`OptionWeightageA`,`OptionWeightageB`,`OptionWeightageC`,`selectedvalue`,`selectedweitage`,`name`,`age`,`gender`,`emial`,`city`,`Phoneno`,`percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questionpojo value) {
        // idd is bound as a number with no null check; the nullif above decides whether that value
        // is used.
        stmt.bindLong(1, value.getIdd());
        // Each String field is bound as NULL when it is null, since bindString takes only non-null
        // text. Each bind index follows the column order of the INSERT.
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getOptionA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionA());
        }
        if (value.getOptionB() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionB());
        }
        if (value.getOptionC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptionC());
        }
        // Weightages and selections are bound as numbers straight into the NOT NULL integer
        // columns.
        stmt.bindLong(7, value.getOptionWeightageA());
        stmt.bindLong(8, value.getOptionWeightageB());
        stmt.bindLong(9, value.getOptionWeightageC());
        stmt.bindLong(10, value.getSelectedvalue());
        stmt.bindLong(11, value.getSelectedweitage());
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        if (value.getGender() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGender());
        }
        if (value.getEmial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmial());
        }
        if (value.getCity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCity());
        }
        if (value.getPhoneno() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneno());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPercentage());
        }
      }
    };
    this.__preparedStmtOfUpdateQuestionpojo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Questionpojo SET percentage = ? WHERE userid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteservey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Questionpojo WHERE userid = ?";
        return _query;
      }
    };
  }

  @Override
  public void addsurvey(Questionpojo mentity) {
    // The insert runs in its own transaction; endTransaction in finally rolls it back if insert
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionpojo.insert(mentity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestionpojo(String percnectgae, String useridd) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionpojo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null percentage sets the column to NULL.
      if (percnectgae == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, percnectgae);
      }
      _argIndex = 2;
      // A null user id binds NULL, and userid = NULL is never true in SQL, so no row changes.
      if (useridd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, useridd);
      }
      // Every row with the given userid gets the new percentage; for example, ten answer rows for
      // one user are all updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuestionpojo.release(_stmt);
    }
  }

  @Override
  public void deleteservey(String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteservey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in the update, a null user id matches no row, so nothing is deleted.
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteservey.release(_stmt);
    }
  }

  @Override
  public List<Questionpojo> getallsurvey() {
    final String _sql = "Select * from Questionpojo";
    // 0 bind arguments, since the SQL has no placeholders. The pooled query is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a column missing from the
      // table makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfIdd = _cursor.getColumnIndexOrThrow("idd");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("Question");
      final int _cursorIndexOfOptionA = _cursor.getColumnIndexOrThrow("OptionA");
      final int _cursorIndexOfOptionB = _cursor.getColumnIndexOrThrow("OptionB");
      final int _cursorIndexOfOptionC = _cursor.getColumnIndexOrThrow("OptionC");
      final int _cursorIndexOfOptionWeightageA = _cursor.getColumnIndexOrThrow("OptionWeightageA");
      final int _cursorIndexOfOptionWeightageB = _cursor.getColumnIndexOrThrow("OptionWeightageB");
      final int _cursorIndexOfOptionWeightageC = _cursor.getColumnIndexOrThrow("OptionWeightageC");
      final int _cursorIndexOfSelectedvalue = _cursor.getColumnIndexOrThrow("selectedvalue");
      final int _cursorIndexOfSelectedweitage = _cursor.getColumnIndexOrThrow("selectedweitage");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfEmial = _cursor.getColumnIndexOrThrow("emial");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfPhoneno = _cursor.getColumnIndexOrThrow("Phoneno");
      final int _cursorIndexOfPercentage = _cursor.getColumnIndexOrThrow("percentage");
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<Questionpojo> _result = new ArrayList<Questionpojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Questionpojo _item;
        _item = new Questionpojo();
        // Each row becomes a new Questionpojo with all 18 columns copied through its setters. Text
        // columns that hold NULL come back as null.
        _item.setIdd(_cursor.getInt(_cursorIndexOfIdd));
        _item.setUserid(_cursor.getString(_cursorIndexOfUserid));
        _item.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _item.setOptionA(_cursor.getString(_cursorIndexOfOptionA));
        _item.setOptionB(_cursor.getString(_cursorIndexOfOptionB));
        _item.setOptionC(_cursor.getString(_cursorIndexOfOptionC));
        _item.setOptionWeightageA(_cursor.getInt(_cursorIndexOfOptionWeightageA));
        _item.setOptionWeightageB(_cursor.getInt(_cursorIndexOfOptionWeightageB));
        _item.setOptionWeightageC(_cursor.getInt(_cursorIndexOfOptionWeightageC));
        _item.setSelectedvalue(_cursor.getInt(_cursorIndexOfSelectedvalue));
        _item.setSelectedweitage(_cursor.getInt(_cursorIndexOfSelectedweitage));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAge(_cursor.getString(_cursorIndexOfAge));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setEmial(_cursor.getString(_cursorIndexOfEmial));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setPhoneno(_cursor.getString(_cursorIndexOfPhoneno));
        _item.setPercentage(_cursor.getString(_cursorIndexOfPercentage));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both are freed even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
