package app.vcn.page

import app.wallet.database.VcnWalletToken
import com.google.android.gms.tapandpay.TapAndPay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.di.sdk.NoOpAction

/**
 * A provisioned state checker - [TapAndPay.TOKEN_STATE_ACTIVE] - which also asynchronously deletes
 * the token if the token is not provisioned. Returns whether the token is provisioned or not.
 */
internal class DeleteIfNotProvisionedFunction(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>,
  private val token: VcnWalletToken?
) : Function<Int, Boolean> {
  override fun apply(tokenState: Int): Boolean {
    val isProvisioned = tokenState == TapAndPay.TOKEN_STATE_ACTIVE

    if (!isProvisioned) {
      // token must be non-null whenever the state is not active; a null token throws
      // NullPointerException here. Deletion is not awaited.
      CompletableFromAction(DeleteWalletTokenAction(viewModel, token!!))
          .subscribeOn(viewModel.ioScheduler)
          .subscribe(NoOpAction())
    }

    return isProvisioned
  }
}
