/*
 * Holds the copy and progress value for a loan's payment progress, as paid and remaining
 * title-and-value pairs.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * progress defaults to 0f and every text field to empty plain text.
 */
data class PaymentProgress(
  val paymentsRemaining: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val progress: Float = 0f,

  val paidTitle: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val paid: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val remainingTitle: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val remaining: AffirmCopy = AffirmCopy.AffirmPlainText(""),
)
