/*
 * Runs a scheduled background job that fetches the logged-in user's guarantee through the gateway
 * in background mode and then ends the job. Dependencies are injected in onCreate, and again at
 * job start if the gateway is still unset. The fetch runs on the IO scheduler and its result is
 * dropped. Completion and failure both finish the job without a reschedule, and stopping the job
 * disposes the pending fetch.
 */
package com.eldarix.central.backgroundservice

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import app.config2.RegionConfiguration
import store.Store
import app.user2.User2 as User
import com.eldarix.central.CentralApplication
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway as ProtocolGateway
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

@SuppressLint("SpecifyJobSchedulerIdRange")
class GuaranteeBackgroundRefreshService: JobService() {

    private val disposables = CompositeDisposable()

    lateinit var user: User
    lateinit var protocolGateway: ProtocolGateway
    lateinit var appConfig: RegionConfiguration
    lateinit var store: Store

    override fun onCreate() {
        super.onCreate()
        if (applicationContext is CentralApplication) {
            (application as CentralApplication).applicationComponent.inject(this)
        }
    }

    // Invoked when the OS decides to launch the job
    override fun onStartJob(params: JobParameters): Boolean {
        // inject again if the fields were not set yet
        if (!this::protocolGateway.isInitialized) {
            (application as CentralApplication).applicationComponent.inject(this)
        }
        Timber.d("GuaranteeBackgroundRefresh starts job")

        // Returning false without calling jobFinished tells the system no work is pending, so for
        // a logged-out user the job ends at once.
        if (!user.isLoggedIn()) return false

        val checkout = protocolGateway.getUserGuarantee(backgrounded = true)
        val disposable = checkout.ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { jobFinished(params, false) },
                { jobFinished(params, false) }
            )
        disposable.addTo(disposables)

        // True keeps the job alive until one of the subscribe callbacks above calls jobFinished.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        disposables.clear()
        return false
    }

   companion object {
       const val DEFAULT_JOB_ID = 0
   }
}
