package dao

import app.dao.MoodRepository

/** The mood write DAO (moods, activities and their joins) as LocalDatabase hands it out. */
interface MoodActivityJoinDao : MoodRepository
