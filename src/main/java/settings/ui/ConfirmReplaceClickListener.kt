/*
 * Handles a click by switching on kind: 0 confirms replacing the autopay instrument, 1 passes the
 * click to InfoFragment.h, and any other value hides the page's education bottom sheet. For kind
 * 0, the presenter's settings gateway replaces the existing instrument with the replacement one.
 * The result then goes through ResponseToSingleMapper for a follow-up request, runs on ioScheduler
 * and is delivered on uiScheduler.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPage
import com.eldarix.settings.ConfirmReplaceLoadingConsumer
import com.eldarix.settings.ReplaceInstrumentResponseHandler
import com.eldarix.settings.network.request.AutopayReplacementRequest
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoFragment
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Click listener whose action on [target] is chosen by [kind].
 */
class ConfirmReplaceClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Each branch casts target to its own type, so a target that does not match the kind throws
     * ClassCastException.
     */
    override fun onClick(view: View) { when (kind) {
        0 -> {
            val page = target as ConfirmReplaceAutopayInstrumentPage
            val path = page.path
            val originalInstrument = path.existingInstrument
            // charges!! throws if the current autopay has no charge list; the same list is logged
            // and its ids go into the request.
            val charges = path.currentAutopay.charges!!
            with(page.presenter) {
                val newInstrument = path.replacementInstrument
                val command = AnalyticsEvent2.INSTRUMENT_REPLACE_CONFIRM
                val context = charges
                trackingGateway.logEvent(command, mapOf("new_instrument_ari" to newInstrument.id, "charges" to context))
                trackingGateway.trackAction("enable_autopay_replacement_confirmation")
                // flatMap feeds the replace call's ApiResult to the mapper, so a second gateway
                // request always runs before the handler sees a result.
                val saveNewInstrumentSingle = settingsGateway
                    .replaceAutopayInstrument(
                        originalInstrument.id!!,
                        AutopayReplacementRequest(newInstrument.id!!, charges.map { it.id }))
                    .flatMap(ResponseToSingleMapper(this, originalInstrument))
                // The loading consumer runs when the chain is subscribed, and the doFinally action
                // runs after success, error or disposal of this one request.
                val saveNewInstrumentAndInfoDisposable = saveNewInstrumentSingle
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe(ConfirmReplaceLoadingConsumer(this))
                    .doFinally(DepositWithdrawFormPresenter(this))
                    .subscribe(ReplaceInstrumentResponseHandler(
                        this,
                        newInstrument,
                        originalInstrument,
                        charges))
                // Adding the subscription to the presenter's disposables lets it be cancelled
                // together with them.
                disposables += saveNewInstrumentAndInfoDisposable
            }
        }
        1 -> {
            val fragment = target as InfoFragment
            InfoFragment.h(fragment, view)
        }
        else -> {
            // Every kind other than 0 and 1, including negative values, ends up here.
            val page = target as BrowserCanadaPage
            val bottomSheetState = page.posEducationBottomSheet
            with(page.bottomSheetHelper) {
                bottomSheetState.hide()
            }
        }
    } }
}
