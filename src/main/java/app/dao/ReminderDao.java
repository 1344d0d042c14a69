package app.dao;

import androidx.paging.DataSource;
import io.reactivex.Maybe;
import pl.elrono.daily.local.entities.Reminder;

public interface ReminderDao {
  long insert(Reminder reminder);

  int update(Reminder reminder);

  int delete(Reminder reminder);

  DataSource.Factory<Integer, Reminder> getRemindersPaged(int userId);

  /**
   * Takes the reminder id first, then the user id, as MoodDao.getMoodAndActivities does.
   */
  Maybe<Reminder> getReminder(int id, int userId);
}
