/*
 * Wraps any error from the add-card stream in a VirtualCardException with code 1 and passes it to
 * errorUtils.
 */
package wallet.googlepay

import com.eldarix.virtualcard.api.VirtualCardException
import io.reactivex.rxjava3.functions.Consumer

class AddVcnErrorConsumer(
    val repository: GooglePayWallet
) : Consumer<Throwable> {

  override fun accept(error: Throwable) {
    with(repository) {
      errorUtils.report(VirtualCardException(1, null, error))
    }
  }
}
