package app.ixsafen.flow

import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import io.reactivex.rxjava3.functions.Action

class ShowIxsafenResetAction(private val flow: IxsafenCoordinator) : Action {
  override fun run() {
    // Same text reset as ShowIxsafenPageResetAction, but flow.loaded is left unchanged.
    flow.page.updateTexts(
        null,
        null,
        false
    )
  }
}
