/*
 * Looks up the profile nav bar in the settings view's parent, which must be a ViewGroup; it
 * returns null when no such view exists.
 */
package settings.ui

import android.view.ViewGroup
import app.resources7.IdResources
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.settings.SettingsV2View

internal class SettingsNavBarProvider(private val view: SettingsV2View) : () -> NavBar? {
  override fun invoke(): NavBar? = with(view) {
    (parent as ViewGroup).findViewById(IdResources.profileNavBar)
  }
}
