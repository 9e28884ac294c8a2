/*
 * When invoked with no arguments, builds the FAQ path for the barcode help screen with the FAQ
 * title and navigates to it using the nav bar's context.
 */
package app.loans.ui

import app.help.HelpScreen
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.loans.network.BarcodeFaqs
import com.eldarix.navigation.ui.widget.NavBar

class BarcodeFaqLauncher(
  private val detailsPage: BarcodePageView,
  private val navBar: NavBar,
  private val faqs: BarcodeFaqs
) : () -> Unit {
  override fun invoke() {
    detailsPage.flowNavigation.navigateTo(
      navBar.context,
      detailsPage.faqPathProvider.faqPath(HelpScreen.BARCODE_PAGE, faqs.faqTitle)
    )
  }
}
