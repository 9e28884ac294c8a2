/*
 * Presenter for the confirm-PII step, holding its analytics tracker, result handler, coordinator
 * data and io and ui schedulers. The page is assigned later through the lateinit page property.
 * onPrivacyLinkClicked reads that page, so a link click before the assignment throws
 * UninitializedPropertyAccessException. Subscriptions go into one CompositeDisposable so they can
 * be disposed of together.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.onboarding.state.PfResultHandler
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConfirmPiiPresenter(
    val trackingGateway: CombinedAnalyticsTracker,
    val pfResultHandler: PfResultHandler,
    val coordinatorData: CoordinatorDataHolder.IdentityPfCoordinatorData,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {

    lateinit var page: ConfirmPiiPage
    val disposables = CompositeDisposable()

    enum class ConfirmedPiiField {
        confirmed_name, confirmed_dob, confirmed_ssn, previous_name
    }

    sealed class CoordinatorDataHolder {
        data class IdentityPfCoordinatorData(val confirmPiiCoordinator: IdentityPfRepository) :
            CoordinatorDataHolder()
    }

    interface ConfirmPiiPresenterFactory {
        fun create(
            coordinatorData: CoordinatorDataHolder.IdentityPfCoordinatorData
        ): ConfirmPiiPresenter
    }

    interface ConfirmPiiView {
        fun setLoading(loading: Boolean)
    }

    /**
     * Logs the privacy-link event first, then maps the URL through the page's webPathProvider and
     * opens it with the page's flowNavigation.
     */
    fun onPrivacyLinkClicked(url: String) {
        trackingGateway.logEventDefaults(AnalyticsEvent2.CONFIRM_PII_PRIVACY_LINK_CLICKED)
        with(page) {
            flowNavigation.navigateTo(context, webPathProvider.webPath(url))
        }
    }
}
