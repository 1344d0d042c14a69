package app.dao

import androidx.sqlite.db.SupportSQLiteStatement

// SupportSQLiteStatement's members under the minified names MoodDaoImpl calls them by
fun SupportSQLiteStatement.A(index: Int, value: Long) = bindLong(index, value)

fun SupportSQLiteStatement.l(index: Int) = bindNull(index)

fun SupportSQLiteStatement.i(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteStatement.j(): Int = executeUpdateDelete()
