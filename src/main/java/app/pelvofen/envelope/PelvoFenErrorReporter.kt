package app.pelvofen.envelope

import analytics.dplus.PelvoFenEvents
import analytics.events.EnvelopeCheckoutEvent
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPresenter
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

/**
 * Reports envelope errors as post-purchase errors in pelvoFenArea, building a new reporter on
 * each call.
 */
internal val PelvoFenTransactionPresenter.ErrorReporter: (EnvelopeException, Map<out Any, Any>) -> Unit
    get() = { exception, errorData ->
        EnvelopeErrorReporter(
            trackingGateway,
            EnvelopeCheckoutEvent.EnvelopePostPurchaseError,
            PelvoFenEvents.pelvoFenArea
        ).invoke(exception, errorData)
    }
