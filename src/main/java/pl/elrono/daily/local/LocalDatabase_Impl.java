/*
 * Builds and opens the app's local SQLite schema through Room. The schema has users, reminders,
 * moods, a full-text index over mood titles and notes, activities, and a join table linking moods
 * to activities. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create the
 * tables, drop them, validate them, and keep the FTS sync triggers in place around migrations. The
 * remaining overrides give Room the table list for change tracking, plus empty sets of type
 * converters and auto-migrations. The five DAO getters each create their DAO once, on first call,
 * and share it afterwards.
 */
package pl.elrono.daily.local;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dao.ActivityDao;
import dao.ActivityDao_Impl;
import dao.MoodActivityJoinDao;
import app.dao.MoodActivityJoinDao_Impl;
import app.dao.MoodDao;
import app.dao.MoodDao_Impl;
import app.dao.ReminderDao;
import dao.ReminderDao_Impl;
import app.dao.UserDao;
import dao.UserDao_Impl;

/**
 * Concrete Room database. Every DAO it hands out is built with this instance, so all of them share
 * the one open helper and invalidation tracker.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Cache for userDao(). It is volatile so that a thread reading it outside the lock sees a
     * fully constructed DAO. The other four DAO fields below work the same way.
     */
    public volatile UserDao _userDao;

    public volatile MoodDao _moodDao;

    public volatile MoodActivityJoinDao _moodActivityJoinDao;

    public volatile ActivityDao _activityDao;

    public volatile ReminderDao _reminderDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version. The first string after the delegate
        // matches the identity hash that createAllTables writes into room_master_table;
        // RoomOpenHelper compares that stored hash with the one given here when it opens the
        // database. Changing the schema without keeping the two in step makes opening fail.
        final RoomOpenHelper _callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase connection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Unique index: inserting a second user with an existing uuid fails with a
                // constraint error.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_uuid` ON `users` (`uuid`)");
                // Both ON DELETE CASCADE and ON UPDATE CASCADE point at users.id. Deleting a user
                // removes that user's reminders, and changing a user's id rewrites their user_id
                // values. This happens only while foreign keys are on, which onOpen sets.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `repeated_weekdays` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_title` ON `reminders` (`title`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_user_id` ON `reminders` (`user_id`)");
                // id is INTEGER PRIMARY KEY, so it is the rowid. The FTS triggers below rely on
                // this: moods_fts docid equals moods.id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `moods` (`user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `mood_level` INTEGER NOT NULL, `date` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_moods_user_id` ON `moods` (`user_id`)");
                // External-content FTS4 table. It holds only the search index for title and note
                // and reads the text back from moods by rowid, so it must be kept in step by the
                // four triggers that follow.
                connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `moods_fts` USING FTS4(`title` TEXT NOT NULL, `note` TEXT NOT NULL, content=`moods`)");
                // The BEFORE UPDATE and BEFORE DELETE triggers remove a row's old index entry
                // while the old text is still in moods, which an external-content FTS4 table needs
                // in order to find the tokens to remove. The AFTER triggers then index the new
                // text. For example, editing the note of mood 5 deletes docid 5 from the index and
                // then re-inserts docid 5 with the new title and note.
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_UPDATE BEFORE UPDATE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_DELETE BEFORE DELETE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_UPDATE AFTER UPDATE ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_INSERT AFTER INSERT ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                // The composite primary key allows each mood–activity pair only once; inserting
                // the same pair twice fails. Deleting either the mood or the activity cascades and
                // removes the link row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `moods_activities_join` (`mood_id` INTEGER NOT NULL, `activity_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`mood_id`, `activity_id`), FOREIGN KEY(`mood_id`) REFERENCES `moods`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`activity_id`) REFERENCES `activities`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_moods_activities_join_mood_id` ON `moods_activities_join` (`mood_id`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_moods_activities_join_activity_id` ON `moods_activities_join` (`activity_id`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`uuid` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `translation_id` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_activities_user_id` ON `activities` (`user_id`)");
                // This unique index is on translation_id alone, not paired with user_id. Two
                // activity rows cannot share a translation_id even when they belong to different
                // users.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_translation_id` ON `activities` (`translation_id`)");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_uuid` ON `activities` (`uuid`)");
                // Room's bookkeeping table. Row 42 holds the identity hash that RoomOpenHelper
                // checks on later opens.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bb2690c7515b284cee50d8f34540e35')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase connection) {
                connection.execSQL("DROP TABLE IF EXISTS `users`");
                connection.execSQL("DROP TABLE IF EXISTS `reminders`");
                connection.execSQL("DROP TABLE IF EXISTS `moods`");
                connection.execSQL("DROP TABLE IF EXISTS `moods_fts`");
                connection.execSQL("DROP TABLE IF EXISTS `moods_activities_join`");
                connection.execSQL("DROP TABLE IF EXISTS `activities`");
                List<RoomDatabase.Callback> mCallbacks = LocalDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LocalDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase connection) {
                List<RoomDatabase.Callback> mCallbacks = LocalDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LocalDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase connection) {
                LocalDatabase_Impl.this.mDatabase = connection;
                connection.execSQL("PRAGMA foreign_keys = ON");
                // Sets up Room's change tracking on this connection before user callbacks run, so
                // observers registered from onOpen already see writes.
                LocalDatabase_Impl.this.internalInitInvalidationTracker(connection);
                List<RoomDatabase.Callback> mCallbacks = LocalDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Hands the fully prepared connection to each registered callback, in
                        // registration order.
                        LocalDatabase_Impl.this.mCallbacks.get(_i).onOpen(connection);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase connection) {
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_UPDATE BEFORE UPDATE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_DELETE BEFORE DELETE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_UPDATE AFTER UPDATE ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_INSERT AFTER INSERT ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase connection) {
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(7);
                // The Column arguments are: name, declared type, not-null flag, position in the
                // primary key, default value, and a source flag. A key position of 0 means the
                // column is not part of the primary key.
                _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                // email is nullable (false), which matches the missing NOT NULL in the CREATE
                // statement. A mismatch here would fail validation.
                _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                // Position 1 marks id as the first and only primary key column.
                _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // users references no other table, so it expects no foreign keys at all.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
                // The Index arguments are: name, unique flag, columns, and sort order per column.
                // true here matches the CREATE UNIQUE INDEX on uuid.
                _indicesUsers.add(new TableInfo.Index("index_users_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // Reads the live columns, foreign keys and indices of users from the connection.
                // equals then compares them all against the expected description built above.
                TableInfo _existingUsers = TableInfo.read(connection, "users");
                if (!_infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(pl.elrono.daily.local.entities.User).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
                }
                final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(8);
                _columnsReminders.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsReminders.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsReminders.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsReminders.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                _columnsReminders.put("repeated_weekdays", new TableInfo.Column("repeated_weekdays", "TEXT", true, 0, null, 1));
                _columnsReminders.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsReminders.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                _columnsReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(1);
                // The ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE
                // action, local columns, and referenced columns. They must match the CASCADE
                // clauses in createAllTables.
                _foreignKeysReminders.add(new TableInfo.ForeignKey("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(2);
                _indicesReminders.add(new TableInfo.Index("index_reminders_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesReminders.add(new TableInfo.Index("index_reminders_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
                TableInfo _existingReminders = TableInfo.read(connection, "reminders");
                if (!_infoReminders.equals(_existingReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminders(pl.elrono.daily.local.entities.Reminder).\n Expected:\n" + _infoReminders + "\n Found:\n" + _existingReminders);
                }
                final HashMap<String, TableInfo.Column> _columnsMoods = new HashMap<String, TableInfo.Column>(8);
                _columnsMoods.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsMoods.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsMoods.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                _columnsMoods.put("mood_level", new TableInfo.Column("mood_level", "INTEGER", true, 0, null, 1));
                _columnsMoods.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsMoods.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsMoods.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                _columnsMoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoods = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysMoods.add(new TableInfo.ForeignKey("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMoods = new HashSet<TableInfo.Index>(1);
                _indicesMoods.add(new TableInfo.Index("index_moods_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                final TableInfo _infoMoods = new TableInfo("moods", _columnsMoods, _foreignKeysMoods, _indicesMoods);
                TableInfo _existingMoods = TableInfo.read(connection, "moods");
                if (!_infoMoods.equals(_existingMoods)) {
                    return new RoomOpenHelper.ValidationResult(false, "moods(pl.elrono.daily.local.entities.Mood).\n Expected:\n" + _infoMoods + "\n Found:\n" + _existingMoods);
                }
                // An FTS virtual table cannot be described by TableInfo. It is checked instead by
                // its column names plus the options taken from its CREATE statement, such as
                // content=`moods`.
                final HashSet<String> _columnsMoodsFts = new HashSet<String>(2);
                _columnsMoodsFts.add("title");
                _columnsMoodsFts.add("note");
                final FtsTableInfo _ftsInfoMoodsFts = new FtsTableInfo("moods_fts", _columnsMoodsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `moods_fts` USING FTS4(`title` TEXT NOT NULL, `note` TEXT NOT NULL, content=`moods`)");
                // table_info returns one row per column. If moods_fts is missing, the cursor
                // yields no names, and the set stays empty.
                final Cursor _fromConnectionCursorMoodsFts = connection.query("PRAGMA table_info(`moods_fts`)");
                final HashSet<String> _fromConnectionMoodsFts = new HashSet<String>();
                try {
                    // Guards against a result with no columns, in which case
                    // getColumnIndex("name") would have nothing to find.
                    if (_fromConnectionCursorMoodsFts.getColumnCount() > 0) {
                        final int _nameIndexMoods_fts = _fromConnectionCursorMoodsFts.getColumnIndex("name");
                        while (_fromConnectionCursorMoodsFts.moveToNext()) {
                            final String _name = _fromConnectionCursorMoodsFts.getString(_nameIndexMoods_fts);
                            _fromConnectionMoodsFts.add(_name);
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    _fromConnectionCursorMoodsFts.close();
                }
                String _createStatement;
                // Fetches the stored CREATE statement for moods_fts, so the FTS options on disk
                // can be compared with the expected ones.
                final Cursor _fromConnectionSqlMoodsFts = connection.query("SELECT * FROM sqlite_master WHERE `name` = 'moods_fts'");
                try {
                    if (_fromConnectionSqlMoodsFts.moveToFirst()) {
                        _createStatement = _fromConnectionSqlMoodsFts.getString(_fromConnectionSqlMoodsFts.getColumnIndexOrThrow("sql"));
                    } else {
                        _createStatement = "";
                    }
                } finally {
                    _fromConnectionSqlMoodsFts.close();
                }
                final FtsTableInfo _existingMoodsFts = new FtsTableInfo("moods_fts", _fromConnectionMoodsFts, _createStatement);
                if (!_ftsInfoMoodsFts.equals(_existingMoodsFts)) {
                    return new RoomOpenHelper.ValidationResult(false, "moods_fts(pl.elrono.daily.local.entities.MoodFts).\n Expected:\n" + _ftsInfoMoodsFts + "\n Found:\n" + _existingMoodsFts);
                }
                final HashMap<String, TableInfo.Column> _columnsMoodsActivitiesJoin = new HashMap<String, TableInfo.Column>(4);
                // Key positions 1 and 2 mirror PRIMARY KEY(`mood_id`, `activity_id`). Swapping
                // them would make validation fail against the created table.
                _columnsMoodsActivitiesJoin.put("mood_id", new TableInfo.Column("mood_id", "INTEGER", true, 1, null, 1));
                _columnsMoodsActivitiesJoin.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 2, null, 1));
                _columnsMoodsActivitiesJoin.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsMoodsActivitiesJoin.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoodsActivitiesJoin = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysMoodsActivitiesJoin.add(new TableInfo.ForeignKey("moods", "CASCADE", "CASCADE", Arrays.asList("mood_id"), Arrays.asList("id")));
                // Second foreign key of the join table, pointing at activities.id with the same
                // cascade rules as the link to moods.
                _foreignKeysMoodsActivitiesJoin.add(new TableInfo.ForeignKey("activities", "CASCADE", "CASCADE", Arrays.asList("activity_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMoodsActivitiesJoin = new HashSet<TableInfo.Index>(2);
                _indicesMoodsActivitiesJoin.add(new TableInfo.Index("index_moods_activities_join_mood_id", false, Arrays.asList("mood_id"), Arrays.asList("ASC")));
                _indicesMoodsActivitiesJoin.add(new TableInfo.Index("index_moods_activities_join_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
                final TableInfo _infoMoodsActivitiesJoin = new TableInfo("moods_activities_join", _columnsMoodsActivitiesJoin, _foreignKeysMoodsActivitiesJoin, _indicesMoodsActivitiesJoin);
                TableInfo _existingMoodsActivitiesJoin = TableInfo.read(connection, "moods_activities_join");
                if (!_infoMoodsActivitiesJoin.equals(_existingMoodsActivitiesJoin)) {
                    return new RoomOpenHelper.ValidationResult(false, "moods_activities_join(pl.elrono.daily.local.entities.MoodyActivityJoin).\n Expected:\n" + _infoMoodsActivitiesJoin + "\n Found:\n" + _existingMoodsActivitiesJoin);
                }
                final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(7);
                _columnsActivities.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsActivities.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                _columnsActivities.put("translation_id", new TableInfo.Column("translation_id", "TEXT", true, 0, null, 1));
                _columnsActivities.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, 1));
                _columnsActivities.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsActivities.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                _columnsActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysActivities.add(new TableInfo.ForeignKey("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(3);
                _indicesActivities.add(new TableInfo.Index("index_activities_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                // Expected as unique, matching the CREATE UNIQUE INDEX on translation_id.
                _indicesActivities.add(new TableInfo.Index("index_activities_translation_id", true, Arrays.asList("translation_id"), Arrays.asList("ASC")));
                _indicesActivities.add(new TableInfo.Index("index_activities_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
                TableInfo _existingActivities = TableInfo.read(connection, "activities");
                if (!_infoActivities.equals(_existingActivities)) {
                    return new RoomOpenHelper.ValidationResult(false, "activities(pl.elrono.daily.local.entities.Activity).\n Expected:\n" + _infoActivities + "\n Found:\n" + _existingActivities);
                }
                // Reached only when all six tables matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1bb2690c7515b284cee50d8f34540e35", "3416e884931c939a0078db78c8a0e9f2");
        // The Context and database name come from the configuration that Room's builder assembled.
        final Context context = configuration.context;
        final String name = configuration.name;

        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Passes the name and the delegate-backed callback to the SupportSQLite layer. A null name
        // gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_callback).build();
        // The factory in the configuration decides the concrete SQLite helper that is returned.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
        _result.put(UserDao.class, Collections.emptyList());
        _result.put(MoodDao.class, Collections.emptyList());
        _result.put(MoodActivityJoinDao.class, Collections.emptyList());
        _result.put(ActivityDao.class, Collections.emptyList());
        _result.put(ReminderDao.class, Collections.emptyList());
        return _result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set: no auto-migration spec classes are required.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Maps moods_fts to its content table moods. The tracker then watches moods on behalf of
        // anyone observing moods_fts, since moods_fts itself only changes through the triggers on
        // moods.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
        _shadowTablesMap.put("moods_fts", "moods");
        // Empty: the schema defines no views.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists every table the tracker can report changes for. Adding a table to the schema
        // without adding it here leaves observers of that table without notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "reminders", "moods", "moods_fts", "moods_activities_join", "activities");
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations; any version upgrade must come from migrations supplied to Room's
        // builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public ReminderDao reminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        } else {
            // All five getters lock on this same instance, so the first creation of one DAO
            // briefly blocks the first creation of any other.
            synchronized(this) {
                if(_reminderDao == null) {
                    _reminderDao = new ReminderDao_Impl(this);
                }
                return _reminderDao;
            }
        }
    }

    @Override
    public MoodDao moodDao() {
        if (_moodDao != null) {
            return _moodDao;
        } else {
            synchronized(this) {
                if(_moodDao == null) {
                    _moodDao = new MoodDao_Impl(this);
                }
                return _moodDao;
            }
        }
    }

    @Override
    public MoodActivityJoinDao moodActivityJoinDao() {
        if (_moodActivityJoinDao != null) {
            return _moodActivityJoinDao;
        } else {
            synchronized(this) {
                if(_moodActivityJoinDao == null) {
                    _moodActivityJoinDao = new MoodActivityJoinDao_Impl(this);
                }
                return _moodActivityJoinDao;
            }
        }
    }

    @Override
    public ActivityDao activityDao() {
        if (_activityDao != null) {
            return _activityDao;
        } else {
            synchronized(this) {
                if(_activityDao == null) {
                    _activityDao = new ActivityDao_Impl(this);
                }
                return _activityDao;
            }
        }
    }

    @Override
    public UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
