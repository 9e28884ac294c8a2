package app.messaging2

/** Sends the messaging token in the background once it is due (MessagingTokenScheduler). */
interface BackgroundTask {
  fun enqueueMessagingTokenIfDue()

  /** The form that the user setup calls once the user is populated. */
  fun schedule() = enqueueMessagingTokenIfDue()
}
