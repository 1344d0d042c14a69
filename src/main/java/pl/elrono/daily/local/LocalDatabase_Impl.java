package pl.elrono.daily.local;

import android.content.Context;
import android.database.Cursor;

import f1.j_2;
import f1.q_2;
import f1.r_2;

import i1.e_2;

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
import dao.MoodActivityJoinDao_Impl;
import app.dao.MoodDao;
import dao.MoodDao_Impl;
import app.dao.ReminderDao;
import dao.ReminderDao_Impl;
import app.dao.UserDao;
import dao.UserDao_Impl;

/**
 * Builds, opens and checks the schema for users, reminders, moods, moods_fts,
 * moods_activities_join and activities, and hands out one lazily created instance of each DAO.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Each DAO field is volatile so that the unlocked first read in its getter sees either null or
     * a fully built instance.
     */
    public volatile UserDao _userDao;

    public volatile MoodDao _moodDao;

    public volatile MoodActivityJoinDao _moodActivityJoinDao;

    public volatile ActivityDao _activityDao;

    public volatile ReminderDao _reminderDao;

    /**
     * Wires the schema callback into an open helper built from the configuration. It throws
     * IllegalArgumentException before building anything when the configuration has no context.
     */
    @Override
    public j1.c_2 d(f1.c_2 configuration) {
        final r_2 _callback = new r_2(configuration, new r_2.a_2(1) {
            @Override
            public void a(j1.b_2 connection) {
                // Every statement uses IF NOT EXISTS, so running this on a database that already
                // holds some of these objects skips them instead of failing.
                connection.h("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                connection.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_uuid` ON `users` (`uuid`)");
                // Deleting a user cascades here and in moods and activities, and through those
                // into moods_activities_join. For example, removing users.id 5 removes every
                // reminder, mood and activity with user_id 5, plus every join row that points at
                // those moods or activities.
                connection.h("CREATE TABLE IF NOT EXISTS `reminders` (`user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `repeated_weekdays` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.h("CREATE INDEX IF NOT EXISTS `index_reminders_title` ON `reminders` (`title`)");
                connection.h("CREATE INDEX IF NOT EXISTS `index_reminders_user_id` ON `reminders` (`user_id`)");
                connection.h("CREATE TABLE IF NOT EXISTS `moods` (`user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `mood_level` INTEGER NOT NULL, `date` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.h("CREATE INDEX IF NOT EXISTS `index_moods_user_id` ON `moods` (`user_id`)");
                // content=`moods` makes this an external-content FTS4 table. It holds only the
                // full-text index, its docid equals moods.rowid, and the four triggers below are
                // all that keep the index in step with moods.
                connection.h("CREATE VIRTUAL TABLE IF NOT EXISTS `moods_fts` USING FTS4(`title` TEXT NOT NULL, `note` TEXT NOT NULL, content=`moods`)");
                // Index entries are removed BEFORE the row changes because FTS4 must still read
                // the old title and note from moods to know which terms to drop.
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_UPDATE BEFORE UPDATE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_DELETE BEFORE DELETE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                // New values are indexed AFTER the write, so an update becomes a delete of the old
                // entry followed by an insert of the new one under the same rowid.
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_UPDATE AFTER UPDATE ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_INSERT AFTER INSERT ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                // activities is created only further down. SQLite accepts the forward reference
                // because foreign keys are checked when rows change, not when a table is created.
                connection.h("CREATE TABLE IF NOT EXISTS `moods_activities_join` (`mood_id` INTEGER NOT NULL, `activity_id` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`mood_id`, `activity_id`), FOREIGN KEY(`mood_id`) REFERENCES `moods`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`activity_id`) REFERENCES `activities`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.h("CREATE INDEX IF NOT EXISTS `index_moods_activities_join_mood_id` ON `moods_activities_join` (`mood_id`)");
                connection.h("CREATE INDEX IF NOT EXISTS `index_moods_activities_join_activity_id` ON `moods_activities_join` (`activity_id`)");
                connection.h("CREATE TABLE IF NOT EXISTS `activities` (`uuid` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `translation_id` TEXT NOT NULL, `ordinal` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.h("CREATE INDEX IF NOT EXISTS `index_activities_user_id` ON `activities` (`user_id`)");
                // translation_id is unique across the whole table, not per user, so two users can
                // never hold activities with the same translation_id.
                connection.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_translation_id` ON `activities` (`translation_id`)");
                connection.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_uuid` ON `activities` (`uuid`)");
                // The hash written here must equal the first hash string passed to this callback's
                // constructor. Change one and the other must change with it.
                connection.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bb2690c7515b284cee50d8f34540e35')");
            }

            // Drops the six tables, and the triggers on moods go with that table. Afterwards each
            // registered callback is only checked for null, so a null entry throws
            // NullPointerException.
            @Override
            public void b(j1.b_2 connection) {
                connection.h("DROP TABLE IF EXISTS `users`");
                connection.h("DROP TABLE IF EXISTS `reminders`");
                connection.h("DROP TABLE IF EXISTS `moods`");
                connection.h("DROP TABLE IF EXISTS `moods_fts`");
                connection.h("DROP TABLE IF EXISTS `moods_activities_join`");
                connection.h("DROP TABLE IF EXISTS `activities`");
                List<q_2.b_2> mCallbacks = LocalDatabase_Impl.this.f;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LocalDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            // The only effect is a NullPointerException if any registered callback is null.
            @Override
            public void c(j1.b_2 connection) {
                List<q_2.b_2> mCallbacks = LocalDatabase_Impl.this.f;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LocalDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            // The order here matters. The connection is stored first, and foreign keys are
            // switched on before k and the callbacks run, so cascades apply to anything they
            // write. SQLite starts each connection with foreign_keys off, so this must run on
            // every open, not only at creation.
            @Override
            public void d(j1.b_2 connection) {
                LocalDatabase_Impl.this.a = connection;
                connection.h("PRAGMA foreign_keys = ON");
                LocalDatabase_Impl.this.k(connection);
                List<q_2.b_2> mCallbacks = LocalDatabase_Impl.this.f;
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        LocalDatabase_Impl.this.f.get(_i).a(connection);
                    }
                }
            }

            // Re-issues the same four sync triggers as at creation. IF NOT EXISTS leaves existing
            // ones untouched, and the text must stay identical to the copies above.
            @Override
            public void e(j1.b_2 connection) {
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_UPDATE BEFORE UPDATE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_BEFORE_DELETE BEFORE DELETE ON `moods` BEGIN DELETE FROM `moods_fts` WHERE `docid`=OLD.`rowid`; END");
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_UPDATE AFTER UPDATE ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
                connection.h("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_moods_fts_AFTER_INSERT AFTER INSERT ON `moods` BEGIN INSERT INTO `moods_fts`(`docid`, `title`, `note`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`note`); END");
            }

            @Override
            public void f(j1.b_2 connection) {
                i1.c_2.a(connection);
            }

            // Compares each expected table with the one found on the connection. At the first
            // mismatch it returns a failure carrying both descriptions, and tables after it are
            // not checked. It returns true with null only when all six match.
            @Override
            public r_2.b_2 g(
                    j1.b_2 connection) {
                final HashMap<String, e_2.a_2> _columnsUsers = new HashMap<String, e_2.a_2>(7);
                // The arguments follow the CREATE statement. The third is true exactly for NOT
                // NULL columns, so email is false. The fourth is the column's position in the
                // primary key, or 0 when the column is outside it.
                _columnsUsers.put("uuid", new e_2.a_2("uuid", "TEXT", true, 0, null, 1));
                _columnsUsers.put("first_name", new e_2.a_2("first_name", "TEXT", true, 0, null, 1));
                _columnsUsers.put("last_name", new e_2.a_2("last_name", "TEXT", true, 0, null, 1));
                _columnsUsers.put("email", new e_2.a_2("email", "TEXT", false, 0, null, 1));
                _columnsUsers.put("created_at", new e_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsUsers.put("updated_at", new e_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsUsers.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<e_2.b_2> _foreignKeysUsers = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d> _indicesUsers = new HashSet<e_2.d>(1);
                _indicesUsers.add(new e_2.d("index_users_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final e_2 _infoUsers = new e_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                e_2 _existingUsers = e_2.a(connection, "users");
                if (!_infoUsers.equals(_existingUsers)) {
                    return new r_2.b_2(false, "users(pl.elrono.daily.local.entities.User).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
                }
                final HashMap<String, e_2.a_2> _columnsReminders = new HashMap<String, e_2.a_2>(8);
                _columnsReminders.put("user_id", new e_2.a_2("user_id", "INTEGER", true, 0, null, 1));
                _columnsReminders.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsReminders.put("date", new e_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsReminders.put("enabled", new e_2.a_2("enabled", "INTEGER", true, 0, null, 1));
                _columnsReminders.put("repeated_weekdays", new e_2.a_2("repeated_weekdays", "TEXT", true, 0, null, 1));
                _columnsReminders.put("created_at", new e_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsReminders.put("updated_at", new e_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsReminders.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<e_2.b_2> _foreignKeysReminders = new HashSet<e_2.b_2>(1);
                _foreignKeysReminders.add(new e_2.b_2("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<e_2.d> _indicesReminders = new HashSet<e_2.d>(2);
                _indicesReminders.add(new e_2.d("index_reminders_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesReminders.add(new e_2.d("index_reminders_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                final e_2 _infoReminders = new e_2("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
                e_2 _existingReminders = e_2.a(connection, "reminders");
                if (!_infoReminders.equals(_existingReminders)) {
                    return new r_2.b_2(false, "reminders(pl.elrono.daily.local.entities.Reminder).\n Expected:\n" + _infoReminders + "\n Found:\n" + _existingReminders);
                }
                final HashMap<String, e_2.a_2> _columnsMoods = new HashMap<String, e_2.a_2>(8);
                _columnsMoods.put("user_id", new e_2.a_2("user_id", "INTEGER", true, 0, null, 1));
                _columnsMoods.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsMoods.put("note", new e_2.a_2("note", "TEXT", true, 0, null, 1));
                _columnsMoods.put("mood_level", new e_2.a_2("mood_level", "INTEGER", true, 0, null, 1));
                _columnsMoods.put("date", new e_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsMoods.put("created_at", new e_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsMoods.put("updated_at", new e_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsMoods.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<e_2.b_2> _foreignKeysMoods = new HashSet<e_2.b_2>(1);
                _foreignKeysMoods.add(new e_2.b_2("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<e_2.d> _indicesMoods = new HashSet<e_2.d>(1);
                _indicesMoods.add(new e_2.d("index_moods_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                final e_2 _infoMoods = new e_2("moods", _columnsMoods, _foreignKeysMoods, _indicesMoods);
                e_2 _existingMoods = e_2.a(connection, "moods");
                if (!_infoMoods.equals(_existingMoods)) {
                    return new r_2.b_2(false, "moods(pl.elrono.daily.local.entities.Mood).\n Expected:\n" + _infoMoods + "\n Found:\n" + _existingMoods);
                }
                // moods_fts is checked differently from the other tables. Only its column names
                // and the columns parsed from its stored statement are compared, not types, keys
                // or indexes.
                final HashSet<String> _columnsMoodsFts = new HashSet<String>(2);
                _columnsMoodsFts.add("title");
                _columnsMoodsFts.add("note");
                final i1.d _ftsInfoMoodsFts = new i1.d("moods_fts", _columnsMoodsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `moods_fts` USING FTS4(`title` TEXT NOT NULL, `note` TEXT NOT NULL, content=`moods`)");
                final Cursor _fromConnectionCursorMoodsFts = connection.P("PRAGMA table_info(`moods_fts`)");
                final HashSet<String> _fromConnectionMoodsFts = new HashSet<String>();
                try {
                    // The column-count guard avoids looking up "name" on a result that has no
                    // columns at all.
                    if (_fromConnectionCursorMoodsFts.getColumnCount() > 0) {
                        final int _nameIndexMoods_fts = _fromConnectionCursorMoodsFts.getColumnIndex("name");
                        while (_fromConnectionCursorMoodsFts.moveToNext()) {
                            final String _name = _fromConnectionCursorMoodsFts.getString(_nameIndexMoods_fts);
                            _fromConnectionMoodsFts.add(_name);
                        }
                    }
                } finally {
                    // Closed in finally so an exception while reading does not leave the cursor
                    // open.
                    _fromConnectionCursorMoodsFts.close();
                }
                String _createStatement;
                final Cursor _fromConnectionSqlMoodsFts = connection.P("SELECT * FROM sqlite_master WHERE `name` = 'moods_fts'");
                try {
                    if (_fromConnectionSqlMoodsFts.moveToFirst()) {
                        _createStatement = _fromConnectionSqlMoodsFts.getString(_fromConnectionSqlMoodsFts.getColumnIndexOrThrow("sql"));
                    } else {
                        _createStatement = "";
                    }
                } finally {
                    _fromConnectionSqlMoodsFts.close();
                }
                final Set<String> _ftsColumnsMoodsFts = i1.d.a(_createStatement);
                final i1.d _existingMoodsFts = new i1.d("moods_fts", _fromConnectionMoodsFts, _ftsColumnsMoodsFts);
                if (!_ftsInfoMoodsFts.equals(_existingMoodsFts)) {
                    return new r_2.b_2(false, "moods_fts(pl.elrono.daily.local.entities.MoodFts).\n Expected:\n" + _ftsInfoMoodsFts + "\n Found:\n" + _existingMoodsFts);
                }
                final HashMap<String, e_2.a_2> _columnsMoodsActivitiesJoin = new HashMap<String, e_2.a_2>(4);
                // The composite key gives mood_id position 1 and activity_id position 2, in the
                // order of PRIMARY KEY(`mood_id`, `activity_id`).
                _columnsMoodsActivitiesJoin.put("mood_id", new e_2.a_2("mood_id", "INTEGER", true, 1, null, 1));
                _columnsMoodsActivitiesJoin.put("activity_id", new e_2.a_2("activity_id", "INTEGER", true, 2, null, 1));
                _columnsMoodsActivitiesJoin.put("created_at", new e_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsMoodsActivitiesJoin.put("updated_at", new e_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysMoodsActivitiesJoin = new HashSet<e_2.b_2>(2);
                _foreignKeysMoodsActivitiesJoin.add(new e_2.b_2("moods", "CASCADE", "CASCADE", Arrays.asList("mood_id"), Arrays.asList("id")));
                _foreignKeysMoodsActivitiesJoin.add(new e_2.b_2("activities", "CASCADE", "CASCADE", Arrays.asList("activity_id"), Arrays.asList("id")));
                final HashSet<e_2.d> _indicesMoodsActivitiesJoin = new HashSet<e_2.d>(2);
                _indicesMoodsActivitiesJoin.add(new e_2.d("index_moods_activities_join_mood_id", false, Arrays.asList("mood_id"), Arrays.asList("ASC")));
                _indicesMoodsActivitiesJoin.add(new e_2.d("index_moods_activities_join_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
                final e_2 _infoMoodsActivitiesJoin = new e_2("moods_activities_join", _columnsMoodsActivitiesJoin, _foreignKeysMoodsActivitiesJoin, _indicesMoodsActivitiesJoin);
                e_2 _existingMoodsActivitiesJoin = e_2.a(connection, "moods_activities_join");
                if (!_infoMoodsActivitiesJoin.equals(_existingMoodsActivitiesJoin)) {
                    return new r_2.b_2(false, "moods_activities_join(pl.elrono.daily.local.entities.MoodyActivityJoin).\n Expected:\n" + _infoMoodsActivitiesJoin + "\n Found:\n" + _existingMoodsActivitiesJoin);
                }
                final HashMap<String, e_2.a_2> _columnsActivities = new HashMap<String, e_2.a_2>(7);
                _columnsActivities.put("uuid", new e_2.a_2("uuid", "TEXT", true, 0, null, 1));
                _columnsActivities.put("user_id", new e_2.a_2("user_id", "INTEGER", true, 0, null, 1));
                _columnsActivities.put("translation_id", new e_2.a_2("translation_id", "TEXT", true, 0, null, 1));
                _columnsActivities.put("ordinal", new e_2.a_2("ordinal", "INTEGER", true, 0, null, 1));
                _columnsActivities.put("created_at", new e_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsActivities.put("updated_at", new e_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                _columnsActivities.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<e_2.b_2> _foreignKeysActivities = new HashSet<e_2.b_2>(1);
                _foreignKeysActivities.add(new e_2.b_2("users", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("id")));
                final HashSet<e_2.d> _indicesActivities = new HashSet<e_2.d>(3);
                _indicesActivities.add(new e_2.d("index_activities_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
                _indicesActivities.add(new e_2.d("index_activities_translation_id", true, Arrays.asList("translation_id"), Arrays.asList("ASC")));
                _indicesActivities.add(new e_2.d("index_activities_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                final e_2 _infoActivities = new e_2("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
                e_2 _existingActivities = e_2.a(connection, "activities");
                if (!_infoActivities.equals(_existingActivities)) {
                    return new r_2.b_2(false, "activities(pl.elrono.daily.local.entities.Activity).\n Expected:\n" + _infoActivities + "\n Found:\n" + _existingActivities);
                }
                return new r_2.b_2(true, null);
            }
        }, "1bb2690c7515b284cee50d8f34540e35", "3416e884931c939a0078db78c8a0e9f2");
        final Context context = configuration.b;
        final String name = configuration.c;

        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final j1.c_2.b_2 config = new j1.c_2.b_2(context, name, _callback, false, false);
        return configuration.a.b(config);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
        _result.put(UserDao.class, Collections.emptyList());
        _result.put(MoodDao.class, Collections.emptyList());
        _result.put(MoodActivityJoinDao.class, Collections.emptyList());
        _result.put(ActivityDao.class, Collections.emptyList());
        _result.put(ReminderDao.class, Collections.emptyList());
        return _result;
    }

    @Override
    public Set<Class<? extends g1.a_2>> f() {
        // No auto-migration spec classes are registered, so the set is always empty.
        final HashSet<Class<? extends g1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public j_2 c() {
        // moods_fts maps to moods as its content table. The six names passed next match the tables
        // created above and must be kept in step with them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
        _shadowTablesMap.put("moods_fts", "moods");
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new j_2(this, _shadowTablesMap, _viewTables, "users", "reminders", "moods", "moods_fts", "moods_activities_join", "activities");
    }

    @Override
    public List<g1.b_2> e(
            Map<Class<? extends g1.a_2>, g1.a_2> autoMigrationSpecs) {
        // Always an empty list, since no auto-migrations are supplied.
        return Arrays.asList(new g1.b_2[0]);
    }

    /**
     * Double-checked lazy creation: the first read skips the lock once the DAO exists, and the
     * second check under the lock keeps two threads from each building one. Every DAO getter below
     * follows the same pattern.
     */
    @Override
    public ReminderDao reminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        } else {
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
