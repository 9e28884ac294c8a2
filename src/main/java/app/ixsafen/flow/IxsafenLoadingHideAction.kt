/*
 * Rx Action that turns the coordinator page's loading state off when run.
 */
package app.ixsafen.flow

import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import io.reactivex.rxjava3.functions.Action

class IxsafenLoadingHideAction(private val flow: IxsafenCoordinator) : Action {
  override fun run() {
    flow.page.setLoading(false)
  }
}
