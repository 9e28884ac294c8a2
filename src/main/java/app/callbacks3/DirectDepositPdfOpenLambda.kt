/*
 * Handles two unrelated results by id: 0 opens a downloaded direct-deposit PDF in a viewer the
 * user picks, and any other id finishes an email-link verification step. For 0 the file is exposed
 * through a FileProvider content URI so another app can read it, and a missing viewer is tracked
 * as an analytics error instead of being thrown.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.core.startActivityIfResolvable
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import savings.analytics.SavingsPages
import java.io.File

public class DirectDepositPdfOpenLambda(
    @JvmField public val target: Any?,
    @JvmField public val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val file = obj as File
                val page = (target as DirectDepositAccountDetailsPresenter).page
                // Let the user pick a viewer for the downloaded PDF
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                // Without the read-grant flag the chosen viewer could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority is the application id plus ".provider"; FileProvider throws if no
                // provider with that authority covers the file's directory.
                intent.setDataAndType(
                    FileProvider.getUriForFile(page.context, page.applicationId + ".provider", file),
                    "application/pdf"
                )
                val context: Context = page.context
                val chooser = Intent.createChooser(intent, file.name)
                if (!context.startActivityIfResolvable(chooser)) {
                    val event = AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY
                    val productArea: ProductArea = SavingsPages.savingsArea
                    page.trackingGateway.trackError(event, productArea)
                }
                return Unit
            }
            else -> {
                val pfResult = obj as PfResult
                val emailLinkVerifyPresenter = target as EmailLinkVerifyPresenter
                // Loading is turned off before the verification result is handled.
                emailLinkVerifyPresenter.page.setLoading(false)
                emailLinkVerifyPresenter.pfResultHandler.handle(pfResult)
                return Unit
            }
        }
    }
}
