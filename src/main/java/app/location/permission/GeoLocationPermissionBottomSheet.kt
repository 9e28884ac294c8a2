/*
 * Shows the outcome of a location-permission request as a bottom sheet dialog. The constructor
 * inflates the layout, fills the title, body, link and button according to isGrantSuccessful, and
 * tracks that outcome's events before the shared preference-options events. On success, the
 * settings link calls openAppSettings, which opens this app's system details page or tracks an
 * error event if nothing can handle it. The main button only dismisses. BottomSheetShowListener
 * makes the sheet open expanded at the content's height.
 */
package app.location.permission

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.core.startActivityIfResolvable
import app.resources4.ColorResources
import app.ui.FlowHost
import views.ViewFinder as ChildViewFinder
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvetra.LorveTraEvents as LorveTraEventNames
import navigation3.NavigationHost

class GeoLocationPermissionBottomSheet(
  context: Context,
  parent: ShopDynamicSectionsPage,
  override val flowNavigation: NavigationHost,
  isGrantSuccessful: Boolean,
  private val trackingGateway: CombinedAnalyticsTracker
) : BottomSheetDialog(context), FlowHost {

  init {
    // The parent is passed only to supply layout parameters; attachToRoot is false, so the view
    // stays detached until setContentView below puts it in the dialog.
    val bottomSheetView = LayoutInflater.from(this.context).inflate(
      R.layout.geo_location_permissions_grant_results_bottom_sheet,
      parent,
      false
    )
    // Every child view is required. A missing one throws a NullPointerException that names the
    // ID's resource, so a layout without any of these five views fails during construction.
    val modalImage = ChildViewFinder.findChildViewById(R.id.image, bottomSheetView) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.image))
    val modalButton = ChildViewFinder.findChildViewById(R.id.modal_button, bottomSheetView) as AppCompatButton?
      ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.modal_button))
    val modalDescription = ChildViewFinder.findChildViewById(R.id.modal_description, bottomSheetView) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.modal_description))
    val modalOpenSettings = ChildViewFinder.findChildViewById(R.id.modal_link, bottomSheetView) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.modal_link))
    val modalTitle = ChildViewFinder.findChildViewById(R.id.modal_title, bottomSheetView) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.modal_title))
    // The layout root must itself be a FrameLayout, because BottomSheetShowListener reads its
    // height and takes the sheet behavior from its parent.
    val rootLayout = bottomSheetView as FrameLayout

    modalButton.setOnClickListener { dismiss() }

    if (isGrantSuccessful) {
      trackingGateway.trackEvent(AnalyticsEvent2.IA_LOCATION_SETTINGS_ON_IMPRESS)
      trackingGateway.trackImpression(LorveTraEventNames.settingsOnImpressEvent)
      modalImage.visibility = View.VISIBLE
      modalImage.clipToOutline = true
      modalTitle.text = this.context.getString(R.string.geolocation_permissions_modal_success_title)
      modalDescription.text = this.context.getString(R.string.geolocation_permissions_modal_success_body)
      modalOpenSettings.text = this.context.getString(R.string.geolocation_permissions_modal_link_settings)
      modalOpenSettings.setOnClickListener { openAppSettings() }
      modalButton.text = this.context.getString(R.string.geolocation_permissions_modal_success_button_text)
    } else {
      trackingGateway.trackEvent(AnalyticsEvent2.IA_LOCATION_SETTINGS_OFF_IMPRESS)
      trackingGateway.trackImpression(LorveTraEventNames.settingsOffImpressEvent)
      modalImage.visibility = View.GONE
      modalTitle.text = this.context.getString(R.string.geolocation_permissions_modal_failure_title)
      modalDescription.text = this.context.getString(R.string.geolocation_permissions_modal_failure_body)
      modalOpenSettings.text = this.context.getString(R.string.geolocation_permissions_modal_link_settings)
      modalOpenSettings.setOnClickListener(ClickDelegateListener(this))
      modalButton.text = this.context.getString(R.string.geolocation_permissions_modal_failure_button_text)
    }

    // Both the content and the show listener are set during construction, so they are in place
    // before any show() call.
    setContentView(rootLayout)
    setOnShowListener(BottomSheetShowListener(rootLayout))
    // If there is no window, the sheet container keeps its default background. Otherwise the
    // Material design_bottom_sheet container gets ColorResources.transparent, so only the inflated
    // layout draws its own background.
    window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
      ?.setBackgroundResource(ColorResources.transparent)

    // These run for both outcomes, so each construction makes four tracking calls: two for the
    // outcome and these two.
    trackingGateway.trackEvent(AnalyticsEvent2.IA_LOCATION_PREFERENCE_OPTIONS_IMPRESS)
    trackingGateway.trackImpression(LorveTraEventNames.preferenceOptionsImpressEvent)
  }

  fun openAppSettings() {
    // Dismisses first, so the sheet is closed whether or not the settings screen opens.
    dismiss()
    val appSettingsIntent = Intent()
    appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val detailsUri = Uri.fromParts("package", context.packageName, null)
    appSettingsIntent.data = detailsUri
    // A false result means no activity was started. That is recorded as an error event tagged with
    // the geolocation area rather than thrown.
    if (!context.startActivityIfResolvable(appSettingsIntent)) {
      trackingGateway.trackEventWithArea(
        AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
        LorveTraEventNames.geolocationArea
      )
    }
  }
}
