/*
 * View click listener that asks the stored bottom sheet to open the app settings on every click,
 * whichever view was clicked.
 */
package app.location.permission;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {

    public final GeoLocationPermissionBottomSheet bottomSheet;

    public ClickDelegateListener(GeoLocationPermissionBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.bottomSheet.openAppSettings();
    }
}
