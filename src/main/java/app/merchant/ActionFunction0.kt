/*
 * A zero-argument callback whose kind chooses between two jobs, casting its two untyped captured
 * values to the types that job needs. Kind 0 logs a landing page dismissal and closes the sheet.
 * Other kinds read the map camera's current target and send its latitude and longitude to a
 * camera-moved handler.
 */
package app.merchant

import app.feed.metadata.toMarketplaceEntityMetadata
import app.lookup.api.LandingPageData
import com.eldarix.feed.merchantDetails.MerchantDetailsPage
import com.google.android.gms.maps.model.LatLng
import locationsearch.MapSearchAction
import maps.MapHolder

// kind 0 dismisses the landing page bottom sheet; any other kind reports the map's camera target.
class ActionFunction0(
  val kind: Int,
  val first: Any?,
  val second: Any?
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        val function = first as MerchantDetailsPage
        val tracker = second as LandingPageData.PromotionalLandingPageBottomSheet
        function.landingPageBottomSheetTracker.trackLandingPageDismiss(
          tracker.trackerV3?.interactionMetadata?.toMarketplaceEntityMetadata(null, null)
        )
        // Tracking runs first, so the dismissal is logged even when the page holds no dialog to
        // close.
        function.landingPageBottomSheetDialog?.dismiss()
      }
      else -> {
        val target: LatLng = (first as MapHolder).cameraPosition().target
        @Suppress("UNCHECKED_CAST")
        (second as (MapSearchAction.CameraMoved) -> Any?).invoke(
          MapSearchAction.CameraMoved(target.latitude, target.longitude)
        )
      }
    }
  }
}
