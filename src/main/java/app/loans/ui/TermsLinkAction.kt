/*
 * Opens the MCI terms link by building a web path from it and navigating there with the barcode
 * page's own context and flow navigation, then returns Unit.
 */
package app.loans.ui

import android.content.Context
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.loans.network.api.response.MciInfo

public class TermsLinkAction(
  private val pageView: BarcodePageView,
  private val mciInfo: MciInfo,
) : Function0<Any> {
  override fun invoke(): Any {
    val context: Context = pageView.getContext()
    val termsLink = mciInfo.termsLink
    pageView.flowNavigation.navigateTo(context, pageView.webPathProvider.getPath(termsLink))
    return Unit
  }
}
