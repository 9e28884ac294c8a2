package app.analytics.guarantee

/**
 * The steps of a guarantee flow that its tracker reports: the income prompt shown, submitted or
 * skipped, and the jaldelin result shown or closed.
 */
interface GuaranteePfTracker {
  fun onPromptImpressed()

  fun onPromptSubmitted()

  fun onPromptDismissed()

  fun onJaldelinImpressed()

  fun onJaldelinDismissed()
}
