/*
 * Bundles an experiment registry, a clock and a mutable last-refresh time with a one-minute
 * refresh interval constant.
 */
package app.loans

import app.featureflags2.ExperimentRegistry
import datetime.Clock
import datetime.minutesToMillis

class LoanRefreshPolicy(
    val experimentation: ExperimentRegistry,
    val clock: Clock
) {
    var lastRefreshMillis: Long = 0L

    companion object {
        val REFRESH_INTERVAL: Long = minutesToMillis(1)
    }

}
