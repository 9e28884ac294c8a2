/*
 * Maps the wallet activation event to the next step of adding the card. On success it collects the
 * card's provisioned token ids and hands them to TokenListMapper; otherwise it reports a wallet
 * initialization failure.
 */
package app.vcn.page

import app.wallet.event.ActiveWalletEvent
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.vcn.page.GooglePayPresenter.AddToWalletResult

class WalletResultMapper(
    val virtualCard: VCN,
    val presenter: GooglePayPresenter<*>
) : Function<Any, Any> {
    override fun apply(walletResult: Any): Any {
        when (walletResult) {
            is ActiveWalletEvent.ActiveWalletSuccess -> {
                // Tokens from getAll pass through the card filter, the provisioned-state predicate
                // and the id mapper in that order. toList emits an empty list when none remain,
                // which leads to a tokenize request.
                return presenter.googlePayTokensDao
                    .getAll()
                    .flatMapObservable(FilterAddedTokensFunction(virtualCard, presenter))
                    .filter(ProvisionedStatePredicate(presenter))
                    .map(TokenIdMapper)
                    .toList()
                    .flatMap(TokenListMapper(walletResult, presenter, virtualCard))
            }
            else -> {
                // Any input that is not an ActiveWalletEvent throws ClassCastException here.
                return Single.just(
                    AddToWalletResult.InitializeWalletFail(
                        walletResult as ActiveWalletEvent
                    )
                )
            }
        }
    }

}
