/*
 * Turns each page of rows from a supplied SQL query into MoodAndActivities items, with paging
 * handled by Room's LimitOffsetDataSource. convertRows walks the cursor twice. The first pass
 * gathers every non-null row id into a map of empty activity lists, and the DAO's loadActivities
 * is then called with that map. The second pass builds a Mood from each row and attaches the list
 * stored under that row's id.
 */
package app.dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.MoodLevelConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.collection.LongSparseArray;
import pl.elrono.daily.local.entities.Activity;
import pl.elrono.daily.local.entities.Mood;
import pl.elrono.daily.local.entities.MoodAndActivities;
import pl.elrono.daily.local.entities.MoodLevel;
import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MoodActivitiesDataSource extends
    LimitOffsetDataSource<MoodAndActivities> {

  /**
   * Kept so convertRows can call loadActivities on it for each page.
   */
  public final MoodDao_Impl dao;

  public MoodActivitiesDataSource(MoodDao_Impl dao,
      RoomDatabase db,
      SupportSQLiteQuery query,
      boolean inTransaction,
      boolean countingEnabled, String... tables) {
    // createStatement is static because it has to run before super, and the superclass receives
    // the statement it builds.
    super(db, createStatement(query), inTransaction, countingEnabled, tables);
    this.dao = dao;
  }

  private static RoomSQLiteQuery createStatement(SupportSQLiteQuery query) {
    final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery
        .acquire(query.getSql(), query.getArgCount());
    // The acquired statement starts with only the SQL text and argument count, and bindTo copies
    // the query's arguments into it.
    query.bindTo(roomSQLiteQuery);
    return roomSQLiteQuery;
  }

  @Override
  public List<MoodAndActivities> convertRows(final Cursor cursor) {
    // getColumnIndex gives -1 for a column the query does not return, which is why each later read
    // checks for -1 first.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfMoodLevel = CursorUtil.getColumnIndex(cursor, "mood_level");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "id");
    // Maps a mood row id to its activity list; the capacity of 10 is only an initial size, and the
    // map grows as needed.
    final LongSparseArray<ArrayList<Activity>> _collectionActivity = new LongSparseArray<>(10);
    // Rows that repeat an id share one list, and rows with a null id get no entry.
    while(cursor.moveToNext()) {
      final long _tmpKey;
      if (!cursor.isNull(_cursorIndexOfRowId)) {
        _tmpKey = cursor.getLong(_cursorIndexOfRowId);
        ArrayList<Activity> _tmpRelation = _collectionActivity.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<>();
          _collectionActivity.put(_tmpKey, _tmpRelation);
        }
      }
    }
    // Rewinds to before the first row so the second loop starts again at row 0; without this it
    // would find the cursor already exhausted and return an empty list.
    cursor.moveToPosition(-1);
    // Receives the lists that the second pass later takes from the same map, keyed by row id.
    dao.loadActivities(_collectionActivity);
    final List<MoodAndActivities> _result = new ArrayList<MoodAndActivities>(cursor.getCount());
    while(cursor.moveToNext()) {
      final MoodAndActivities _item;
      final Mood _tmpMood;
      // A Mood is built only if at least one mapped column is present and non-null. Otherwise the
      // mood is null, but an item is still added for the row.
      if (!((_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfNote == -1 || cursor.isNull(_cursorIndexOfNote)) && (_cursorIndexOfMoodLevel == -1 || cursor.isNull(_cursorIndexOfMoodLevel)) && (_cursorIndexOfDate == -1 || cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfCreatedAt == -1 || cursor.isNull(_cursorIndexOfCreatedAt)) && (_cursorIndexOfUpdatedAt == -1 || cursor.isNull(_cursorIndexOfUpdatedAt)) && (_cursorIndexOfRowId == -1 || cursor.isNull(_cursorIndexOfRowId)))) {
        final int _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          // A missing user_id column gives 0 rather than failing.
          _tmpUserId = 0;
        }
        else {
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursorIndexOfTitle == -1) {
          _tmpTitle = null;
        } else {
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
        }
        final String _tmpNote;
        if (_cursorIndexOfNote == -1) {
          _tmpNote = null;
        } else {
          if (cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = cursor.getString(_cursorIndexOfNote);
          }
        }
        final MoodLevel _tmpMoodLevel;
        if (_cursorIndexOfMoodLevel == -1) {
          _tmpMoodLevel = null;
        } else {
          _tmpMoodLevel = MoodLevelConverter.toMoodLevel(cursor.getInt(_cursorIndexOfMoodLevel));
        }
        final OffsetDateTime _tmpDate;
        if (_cursorIndexOfDate == -1) {
          _tmpDate = null;
        } else {
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDate);
          }
          // A null date string is passed on to the converter, which decides what a missing date
          // becomes.
          _tmpDate = DateConverter.toDateTime(_tmp);
        }
        final OffsetDateTime _tmpCreatedAt;
        if (_cursorIndexOfCreatedAt == -1) {
          _tmpCreatedAt = null;
        } else {
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDateTime(_tmp_1);
        }
        final OffsetDateTime _tmpUpdatedAt;
        if (_cursorIndexOfUpdatedAt == -1) {
          _tmpUpdatedAt = null;
        } else {
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDateTime(_tmp_2);
        }
        _tmpMood = new Mood(_tmpUserId,_tmpTitle,_tmpNote,_tmpMoodLevel,_tmpDate,_tmpCreatedAt,_tmpUpdatedAt);
        if (_cursorIndexOfRowId != -1) {
          // rowId is not a constructor argument, so it is set afterwards. It is read here as an
          // int, but as a long for the map key.
          _tmpMood.rowId = cursor.getInt(_cursorIndexOfRowId);
        }
      } else {
        _tmpMood = null;
      }
      ArrayList<Activity> _tmpActivitiesCollection = null;
      final long _tmpKey_1;
      if (!cursor.isNull(_cursorIndexOfRowId)) {
        _tmpKey_1 = cursor.getLong(_cursorIndexOfRowId);
        _tmpActivitiesCollection = _collectionActivity.get(_tmpKey_1);
      }
      // A null row id, or an id with no map entry, gets a fresh empty list, so no item ever has
      // null activities.
      if (_tmpActivitiesCollection == null) {
        _tmpActivitiesCollection = new ArrayList<Activity>();
      }
      _item = new MoodAndActivities();
      _item.mood = _tmpMood;
      _item.setActivities(_tmpActivitiesCollection);
      _result.add(_item);
    }
    return _result;
  }
}
