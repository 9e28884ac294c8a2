/*
 * Callback that opens the page's privacy URL through the presenter's page view, which routes it
 * into web navigation.
 */
package app.geolocation.permission

import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPage

internal class OpenPrivacyPolicyAction(
  private val page: GeoLocationBackgroundAccessPermissionSeekPage,
) : () -> Unit {
  public override fun invoke() {
    return page.presenter.page.openWebUrl(url = page.privacyUrl)
  }
}
