/*
 * Forwards a Task failure to the Single as onError, unless the subscriber has already been
 * disposed.
 */
package app.wallet

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.rxjava3.core.SingleEmitter

class HardwareIdFailureListener(private val emitter: SingleEmitter<String>) : OnFailureListener {
  override fun onFailure(error: Exception) {
    if (emitter.isDisposed) return
    emitter.onError(error)
  }
}
