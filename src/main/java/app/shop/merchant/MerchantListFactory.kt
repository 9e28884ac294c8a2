/*
 * Runs one of three actions on the stored target, chosen by mode. Mode 0 runs a lambda. Mode 1
 * reads a backstack key for a Context and returns it as a SuperAppHomePath. Any other mode tracks
 * a support button tap on a ProfilePage, then appends the profile-origin settings path to
 * navigation.
 */
package app.shop.merchant

import android.content.Context
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.settings.apprefresh.ProfilePage
import com.eldarix.superapp.api.SuperAppHomePath
import navigation3.BackstackKeys
import navigation3.NavigationMode
import origin.Origin

class MerchantListFactory(
  private val target: Any,
  private val mode: Int,
) : () -> Any {

  override fun invoke(): Any {
    when (mode) {
      0 -> {
        (target as () -> Unit).invoke()
        return Unit
      }
      1 -> {
        val context = target as Context
        val feedContentCacheKey = BackstackKeys.getKey2(context)
        // The cast fails if the stored key is not a SuperAppHomePath.
        return feedContentCacheKey as SuperAppHomePath
      }
      else -> {
        val context = target as ProfilePage
        context.trackingGateway.trackWithDefaults(
          componentName = "support_button",
          pageName = SecurityCenterPages.securityCenterName
        )
        context.navigateTo(
          path = context.settingsPathProvider.settingsPath(origin = Origin.PROFILE_ORIGIN),
          navigationMode = NavigationMode.APPEND
        )
        return Unit
      }
    }
  }
}
