package app.vcn.page

import com.eldarix.virtualcard.network.api.models.VCN
import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromPublisher

/**
 * Takes the added wallet tokens, keeps those belonging to the [VCN], and maps them into an
 * observable stream of token states paired with their tokens.
 */
internal class FilterAddedTokensFunction(
  private val vcn: VCN, private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Function<List<VcnWalletToken>, Observable<Pair<Int, VcnWalletToken>>> {
  override fun apply(addedTokens: List<VcnWalletToken>): Observable<Pair<Int, VcnWalletToken>> {
    // Only tokens whose vcnAri equals this VCN's id are included in the state queries.
    val filteredTokens = addedTokens.filter { it.vcnAri == vcn.id }

    // Single.merge emits in completion order, not list order. An empty list yields an Observable
    // that completes at once. Each query runs on ioScheduler.
    return ObservableFromPublisher(
        // Run the queries and emit each result as it completes.
        Single.merge(
            filteredTokens
                // Query each token's provisioning state.
                .map { viewModel.googlePaySdk.getTokenStatus(token = it.walletToken, scheduler = viewModel.ioScheduler).map(TokenStateWithTokenMapper(it)) }
        )
    )
  }
}
