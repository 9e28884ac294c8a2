/*
 * Runs one of two actions on an untyped target chosen by selector. Selector 0 applies the
 * presenter's locale to the settings view, but only while the presenter is subscribed. Any other
 * value sends NavigateBack to a limits event handler.
 */
package settings.ui

import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.settings.SettingsPresenter
import events.UiEventHandler

class SettingsSwitchAction(val target: Any, val selector: Int) : Function0<Unit> {
    override
    fun invoke() {
      when (selector) {
        0 -> {
          val settingsPresenter: SettingsPresenter = target as SettingsPresenter
          if (settingsPresenter.isSubscribed) {
            val page = settingsPresenter.page as SettingsPresenter.SettingsView
            // The locale must be non-null at this point, or the !! throws.
            page.setLocale(settingsPresenter.locale!!)
          } 
        }
        else -> {
          val target: UiEventHandler<LimitsAction> = target as UiEventHandler<LimitsAction>
          target.onEvent(LimitsAction.NavigateBack)
        }
      
    }
  }
}
