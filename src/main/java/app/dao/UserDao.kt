package app.dao

import dao.UserDao_Impl
import n6.g_2
import pl.elrono.daily.local.entities.User
import v8.k_2
import v8.q_2
import java.util.UUID

public interface UserDao {
  public fun insertOrUpdate(user: User): Unit = UserDaoHelper.insertIfAbsent(this, user)

  public fun observeUser(userId: UUID): g_2<User?>

  object UserDaoHelper {
    // Inserts the user; when the insert is ignored, the user is updated with the current UTC time
    public fun insertIfAbsent(dao: UserDao, user: User) {
      // The cast makes any other UserDao implementation throw ClassCastException here.
      val result: Long = (dao as UserDao_Impl).insertAndGetId(user)
      // A result of -1 is taken as an existing row.
      if (result == -1L) {
        dao.update(user.copy(updatedAt = k_2.now(q_2.of("UTC"))).also { it.rowId = user.rowId })
      }
    }
  }
}
