/*
 * Function0 that opens the response's one-time authorization disclosure as a web path through the
 * page's flow navigation; invoke throws NullPointerException if that disclosure is null.
 */
package settings.ui

import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPage
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse

class OneTimeAuthorizationDisclosureAction(
  val page: ConfirmReplaceAutopayInstrumentPage,
  val response: InstrumentAutopayInfoResponse
) : Function0<Unit> {

  override fun invoke() {
    page.flowNavigation.navigateTo(
        page.context,
        page.webPathProvider.create(
            response.oneTimeAuthorizationDisclosure!!
        )
    )
  }
}
