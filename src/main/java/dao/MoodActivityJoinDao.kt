package dao

import app.dao.MoodWriteDao

/** The mood write DAO (moods, activities and their joins) as LocalDatabase hands it out. */
interface MoodActivityJoinDao : MoodWriteDao
