package com.eldarix.subscriptions.implementation.manage

/** What the cancel page sends its presenter. */
internal sealed class SubscriptionsCancelEvent {
  /** The form is sent: whether the user wants to cancel, and the reason given. */
  data class Submit(val wantsToCancel: Boolean, val reason: String) : SubscriptionsCancelEvent()

  data class ReasonChanged(val reason: String) : SubscriptionsCancelEvent()

  object Back : SubscriptionsCancelEvent()

  /** Closes the confirmation or error message. */
  object Dismiss : SubscriptionsCancelEvent()

  /** The cancellation is confirmed (or retried after a failure). */
  object Confirm : SubscriptionsCancelEvent()

  /** The user keeps the plan. */
  object Keep : SubscriptionsCancelEvent()
}
