/*
 * Pairs a loan's timeline events with an optional message.
 */
package app.ui2

import com.eldarix.loans.network.purchaseManagement.ScheduleMessageData
import com.eldarix.loans.network.purchaseManagement.TimelineEvent

/**
 * By default there are no events and the message is null.
 */
data class LoanTimeline(
  val events: List<TimelineEvent> = listOf(),
  val timelineMessage: ScheduleMessageData? = null
)
