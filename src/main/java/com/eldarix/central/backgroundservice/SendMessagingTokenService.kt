package com.eldarix.central.backgroundservice

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import androidx.fragment.app.p_2
import com.eldarix.network.util.NotWhatWasExpectedException
import di.Injection
import errors.findInChain
import analytics.events5.AnalyticsEvent2
import jobs.TokenMapper
import logging.Logging
import push.PushTokenSync
import time.Clock
import tracking.TrackingGateway
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

@SuppressLint("SpecifyJobSchedulerIdRange")
class SendMessagingTokenService : JobService() {
    private val disposables = i40.a_2()
    lateinit var pushTokenSync: PushTokenSync
    lateinit var clock: Clock
    lateinit var trackingGateway: TrackingGateway

    companion object {
        /**
         * Shared by every instance of the service; writes go through lock.
         */
        private var lastRunTime: Long = 0
        private val lock = Any()
    }

    override fun onCreate() {
        super.onCreate()
        // Injects on every create, with no check of the application type.
        Injection.component(applicationContext).injectSendMessagingTokenService(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val noArgs = arrayOf<Any?>()
        val logArgs = p_2.c(noArgs, "args", noArgs, 0, "args")
        val logger = Logging.logger
        if (logger != null && logger.isLoggable(3)) {
            j80.a_2.c.f(3, null, "SendMessagingTokenService starts job", *logArgs)
        }

        val now = kotlin.reflect.jvm.internal.impl.builtins.a_2.a(clock)
        synchronized(lock) {
            lastRunTime = now
        }

        // A missing "force_extra" counts as a refresh, and any value other than exactly "true"
        // (for example "TRUE") means false.
        val isRefresh: Boolean = params.extras.getString("force_extra", "true") == "true"
        val observed = pushTokenSync.sync(isRefresh, false)
            .i(f50.a_2.c)
            .f(g40.b_2.a())
        val disposable = o40.c_2(observed, TokenMapper())
            .g(
                { jobFinished(params, false) },
                { error ->
                    val message = error.localizedMessage
                    val errorArgs = arrayOf<Any?>(error)
                    val errorLogArgs = p_2.c(errorArgs, "args", errorArgs, 1, "args")
                    val errorLogger = Logging.logger
                    if (errorLogger != null && errorLogger.isLoggable(6)) {
                        j80.a_2.c.f(6, null, message, *errorLogArgs)
                    }
                    // If any cause in the chain is one of these types, the error is only logged;
                    // anything else is also sent as UNKNOWN_SEND_MSG_ERROR.
                    if (error.findInChain(IOException::class.java) != null ||
                            error.findInChain(SocketTimeoutException::class.java) != null ||
                            error.findInChain(UnknownHostException::class.java) != null ||
                            error.findInChain(CertPathValidatorException::class.java) != null ||
                            error.findInChain(NotWhatWasExpectedException::class.java) != null) {
                        // don't track these common errors
                    } else {
                        trackingGateway.sendEvent(
                            AnalyticsEvent2.UNKNOWN_SEND_MSG_ERROR,
                            error
                        )
                    }
                    // A failed sync finishes without a reschedule, the same as success.
                    jobFinished(params, false)
                }
            )
        z40.a_2.a(disposable, disposables)
        // True means the sync runs on after return, and one of the callbacks above ends the job.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        val noArgs = arrayOf<Any?>()
        val logArgs = p_2.c(noArgs, "args", noArgs, 0, "args")
        val logger = Logging.logger
        if (logger != null && logger.isLoggable(3)) {
            j80.a_2.c.f(3, null, "SendMessagingTokenService stops job", *logArgs)
        }
        disposables.d()
        // False means a stopped job is not rescheduled.
        return false
    }
}
