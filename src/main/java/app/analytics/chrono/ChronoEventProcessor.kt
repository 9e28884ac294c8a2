/*
 * Turns tracked items into stored chrono events and periodically asks WorkManager to run the batch
 * worker. The init block starts a ticker in the given scope that enqueues one network-constrained
 * unique job each period after the initial delay. process passes each item through the serializer,
 * the event store and the schema monitor, in that order. Failures on either path are reported
 * through the lazily resolved tracker and are not rethrown.
 */
package app.analytics.chrono

import analytics.CombinedAnalyticsTracker
import analytics.errors.ChronoBatchingError
import analytics.page.AnalyticsPages
import analytics.events5.AnalyticsEvent2 as WorkError
import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.model.EventMetadata
import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.tracking.batching.BatchedEventWorker
import flow.delay.tickerFlow
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.Lazy

public class ChronoEventProcessor(
    private val eventStorage: EventStore<ChronoEventEntity>,
    private val factory: ChronoEventSerializer,
    private val application: Application,
    private val scope: CoroutineScope,
    initialDelayMillis: Long,
    periodMillis: Long,
    private val trackingGateway: Lazy<CombinedAnalyticsTracker>,
    private val schemaMonitor: SchemaMonitor,
) : EventProcessor<IdentifiableItem, EventMetadata> {

    init {
        // On every tick a unique batching job is scheduled.
        tickerFlow(periodMillis, initialDelayMillis)
            .onEach {
                // The tracker is resolved on every tick, before the try, so it is ready for the
                // error report.
                val analyticsProvider = trackingGateway.get()
                val app = application
                try {
                    // getInstance throws IllegalStateException when WorkManager is not
                    // initialized. The catch below reports it as WORK_MANAGER_UNAVAILABLE, and the
                    // ticker carries on with the next tick.
                    val instance = WorkManager.getInstance(app)
                    val connectivityCondition = NetworkType.CONNECTED
                    val constraintsBuilder = Constraints.Builder()
                        .setRequiredNetworkType(connectivityCondition)
                        .build()
                    val oneTimeWorkRequest = OneTimeWorkRequestBuilder<BatchedEventWorker>()
                        .setConstraints(constraintsBuilder)
                        .addTag("one_time_chrono_batch")
                        .build()
                    // KEEP leaves an unfinished job with this name in place and drops the new
                    // request, so fast ticks do not stack up duplicate batches.
                    val existingWorkPolicy = ExistingWorkPolicy.KEEP
                    instance.enqueueUniqueWork(
                        "one_time_chrono_batch",
                        existingWorkPolicy,
                        Collections.singletonList(oneTimeWorkRequest),
                    )
                } catch (exception: Exception) {
                    analyticsProvider.trackEventWithArea(
                        WorkError.WORK_MANAGER_UNAVAILABLE,
                        AnalyticsPages.platformArea,
                        exception,
                    )
                }
            }
            .launchIn(scope)
    }

    /**
     * The entity is stored before validation, so a validation failure still leaves it saved, while
     * a serialize failure stores nothing. Exceptions from these steps are reported with the item's
     * subtitle as a breadcrumb.
     */
    private suspend fun processEvent(event: IdentifiableItem, metadata: EventMetadata?) {
        try {
            val serializedEvent = factory.serialize(event, metadata)
            eventStorage.store(serializedEvent)
            schemaMonitor.validate(serializedEvent)
        } catch (exception: Exception) {
            val analyticsProvider = trackingGateway.get()
            val breadcrumb = mapOf("chrono_event_name" to event.subtitle)
            analyticsProvider.trackEventWithArea(
                ChronoBatchingError.INSTANCE,
                AnalyticsPages.platformArea,
                exception,
                data = breadcrumb,
            )
        }
    }

    override suspend fun process(event: IdentifiableItem, metadata: EventMetadata?) {
        processEvent(event, metadata)
    }
}
