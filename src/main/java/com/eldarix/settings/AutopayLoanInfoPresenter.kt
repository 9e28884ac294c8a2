/*
 * Holds what an autopay loan info screen needs: a loan path factory, an analytics tracker and
 * feature flags, all set once in the constructor. It also owns a CompositeDisposable and a page
 * that is assigned later.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import feature.flags2.FeatureFlags
import io.reactivex.rxjava3.disposables.CompositeDisposable
import loans.paths.LoanPathFactory

class AutopayLoanInfoPresenter {
    val loanPathProvider: LoanPathFactory
    val trackingGateway: CombinedAnalyticsTracker
    val profileConfiguration: FeatureFlags

    val disposables = CompositeDisposable()
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var page: AutopayLoanInfoPage

    /**
     * create takes no arguments, so the implementation must supply the three dependencies itself.
     */
    interface Factory {
        fun create(): AutopayLoanInfoPresenter
    }

    constructor(
        loanPathProvider: LoanPathFactory,
        trackingGateway: CombinedAnalyticsTracker,
        profileConfiguration: FeatureFlags
    ) {
        this.loanPathProvider = loanPathProvider
        this.trackingGateway = trackingGateway
        this.profileConfiguration = profileConfiguration
    }
}
