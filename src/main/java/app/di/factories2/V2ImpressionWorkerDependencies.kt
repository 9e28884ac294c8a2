/*
 * Holds the repository, V2 impression DAO and analytics tracker that the V2 fetcher, removal
 * mapper and error handler read.
 */
package app.di.factories2

import analytics.CombinedAnalyticsTracker
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao
import datetime.Clock
import app.experiment.ExperimentationRepository

internal class V2ImpressionWorkerDependencies(
    val experimentationGateway: ExperimentationRepository,
    val dao: AXPV2ImpressionDao,
    clock: Clock,
    val trackingGateway: CombinedAnalyticsTracker
)
