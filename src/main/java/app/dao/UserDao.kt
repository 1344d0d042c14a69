package app.dao

import dao.UserDao_Impl
import io.reactivex.Maybe
import java.util.UUID
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.local.entities.User

public interface UserDao {
  public fun insertOrUpdate(user: User): Unit = UserDaoHelper.insertIfAbsent(this, user)

  public fun observeUser(userId: UUID): Maybe<User?>

  object UserDaoHelper {
    // Inserts the user; when the insert is ignored, the user is updated with the current UTC time
    public fun insertIfAbsent(dao: UserDao, user: User) {
      // The cast makes any other UserDao implementation throw ClassCastException here.
      val result: Long = (dao as UserDao_Impl).insertAndGetId(user)
      // A result of -1 is taken as an existing row.
      if (result == -1L) {
        dao.update(user.copy(updatedAt = OffsetDateTime.now(ZoneId.of("UTC"))).also { it.rowId = user.rowId })
      }
    }
  }
}
