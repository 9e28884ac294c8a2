package com.eldarix.central.backgroundservice

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import androidx.fragment.app.p_2
import com.eldarix.central.CentralApplication
import config.AppConfig
import di.Injection
import gateway.ProtocolGateway
import logging.Logging
import storage.Store
import user.User

@SuppressLint("SpecifyJobSchedulerIdRange")
class GuaranteeBackgroundRefreshService: JobService() {

    private val disposables = i40.a_2()

    lateinit var user: User
    lateinit var protocolGateway: ProtocolGateway
    lateinit var appConfig: AppConfig
    lateinit var store: Store

    override fun onCreate() {
        super.onCreate()
        // Injects only under CentralApplication, so onStartJob repeats injection if the fields are
        // still unset.
        if (applicationContext is CentralApplication) {
            Injection.component(applicationContext).injectGuaranteeBackgroundRefreshService(this)
        }
    }

    // Invoked when the OS decides to launch the job
    override fun onStartJob(params: JobParameters): Boolean {
        // inject again if the fields were not set yet
        if (!this::protocolGateway.isInitialized) {
            // Only protocolGateway is checked, on the basis that all four fields are injected
            // together.
            Injection.component(applicationContext).injectGuaranteeBackgroundRefreshService(this)
        }
        val noArgs = arrayOf<Any?>()
        val logArgs = p_2.c(noArgs, "args", noArgs, 0, "args")
        val logger = Logging.logger
        if (logger != null && logger.isLoggable(3)) {
            j80.a_2.c.f(3, null, "GuaranteeBackgroundRefresh starts job", *logArgs)
        }

        // Returning false marks the job done, so jobFinished is not needed and nothing is
        // rescheduled.
        if (!user.isLoggedIn) return false

        val checkout = protocolGateway.getCheckout(true)
        val disposable = o40.h_2(checkout)
            .i(f50.a_2.c)
            .f(g40.b_2.a())
            .g(
                { jobFinished(params, false) },
                { jobFinished(params, false) }
            )
        z40.a_2.a(disposable, disposables)

        // True means the work continues after return and jobFinished will be called later.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        disposables.d()
        // False means a stopped job is not rescheduled.
        return false
    }

   companion object {
       const val DEFAULT_JOB_ID = 0
   }
}
