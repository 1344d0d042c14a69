package app.dao;

import n6.g_2;
import pl.elrono.daily.local.entities.Reminder;

public interface ReminderDao {
  long insert(Reminder reminder);

  int update(Reminder reminder);

  int delete(Reminder reminder);

  c1.d.b_2<Integer, Reminder> getRemindersPaged(int userId);

  /**
   * Takes the user id first, then the reminder id, the reverse of MoodDao.getMoodAndActivities.
   */
  g_2<Reminder> getReminder(int userId, int id);
}
