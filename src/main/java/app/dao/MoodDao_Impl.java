/*
 * Implements the mood reads over Room. Each method binds its arguments into a RoomSQLiteQuery when
 * called and returns a Maybe or Single whose Callable runs the query on subscription. The relation
 * reads make two passes over one cursor inside a transaction: they collect the mood ids, fill the
 * activity lists through loadActivities, then build the MoodAndActivities wrappers. The aggregate
 * reads group moods by the day of their stored date, after SQLite has shifted its offset to UTC.
 * The paged read hands the caller's query to MoodActivitiesDataSource.
 */
package app.dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.MoodLevelConverter;
import app.convert.UuidCodec;
import pl.elrono.daily.local.LocalDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.util.StringUtil;
import io.reactivex.Maybe;
import io.reactivex.Single;
import pl.elrono.daily.local.entities.Activity;
import pl.elrono.daily.local.entities.AverageMood;
import pl.elrono.daily.local.entities.Mood;
import pl.elrono.daily.local.entities.MoodAndActivities;
import pl.elrono.daily.local.entities.MoodLevel;
import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Reads moods one user at a time. The relation queries attach each mood's activities through
 * moods_activities_join with a second, batched query in loadActivities.
 */
public final class MoodDao_Impl implements MoodDao {
  /**
   * Set once in the constructor. Every query, transaction and thread check in this class goes
   * through it.
   */
  public final LocalDatabase database;

