/*
 * Reads and writes users in the Room manner. The constructor builds an insertion adapter and an
 * update adapter, and insertAndGetId and update each run one of them inside a transaction, while
 * insertOrUpdate wraps the interface's default logic in a transaction of its own. observeUser
 * looks a user up by the text form of the uuid: it binds the uuid with UuidCodec.formatUuid and
 * decodes the row with UuidCodec.parseUuid and DateConverter. Stored and queried uuids must
 * therefore pass through the same codec for a lookup to match.
 */
package dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.UuidCodec;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import pl.elrono.daily.local.LocalDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import org.threeten.bp.OffsetDateTime;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dao.UserDao;
import io.reactivex.Maybe;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.elrono.daily.local.entities.User;

/**
 * Reads and writes User rows in the users table. Writes follow the same paired-call pattern as
 * reminders, with the closing call in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by both adapters, every transaction and the uuid query.
  public final LocalDatabase __db;

  // Built once and reused for every insertAndGetId call.
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // The update writes all six data columns from the User, so any null field becomes NULL in the
  // row.
  public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Creates the insert adapter and then the update adapter; each prepares its SQL from createQuery
  // and fills it with bind.
  public UserDao_Impl(final LocalDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list order. nullif turns a rowId of 0 into NULL
        // so SQLite assigns a new id. OR IGNORE skips a row that breaks a constraint instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `users` (`uuid`,`first_name`,`last_name`,`email`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // The uuid is stored as text through UuidCodec. A null result binds SQL NULL.
        final String _tmp = UuidCodec.formatUuid(value.uuid);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // firstName, lastName and email are each bound as text or as NULL, in columns 2 to 4.
        if (value.firstName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.lastName);
        }
        if (value.email == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.email);
        }
        // Both timestamps go through DateConverter.toDbString, and observeUser reads that text
        // back with fromDbString.
        final String _tmp_1 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // The raw rowId is bound here; the nullif in the SQL decides whether 0 becomes a new id.
        statement.bindLong(7, value.rowId);
      }
    };
    // Unused flag object.
    new AtomicBoolean(false);
    // This adapter matches and rewrites rows by rowId, the same key that the insert binder places
    // in column 7.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // id is set from the same rowId it is matched on, so this statement never changes a row's
        // id. OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `users` SET `uuid` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // The update binder repeats the insert binder's conversions for columns 1 to 6, so both
        // writes store the same text forms.
        final String _tmp = UuidCodec.formatUuid(value.uuid);
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (value.firstName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.lastName);
        }
        if (value.email == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.email);
        }
        final String _tmp_1 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        statement.bindLong(7, value.rowId);
        // Parameter 8 is the WHERE key; a rowId with no matching row updates nothing.
        statement.bindLong(8, value.rowId);
      }
    };
  }

  @Override
  public void insertOrUpdate(final User user) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      UserDao.DefaultImpls.insertOrUpdate(this, user);
      // This is reached only when the default implementation returns normally. An exception skips
      // it but still reaches the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the id reported for the inserted row; when rowId is 0, the nullif lets SQLite choose
  // that id.
  public long insertAndGetId(final User user) {
    // Both assertions run before beginTransaction, so a rejected call never leaves a transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Only this single insert runs in the transaction, so it either commits whole or not at all.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, so zero means that no user had that rowId.
  public int update(final User user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<User> observeUser(final UUID uuid) {
    // The lookup uses the uuid column rather than id, so it relies on the same text form that the
    // insert binder wrote.
    final String _sql = "SELECT * FROM users WHERE uuid = ?";
    // The pooled statement is bound here, once, when observeUser is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null formatted uuid binds SQL NULL. Because "uuid = NULL" never matches, the query then
    // finds no row and the result is null.
    final String _tmp = UuidCodec.formatUuid(uuid);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // fromCallable reruns the query on each subscription, and a null return completes the Maybe
    // without a value.
    return Maybe.fromCallable(new Callable<User>() {
      @Override
      public User call() {
        // The query runs on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name before any value is read, and a missing column throws.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // _result is set once on each branch: to a full User when a row exists, and to null
          // otherwise.
          final User _result;
          // When no user has that uuid, the result is null.
          if(_cursor.moveToFirst()) {
            final UUID _tmpUuid;
            final String _tmp_1;
            // A NULL uuid column is passed to parseUuid as null instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
            }
            // The stored text is parsed with UuidCodec, the same codec used when binding.
            _tmpUuid = UuidCodec.parseUuid(_tmp_1);
            final String _tmpFirstName;
            // The name and email columns are copied as text, with NULL kept as null.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Timestamps are read back with fromDbString, the counterpart of the toDbString that
            // the binders use.
            _tmpCreatedAt = DateConverter.INSTANCE.fromDbString(_tmp_2);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.INSTANCE.fromDbString(_tmp_3);
            _result = new User(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor takes no id, so rowId is filled in afterwards from the id column.
            _result.rowId = _tmpId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when parsing throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to the pool only when this Callable is finalized, so it stays
        // bound across resubscriptions.
        _statement.release();
      }
    });
  }
}
