/*
 * Implements ShopSectionsView by opening the geolocation permission bottom sheet. It passes
 * through the caller's context, parent page, navigation host and overlay flag, together with the
 * tracker held since construction.
 */
package app.geolocation.permission

import android.content.Context
import analytics.CombinedAnalyticsTracker
import app.location.permission.GeoLocationPermissionBottomSheet
import app.location.permission.GeoLocationPermissionParams
import app.shop.feed.ShopSectionsView
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import navigation3.NavigationHost

/**
 * The entry point/dialog launcher for accessing other feature
 * - Call to access Geolocation Permission Dialog
 */
class GeolocationDialogLauncher(
    geoLocationManager: GeoLocationPermissionParams,
    private val trackingGateway: CombinedAnalyticsTracker
) : ShopSectionsView {
    /**
     * Builds a new bottom sheet on every call and shows it immediately; no reference to it is kept
     * here.
     */
    override fun show(context: Context, parent: ShopDynamicSectionsPage, flowNavigation: NavigationHost, overlayVisible: Boolean) {
        GeoLocationPermissionBottomSheet(
            context,
            parent,
            flowNavigation,
            overlayVisible,
            trackingGateway
        ).show()
    }
}
