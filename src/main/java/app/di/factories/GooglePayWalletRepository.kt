/*
 * Answers whether a card is active in the wallet on this device. The stored token for the card id
 * is checked with the SDK, and if no token is active, each alternate provisioning id is checked
 * instead. All work is subscribed on the IO scheduler.
 */
package app.di.factories

import app.di.sdk.NoOpAction
import app.wallet.IsCardInWalletUseCase
import app.wallet.database.GooglePayTokensDao
import app.wallet.event.GooglePaySdk
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GooglePayWalletRepository(
  private val googlePaySdk: GooglePaySdk,
  private val ioScheduler: Scheduler,
  @JvmField val googlePayTokensDao: GooglePayTokensDao
) : IsCardInWalletUseCase {

  override fun hasCardInWallet(cardId: String, alternateProvisioningArns: List<String>?): Single<Boolean> {
    // An empty lookup means there is no stored token, and defaultIfEmpty then emits false, which
    // routes control to the alternate-id branch.
    return googlePayTokensDao
      .getByVcnAri(cardId)
      .flatMap { token ->
        googlePaySdk.getTokenStatus(
          token.walletToken,
          ioScheduler).map { tokenState ->
          val isTokenActiveOnDevice = tokenState == 5

          // The record action runs detached on the IO scheduler, so it neither delays nor changes
          // the returned Boolean.
          if (!isTokenActiveOnDevice) {
            // fire-and-forget handling of the inactive token
            Completable.fromAction(DeferredRecordAction(this, token))
              .subscribeOn(ioScheduler).subscribe(NoOpAction())
          }
          isTokenActiveOnDevice
        }
          .toMaybe()
      }
      .defaultIfEmpty(false)
      .flatMap { isInWallet ->
        when {
          isInWallet -> Single.just(true)
          alternateProvisioningArns != null -> {
            alternateProvisioningArns.map { alternateProvisioningArn ->
              googlePaySdk.getTokenStatus(alternateProvisioningArn, ioScheduler).map(ActiveTokenFilter)
            }.let {
              // Emits true as soon as any alternate id reports state 5; an empty list merges to
              // nothing and yields false.
              Single.merge(it).any(BooleanIdentityFilter)
            }
          }
          else -> Single.just(false)
        }
      }
      .subscribeOn(ioScheduler)
  }
}
