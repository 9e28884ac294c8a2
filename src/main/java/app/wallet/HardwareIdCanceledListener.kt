package app.wallet

import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.CancellationException

class HardwareIdCanceledListener(private val emitter: SingleEmitter<String>) : OnCanceledListener {
  override fun onCanceled() {
    // A canceled request ends the Single with an error, as a failure does.
    if (emitter.isDisposed) return
    emitter.onError(CancellationException("Stable hardware id request was canceled"))
  }
}
