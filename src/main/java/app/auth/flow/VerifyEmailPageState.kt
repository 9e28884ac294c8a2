/*
 * Immutable verify-email page state. Every field has a default, so the no-argument instance is not
 * loading, shows the skip button and hides the open-link action.
 */
package app.auth.flow

import androidx.compose.ui.text.AnnotatedString

data class VerifyEmailPageState(
  val description: AnnotatedString = AnnotatedString(""),
  val notificationText: String = "",
  val notificationErrorText: String = "",
  val showSkipButton: Boolean = true,
  val loading: Boolean = false,
  val updatedEmail: String? = null,
  val showOpenVerifyLink: Boolean = false,
  val testUrl: String? = null
)
