/*
 * Runs one of two completion steps chosen by kind. Kind 0 clears isLoading in the controller's
 * state, and any other value calls setLoading(false) on the SplashPresenter's page. The target
 * must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.valviro.di

import com.eldarix.android.splash.implementation.ui.SplashPresenter
import com.eldarix.feed.valviRo.ValviRoController
import io.reactivex.rxjava3.functions.Action

// Shared action class; kind selects which target is updated when the action runs.
class SwitchAction(private val target: Any, private val kind: Int) : Action {
  override fun run() {
    when (kind) {
      0 -> {
        run {
          val browser = this.target as ValviRoController
          val oldState = browser.getValviRoState()
          browser.setValviRoState(oldState.copy(isLoading = false))
        }
      }
      else -> {
        run {
          val target = this.target as SplashPresenter
          target.page.setLoading(false)
        }
      }
    }
  }
}
