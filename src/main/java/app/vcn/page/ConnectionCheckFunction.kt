package app.vcn.page

import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the result of the connection check and maps the result into a
 * [Single] of [GooglePayPresenter.InWalletResult].
 */
internal class ConnectionCheckFunction(
  private val vcn: VCN,
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Function<Boolean, Single<GooglePayPresenter.InWalletResult>> {
  /**
   * Both branches return a Single, so this can be used with flatMap. When offline, the wallet is
   * never queried.
   */
  override fun apply(isConnected: Boolean): Single<GooglePayPresenter.InWalletResult> {
    return if (isConnected) {
      // If connected, check if the card has already been added to their wallet.
      viewModel.isInWallet(vcn = vcn)
          .map(IsInWalletMapper)

    } else {
      // If not connected, present initialization failure.
      Single.just(GooglePayPresenter.InWalletResult.ClientInitFail)
    }
  }
}
