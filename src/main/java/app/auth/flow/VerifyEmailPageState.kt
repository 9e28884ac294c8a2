package app.auth.flow

import t1.b_2

/**
 * By default the skip button shows, the description is empty and the loader is hidden.
 */
data class VerifyEmailPageState(
  val description: b_2 = b_2(""),
  val notificationText: String = "",
  val notificationErrorText: String = "",
  val showSkipButton: Boolean = true,
  val loading: Boolean = false,
  val updatedEmail: String? = null,
  val showOpenVerifyLink: Boolean = false,
  val testUrl: String? = null
)
