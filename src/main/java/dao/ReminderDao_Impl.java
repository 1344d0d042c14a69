/*
 * Reads and writes reminders in the Room manner. Three adapters built in the constructor hold the
 * insert, delete and update SQL together with their binders, and insert, delete and update each
 * run one adapter inside a transaction on __db. The read methods bind their arguments into a
 * pooled RoomSQLiteQuery at once but run it later: getReminder through a Maybe that maps at most
 * one row, and getRemindersPaged through a DataSource.Factory whose ReminderPagingSource reuses
 * the same statement. Columns and fields are converted through DateConverter and IntListCsv in
 * both directions, so writes and reads must keep using the same pair.
 */
package dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.IntListCsv;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import pl.elrono.daily.local.LocalDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import org.threeten.bp.OffsetDateTime;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dao.ReminderDao;
import app.dao.ReminderPagingSource;
import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

import pl.elrono.daily.local.entities.Reminder;

/**
 * Reads and writes Reminder rows in the reminders table. Each write runs between paired calls on
 * __db, and the closing call sits in a finally block so it runs even when the write throws.
 */
@SuppressWarnings("unchecked")
public final class ReminderDao_Impl implements ReminderDao {
  /**
   * The database that every adapter and query here runs against, which is also handed to
   * ReminderPagingSource.
   */
  public final LocalDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  /**
   * Deletion matches on id alone, so only rowId has to be set on the Reminder passed in.
   */
  public final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  /**
   * The update writes every column from the Reminder, so any field left null becomes NULL in the
   * row.
   */
  public final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  /**
   * Builds the three adapters; each adapter prepares its statement from createQuery and fills it
   * with bind for every entity it handles.
   */
  public ReminderDao_Impl(final LocalDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow the column list, so the binder must fill them in the same
        // order. nullif turns a rowId of 0 into NULL, which lets SQLite assign a new id; any other
        // rowId is stored as given. OR IGNORE skips a row that breaks a constraint instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `reminders` (`user_id`,`title`,`date`,`enabled`,`repeated_weekdays`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        // userId is a primitive, so it is always bound as a long with no null check.
        statement.bindLong(1, value.userId);
        // A null title is stored as SQL NULL, which getReminder reads back as null.
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        // Dates are stored as text through DateConverter. A null result binds SQL NULL rather than
        // a string.
        final String _tmp = DateConverter.INSTANCE.toDbString(value.date);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Booleans are stored as 1 or 0, and readers treat any nonzero value as true.
        final int _tmp_1 = value.isEnabled ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // The weekday list is stored as one text column and is read back with
        // IntListCsv.parseCsvInts.
        final String _tmp_2 = IntListCsv.joinToCsv(value.repeatedWeekdays);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        // The raw rowId is bound here; the nullif in the SQL decides whether 0 becomes a new id.
        statement.bindLong(8, value.rowId);
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        // The only parameter is the row id; a Reminder whose rowId matches no row deletes nothing,
        // and handle then reports zero.
        statement.bindLong(1, value.rowId);
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // id is set from the same rowId it is matched on, so this statement never changes a row's
        // id. OR ABORT stops this statement on a constraint violation.
        return "UPDATE OR ABORT `reminders` SET `user_id` = ?,`title` = ?,`date` = ?,`enabled` = ?,`repeated_weekdays` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Reminder value) {
        // Parameters 1 to 7 use the same conversions as the insert binder, so a row written by
        // either path reads back the same way.
        statement.bindLong(1, value.userId);
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        final String _tmp = DateConverter.INSTANCE.toDbString(value.date);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1 = value.isEnabled ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = IntListCsv.joinToCsv(value.repeatedWeekdays);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        statement.bindLong(8, value.rowId);
        // Parameter 9 is the WHERE key; a rowId with no matching row updates nothing.
        statement.bindLong(9, value.rowId);
      }
    };
  }

  @Override
  public long insert(final Reminder reminder) {
    // Both assertions run before beginTransaction, so a call from the wrong context throws without
    // leaving a transaction open.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The result is the id that the insertion adapter reports for this one row; when rowId is 0,
      // the nullif lets SQLite choose that id.
      final long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      // This is reached only when the insert did not throw; the finally block runs either way.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Reminder reminder) {
    // _total collects the count from handle, so the method returns the number of rows the DELETE
    // removed.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Reminder reminder) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, so zero tells the caller that no
      // reminder had that rowId.
      _total +=__updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Reminder> getRemindersPaged(final int userId) {
    // Rows are ordered by what datetime() makes of the stored date text. Text it cannot parse
    // yields NULL, and SQLite sorts NULL first.
    final String _sql = "SELECT * FROM reminders WHERE user_id = ? ORDER BY datetime(date)";
    // The statement is acquired and bound once, outside create, so every DataSource the factory
    // makes shares it and its userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Returning the factory runs no query; rows are read only when a source created from it loads.
    return new DataSource.Factory<Integer, Reminder>() {
      @Override
      public DataSource create() {
        // Each call makes a new ReminderPagingSource over this factory, the database and the
        // shared bound statement, with reminders named as its table.
        return new ReminderPagingSource(this, __db, _statement, false, true, "reminders");
      }
    };
  }

  @Override
  public Maybe<Reminder> getReminder(final int id, final int userId) {
    final String _sql = "SELECT * FROM reminders WHERE id = ? AND user_id = ?";
    // Both arguments are bound before the Maybe is built, so the query's inputs are fixed when
    // getReminder is called even though the query itself runs on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // fromCallable runs call on each subscription, and a null result completes the Maybe empty
    // instead of emitting a value.
    return Maybe.fromCallable(new Callable<Reminder>() {
      @Override
      public Reminder call() {
        // The query runs on the subscribing thread, because fromCallable does not switch threads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before any value is read, and a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRepeatedWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeated_weekdays");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // _result is assigned exactly once on each branch, so the method returns either a fully
          // built Reminder or null.
          final Reminder _result;
          // When no row matches both id and userId the result is null, so a reminder belonging to
          // another user is never returned.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpTitle;
            // A NULL title stays null in the Reminder.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final OffsetDateTime _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            // The stored text goes back through DateConverter, the same converter whose toDbString
            // the binders use.
            _tmpDate = DateConverter.INSTANCE.fromDbString(_tmp_1);
            final boolean _tmpIsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as enabled.
            _tmpIsEnabled = _tmp_2 != 0;
            final List<Integer> _tmpRepeatedWeekdays;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRepeatedWeekdays)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRepeatedWeekdays);
            }
            // parseCsvInts reads the text written by joinToCsv, and a NULL column reaches it as
            // null.
            _tmpRepeatedWeekdays = IntListCsv.parseCsvInts(_tmp_3);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.INSTANCE.fromDbString(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.INSTANCE.fromDbString(_tmp_5);
            // The constructor takes no id, so rowId is filled in afterwards from the id column.
            _result = new Reminder(_tmpUserId,_tmpTitle,_tmpDate,_tmpIsEnabled,_tmpRepeatedWeekdays,_tmpCreatedAt,_tmpUpdatedAt);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.rowId = _tmpId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, so it stays bound
      // for every resubscription of the Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
