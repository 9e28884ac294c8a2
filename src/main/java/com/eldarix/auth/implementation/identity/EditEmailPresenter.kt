package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.widget.Toast
import app.onboarding.state.PfResult
import com.eldarix.auth.network.api.models.User
import io.reactivex.rxjava3.core.Single
import melbevan.StringResources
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

    /** The legacy flow updates the email on the user account through the auth gateway. */
    val userApi: AuthInternalGateway get() = authGateway
    val mainScheduler: Scheduler get() = uiScheduler

    fun setLoading(loading: Boolean) = page.setLoading(loading)

    /** The coordinator's answer to the submitted email goes on to the next step of the flow. */
    fun onEmailUpdateResult(result: PfResult) = pfResultHandler.handle(result)

    /** The updated user, handed on unchanged to onLegacyEmailUpdated on the main thread. */
    fun onUserEmailUpdated(user: User): Single<User> = Single.just(user)

    /**
     * The account now holds the new email: confirm it and go back to the email verification step,
     * which the legacy coordinator continues from.
     */
    fun onLegacyEmailUpdated(user: User, coordinator: IdentityPfRepository) {
        coordinator.trackStep("edit_email")
        Toast.makeText(page.context, StringResources.edit_email_success, Toast.LENGTH_SHORT).show()
        page.flowNavigation.navigateBack(page.context)
    }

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
