/*
 * Holds the repository, impression DAO and analytics tracker that the batch fetcher, removal
 * mapper and error handler read.
 */
package app.di.factories2

import analytics.CombinedAnalyticsTracker
import com.eldarix.experimentation.models.AXPImpressionDao
import datetime.Clock
import app.experiment.ExperimentationRepository

internal class ImpressionWorkerDependencies(
    val experimentationGateway: ExperimentationRepository,
    val dao: AXPImpressionDao,
    clock: Clock,
    val trackingGateway: CombinedAnalyticsTracker
)
