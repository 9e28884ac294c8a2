package app.ixsafen.flow

import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import io.reactivex.rxjava3.functions.Action

class ShowIxsafenPageResetAction(private val flow: IxsafenCoordinator) : Action {
  override fun run() {
    // This undoes ShowIxsafenPageConsumer: texts cleared, loading shown false, and loaded reset.
    flow.page.updateTexts(null, null, false)
    flow.loaded = false
  }
}
