/*
 * Runs a scheduled job that pushes messaging consent through the consent updater. It records the
 * run's start time in a process-wide timestamp and resets that timestamp when the run ends.
 * Network, certificate and unexpected-response failures are only logged, while any other failure
 * is also sent as an analytics event. Every outcome finishes the job without asking for a
 * reschedule.
 */
package com.eldarix.central.backgroundservice

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import analytics.CombinedAnalyticsTracker as TrackingGateway
import analytics.page.AnalyticsPages
import app.messaging2.ConsentUpdater as PushTokenSync
import com.eldarix.central.CentralApplication
import com.eldarix.network.util.NotWhatWasExpectedException
import datetime.Clock
import errors.findInChain
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

@SuppressLint("SpecifyJobSchedulerIdRange")
class SendMessagingTokenService : JobService() {
    private val disposables = CompositeDisposable()
    lateinit var pushTokenSync: PushTokenSync
    lateinit var clock: Clock
    lateinit var trackingGateway: TrackingGateway

    companion object {
        /**
         * Shared by all instances and read or written only under lock; holds the start time of a
         * running job and 0 otherwise.
         */
        private var lastRunTime: Long = 0
        private val lock = Any()
    }

    override fun onCreate() {
        super.onCreate()
        (application as CentralApplication).applicationComponent.inject(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.d("SendMessagingTokenService starts job")

        val now = clock.currentMillis()
        synchronized(lock) {
            lastRunTime = now
        }

        // Only the exact string "true" selects a refresh; a missing extra defaults to "true",
        // while "false" or any other value gives false.
        val isRefresh: Boolean = params.extras.getString("force_extra", "true") == "true"
        val observed = pushTokenSync.updateConsent(isRefresh, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Each run, done or failed, clears the last run time again.
        val disposable = observed.doFinally { synchronized(lock) { lastRunTime = 0 } }
            .subscribe(
                { jobFinished(params, false) },
                { error ->
                    Timber.e(error, error.localizedMessage)
                    // The error's cause chain is searched for each listed type, and a match on any
                    // one of them skips tracking.
                    if (error.findInChain(IOException::class.java) != null ||
                            error.findInChain(SocketTimeoutException::class.java) != null ||
                            error.findInChain(UnknownHostException::class.java) != null ||
                            error.findInChain(CertPathValidatorException::class.java) != null ||
                            error.findInChain(NotWhatWasExpectedException::class.java) != null) {
                        // don't track these common errors
                    } else {
                        trackingGateway.trackEventWithAreaDefaults(
                            AnalyticsEvent2.UNKNOWN_SEND_MSG_ERROR,
                            AnalyticsPages.platformArea,
                            error
                        )
                    }
                    // Runs after the tracking branch, so the job ends whatever the error type.
                    jobFinished(params, false)
                }
            )
        disposable.addTo(disposables)
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        Timber.d("SendMessagingTokenService stops job")
        // Disposing the subscription also runs doFinally, so a stopped job resets the timestamp to
        // 0 as well.
        disposables.clear()
        return false
    }
}
