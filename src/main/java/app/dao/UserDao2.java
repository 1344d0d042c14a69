package app.dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.UuidCodec;
import f1.f_2;
import f1.q_2;
import f1.t_2;
import i1.b_2;
import i1.c_2;
import v8.k_2;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.elrono.daily.local.entities.User;

/**
 * Reads and writes User rows in the users table. Writes follow the same paired-call pattern as
 * reminders, with the closing call in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao2 implements UserDao {
  public final q_2 __db;

  public final f_2<User> __insertionAdapterOfUser;

  public final f_2<User> __updateAdapterOfUser;

  public UserDao2(final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new f_2<User>(__db) {
      @Override
      public String c() {
        // The seven placeholders follow the column list order. nullif turns a rowId of 0 into NULL
        // so SQLite assigns a new id. OR IGNORE skips a row that breaks a constraint instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `users` (`uuid`,`first_name`,`last_name`,`email`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void e(j1.f_2 statement, User value) {
        // The uuid is stored as text through UuidCodec. A null result binds SQL NULL.
        final String _tmp = UuidCodec.formatUuid(value.uuid);
        if (_tmp == null) {
          statement.l(1);
        } else {
          statement.i(1, _tmp);
        }
        if (value.firstName == null) {
          statement.l(2);
        } else {
          statement.i(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.l(3);
        } else {
          statement.i(3, value.lastName);
        }
        if (value.email == null) {
          statement.l(4);
        } else {
          statement.i(4, value.email);
        }
        final String _tmp_1 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_1 == null) {
          statement.l(5);
        } else {
          statement.i(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_2 == null) {
          statement.l(6);
        } else {
          statement.i(6, _tmp_2);
        }
        // The raw rowId is bound here; the nullif in the SQL decides whether 0 becomes a new id.
        statement.A(7, value.rowId);
      }
    };
    // Unused flag object.
    new AtomicBoolean(false);
    this.__updateAdapterOfUser = new f_2<User>(__db) {
      @Override
      public String c() {
        // id is set from the same rowId it is matched on, so this statement never changes a row's
        // id. OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `users` SET `uuid` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void e(j1.f_2 statement, User value) {
        final String _tmp = UuidCodec.formatUuid(value.uuid);
        if (_tmp == null) {
          statement.l(1);
        } else {
          statement.i(1, _tmp);
        }
        if (value.firstName == null) {
          statement.l(2);
        } else {
          statement.i(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.l(3);
        } else {
          statement.i(3, value.lastName);
        }
        if (value.email == null) {
          statement.l(4);
        } else {
          statement.i(4, value.email);
        }
        final String _tmp_1 = DateConverter.INSTANCE.toDbString(value.createdAt);
        if (_tmp_1 == null) {
          statement.l(5);
        } else {
          statement.i(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.INSTANCE.toDbString(value.updatedAt);
        if (_tmp_2 == null) {
          statement.l(6);
        } else {
          statement.i(6, _tmp_2);
        }
        statement.A(7, value.rowId);
        // Parameter 8 is the WHERE key; a rowId with no matching row updates nothing.
        statement.A(8, value.rowId);
      }
    };
  }

  @Override
  public void insertOrUpdate(final User user) {
    __db.a();
    __db.i();
    try {
      // Runs the interface's default implementation inside a transaction.
      UserDao.DefaultImpls.insertOrUpdate(this, user);
      // This is reached only when the default implementation returns normally. An exception skips
      // it but still reaches the finally block.
      __db.o();
    } finally {
      __db.j();
    }
  }

  public long insertAndGetId(final User user) {
    __db.b();
    __db.a();
    __db.i();
    try {
      final long _result = __insertionAdapterOfUser.i(user);
      __db.o();
      return _result;
    } finally {
      __db.j();
    }
  }

  public int update(final User user) {
    int _total = 0;
    __db.b();
    __db.a();
    __db.i();
    try {
      _total +=__updateAdapterOfUser.f(user);
      __db.o();
      return _total;
    } finally {
      __db.j();
    }
  }

  @Override
  public n6.g_2<User> observeUser(final UUID uuid) {
    final String _sql = "SELECT * FROM users WHERE uuid = ?";
    final t_2 _statement = t_2.s(_sql, 1);
    int _argIndex = 1;
    // A null formatted uuid binds SQL NULL. Because "uuid = NULL" never matches, the query then
    // finds no row and the result is null.
    final String _tmp = UuidCodec.formatUuid(uuid);
    if (_tmp == null) {
      _statement.l(_argIndex);
    } else {
      _statement.i(_argIndex, _tmp);
    }
    return new z6.d<>(new Callable<User>() {
      @Override
      public User call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
          final int _cursorIndexOfFirstName = b_2.b(_cursor, "first_name");
          final int _cursorIndexOfLastName = b_2.b(_cursor, "last_name");
          final int _cursorIndexOfEmail = b_2.b(_cursor, "email");
          final int _cursorIndexOfCreatedAt = b_2.b(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "updated_at");
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final User _result;
          // When no user has that uuid, the result is null.
          if(_cursor.moveToFirst()) {
            final UUID _tmpUuid;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
            }
            // The stored text is parsed with UuidCodec, the same codec used when binding.
            _tmpUuid = UuidCodec.parseUuid(_tmp_1);
            final String _tmpFirstName;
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
            final k_2 _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.INSTANCE.fromDbString(_tmp_2);
            final k_2 _tmpUpdatedAt;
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
        _statement.w();
      }
    });
  }
}
