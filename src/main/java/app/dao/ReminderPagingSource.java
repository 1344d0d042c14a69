/*
 * Turns the rows of a Room query into Reminder objects for a paged list. LimitOffsetDataSource
 * runs the query in limit/offset windows and passes each window's cursor to convertRows.
 * convertRows looks up the column positions by name, then reads every remaining row, sending the
 * nullable text columns through the date and CSV converters before building each Reminder.
 */
package app.dao;

import android.database.Cursor;

import app.convert.DateConverter;
import app.convert.IntListCsv;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import org.threeten.bp.OffsetDateTime;
import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

import pl.elrono.daily.local.entities.Reminder;

public class ReminderPagingSource extends LimitOffsetDataSource<Reminder> {
  public ReminderPagingSource(final DataSource.Factory<Integer, Reminder> sourceFactory,
          final RoomDatabase db, final RoomSQLiteQuery sourceQuery, final boolean inTransaction, final boolean showTempTable,
          final String... tables) {
    super(db, sourceQuery, inTransaction, showTempTable, tables);
  }

  @Override
  public List<Reminder> convertRows(final Cursor cursor) {
    // The column positions are looked up by name once per window, not once per row.
    // getColumnIndexOrThrow throws if a name is absent, so the query must select all eight
    // columns.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
    final int _cursorIndexOfRepeatedWeekdays = CursorUtil.getColumnIndexOrThrow(cursor, "repeated_weekdays");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    // The list is sized to the cursor's row count so it never grows while filling. moveToNext
    // reads from the cursor's current position to its end.
    final List<Reminder> _result = new ArrayList<Reminder>(cursor.getCount());
    while (cursor.moveToNext()) {
      final Reminder _item;
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      final String _tmpTitle;
      // The SQL NULL check runs before getString, so a missing value reaches Reminder as Java
      // null.
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      final OffsetDateTime _tmpDate;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfDate);
      }
      // The date text, or null, is handed to DateConverter to become an OffsetDateTime.
      _tmpDate = DateConverter.INSTANCE.fromDbString(_tmp);
      final boolean _tmpIsEnabled;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsEnabled);
      // enabled is stored as an integer, and any non-zero value counts as true: 1 gives true, 0
      // gives false.
      _tmpIsEnabled = _tmp_1 != 0;
      final List<Integer> _tmpRepeatedWeekdays;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfRepeatedWeekdays)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRepeatedWeekdays);
      }
      // The weekdays are stored as a single comma-separated string and parsed back into a list of
      // integers.
      _tmpRepeatedWeekdays = IntListCsv.parseCsvInts(_tmp_2);
      final OffsetDateTime _tmpCreatedAt;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = DateConverter.INSTANCE.fromDbString(_tmp_3);
      final OffsetDateTime _tmpUpdatedAt;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = DateConverter.INSTANCE.fromDbString(_tmp_4);
      // The id column is not a constructor argument, so it is assigned to rowId after
      // construction.
      _item = new Reminder(_tmpUserId,_tmpTitle,_tmpDate,_tmpIsEnabled,_tmpRepeatedWeekdays,_tmpCreatedAt,_tmpUpdatedAt);
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.rowId = _tmpId;
      _result.add(_item);
    }
    return _result;
  }
}
