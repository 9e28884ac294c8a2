/*
 * Dispatches three callbacks by handlerId. Id 0 opens a PDF File for viewing through an
 * ACTION_VIEW chooser. It is built like the share path in PdfShareHandler, except that the
 * FileProvider URI is set as the intent data, and it tracks an analytics event when the chooser
 * cannot be started. Id 1 forwards a PfResult to the create-user presenter's result handler. Any
 * other id receives an ApiResult, ignores its content and shows a fixed card-data toast.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import analytics.tracking.HyperTracker
import android.content.Intent
import androidx.core.content.FileProvider
import app.core.startActivityIfResolvable
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.CreateUserPresenter
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import savings.analytics.SavingsPages
import java.io.File

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class PdfViewHandler(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                val file = p1 as File
                val page = (target as DirectDepositHowToEnrollPresenter).page
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                // Grants read access to the shared file URI
                intent.addFlags(1)
                // Data and type are set in one call because the separate Intent setters clear each
                // other: setData drops the type and setType drops the data.
                intent.setDataAndType(
                    FileProvider.getUriForFile(page.context, page.applicationId + ".provider", file),
                    "application/pdf"
                )
                val context = page.context
                val chooser = Intent.createChooser(intent, file.name)
                if (!startActivityIfResolvable(context, chooser)) {
                    HyperTracker.Defaults.trackEvent(
                        page.tracker, AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY, SavingsPages.savingsArea,
                        null, null, null, null, null, 124
                    )
                }
                return Unit
            }
            1 -> {
                (target as CreateUserPresenter).pfResultHandler.handle(p1 as PfResult)
                return Unit
            }
            else -> {
                // Only the type is checked, so every ApiResult, success or not, leads to the same
                // toast.
                p1 as ApiResult<*, *>
                ((target as CardManagementPresenter).getViewModel() as CardManagementPageContainer)
                    .showToast("Can not get card data")
                return Unit
            }
        }
    }
}
