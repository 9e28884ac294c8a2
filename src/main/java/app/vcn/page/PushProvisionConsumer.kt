/*
 * Starts push provisioning for one VCN: each payload received is wrapped with the merchant's name
 * as the card display name and registered with the presenter's googlePayProvider.
 */
package app.vcn.page

import app.token.result.StripeGooglePayParams
import app.vcn.page.GooglePayPresenter.GooglePayView
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.functions.Consumer

class PushProvisionConsumer(
  private val vcn: VCN,
  private val presenter: GooglePayPresenter<GooglePayView>,
) : Consumer<String> {
  override fun accept(pushProvisionData: String) {
    presenter.googlePayProvider.registerListener(
        StripeGooglePayParams(
            cardDisplayName = vcn.merchant.name,
            pushProvisionData = pushProvisionData,
        ),
    )
  }
}
