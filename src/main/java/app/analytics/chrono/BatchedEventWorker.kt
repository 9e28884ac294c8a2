/*
 * Uploads stored analytics events from a WorkManager job in batches. runUpload calls
 * storage.deleteEvents, fails once the attempt count reaches 2, and otherwise runs sendAllPages on
 * ioDispatcher. sendAllPages reads storage in windows of batchSize and passes each window to
 * sendBatch. sendBatch scrubs every event through eventScrubber, posts the maps to
 * collectV3Endpoint and turns the response or exception into a Result. Failure paths report to
 * trackingGateway, and retry() is the one place that builds a retry result.
 */
package app.analytics.chrono

import analytics.CombinedAnalyticsTracker
import analytics.errors.ChronoEndpointRequestCancelledError
import analytics.errors.ChronoEventScrubberError
import analytics.errors.Tv3BatchError
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics.LogLevel
import app.network.result.ApiResult
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tracking.TrackEventApi

class BatchedEventWorker(
    private val storage: EventStore<ChronoEventEntity>,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val trackingService: TrackEventApi,
    private val collectV3Endpoint: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val batchSize: Int,
    private val eventScrubber: EventSender<ChronoEventEntity, ChronoScrubberResult>
) : UploadWorkerRunner {

    /**
     * Attempt counts 0 and 1 upload, and from 2 on the work fails without sending anything. An
     * exception escaping sendAllPages is logged with the worker name and becomes failure, so the
     * caller never sees it.
     */
    override suspend fun runUpload(workerParameters: WorkerParameters): Result {
        // Runs on every attempt, before the attempt-count check, and on the caller's dispatcher
        // rather than ioDispatcher.
        storage.deleteEvents()

        return when {
            // Give up after two earlier attempts.
            workerParameters.runAttemptCount >= 2 -> {
                Result.failure()
            }
            else -> withContext(ioDispatcher) {
                try {
                    sendAllPages()
                } catch (e: Exception) {
                    trackingGateway.trackEventWithArea(
                        event = AnalyticsEvent2.WORKER_ERROR,
                        area = AnalyticsPages.platformArea,
                        error = e,
                        data = mapOf("worker" to "BatchedEventWorker")
                    )
                    // Any unexpected error ends the work as failed.
                    Result.failure()
                }
            }
        }
    }

    /**
     * Returns success at once when the first query is empty. Otherwise the offset grows by
     * batchSize on each pass. With batchSize 50 the queries start at 0, 50, 100 and so on, until
     * one comes back empty. The success seeded into results keeps the list non-empty.
     */
    private suspend fun sendAllPages() : Result {
        var chunk = storage.queryRange(from = 0, numberOfItems = batchSize)
        if (chunk.isEmpty()) {
            return Result.success()
        }
        val results = mutableListOf(Result.success())
        var to = 0
        while (chunk.isNotEmpty()) {
            val result = sendBatch(chunk)
            results.add(result)

            to += batchSize
            chunk = storage.queryRange(from = to, numberOfItems = batchSize)
        }
        // Return a retry if any batch asked for one, success otherwise.
        return results.find { it == Result.retry() } ?: Result.success()

    }

    /**
     * Hands the chunk to storage.insertEvents and always reports success, so the delivered and
     * server-rejected paths both end as success.
     */
    private suspend fun deleteSentEvents(chunk: List<ChronoEventEntity>): Result {
        storage.insertEvents(chunk)
        return Result.success()
    }

    /**
     * Logs a WORKER_RETRY event tagged with this worker before returning retry, so every retry
     * path is counted.
     */
    private fun retry(): Result {
        trackingGateway.trackEventWithProperties(
            event = AnalyticsEvent2.WORKER_RETRY,
            properties = mapOf("worker" to "BatchedEventWorker")
        )
        return Result.retry()
    }

    /**
     * Gives the Result for one chunk, and sendAllPages collects these results.
     */
    private suspend fun sendBatch(chunk: List<ChronoEventEntity>): Result {
        return try {
            // Scrub sensitive data and map each event into the proper format.
            val scrubbedEvents = chunk.flatMap {
                // Each scrub result adds its event map and its metadata map, skipping whichever is
                // null, so one stored event yields zero, one or two posted maps.
                val scrubResult = eventScrubber.send(it)
                val eventMap = scrubResult.eventMap
                val mediaMap = scrubResult.metadataMap
                listOfNotNull(eventMap, mediaMap)
            }

            val response = trackingService
                .postEventList(
                    url = collectV3Endpoint,
                    // The parsed maps may hold JSON nulls; the body is written as parsed.
                    data = scrubbedEvents as List<Map<String, Any>>,
                ).await()

            when(response) {
                // Delivered: drop the sent events.
                is ApiResult.SuccessResponse -> deleteSentEvents(chunk)
                // Rejected by the server: report it and discard the events.
                is ApiResult.ServerErrorResponse -> {
                    // The report carries the status code and the response body in string form.
                    trackingGateway.trackEventWithProperties(
                        event = Tv3BatchError.INSTANCE,
                        properties = mapOf(
                            "code" to response.code,
                            "message" to response.body.toString()
                        )
                    )
                    deleteSentEvents(chunk)
                }
                // Network error: try again later.
                is ApiResult.NetworkError -> retry()
            }
        } catch (e: Exception) {

            // On a JsonDataException the error is reported and the chunk is still passed to
            // deleteSentEvents. The batch result is then retry, because retry() runs last.
            when (e) {
                is JsonDataException -> {
                    trackingGateway.trackEventWithArea(
                        event = ChronoEventScrubberError.INSTANCE,
                        area = AnalyticsPages.platformArea,
                        error = e
                    )
                    deleteSentEvents(chunk)
                    retry()
                }
                else -> {
                    // Any other failure: report it as a warning and retry.
                    trackingGateway.trackEventWithArea(
                        event = ChronoEndpointRequestCancelledError.INSTANCE,
                        area = AnalyticsPages.platformArea,
                        error = e,
                        logLevel = LogLevel.WARNING
                    )
                    retry()
                }
            }
        }
    }

}
