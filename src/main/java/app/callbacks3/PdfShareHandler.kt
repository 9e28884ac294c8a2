/*
 * Dispatches three callbacks by handlerId. Id 0 shares a PDF File through an ACTION_SEND chooser,
 * using a FileProvider URI whose authority is the application id plus ".provider", and tracks an
 * analytics event when the chooser cannot be started. Id 1 passes a WebView PermissionRequest to
 * the help-center presenter's file uploader and keeps the resulting subscription. Any other id
 * shows a toast for a wallet error.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import analytics.tracking.HyperTracker
import android.content.Intent
import android.webkit.PermissionRequest
import androidx.core.content.FileProvider
import app.cardmanagement.envelope.PermissionResultConsumer
import app.core.startActivityIfResolvable
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePage
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.kotlin.plusAssign
import savings.analytics.SavingsPages
import java.io.File

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class PdfShareHandler(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                val file = p1 as File
                val page = (target as DirectDepositHowToEnrollPresenter).page
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                // Grants read access to the shared file URI
                intent.setFlags(1)
                intent.setType("application/pdf")
                // getUriForFile needs a provider registered under this authority whose configured
                // paths cover the file; otherwise it throws.
                intent.putExtra(
                    "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(page.context, page.applicationId + ".provider", file)
                )
                val context = page.context
                val chooser = Intent.createChooser(intent, file.name)
                // A false result from startActivityIfResolvable is the only case that is tracked,
                // and the user gets no other feedback here.
                if (!startActivityIfResolvable(context, chooser)) {
                    HyperTracker.Defaults.trackEvent(
                        page.tracker, AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY, SavingsPages.savingsArea,
                        null, null, null, null, null, 124
                    )
                }
                return Unit
            }
            1 -> {
                val request = p1 as PermissionRequest
                val presenter = (target as CardHelpCenterEnvelopePage).presenter
                val disposable = presenter.fileUploader.onPermissionRequest(request)
                    .subscribe(PermissionResultConsumer(presenter))
                // The subscription is added to the presenter's disposables so that the presenter
                // holds it with its other subscriptions.
                presenter.disposables += disposable
                return Unit
            }
            else -> {
                val error = p1 as Throwable
                val message = error.message
                val presenter = target as CardManagementPresenter
                // The toast text falls back in order: the error's message, then its cause's
                // message, then a fixed text. For example, an error with no message whose cause
                // says "Card declined" shows "Card declined".
                if (message != null) {
                    (presenter.getViewModel() as CardManagementPageContainer).showToast(message)
                } else {
                    val cause = error.cause
                    if (cause != null) {
                        val causeMessage = cause.message
                        if (causeMessage != null) {
                            (presenter.getViewModel() as CardManagementPageContainer).showToast(causeMessage)
                        } else {
                            (presenter.getViewModel() as CardManagementPageContainer)
                                .showToast("Error while adding card to wallet")
                        }
                    } else {
                        (presenter.getViewModel() as CardManagementPageContainer)
                            .showToast("Error while adding card to wallet")
                    }
                }
                return Unit
            }
        }
    }
}
