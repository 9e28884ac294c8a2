/*
 * Loads the TelnoLix through the cache's Rx stream and turns each outcome into a
 * FetchTelnoLixResult. The stream is narrowed to one item, passed through rxPoll's retry with
 * maxRetries = 1, and mapped by ApiResult variant: a success becomes Success, and network or
 * server errors become Error. A span is stored in a local variable shared by the lambdas so the
 * map step can set its status. Failures are reported to analytics, and anything still failing
 * after the retry is mapped by FetchTelnoLixErrorMapper.
 */
package com.eldarix.central.startup.actions

import analytics.CombinedAnalyticsTracker
import app.analytics.event.StateMachineDurationTraceEvent
import app.analytics.event.TelnolixFetchFailEvent
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.startup2.FetchTelnoLixAction
import app.startup2.FetchTelnoLixErrorMapper
import app.telnolix.cache.TelnoLixCache
import com.eldarix.network.response.ApiServerError
import retrofit2.Response
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Fetches the TelnoLix from the network file cache, retrying per rxPoll and tracing each
 * attempt.
 */
internal class TelnoLixFetcher(
    private val telnoLixNetworkFileCache: TelnoLixCache,
    private val ioScheduler: Scheduler,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val performanceTracker: PerformanceTracker,
    private val rxPoll: RetryConfig
) : FetchTelnoLixAction {

    // Loads the TelnoLix through the network file cache, traces the fetch and maps the response to a result.
    override fun invoke(): Single<FetchTelnoLixResult> {
        // Null until the first subscription. Each retry subscribes upstream again and replaces it,
        // so map sees the latest attempt's span.
        var trace: TraceSink? = null
        // doOnError sits before singleOrError and the retry, so every failed cache attempt is
        // tracked, including ones that are later retried.
        val telnolixCachedSingle = telnoLixNetworkFileCache.getRx()
            .doOnError { throwable ->
                trackingGateway.trackEventWithArea(
                    event = TelnolixFetchFailEvent.INSTANCE,
                    area = AnalyticsPages.platformArea,
                    error = throwable,
                    logLevel = LogLevel.WARNING
                )
            }
            .doOnLifecycle(
                {
                    // Started on each subscription. The dispose action is empty, so disposal
                    // leaves the span untouched.
                    trace = performanceTracker.startSpan(StateMachineDurationTraceEvent.INSTANCE, "fetch_telnolix", false)
                },
                Functions.EMPTY_ACTION
            )
            .singleOrError()
            .compose(rxPoll.singleRetry(maxRetries = 1))
            .map { result ->
                trace?.setStatus(PerformanceTracker.TrackingStatus.Success)
                // The status is set to Success before this branch, so network and server error
                // results also mark the span successful.
                when (result) {
                    is ApiResult.SuccessResponse -> FetchTelnoLixResult.Success(result.body!!)
                    is ApiResult.NetworkError -> FetchTelnoLixResult.Error(result.error)
                    is ApiResult.ServerErrorResponse -> {
                        // Only the status code is kept, with an empty body. For example, code 503
                        // becomes ApiServerError wrapping Response.error(503, empty). Retrofit
                        // rejects codes below 400, and that exception would reach onErrorReturn.
                        FetchTelnoLixResult.Error(
                            ApiServerError(
                                response = Response.error<String?>(
                                    result.code,
                                    "".toResponseBody()
                                )
                            )
                        )
                    }
                }
            }
            .onErrorReturn(FetchTelnoLixErrorMapper())
        // subscribeOn applies to the whole chain, so the cache subscription starts on the IO
        // scheduler.
        return telnolixCachedSingle.subscribeOn(ioScheduler)
    }
}
