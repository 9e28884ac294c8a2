package tracing

import analytics.events5.StandardNamed

/**
 * Names of the performance traces that a flow starts and later marks with a status.
 */
enum class TraceKey(override val standardName: String) : StandardNamed {
    GUARANTEE_PF("success_rate_guarantee_pf"),
}
