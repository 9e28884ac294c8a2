/*
 * Shares a downloaded direct-deposit PDF through a system chooser, attaching it as a FileProvider
 * content URI in the stream extra with read permission granted. If no app can take the share, an
 * implicit-intent error is tracked for the savings area.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.core.startActivityIfResolvable
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import savings.analytics.SavingsPages
import java.io.File

public class DirectDepositPdfShareLambda(
    @JvmField public val presenter: DirectDepositAccountDetailsPresenter
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val file = obj as File
        val page = presenter.page
        // Let the user pick an app to share the downloaded PDF with
        val intent = Intent()
        intent.setAction("android.intent.action.SEND")
        // setFlags replaces any earlier flags, leaving only the read grant for the receiving app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setType("application/pdf")
        intent.putExtra(
            "android.intent.extra.STREAM",
            FileProvider.getUriForFile(page.context, page.applicationId + ".provider", file)
        )
        val context: Context = page.context
        val chooser = Intent.createChooser(intent, file.name)
        // Nothing is thrown when no target resolves; the failure is only tracked.
        if (!context.startActivityIfResolvable(chooser)) {
            val event = AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY
            val productArea: ProductArea = SavingsPages.savingsArea
            page.trackingGateway.trackError(event, productArea)
        }
        return Unit
    }
}
