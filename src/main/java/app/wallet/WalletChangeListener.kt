package app.wallet

import com.google.android.gms.tapandpay.TapAndPay
import java.lang.ref.WeakReference

/**
 * Wallet data changed on the device: the cached wallet id may be stale, so it is dropped and the
 * next wallet lookup asks the client again. Does nothing once the service is gone.
 */
class WalletChangeListener(private val service: WeakReference<TapAndPayWalletService>) :
    TapAndPay.DataChangedListener {
  override fun onDataChanged() {
    service.get()?.cachedWalletId = null
  }
}
