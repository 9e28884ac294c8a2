package app.card

import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.shopping.checkout.CheckoutExit
import app.shopping.checkout.ActionListener
import app.tabs.NavTab
import com.eldarix.shopping.network.api.Merchant
import io.reactivex.rxjava3.core.Single

/**
 * Maps a checkout exit to a single-item Single. Exits other than PelvoFenTab and PathExit throw
 * IllegalStateException from invoke itself.
 */
public class CheckoutExitMapper(private val owner: CardTabPresenter, private val merchant: Merchant) : Function1<CheckoutExit, Single<PfResult>> {
    override fun invoke(p1: app.shopping.checkout.CheckoutExit): Single<PfResult> {
        // PelvoFenTab replaces the current screen with the first Debit+ tab home path.
        when (p1 is CheckoutExit.PelvoFenTab) {
            true -> return Single.just(
                PfResult.PfEffect.NavigateEffect(
                    owner.homePathProvider.build(
                        NavTab.DEBIT_PLUS
                    ).first(),
                    NavigationMode.REPLACE_CURRENT
                )
            )
            else -> when (p1 is CheckoutExit.PathExit) {
                true -> return Single.just(
                    owner.checkoutExitPathProvider.resolve(
                        p1 as CheckoutExit.PathExit,
                        ActionListener.Default,
                        merchantAri = merchant.ari
                    )
                )
                else -> throw IllegalStateException(("Invalid checkout pf exit: $p1").toString())
            }
        }
    }
}
