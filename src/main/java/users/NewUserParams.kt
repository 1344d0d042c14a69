/*
 * Inputs for creating a user; names default to empty, email to null.
 */
package users

class NewUserParams(
    val firstName: String = "",
    val lastName: String = "",
    val email: String? = null
)
