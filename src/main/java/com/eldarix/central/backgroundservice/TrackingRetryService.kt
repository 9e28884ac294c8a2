package com.eldarix.central.backgroundservice

import adapters.Dispatch
import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import androidx.fragment.app.p_2
import common.Retry
import config.AppConfig
import di.Injection
import functions.Mapper
import jobs.RetryCallback
import jobs.RetryGate
import jobs.RetryImplementation
import jobs.RetryMapper
import jobs.RetryStep
import logging.Logging
import time.Clock
import trackingstore.TrackingStoreEmitter

@SuppressLint("SpecifyJobSchedulerIdRange")
class TrackingRetryService : JobService() {

    lateinit var gateway: AppConfig
    lateinit var implementation: RetryImplementation
    lateinit var clock: Clock

    private val disposables = i40.a_2()

    companion object {
        // Shared by every instance of the service; writes go through lock.
        private var lastRunTime: Long = 0
        private val lock = Any()
    }

    override fun onCreate() {
        super.onCreate()
        Injection.component(applicationContext).injectTrackingRetryService(this)
    }

    /**
     * params may be null here and is passed unchanged to jobFinished.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        val noArgs = arrayOf<Any?>()
        val logArgs = p_2.c(noArgs, "args", noArgs, 0, "args")
        val logger = Logging.logger
        if (logger != null && logger.isLoggable(3)) {
            j80.a_2.c.f(3, null, "TrackingRetryService starts job", *logArgs)
        }

        val now = kotlin.reflect.jvm.internal.impl.builtins.a_2.a(clock)
        synchronized(lock) {
            lastRunTime = now
        }

        // builds the retry pipeline over the stored tracking events
        val retryImplementation = implementation
        // Every stage of the pipeline below takes the same implementation instance and its store.
        val store = retryImplementation.store
        val created = s40.d_2(TrackingStoreEmitter(store)).p(store.scheduler)
        val mapped = s40.e0_2(created, Mapper(2, RetryCallback(retryImplementation)))
        val filtered = s40.o_2(mapped, Dispatch(RetryStep(retryImplementation), 2))
        val completable = s40.r_2(filtered, Retry(3, RetryGate(retryImplementation)))

        val observed = completable.i(f50.a_2.c).f(g40.b_2.a())
        val disposable = o40.c_2(observed, RetryMapper(0))
            .g(
                { jobFinished(params, true) },
                { error ->
                    val message = error.toString()
                    val errorArgs = arrayOf<Any?>(error)
                    val errorLogArgs = p_2.c(errorArgs, "args", errorArgs, 1, "args")
                    val errorLogger = Logging.logger
                    if (errorLogger != null && errorLogger.isLoggable(6)) {
                        j80.a_2.c.f(6, null, message, *errorLogArgs)
                    }
                    // Failure also asks for a reschedule, which lets stored events be retried on a
                    // later run.
                    jobFinished(params, true)
                }
            )
        z40.a_2.a(disposable, disposables)
        // True means the pipeline runs on after return and jobFinished ends the job.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        val noArgs = arrayOf<Any?>()
        val logArgs = p_2.c(noArgs, "args", noArgs, 0, "args")
        val logger = Logging.logger
        if (logger != null && logger.isLoggable(3)) {
            j80.a_2.c.f(3, null, "TrackingRetryService stops job", *logArgs)
        }
        disposables.d()
        // False means a stopped job is not rescheduled, even though the finish paths above request
        // one.
        return false
    }
}
