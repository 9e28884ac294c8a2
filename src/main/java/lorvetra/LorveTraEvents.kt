/*
 * Holds the geolocation product area and the analytics event names for the location share landing
 * screen, preference choices and settings impressions.
 */
package lorvetra

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object LorveTraEvents {
  val geolocationArea = ProductArea("geolocation")
  val shareLandingContinueInteractedEvent = "ia_location_share_landing_continue_interacted"
  val preferenceAllowInteractedEvent = "ia_location_preference_allow_interacted"
  val preferenceDoNotAllowInteractedEvent = "ia_location_preference_do_not_allow_interacted"
  val preferenceOptionsImpressEvent = "ia_location_preference_options_impress"
  val settingsOnImpressEvent = "ia_location_settings_on_impress"
  val settingsOffImpressEvent = "ia_location_settings_off_impress"
}
