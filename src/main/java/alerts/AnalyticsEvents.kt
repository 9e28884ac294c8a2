package alerts

/**
 * The success-rate monitor of a flow: each member sends one success or failure event of the flow
 * through the analytics tracker (analytics.dplus.CardHelpAnalyticsTracker).
 */
interface AnalyticsEvents {
  fun logOpen()
  fun logClose()

  /** Only flowAri and atStep must be given. The other four values may be null. */
  fun logError(
    httpStatus: Int?,
    flowAri: String,
    atStep: String,
    errorMessage: String?,
    errorCode: String?,
    errorType: String?,
  )

  fun logStart()
  fun logComplete()
  fun logCancel()
  fun logRetry()
  fun logSkip()
  fun logView()
  fun logTap()

  fun logMetrics(
    flowAri: String?,
    totalOnboardingTimeMs: Long?,
    totalPhaseTimeMs: Long?,
    phaseCount: Int?,
    phaseBreakdown: Map<String, Long>?,
  )

  fun logReset()

  /** A flow the user left: its ari and the step it was left at. */
  fun logProperty(flowAri: String, cancelStep: String)

  fun logBack()
  fun logDismiss()
  fun logFinish()

  object AnalyticsEventDefaults {
    /**
     * Every logMetrics parameter is nullable, so passing all nulls is valid and sends no
     * context, timings or metadata.
     */
    @JvmStatic
    fun logDefault(analyticsEvents: AnalyticsEvents) {
      analyticsEvents.logMetrics(null, null, null, null, null)
    }
  }
}
