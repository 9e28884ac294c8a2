package app.vcn.page

import app.wallet.database.VcnWalletToken
import com.google.android.gms.tapandpay.TapAndPay
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.di.sdk.NoOpAction

/**
 * Filters states based on [TapAndPay.TOKEN_STATE_ACTIVE].
 * Attempt to delete the token if it is not active and skip the state.
 */
internal class ProvisionedStatePredicate(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Predicate<Pair<Int, VcnWalletToken>> {
  override fun test(it: Pair<Int, VcnWalletToken>): Boolean {
    val isProvisioned = it.first == TapAndPay.TOKEN_STATE_ACTIVE

    if (!isProvisioned) {
      // Deletion runs on ioScheduler and is not awaited. The predicate returns its result at once,
      // and the returned Disposable is not kept.
      CompletableFromAction(DeleteWalletTokenAction(viewModel, it.second))
          .subscribeOn(viewModel.ioScheduler)
          .subscribe(NoOpAction())
    }

    return isProvisioned
  }
}
