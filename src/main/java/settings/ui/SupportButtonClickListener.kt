/*
 * Handles a tap on the settings support button. It tracks a support_button action on the profile
 * page, then appends the target that settingsPathProvider builds for the profile origin.
 */
package settings.ui

import android.view.View
import app.analytics.pages.ProfilePage
import com.eldarix.settings.SettingsV2View
import navigation3.NavigationMode
import origin.Origin

class SupportButtonClickListener(private val settingsView: SettingsV2View) : View.OnClickListener {

  override fun onClick(view: View) = with(settingsView) {
    trackingGateway.trackAction(name = "support_button", page = ProfilePage)
    navigateTo(settingsPathProvider.target(origin = Origin.PROFILE_ORIGIN), NavigationMode.APPEND)
  }
}
