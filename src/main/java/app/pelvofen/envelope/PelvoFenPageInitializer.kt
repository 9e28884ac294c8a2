/*
 * Supplies two initialization lambdas as extension properties. The page's lambda finds its
 * EnvelopeView by IdResources.envelopeView and wraps the page and view in a
 * PelvoFenTransactionEnvelope. The view model's lambda loads metadata and sends the result to
 * onSuccess or onError, adding the subscription to disposables.
 */
package app.pelvofen.envelope

import app.pelvofen.envelope2.IdResources
import app.envelope.holder.PelvoFenTransactionEnvelope
import views.ViewFinder
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

// Binds the page's envelope view; fails when the view is missing from the layout.
internal val PelvoFenTransactionPage.DPLUS_TRANSACTION_ENVELOPE_INITIALIZER_BLOCK: () -> PelvoFenTransactionEnvelope
    get() = block@{
        val envelopeView = IdResources.envelopeView
        // Casting to the nullable type yields null when no child has this ID, but throws
        // ClassCastException if the view found is not an EnvelopeView.
        val view = ViewFinder.findChildViewById(envelopeView, this) as EnvelopeView?
        if (view == null) {
            // The resource name is looked up only to name the missing ID in the message.
            val resourceName = resources.getResourceName(envelopeView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        PelvoFenTransactionEnvelope(this, view)
    }

internal val IntroToMoneyViewModel.INITIALIZATION_CALLBACK: () -> Unit
    get() = {
        val metadataObservable =
            with(metadataUseCase.loadMetadata(true)) {
                // Loading runs on ioScheduler and results arrive on uiScheduler, so onSuccess and
                // onError run there.
                subscribeOn(ioScheduler).observeOn(uiScheduler)
            }
        val disposable = metadataObservable.subscribeBy(
            onSuccess = ::onSuccess,
            onError = ::onError,
        )
        disposables += disposable
    }
