/*
 * Holds what the identity envelope submit step needs: the coordinator repository, analytics, a
 * result handler, a factory for the product-flow experience, schedulers, the Envelope object and a
 * WebViewDelegate. The class has no methods of its own. Its page and experience are lateinit and
 * must be assigned from outside before they are read.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import app.core.WebViewDelegate
import app.onboarding.state.PfResultHandler
import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperience
import com.eldarix.envelope_sdk.Envelope
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class IdentityPfEnvelopePresenter(
    val coordinatorData: EnvelopeCoordinatorData.IdentitypfEnvelopeSubmitCoordinatorData,
    val trackingGateway: CombinedAnalyticsTracker,
    val pfResultHandler: PfResultHandler,
    val identityProductFlowExperienceFactory: IdentityProductFlowExperience.Factory,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val envelope: Envelope,
    val webChromeClientCameraHandler: WebViewDelegate
) {

    lateinit var page: IdentitypfEnvelopePage
    lateinit var experience: IdentityProductFlowExperience
    /**
     * Starts false, and nothing in this class changes it, so it changes only when outside code
     * assigns it.
     */
    var submitted = false

    val disposables = CompositeDisposable()

    sealed class EnvelopeCoordinatorData {
        data class IdentitypfEnvelopeSubmitCoordinatorData(val coordinator: IdentityPfRepository) :
            EnvelopeCoordinatorData()
    }

    /**
     * create takes only the submit variant of the coordinator data, so each presenter is built
     * around one IdentityPfRepository.
     */
    interface IdentityPfEnvelopePresenterFactory {
        fun create(
            coordinatorData: EnvelopeCoordinatorData.IdentitypfEnvelopeSubmitCoordinatorData
        ): IdentityPfEnvelopePresenter
    }

}
