/*
 * Completes a wallet Single from the active-wallet-id Task. On success it caches the id and emits
 * it. One status code clears the cache, starts wallet creation and emits CreateWallet, and any
 * other code emits WalletIdFail. Every outcome calls onSuccess, so this listener never calls
 * onError.
 */
package app.wallet

import app.wallet.event.WalletCreationResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

class ActiveWalletIdListener(
    private val emitter: SingleEmitter<WalletCreationResult>,
    private val receiver: TapAndPayWalletService,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Returning here leaves the cached id and the wallet untouched for a subscriber that has
        // already gone.
        if (emitter.isDisposed) return
        if (task.isSuccessful) {
            receiver.cachedWalletId = task.result
            emitter.onSuccess(WalletCreationResult.WalletIdSuccess(task.result!!))
        } else {
            val errorCode = (task.exception as ApiException).statusCode
            if (errorCode == 15002) {
                // Wallet not found, create a new wallet
                receiver.cachedWalletId = null
                receiver.tapAndPayClient.createWallet(receiver.activity, 2000)
                emitter.onSuccess(WalletCreationResult.CreateWallet)
            } else {
                emitter.onSuccess(WalletCreationResult.WalletIdFail(errorCode))
            }
        }
    }
}
