package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

// SupportSQLiteStatement's members under the minified names MoodDaoImpl calls them by
fun SupportSQLiteStatement.A(index: Int, value: Long) = bindLong(index, value)

fun SupportSQLiteStatement.l(index: Int) = bindNull(index)

fun SupportSQLiteStatement.i(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteStatement.j(): Int = executeUpdateDelete()

// The insert and update adapters' members under the minified names MoodDaoImpl calls them by
fun <T> EntityInsertionAdapter<T>.i(entity: T): Long = insertAndReturnId(entity)

fun <T> EntityInsertionAdapter<T>.j(entities: Collection<T>): List<Long> = insertAndReturnIdsList(entities)

fun <T> EntityDeletionOrUpdateAdapter<T>.g(entities: Iterable<T>): Int = handleMultiple(entities)
