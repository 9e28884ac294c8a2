/*
 * Supplies a no-argument Kotlin callback whose behaviour is picked by caseIndex, with owner cast
 * to match. Case 0 creates the confirm-income page presenter. Every other value records the
 * location share landing's continue interaction with two trackers and then asks the system for
 * fine and coarse location permissions.
 */
package app.funding.ui;

import androidx.core.app.ActivityCompat;

import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPage;
import com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter;
import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePage;

import analytics.AnalyticsTracker;
import analytics.TrackingListener;
import app.compose.BaseComposeView;
import analytics.events5.AnalyticsEvent2;
import lorvetra.LorveTraEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmIncomeFunction implements Function0 {

    public final BaseComposeView owner;

    public final int caseIndex;
    public ConfirmIncomeFunction(BaseComposeView baseComposeView, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = baseComposeView;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                return ConfirmIncomeComposePage.Companion.createPresenter((ConfirmIncomeComposePage)owner);
            }

            default: {

                // Casting owner to the permission page throws ClassCastException when a different
                // view was passed with a non-zero caseIndex.
                GeoLocationPermissionSeekPresenter geoLocationPermissionSeekPresenter = ((GeoLocationForegroundAccessPermissionSeekPage)owner).presenter;
                // getClass() only forces a NullPointerException if the page has no presenter,
                // before any event is logged.
                geoLocationPermissionSeekPresenter.getClass();
                AnalyticsTracker.Defaults.logEventDefaults(geoLocationPermissionSeekPresenter.trackingGateway, AnalyticsEvent2.IA_LOCATION_SHARE_LANDING_CONTINUE_INTERACTED, null, null, 6);
                TrackingListener.TrackerDefaults.trackActionDefaults$default(geoLocationPermissionSeekPresenter.trackingGateway, LorveTraEvents.getShareLandingContinueInteractedEvent(), null, null, null, null, null, null, null, null, 1022);
                // Both location permissions are requested in one call, and Android reports the
                // result to the activity's permission callback with request code 9000.
                ActivityCompat.requestPermissions(geoLocationPermissionSeekPresenter.geoLocationManager.getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 9000);
                Unit defaultValue = Unit.INSTANCE;
                return defaultValue;
            }
        }
    }
}
