/*
 * Acts on one data payload from the repayment envelope through a sequence of independent checks: a
 * successful payment records performance and analytics by repayment type, a Jaldelin flag loads a
 * prompt, a shop destination rewrites page history to the buy tab, and Plaid launch data starts
 * Link for a result. The presenter, held as the receiver, supplies every collaborator and owns the
 * shared state: its disposables and the two Link subscription fields that each later Plaid payload
 * disposes and replaces.
 */
package com.eldarix.loans.implementation.envelope

import analytics.constants.RepaymentMapper
import analytics.events5.AnalyticsEvent2
import app.callbacks2.EnvelopeErrorReporter
import app.callbacks2.RepaymentEnvelopeLoadingAction
import app.callbacks2.RepaymentType
import app.callbacks2.ShopOrigin
import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant
import app.performance.PerformanceTracker
import app.fenrerel.LinkErrorConsumer
import app.fenrerel.LinkEventForwarder
import app.fenrerel.LinkResultConsumer
import app.fenrerel.RequestCodeFilter
import app.tabs.NavTab
import com.pelleza.link.Plaid
import com.pelleza.link.linkTokenConfiguration
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Works as a function reference to the presenter's onData; the receiver must be a
 * RepaymentEnvelopePresenter because invoke casts it.
 */
class RepaymentDataHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<RepaymentExperience.RepaymentData, Any?> {

    override fun invoke(data: RepaymentExperience.RepaymentData) {
        val presenter = this.receiver as RepaymentEnvelopePresenter
        // Comparing with true treats a null success like false, so a payload without the key
        // records nothing here.
        if (data.success == true) {
            // adjust metric tracking for autopay vs single payment
            val repaymentContextTrackingMetric = RepaymentMapper.strategyFor(presenter.repaymentContext)
            presenter.performanceTracker.trackResult(
                repaymentContextTrackingMetric,
                PerformanceTracker.TrackingStatus.Success
            )

            // repaymentContext is lateinit, so it must be set before a successful payload arrives
            // or this read throws.
            when (presenter.repaymentContext) {
                    RepaymentType.SinglePayment -> {
                        presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.PRODUCT_FLOWS_REPAYMENT_FLOW_SUCCESS)
                        presenter.reviewManager.promptShown = true
                    }
                    RepaymentType.Autopay -> {
                        presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.AUTOPAY_ENABLED)
                        presenter.trackingGateway.trackAction("autopay_enabled")
                    }
                    RepaymentType.BulkAutopay -> {
                        // Nothing is tracked for bulk autopay.
                    }
                }
        }

        if (data.showJaldelin == true) {
            // Loads on the io scheduler and delivers on the main one; loading shows from
            // subscription on, and clearing the presenter's disposables cancels the load.
            presenter.disposables +=
                presenter.guaranteeCoordinatorFactory
                    .observe(presenter.guaranteePfCompletion.createActions(), true)
                    .load(
                        PromptTab.jaldelin_prompt,
                        PromptVariant.KnowYourSpending
                    )
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.mainScheduler)
                    .doOnSubscribe(LoadingConsumer(presenter))
                    .doFinally(RepaymentEnvelopeLoadingAction(presenter))
                    .subscribeBy(onSuccess = presenter.pfResultHandler::onPfResult)
        }

        // A null or different destination leaves navigation untouched.
        if (data.destination == ShopOrigin.shop) {
            val screen = presenter.loadingState
            val path = presenter.homePathProvider.build(NavTab.BUY)
            val page = screen as RepaymentEnvelopePage
            page.replaceHistory(path)
        }

        data.plaidLaunchData?.let { plaidLaunchData ->
            val linkToken = plaidLaunchData.linkToken
            presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.RPF_NATIVE_PLAID_LAUNCH_DATA_RECEIVED)

            val activity = presenter.loadingState.activity
            val configuration = linkTokenConfiguration {
                this.token = linkToken
            }
            val plaidRPFHelper = presenter.plaidRPFHelper
            Plaid.setLinkEventListener(LinkEventForwarder(plaidRPFHelper))
            // Disposing the previous result subscription first keeps one result consumer per
            // presenter when a later payload starts Link again.
            presenter.linkResultDisposable?.dispose()
            val linkResults = plaidRPFHelper.activityResultEventBus.subject
                .filter(RequestCodeFilter)
                .subscribe(LinkResultConsumer(plaidRPFHelper), LinkErrorConsumer(plaidRPFHelper))
            presenter.linkResultDisposable = linkResults
            // The presenter field and the helper's disposables both hold this subscription, so
            // clearing either ends it.
            plaidRPFHelper.disposables += linkResults
            // Link is started for a result so the outcome arrives through onActivityResult().
            activity.startActivityForResult(plaidRPFHelper.openFenreRel.createIntent(activity, configuration), 1234)

            // Each payload carrying plaidLaunchData replaces the earlier subscription. Link results go to
            // the envelope and errors go to EnvelopeErrorReporter.
            presenter.plaidResultDisposable?.dispose()
            val plaidResults = plaidRPFHelper.resultSubject.subscribe(
                NativeDataConsumer(presenter),
                EnvelopeErrorReporter(presenter)
            )
            // The field lets the next payload dispose it; the composite lets clearing the
            // presenter's disposables end it too.
            presenter.plaidResultDisposable = plaidResults
            presenter.disposables += plaidResults
        }
    }
}
