/*
 * Clears the loading flag, then passes the received throwable to a new VirtualCardException and
 * throws it to the caller.
 */
package app.vcn.page

import com.eldarix.virtualcard.api.VirtualCardException
import io.reactivex.rxjava3.functions.Consumer

internal class ThrowVirtualCardErrorConsumer(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    viewModel.loadingState.setLoading(false)
    throw VirtualCardException(1, null, it)
  }
}
