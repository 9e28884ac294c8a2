/*
 * Completes a Single with the token state from a TokenStatus Task, and does nothing if the
 * subscriber has been disposed. A failed Task still calls onSuccess, so subscribers get a sentinel
 * value rather than an error.
 */
package app.wallet

import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

class TokenStatusListener(private val emitter: SingleEmitter<Int>) :
  OnCompleteListener<TokenStatus> {
  override fun onComplete(task: Task<TokenStatus>) {
    if (emitter.isDisposed) return
    if (task.isSuccessful) {
      emitter.onSuccess(task.result!!.tokenState)
    } else {
      // -1 when the token status could not be read
      emitter.onSuccess(-1)
    }
  }
}
