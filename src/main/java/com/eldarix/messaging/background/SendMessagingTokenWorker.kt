/*
 * Runs a background WorkManager job that sends the messaging consent and token update through
 * ConsentUpdater, after stamping a shared start time. The update runs on the io scheduler, and its
 * outcome is observed on the ui scheduler, where failures go to analytics. A reset action runs
 * however the update ends, and completion maps to Result.success().
 */
package com.eldarix.messaging.background

import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.eldarix.network.util.NotWhatWasExpectedException
import datetime.Clock
import analytics.events5.AnalyticsEvent2
import exceptions.findCause
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.messaging2.ConsentUpdater
import analytics.page.AnalyticsPages
import app.messaging3.MessagingTokenResetAction
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

class SendMessagingTokenWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val pushTokenSync: ConsentUpdater,
    private val clock: Clock,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val trackingGateway: CombinedAnalyticsTracker
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        // The time is stored when the attempt begins, so lastSyncMillis holds the last start
        // whether or not the update succeeds.
        val now = clock.currentMillis()
        synchronized(lock) {
            lastSyncMillis = now
        }

        // A missing key and a value that is not a Boolean both fall back to false.
        val forceExtra = inputData.keyValueMap.get("force_extra") as? Boolean ?: false
        return pushTokenSync.updateConsent(forceExtra, false)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { error: Throwable ->
                error.localizedMessage
                // Network and expected failures are only reported as a sync error, anything else also as unknown
                val isNetworkError = IOException::class.java.findCause(error) != null ||
                    SocketTimeoutException::class.java.findCause(error) != null ||
                    UnknownHostException::class.java.findCause(error) != null ||
                    CertPathValidatorException::class.java.findCause(error) != null ||
                    NotWhatWasExpectedException::class.java.findCause(error) != null
                if (!isNetworkError) {
                    trackingGateway.trackEventWithAreaDefaults(
                        AnalyticsEvent2.UNKNOWN_SEND_MSG_ERROR,
                        AnalyticsPages.platformArea,
                        error
                    )
                }
                trackingGateway.trackEventWithAreaDefaults(
                    AnalyticsEvent2.PUSH_NOTIFICATION_SYNC_TOKEN_ERROR_BG_WORKER,
                    AnalyticsPages.platformArea,
                    error
                )
            }
            .doFinally(MessagingTokenResetAction())
            .toSingleDefault(Result.success())
    }

    companion object {
        /**
         * Shared by every worker instance in the process; in this file it is written only while
         * holding lock.
         */
        @JvmField
        var lastSyncMillis: Long = 0

        @JvmField
        val lock = Any()
    }
}
