/*
 * Serves as the doOnSubscribe consumer for the manage reload: on subscription it sets the
 * presenter's state to Loading, before any response or error arrives.
 */
package app.callbacks3

import app.enroll.state.ManageDirectDepositState
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Sets Loading state before reloading DDS. */
class LoadingStateSetter<T>(
  val owner: ManageDirectDepositPresenter
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    owner.state.value = ManageDirectDepositState.Loading
  }
}
