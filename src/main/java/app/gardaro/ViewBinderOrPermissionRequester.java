/*
 * Performs one of two jobs picked by kind. For the detail page it looks up four views under the
 * page and four under its footer, stopping at the first one missing, and returns a
 * GardaRoDetailViewHolder built from them. For the permission page it emits a granted event when
 * background location is already allowed, and otherwise asks the Activity for it.
 */
package app.gardaro;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.geolocation.permission.GeoLocationPermissionPresenter;
import app.location.permission.GeoLocationPermissionParams;
import app.location.permission.LocationPermissionEvent;
import app.rx.subjects.EventRelay;
import app.ui3.ButtonsViewHolder;
import app.ui3.GardaRoDetailViewHolder;

import com.eldarix.geolocation.implementation.inject.GeoLocationBackgroundAccessPermissionSeekPage;
import com.eldarix.incentives.implementation.GardaRoDetailPage;
import com.eldarix.ui.components.button.AffirmButton;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 binds the detail views, and group must then be an GardaRoDetailPage. Any other kind
 * requests background location, and group must then be a
 * GeoLocationBackgroundAccessPermissionSeekPage. A mismatched group throws ClassCastException.
 */
public final class ViewBinderOrPermissionRequester implements Function0 {
    /**
     * Only 0 selects binding. Every other value, negative ones included, selects the permission
     * request.
     */
    public final int kind;
    public final ViewGroup group;

    public ViewBinderOrPermissionRequester(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.group = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewGroup group = this.group;
        switch (this.kind) {
            case 0:
                {
                    // Binds the detail page views, failing on the first missing one
                    int stable = GardaRoDetailPage.$stable;
                    // viewId always holds the id of the last page-level lookup, so the exception
                    // at the end names the first one that came back null.
                    int viewId = ViewIdRes.composeContentView;
                    GardaRoDetailPage page = (GardaRoDetailPage) group;
                    // A null result means the id is absent. A view of a different class under the
                    // id throws ClassCastException on this cast instead.
                    ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(viewId, page);
                    if (composeView != null) {
                        viewId = ViewIdRes.content;
                        LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(viewId, page);
                        if (content != null) {
                            viewId = ViewIdRes.errorCard;
                            ComposeView errorCard = (ComposeView) ViewFinder.findChildViewById(viewId, page);
                            if (errorCard != null) {
                                viewId = ViewIdRes.x_off_loan_v2_footer;
                                // The footer is looked up as a plain View but is cast to
                                // LinearLayout when the holder is built, so it must be one.
                                View footer = ViewFinder.findChildViewById(viewId, page);
                                if (footer != null) {
                                    // The children below are searched inside footer, not the page,
                                    // and footerViewId tracks the last id tried in the same way
                                    // viewId does above.
                                    int footerViewId = ViewIdRes.shadow;
                                    // The shadow view is only checked for presence and is not kept
                                    // in any holder.
                                    if (ViewFinder.findChildViewById(footerViewId, footer) != null) {
                                        footerViewId = ViewIdRes.gardaRoV2SecondaryButton;
                                        Button button = (Button) ViewFinder.findChildViewById(footerViewId, footer);
                                        if (button != null) {
                                            footerViewId = ViewIdRes.x_off_loan_v2_see_all_offers;
                                            AffirmButton affirmButton = (AffirmButton) ViewFinder.findChildViewById(footerViewId, footer);
                                            if (affirmButton != null) {
                                                footerViewId = ViewIdRes.x_off_loan_v2_shop_now_button;
                                                Button shopNowButton = (Button) ViewFinder.findChildViewById(footerViewId, footer);
                                                if (shopNowButton != null) {
                                                    ButtonsViewHolder buttonsViewHolder = new ButtonsViewHolder((LinearLayout) footer, button, affirmButton,
                                                            shopNowButton);
                                                    // All eight lookups must succeed to reach this
                                                    // return.
                                                    return new GardaRoDetailViewHolder(page, composeView, content, errorCard, buttonsViewHolder);
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any footer child is missing. For example, if
                                    // the shadow is found but gardaRoV2SecondaryButton is not,
                                    // footerViewId holds that button's id and the message names
                                    // it.
                                    String resourceName = footer.getResources().getResourceName(footerViewId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                    // Reached only when a page-level view is missing. For example, with
                    // composeContentView found but content absent, viewId is content and the
                    // message names it.
                    String resourceName = page.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    GeoLocationPermissionPresenter geoLocationPermissionPresenter = ((GeoLocationBackgroundAccessPermissionSeekPage) group).getPresenter$central();
                    int sdkVersion = Build.VERSION.SDK_INT;
                    GeoLocationPermissionParams geoLocationPermissionParams = geoLocationPermissionPresenter.getGeoLocationManager();
                    EventRelay<LocationPermissionEvent> bus = geoLocationPermissionParams.getGeoLocationPermissionEventBus();
                    // ACCESS_BACKGROUND_LOCATION exists only from API 29, so below that the
                    // granted event is emitted without any check or prompt.
                    if (sdkVersion < 29) {
                        bus.emit(LocationPermissionEvent.OnBackgroundLocationPermissionsGranted.INSTANCE);
                    } else {
                        // requestPermissions needs an array while checkSelfPermission takes a
                        // single name, so the array holds the one permission and its first element
                        // is reused.
                        String[] permissions = {"android.permission.ACCESS_BACKGROUND_LOCATION"};
                        String permission = permissions[0];
                        Activity activity = geoLocationPermissionParams.getActivity();
                        // 0 is PackageManager.PERMISSION_GRANTED, so an existing grant emits the
                        // event straight away.
                        if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                            bus.emit(LocationPermissionEvent.OnBackgroundLocationPermissionsGranted.INSTANCE);
                        } else {
                            // No event is emitted on this path. The answer comes back through the
                            // Activity's permission result callback with request code 9000.
                            ActivityCompat.requestPermissions(activity, permissions, 9000);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
