/*
 * Writes moods, activities and their join rows through five prepared-statement adapters: three
 * inserts that skip conflicting rows and two updates keyed by id. Every write runs inside a
 * transaction, and assertNotMainThread makes a call on the main thread fail. The upsert methods
 * and insertMoodWithActivities wrap the interface's default bodies, and those bodies' writes join
 * the open transaction. insertMoodBundle chains the two upserts and the join insert, so one
 * failure rolls all of them back together.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.convert.DateConverter
import app.convert.UuidCodec
import dao.MoodActivityJoinDao
import pl.elrono.daily.local.LocalDatabase
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodyActivityJoin

/**
 * Every write method below follows one shape. beginTransaction() runs before the body, and
 * setTransactionSuccessful() runs only after the body returns without throwing. endTransaction() sits
 * in finally, so it runs on every exit path, exceptions included.
 */
class MoodActivityJoinDao_Impl(
  val __db: LocalDatabase
) : MoodActivityJoinDao {
  /**
   * Used by insertMood and insertMoods. The adapter binds and executes the statement once for each
   * Mood it is given.
   */
  val __insertAdapterOfMood: EntityInsertionAdapter<Mood> = object : EntityInsertionAdapter<Mood>(__db) {
    // INSERT OR IGNORE skips a row that breaks a constraint instead of failing the call. nullif(?,
    // 0) turns a rowId of 0 into NULL, so SQLite assigns a fresh id; any other rowId is stored as
    // given.
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `moods` (`user_id`,`title`,`note`,`mood_level`,`date`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

    // Bind indices are 1-based and must follow the column order in c(). A null title, a null note
    // or a null converted date binds SQL NULL.
    public override fun bind(statement: SupportSQLiteStatement, entity: Mood) {
      statement.bindLong(1, entity.userId.toLong())
      if (entity.title == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.title!!)
      }
      if (entity.note == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.note!!)
      }
      // Stores the level's integer value, which MoodLevelConverter.toMoodLevel maps back on read.
      // A value that no level has would make that read throw.
      statement.bindLong(4, entity.moodLevel.value.toLong())
      // The offset stays in the stored text. The readers' strftime calls shift it to UTC before
      // they filter or group.
      val _tmp: String? = DateConverter.fromDateTime(entity.date)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmp)
      }
      val _tmp_1: String? = DateConverter.fromDateTime(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmp_1)
      }
      val _tmp_2: String? = DateConverter.fromDateTime(entity.updatedAt)
      if (_tmp_2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmp_2)
      }
      statement.bindLong(8, entity.rowId.toLong())
    }
  }

  /**
   * Same shape as the mood insert: OR IGNORE drops a row that breaks a constraint, and a rowId of
   * 0 lets SQLite choose the id. The entity's identifier goes into the translation_id column.
   */
  val __insertAdapterOfActivity: EntityInsertionAdapter<Activity> = object : EntityInsertionAdapter<Activity>(__db) {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `activities` (`uuid`,`user_id`,`translation_id`,`ordinal`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

    public override fun bind(statement: SupportSQLiteStatement, entity: Activity) {
      // The UUID is stored as UuidCodec text, and MoodDao_Impl reads it back with
      // UuidCodec.parseUuid.
      val _tmp: String? = UuidCodec.formatUuid(entity.uuid)
      if (_tmp == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, _tmp)
      }
      statement.bindLong(2, entity.userId.toLong())
      if (entity.identifier == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.identifier!!)
      }
      statement.bindLong(4, entity.ordinal.toLong())
      val _tmp_1: String? = DateConverter.fromDateTime(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmp_1)
      }
      val _tmp_2: String? = DateConverter.fromDateTime(entity.updatedAt)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmp_2)
      }
      statement.bindLong(7, entity.rowId.toLong())
    }
  }

  val __insertAdapterOfMoodyActivityJoin: EntityInsertionAdapter<MoodyActivityJoin> = object : EntityInsertionAdapter<MoodyActivityJoin>(__db) {
    // This table has no id column, so no id is assigned here; a row that breaks a constraint is
    // dropped by OR IGNORE.
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `moods_activities_join` (`mood_id`,`activity_id`,`created_at`,`updated_at`) VALUES (?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: MoodyActivityJoin) {
      statement.bindLong(1, entity.moodId.toLong())
      statement.bindLong(2, entity.activityId.toLong())
      val _tmp: String? = DateConverter.fromDateTime(entity.createdAt)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmp)
      }
      val _tmp_1: String? = DateConverter.fromDateTime(entity.updatedAt)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmp_1)
      }
    }
  }

  /**
   * Used by updateMoods. It runs once per Mood and matches the row by that Mood's rowId.
   */
  val __updateAdapterOfMood: EntityDeletionOrUpdateAdapter<Mood> = object : EntityDeletionOrUpdateAdapter<Mood>(__db) {
    // UPDATE OR ABORT undoes this statement's changes and raises an error when a constraint is
    // violated.
    public override fun createQuery(): String =
        "UPDATE OR ABORT `moods` SET `user_id` = ?,`title` = ?,`note` = ?,`mood_level` = ?,`date` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: Mood) {
      statement.bindLong(1, entity.userId.toLong())
      if (entity.title == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, entity.title!!)
      }
      if (entity.note == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.note!!)
      }
      statement.bindLong(4, entity.moodLevel.value.toLong())
      val _tmp: String? = DateConverter.fromDateTime(entity.date)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmp)
      }
      val _tmp_1: String? = DateConverter.fromDateTime(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmp_1)
      }
      val _tmp_2: String? = DateConverter.fromDateTime(entity.updatedAt)
      if (_tmp_2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmp_2)
      }
      // Parameters 8 and 9 both take rowId. Parameter 8 rewrites id to the same value, and 9 picks
      // the row in WHERE, so a rowId with no matching row changes nothing.
      statement.bindLong(8, entity.rowId.toLong())
      statement.bindLong(9, entity.rowId.toLong())
    }
  }

  /**
   * Same shape as the mood update. UPDATE OR ABORT makes a constraint violation throw out of the
   * batch call.
   */
  val __updateAdapterOfActivity: EntityDeletionOrUpdateAdapter<Activity> = object : EntityDeletionOrUpdateAdapter<Activity>(__db) {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `activities` SET `uuid` = ?,`user_id` = ?,`translation_id` = ?,`ordinal` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: Activity) {
      val _tmp: String? = UuidCodec.formatUuid(entity.uuid)
      if (_tmp == null) {
        statement.bindNull(1)
      } else {
        statement.bindString(1, _tmp)
      }
      statement.bindLong(2, entity.userId.toLong())
      if (entity.identifier == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, entity.identifier!!)
      }
      statement.bindLong(4, entity.ordinal.toLong())
      val _tmp_1: String? = DateConverter.fromDateTime(entity.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmp_1)
      }
      val _tmp_2: String? = DateConverter.fromDateTime(entity.updatedAt)
      if (_tmp_2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmp_2)
      }
      // As in the mood update, rowId both rewrites id to the same value and selects the row in
      // WHERE.
      statement.bindLong(7, entity.rowId.toLong())
      statement.bindLong(8, entity.rowId.toLong())
    }
  }

  /**
   * Runs the default body from MoodWriteDao inside the same transaction.
   */
  override fun insertMoodWithActivities(mood: Mood, activityIds: List<Int>): Unit {
    // The inherited body's writes share this transaction. An exception from any of them skips
    // setTransactionSuccessful, so endTransaction rolls all of them back.
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      super@MoodActivityJoinDao_Impl.insertMoodWithActivities(mood, activityIds)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Moods and activities are written before joins, so a join row can refer to rows added in this
   * same call. Each nested call also wraps itself the same way.
   */
  override fun insertMoodBundle(
    moods: List<Mood>,
    activities: List<Activity>,
    joins: List<MoodyActivityJoin>
  ): Unit {
    // Each nested method begins its own transaction, and on Android these nest inside this outer
    // one. If any inner transaction ends without being marked successful, the final endTransaction
    // rolls back the moods, the activities and the joins together.
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      upsertMoods(moods)
      upsertActivities(activities)
      insertMoodActivityJoins(joins)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The statement built here is a DELETE on moods, matching moods.id against the given list.
   */
  override fun deleteMoods(userId: Int, activityIds: List<Int?>): Int {
    // The SQL is rebuilt on every call because the IN list needs one placeholder per entry. With
    // two ids it reads DELETE FROM moods WHERE moods.user_id = ? AND moods.id IN (?,?).
    __db.assertNotSuspendingTransaction()
    val _stringBuilder: StringBuilder = StringBuilder()
    // The user_id condition means an id that belongs to another user is left untouched.
    _stringBuilder.append("DELETE FROM moods WHERE moods.user_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND moods.id IN (")
    val _inputSize: Int = activityIds.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _stmt: String = _stringBuilder.toString()
    __db.assertNotMainThread()
    __db.assertNotSuspendingTransaction()
    val _statement: SupportSQLiteStatement = __db.compileStatement(_stmt)
    // userId binds to parameter 1 and the list entries from 2 onward. With three ids, they take
    // parameters 2, 3 and 4.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, userId.toLong())
    _argIndex = 2
    for (_item: Int? in activityIds) {
      // A null entry binds NULL. In SQL, id IN (NULL) never matches, so that entry removes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindLong(_argIndex, _item.toLong())
      }
      _argIndex++
    }
    __db.assertNotMainThread()
    __db.beginTransaction()
    return try {
      // executeUpdateDelete returns the number of rows removed. Ids with no row for this user add
      // nothing, so the count can be smaller than the list size. For example, three ids with one
      // missing give 2.
      val _result: Int = _statement.executeUpdateDelete()
      _result
        .also { __db.setTransactionSuccessful() }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * insertAndReturnIdsList returns one row id per input activity, in input order.
   */
  open override fun insertActivities(activities: List<Activity>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertAdapterOfActivity.insertAndReturnIdsList(activities)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  open override fun insertMood(mood: Mood): Long {
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      // Returns the new row's id. A Mood whose rowId is 0 gets an id chosen by SQLite through
      // nullif, and the caller learns that id only from this value.
      val _result: Long = __insertAdapterOfMood.insertAndReturnId(mood)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The list form of insertMood. All rows share one transaction, so an exception on any row undoes
   * the rows inserted before it.
   */
  open override fun insertMoods(mood: List<Mood>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertAdapterOfMood.insertAndReturnIdsList(mood)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Delegates to the interface's default body, whose writes run inside this transaction.
   */
  open override fun upsertActivities(activities: List<Activity>): Unit {
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      super@MoodActivityJoinDao_Impl.upsertActivities(activities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same wrapping as upsertActivities, applied to moods.
   */
  open override fun upsertMoods(mood: List<Mood>): Unit {
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      super@MoodActivityJoinDao_Impl.upsertMoods(mood)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Join rows refer to mood and activity ids, so those rows must already exist. insertMoodBundle
   * ensures this by running this insert last.
   */
  open override fun insertMoodActivityJoins(joins: List<MoodyActivityJoin>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertAdapterOfMoodyActivityJoin.insertAndReturnIdsList(joins)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the UPDATE once per activity and sums the changed-row counts. A rowId that
   * matches no row adds 0, so three activities with one missing row return 2.
   */
  open override fun updateActivities(activities: List<Activity>): Int {
    // The total starts at 0 and adds the count from a single batch call.
    var _total: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      _total += __updateAdapterOfActivity.handleMultiple(activities)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The mood form of updateActivities. An OR ABORT failure throws out of handleMultiple, which
   * skips setTransactionSuccessful, so the rows updated earlier in the batch roll back too.
   */
  open override fun updateMoods(activities: List<Mood>): Int {
    var _total: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.assertNotMainThread()
    __db.beginTransaction()
    try {
      _total += __updateAdapterOfMood.handleMultiple(activities)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }
}
