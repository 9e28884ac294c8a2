/*
 * Pairs a due-date copy and an amount copy as one immutable value.
 */
package app.checkout.adaptiveterms

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class TimelineData(
  val dueDate: AffirmCopy,
  val amount: AffirmCopy
)
