package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import app.onboarding.state.PfResultHandler
import com.eldarix.auth.network.gateway.AuthInternalGateway
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EditEmailPresenter(
    val authGateway: AuthInternalGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    val pfResultHandler: PfResultHandler,
    val coordinatorData: EditEmailCoordinatorData,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    /**
     * Must be assigned before first use, or reading it throws.
     */
    lateinit var page: EditEmailPage
    val disposables = CompositeDisposable()

    /**
     * Both variants wrap an IdentityPfRepository. Which variant the factory receives decides which
     * role the repository plays.
     */
    sealed class EditEmailCoordinatorData {
        data class IdentityPfLegacyCoordinatorData(val pfCoordinator: IdentityPfRepository) : EditEmailCoordinatorData()
        data class IdentityPfCoordinatorData(val updateEmailCoordinator: IdentityPfRepository) : EditEmailCoordinatorData()
    }

    interface EditEmailPresenterFactory {
        fun create(coordinatorData: EditEmailCoordinatorData): EditEmailPresenter
    }

}