  @Override
  public Maybe<MoodAndActivities> getMoodAndActivities(final int moodId, final int userId) {
    // Arguments are bound here, once, when the stream is built, and every run of the task reuses
    // these values.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM moods WHERE id = ? AND user_id = ?", 2);
    // Matching both id and user_id means a mood id that belongs to another user finds no row.
    query.bindLong(1, moodId);
    query.bindLong(2, userId);
    final Callable<MoodAndActivities> task = new Callable<MoodAndActivities>() {
      // This is tied to collection of the Callable, not to call(). The bound query therefore
      // outlives each run and serves repeated calls.
      public void finalize() {
        query.release();
      }

      @Override
      public MoodAndActivities call() {
        // o() is reached only after the cursor has been fully read and the result built. If
        // anything throws, it is skipped, while j() still runs from the finally block.
        database.assertNotMainThread();
        // The mood query and the activity query in loadActivities run in one transaction, so both
        // read the same state of the database.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, query, true, null);
          try {
            // Columns are looked up by name, so SELECT * may return them in any order. A missing
            // column makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfMoodLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_level");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // One list is registered for each distinct non-null mood id before any activity is
            // read, so loadActivities can fill them by key.
            final LongSparseArray<ArrayList<Activity>> _collectionActivity = new LongSparseArray<ArrayList<Activity>>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRowId);
                ArrayList<Activity> _tmpRelation = _collectionActivity.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<Activity>();
                  _collectionActivity.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row, because the id pass walked past the end and the
            // result pass must read the row again.
            _cursor.moveToPosition(-1);
            // Must run after the id pass and before the result pass, which only reads back the
            // lists filled here.
            loadActivities(_collectionActivity);
            final MoodAndActivities _result;
            // Only the first row is used. No matching row yields null rather than an empty
            // wrapper.
            if (_cursor.moveToFirst()) {
              final Mood _tmpMood;
              // The Mood is left null only when every mapped column is NULL. Any non-null column
              // builds a Mood, with NULL text columns kept as null.
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfMoodLevel) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfRowId))) {
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                }
                else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                }
                else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final MoodLevel _tmpMoodLevel;
                // A stored level with no matching MoodLevel throws here and fails the whole read.
                _tmpMoodLevel = MoodLevelConverter.toMoodLevel(_cursor.getInt(_cursorIndexOfMoodLevel));
                final OffsetDateTime _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                }
                else {
                  _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                // A NULL date reaches the converter as null.
                _tmpDate = DateConverter.toDateTime(_tmp);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_1 = null;
                }
                else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDateTime(_tmp_1);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_2 = null;
                }
                else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDateTime(_tmp_2);
                _tmpMood = new Mood(_tmpUserId,_tmpTitle,_tmpNote,_tmpMoodLevel,_tmpDate,_tmpCreatedAt,_tmpUpdatedAt);
                // rowId is set after construction and read as int, while the relation key reads
                // the same column as long.
                _tmpMood.rowId = _cursor.getInt(_cursorIndexOfRowId);
              }
              else {
                _tmpMood = null;
              }
              // A NULL id, or an id with no entry, falls back to a new empty list, so activities
              // is never null.
              ArrayList<Activity> _tmpActivitiesCollection = null;
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRowId);
                _tmpActivitiesCollection = _collectionActivity.get(_tmpKey_1);
              }
              if (_tmpActivitiesCollection == null) {
                _tmpActivitiesCollection = new ArrayList<Activity>();
              }
              // The wrapper gets its activities through the setter, after the mood field is set.
              _result = new MoodAndActivities();
              _result.mood = _tmpMood;
              _result.setActivities(_tmpActivitiesCollection);
            }
            else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          }
          finally {
            _cursor.close();
          }
        }
        finally {
          database.endTransaction();
        }
      }
    };
    // Maybe.fromCallable completes without an item when call returns null. A missing mood, or one
    // owned by another user, therefore ends the stream empty rather than with an error.
    return Maybe.fromCallable(task);
  }

  /**
   * Adds matching activities to the lists already stored in _map, keyed by mood id. Ids without
   * join rows keep their empty lists.
   */
  public final void loadActivities(final LongSparseArray<ArrayList<Activity>> _map) {
    // No keys means no query is run at all.
    final boolean _tmpIsEmpty = _map.size() == 0;
    if (_tmpIsEmpty) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 bind parameters.
    if (_map.size() > 999) {
      // Batching keeps each query within 999 bind parameters, which was SQLite's long-standing
      // default limit on host parameters.
      LongSparseArray<ArrayList<Activity>> _tmpInnerMap = new LongSparseArray<ArrayList<Activity>>(999);
      final int _tmpMapSize = _map.size();
      int _tmpIndex = 0;
      int _tmpBatchSize = 0;
      while (_tmpIndex < _tmpMapSize) {
        // The batch map holds the same list objects as _map, so activities added during a batch
        // land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpBatchSize++;
        // Each full batch is loaded at once and a fresh batch map started. For example, 2,500 keys
        // go out as batches of 999, 999 and 502.
        if (_tmpBatchSize == 999) {
          // The batch has exactly 999 keys, so this recursive call takes the single-query path
          // below instead of splitting again.
          loadActivities(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Activity>>(999);
          _tmpBatchSize = 0;
        }
      }
      // Sends the remainder. When the key count is an exact multiple of 999, the last batch was
      // already sent and this is skipped.
      if (_tmpBatchSize > 0) {
        loadActivities(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // The column order of this SELECT fixes the cursor positions read below: seven activity
    // columns, then the junction mood_id.
    _stringBuilder.append("SELECT `activities`.`uuid` AS `uuid`,`activities`.`user_id` AS `user_id`,`activities`.`translation_id` AS `translation_id`,`activities`.`ordinal` AS `ordinal`,`activities`.`created_at` AS `created_at`,`activities`.`updated_at` AS `updated_at`,`activities`.`id` AS `id`,_junction.`mood_id` FROM `moods_activities_join` AS _junction INNER JOIN `activities` ON (_junction.`activity_id` = `activities`.`id`)");
    _stringBuilder.append(" WHERE _junction.`mood_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Only the keys are bound, so the parameter count equals the key count.
    final int _rowCount = _inputSize + 0;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _rowCount);
    // Bind positions start at 1 and follow the key order in _map.
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so ids bind in ascending order. For keys 5 and 12 the
    // clause is IN (?,?), bound to 5 and then 12.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. The relation reads call this method inside their own
    // transaction.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // _junction.mood_id
      final int _itemKeyIndex = 7;
      // These are fixed positions, not lookups by name, so reordering the SELECT list means
      // renumbering them.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfTranslationId = 2;
      final int _cursorIndexOfOrdinal = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfRowId = 6;
      while (_cursor.moveToNext()) {
        // Rows with a NULL mood_id, or a mood_id that has no list in _map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Activity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UUID _tmpUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            // A NULL uuid column reaches UuidCodec.parseUuid as null.
            _tmpUuid = UuidCodec.parseUuid(_tmp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpTranslationId;
            if (_cursor.isNull(_cursorIndexOfTranslationId)) {
              _tmpTranslationId = null;
            }
            else {
              _tmpTranslationId = _cursor.getString(_cursorIndexOfTranslationId);
            }
            final int _tmpOrdinal;
            _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            }
            else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDateTime(_tmp_1);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            }
            else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDateTime(_tmp_2);
            final Activity _item_1;
            _item_1 = new Activity(_tmpUuid,_tmpUserId,_tmpTranslationId,_tmpOrdinal,_tmpCreatedAt,_tmpUpdatedAt);
            _item_1.rowId = _cursor.getInt(_cursorIndexOfRowId);
            // A new Activity is built for every join row, so an activity linked to several moods
            // gives each mood its own object.
            _tmpRelation.add(_item_1);
          }
        }
      }
    }
    finally {
      _cursor.close();
    }
  }

  /**
   * The DAO keeps only the database. Each read builds its own query when it is called.
   */
  public MoodDao_Impl(final LocalDatabase __db) {
    this.database = __db;
  }

  /**
   * Each mood's day comes from strftime applied to its stored ISO text, and SQLite shifts that
   * text to UTC first. A mood at 00:30+02:00 is 22:30 UTC and counts toward the previous day. from
   * and to are shifted the same way when they carry an offset.
   */
  @Override
  public Single<List<AverageMood>> observeAverageMoodsByDay(final int userId, final String from,
      final String to) {
    // One row per calendar day. BETWEEN compares 'YYYY-MM-DD' strings inclusively, so time of day
    // in from and to is ignored and both boundary days count in full. With MIN, SQLite takes the
    // bare id and date from a row holding the day's minimum.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT mood.id, mood.date, ROUND(MIN(mood.mood_level)) AS average\n    FROM moods mood\n    WHERE mood.user_id = ? AND strftime('%Y-%m-%d', mood.date) BETWEEN strftime('%Y-%m-%d', ?) AND strftime ('%Y-%m-%d', ?)\n    GROUP BY strftime('%Y-%m-%d', mood.date)\n    ORDER BY strftime('%Y-%m-%d %H %M', mood.date) ASC\n    ", 3);
    int _argIndex = 1;
    query.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null bound binds NULL. strftime of NULL is NULL, and BETWEEN with a NULL bound matches no
    // row, so the list comes back empty.
    if (from == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, to);
    }
    // The Callable runs once per subscription and reuses the bound query, so each subscriber reads
    // the rows as they are at that moment.
    final Callable<List<AverageMood>> task = new Callable<List<AverageMood>>() {
      public void finalize() {
        query.release();
      }

      @Override
      public List<AverageMood> call() {
        // This is a single query, so it runs outside any transaction, unlike the two-query
        // relation reads.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          // getCount presizes the list. A range with no moods emits an empty list, never null.
          final List<AverageMood> _result = new ArrayList<AverageMood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AverageMood _item;
            final int _tmpId;
            // Positions 0, 1 and 2 follow the SELECT order: id, date, average.
            _tmpId = _cursor.getInt(0);
            final OffsetDateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getString(1);
            }
            // DateConverter keeps the stored offset, so the date shows the local time as recorded,
            // even though the grouping day was taken in UTC.
            _tmpDate = DateConverter.toDateTime(_tmp);
            final int _tmpMoodLevel;
            // ROUND yields a real such as 3.0, which getInt reads as 3.
            _tmpMoodLevel = _cursor.getInt(2);
            // The id is that of the row SQLite picked for the day, so it names one mood of that
            // day and not the whole group.
            _item = new AverageMood(_tmpId,_tmpMoodLevel,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createSingle(task);
  }

  /**
   * Same as observeAverageMoodsByDay, with MAX in place of MIN. For levels 1, 4 and 3 on one day,
   * the row reads 4 and carries the id and date of the level-4 mood.
   */
  @Override
  public Single<List<AverageMood>> observeAverageMoodsByWeek(final int userId, final String from,
      final String to) {
    // One row per calendar day, with both boundary days included in full. With MAX, SQLite takes
    // the bare id and date from a row holding the day's maximum.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT mood.id, mood.date, ROUND(MAX(mood.mood_level)) AS average\n    FROM moods mood\n    WHERE mood.user_id = ? AND strftime('%Y-%m-%d', mood.date) BETWEEN strftime('%Y-%m-%d', ?) AND strftime ('%Y-%m-%d', ?)\n    GROUP BY strftime('%Y-%m-%d', mood.date)\n    ORDER BY strftime('%Y-%m-%d %H %M', mood.date) ASC\n    ", 3);
    int _argIndex = 1;
    query.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Null bounds behave as in the day query: no row matches.
    if (from == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, to);
    }
    final Callable<List<AverageMood>> task = new Callable<List<AverageMood>>() {
      public void finalize() {
        query.release();
      }

      @Override
      public List<AverageMood> call() {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final List<AverageMood> _result = new ArrayList<AverageMood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AverageMood _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final OffsetDateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getString(1);
            }
            _tmpDate = DateConverter.toDateTime(_tmp);
            final int _tmpMoodLevel;
            _tmpMoodLevel = _cursor.getInt(2);
            _item = new AverageMood(_tmpId,_tmpMoodLevel,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createSingle(task);
  }

  /**
   * strftime shifts both bounds and each mood's date to UTC before the minute comparison. Moods
   * saved with different offsets therefore compare by instant, not by the local time written in
   * their text.
   */
  @Override
  public Single<List<Mood>> observeMoodsBetween(final int userId, final OffsetDateTime from,
      final OffsetDateTime to) {
    // Compares at minute precision and inclusively. Seconds are dropped from both bounds and from
    // mood dates, so a mood later in the same minute as to still matches. Results are ascending by
    // minute, and moods within one minute have no set order.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT *\n    FROM moods mood\n    WHERE mood.user_id = ? AND strftime('%Y-%m-%d %H %M', mood.date) BETWEEN strftime('%Y-%m-%d %H %M', ?) AND strftime ('%Y-%m-%d %H %M', ?)\n    ORDER BY strftime('%Y-%m-%d %H %M', mood.date) ASC\n    ", 3);
    int _argIndex = 1;
    query.bindLong(_argIndex, userId);
    _argIndex = 2;
    final String _tmp;
    // The bounds go through DateConverter first. A null result takes its own branch instead of
    // being bound as text.
    _tmp = DateConverter.fromDateTime(from);
    if (_tmp == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = DateConverter.fromDateTime(to);
    if (_tmp_1 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, _tmp_1);
    }
    // Like the aggregates, this Callable runs one query without a transaction.
    final Callable<List<Mood>> task = new Callable<List<Mood>>() {
      public void finalize() {
        query.release();
      }

      @Override
      public List<Mood> call() {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfMoodLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_level");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Unlike the relation reads, this has no all-NULL check, so every row builds a Mood.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Mood _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            }
            else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final MoodLevel _tmpMoodLevel;
            // An unknown stored level throws from toMoodLevel and fails the whole Single.
            _tmpMoodLevel = MoodLevelConverter.toMoodLevel(_cursor.getInt(_cursorIndexOfMoodLevel));
            final OffsetDateTime _tmpDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            }
            else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            }
            else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            }
            else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDateTime(_tmp_4);
            _item = new Mood(_tmpUserId,_tmpTitle,_tmpNote,_tmpMoodLevel,_tmpDate,_tmpCreatedAt,_tmpUpdatedAt);
            // rowId is not a constructor argument, so it is set after construction.
            _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createSingle(task);
  }

  /**
   * Loads every mood of the user, with no date range, and attaches each one's activities through
   * loadActivities.
   */
  @Override
  public Single<List<MoodAndActivities>> observeMoodsAndActivities(final int userId) {
    // Returns every mood of the user, each with its activities. There is no ORDER BY, so the order
    // is not fixed.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM moods WHERE  user_id = ?", 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, userId);
    final Callable<List<MoodAndActivities>> task = new Callable<List<MoodAndActivities>>() {
      public void finalize() {
        query.release();
      }

      @Override
      public List<MoodAndActivities> call() {
        // As in getMoodAndActivities, the transaction keeps the mood query and the activity query
        // reading the same state.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, query, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfMoodLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_level");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Same two-pass scheme as getMoodAndActivities: register ids, rewind, load activities,
            // then build one wrapper per row.
            final LongSparseArray<ArrayList<Activity>> _collectionActivity = new LongSparseArray<ArrayList<Activity>>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRowId);
                ArrayList<Activity> _tmpRelation = _collectionActivity.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<Activity>();
                  _collectionActivity.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // The id pass left the cursor after the last row, and the result pass must start from
            // the first again.
            _cursor.moveToPosition(-1);
            loadActivities(_collectionActivity);
            // The rewound cursor still holds every row, so getCount gives the exact size of the
            // result list.
            final List<MoodAndActivities> _result = new ArrayList<MoodAndActivities>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MoodAndActivities _item;
              final Mood _tmpMood;
              // A row whose columns are all NULL still yields a wrapper, with a null mood and an
              // empty activity list.
              if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfMoodLevel) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfRowId))) {
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                }
                else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                }
                else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final MoodLevel _tmpMoodLevel;
                _tmpMoodLevel = MoodLevelConverter.toMoodLevel(_cursor.getInt(_cursorIndexOfMoodLevel));
                final OffsetDateTime _tmpDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                }
                else {
                  _tmp = _cursor.getString(_cursorIndexOfDate);
                }
                _tmpDate = DateConverter.toDateTime(_tmp);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_1 = null;
                }
                else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDateTime(_tmp_1);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_2 = null;
                }
                else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDateTime(_tmp_2);
                _tmpMood = new Mood(_tmpUserId,_tmpTitle,_tmpNote,_tmpMoodLevel,_tmpDate,_tmpCreatedAt,_tmpUpdatedAt);
                _tmpMood.rowId = _cursor.getInt(_cursorIndexOfRowId);
              }
              else {
                _tmpMood = null;
              }
              ArrayList<Activity> _tmpActivitiesCollection = null;
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRowId);
                _tmpActivitiesCollection = _collectionActivity.get(_tmpKey_1);
              }
              if (_tmpActivitiesCollection == null) {
                _tmpActivitiesCollection = new ArrayList<Activity>();
              }
              _item = new MoodAndActivities();
              _item.mood = _tmpMood;
              _item.setActivities(_tmpActivitiesCollection);
              _result.add(_item);
            }
            // Reached only once every row has been turned into a wrapper.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }
    };
    return RxRoom.createSingle(task);
  }

  /**
   * Each a() call builds a new data source over the raw query. It passes true for inTransaction
   * and countingEnabled, plus the tables moods_activities_join, activities and moods.
   */
  @Override
  public DataSource.Factory<Integer, MoodAndActivities> rawMoodsAndActivities(final SupportSQLiteQuery query) {
    // The query is passed on unchanged, and no userId filter is added here. The three table names
    // passed alongside it are the tables the source reads.
    return new DataSource.Factory<Integer, MoodAndActivities>() {
      @Override
      public DataSource create() {
        return new MoodActivitiesDataSource(MoodDao_Impl.this, database, query, true, true, "moods_activities_join", "activities", "moods");
      }
    };
  }

  /**
   * Same as the day query, with AVG rounded to a whole level.
   */
  @Override
  public Single<List<AverageMood>> observeAverageMoodsByMonth(final int userId, final String from,
      final String to) {
    // One row per calendar day, with both boundary days included in full. AVG is rounded before it
    // is read: levels 2 and 3 give 2.5, ROUND gives 3.0, and getInt reads 3. The bare id and date
    // come from an arbitrary row of that day.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT mood.id, mood.date, ROUND(AVG(mood.mood_level)) AS average\n    FROM moods mood\n    WHERE mood.user_id = ? AND strftime('%Y-%m-%d', mood.date) BETWEEN strftime('%Y-%m-%d', ?) AND strftime ('%Y-%m-%d', ?)\n    GROUP BY strftime('%Y-%m-%d', mood.date)\n    ORDER BY strftime('%Y-%m-%d %H %M', mood.date) ASC\n    ", 3);
    int _argIndex = 1;
    query.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (from == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, to);
    }
    final Callable<List<AverageMood>> task = new Callable<List<AverageMood>>() {
      public void finalize() {
        query.release();
      }

      @Override
      public List<AverageMood> call() {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final List<AverageMood> _result = new ArrayList<AverageMood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AverageMood _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final OffsetDateTime _tmpDate;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getString(1);
            }
            _tmpDate = DateConverter.toDateTime(_tmp);
            final int _tmpMoodLevel;
            // SQLite's ROUND rounds halves away from zero. Levels 1 and 2 average 1.5, which ROUND
            // turns into 2.0, and getInt reads that as 2.
            _tmpMoodLevel = _cursor.getInt(2);
            _item = new AverageMood(_tmpId,_tmpMoodLevel,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createSingle(task);
  }
}
