/*
 * Exposes envelope page events as lambdas through extension properties, so callers can pass them
 * where a plain function is expected.
 */
package app.pelvofen.envelope

import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel

/**
 * Forwards each close type, with this page, to PelvoFenTransactionPage.handleEnvelopeClose.
 */
internal val PelvoFenTransactionPage.handleCloseBlock: (@ParameterName("closeType") EnvelopeView.CloseType) -> Unit
    get() = block@{ envelopeCloseType ->
        return@block PelvoFenTransactionPage.handleEnvelopeClose(this, envelopeCloseType)
    }

/**
 * Each read returns a new lambda, and page is looked up only when the lambda runs, so the view
 * model's current page handles the throwable.
 */
internal val IntroToMoneyViewModel.handleLoadError: (@ParameterName("throwable") Throwable) -> Unit
    get() = {
        page.handleError(it)
    }
