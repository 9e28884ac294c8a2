package app.ixsafen.flow

import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowIxsafenPageConsumer(
  private val flow: IxsafenCoordinator, private val primaryText: String?, private val secondaryText: String?
) : Consumer<Disposable> {
  /**
   * This runs on subscribe, before upstream emits. The texts are shown, loading is turned on, and
   * the flow is marked loaded until ShowIxsafenPageResetAction runs.
   */
  override fun accept(it: Disposable) {
    flow.page.updateTexts(
        primaryText,
        secondaryText,
        true
    )
    flow.loaded = true
  }
}
