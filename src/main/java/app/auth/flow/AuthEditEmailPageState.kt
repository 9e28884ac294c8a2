/*
 * Immutable UI state for the edit-email page, which by default is empty, has no errors and is not
 * loading.
 */
package app.auth.flow

data class AuthEditEmailPageState(
  val email: String = "",
  val errorNotificationText: String = "",
  val errorInputValue: Boolean = false,
  val loading: Boolean = false,
)
