/*
 * Holds the gateways, schedulers and shared state that the onboarding consumers use. They reach
 * the page through page, store tracking data in educationTrackingData and use the gateways for
 * analytics and navigation paths. isReturningUser is passed on to the quiz page builder.
 */
package com.eldarix.onboarding.implementation

import analytics.CombinedAnalyticsTracker
import app.analytics7.AnalyticsTracker
import personalization.PersonalizationQuizPathFactory
import app.tabs.HomePathProvider
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.android.onboarding.network.OnboardingInternalGateway
import com.eldarix.android.onboarding.network.response.BodySection
import com.eldarix.android.onboarding.network.response.OnboardingEducationTrackingData
import com.eldarix.feed.api.network.gateway.MerchantGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingEducationPresenter(
    val merchantGateway: MerchantGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    val sectionsTrackingGateway: AnalyticsTracker,
    val onboardingInternalGateway: OnboardingInternalGateway,
    val personalizationQuizProvider: PersonalizationQuizPathFactory,
    val homePathProvider: HomePathProvider,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val isReturningUser: Boolean
) {
    /**
     * Must be assigned before any consumer runs, since every consumer calls into page and reading
     * a lateinit property before assignment throws.
     */
    lateinit var page: OnboardingEducationPage
    /**
     * Set by a successful sections response. It stays null until then, or if the response carries
     * none.
     */
    var educationTrackingData: OnboardingEducationTrackingData? = null
    val disposables = CompositeDisposable()
    var isPageReady = false

    interface OnboardingEducationView : ListView, ResponseCallbacks {
        fun setSections(sections: List<BodySection>)
    }

    interface OnboardingEducationPresenterFactory {
        fun create(isReturningUser: Boolean): OnboardingEducationPresenter
    }
}
