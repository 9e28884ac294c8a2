package tabs

import app.tabs.TabbedHomeHost

/**
 * The signed-in home's path as the shop tab reads it on attach: whether the geolocation
 * permission modal is due, and whether the permission is already granted.
 */
interface IAHomePath : TabbedHomeHost {
  /** Due when the home was opened to show its permissions modal. */
  fun isGeoLocationRequired(): Boolean = isShowingPermissionsModal

  fun isGeoLocationGranted(): Boolean
}
