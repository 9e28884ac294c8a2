/*
 * Handles activity results for the wallet flows, choosing a branch by request code and by whether
 * resultCode equals RESULT_OK. Each branch logs an analytics event and tracks an action on the
 * presenter's trackingGateway, then updates the shared loadingState. The create-wallet success
 * branch instead starts a wallet-state fetch, and the provision success branch also stores the
 * issuer token for the given VCN. Background work runs on the presenter's ioScheduler, and the
 * fetch result is observed on its mainScheduler.
 */
package app.vcn.page

import analytics.events5.AnalyticsEvent2
import android.app.Activity.RESULT_OK
import app.di.sdk.NoOpAction
import app.vcn.page.GooglePayPresenter.GooglePayView
import app.wallet.database.VcnWalletToken
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import permissions.ActivityResult

class ProvisionResultConsumer(
  private val vcn: VCN,
  private val presenter: GooglePayPresenter<GooglePayView>,
) : Consumer<ActivityResult> {
  override fun accept(result: ActivityResult) {
    // isPending is set for every result before the request code is checked, so a code other than
    // 2000, 2001 or 2003 changes nothing else.
    presenter.isPending = true
    val success = result.resultCode == RESULT_OK
    when (result.requestCode) {
      // create wallet
      2000 -> {
        if (success) {
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_CREATE_WALLET_SUCCESS)
          presenter.trackingGateway.trackAction("google_pay_create_wallet_success")
          // The new wallet is read on the I/O scheduler. Loading is set on subscribe, and doFinally
          // runs after success or error.
          presenter.googlePaySdk
              .fetchWalletState(presenter.ioScheduler)
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.mainScheduler)
              .doOnSubscribe(SubscribeLoadingConsumer(presenter))
              .doFinally { presenter.loadingState.setLoading(false) }
              .subscribe(NoOpConsumer)
        } else {
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_CREATE_WALLET_CANCELED)
          presenter.trackingGateway.trackAction("google_pay_create_wallet_canceled")
          presenter.loadingState.showRetry()
        }
      }
      // provision card
      2001 -> {
        if (success) {
          // The token id is read with ?. through data and extras. If any link is missing, the
          // insert is skipped, but analytics and the confirmation still run.
          val idIssuerToken = result.data?.extras?.getString("extra_issuer_token_id")
          if (idIssuerToken != null) {
            // The insert runs on the I/O scheduler and is neither awaited nor disposed here, so
            // the loadingState updates below do not wait for it.
            CompletableFromAction { presenter.googlePayTokensDao.insert(VcnWalletToken(vcn.id, idIssuerToken)) }
                .subscribeOn(presenter.ioScheduler)
                .subscribe(NoOpAction())
          }
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_PROVISION_SUCCESS)
          presenter.trackingGateway.trackAction("google_pay_succeeded")
          presenter.loadingState.showConfirmation()
          presenter.loadingState.showEmptyState()
        } else {
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_PROVISION_CANCELED)
          presenter.trackingGateway.trackAction("google_pay_provisioning_canceled")
        }
      }
      // delete wallet token
      2003 -> {
        if (success) {
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_DELETE_TOKEN_SUCCESS)
          presenter.trackingGateway.trackAction("google_pay_delete_wallet_token_success")
          presenter.loadingState.showLoading()
        } else {
          presenter.trackingGateway.trackAction("google_pay_delete_wallet_token_canceled")
          presenter.trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_DELETE_TOKEN_CANCEL)
          presenter.loadingState.showDismiss()
        }
      }
    }
  }
}
