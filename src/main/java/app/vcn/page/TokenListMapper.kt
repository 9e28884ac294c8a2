/*
 * Decides the next add-to-wallet step from the card's provisioned token ids. With none, it asks
 * the card gateway for push-tokenize data; otherwise it reports the existing ids, and both paths
 * give a Single.
 */
package app.vcn.page

import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.models.GetPushTokenizeBody
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.wallet.event.ActiveWalletEvent
import app.vcn.page.GooglePayPresenter.AddToWalletResult

class TokenListMapper(
    val walletResult: ActiveWalletEvent,
    val presenter: GooglePayPresenter<*>,
    val virtualCard: VCN
) : Function<Any, Any> {
    /**
     * The input must be a List or the cast throws ClassCastException; elements go through
     * toString, so ["t1", "t2"] gives AlreadyExistingCards of those two strings.
     */
    override fun apply(prevTokens: Any): Any {
        when {
            // No provisioned tokens yet: request the push-tokenize data
            (prevTokens as List<*>).isEmpty() -> {
                // walletResult must be an ActiveWalletSuccess or the cast throws; after it, a
                // smart cast lets stableHardwareId be read directly.
                val body = GetPushTokenizeBody(
                    "MOBILE_PHONE",
                    (walletResult as ActiveWalletEvent.ActiveWalletSuccess).walletId,
                    walletResult.stableHardwareId,
                    presenter.versionName
                )

                return presenter.cardGateway
                    .getVcnPushTokenizeData(
                        virtualCard.id,
                        body
                    )
                    .flatMap(TokenizeResultMapper)
            }
            else -> return Single.just(
                AddToWalletResult.AlreadyExistingCards(prevTokens.map { it.toString() })
            )
        }
    }

}
