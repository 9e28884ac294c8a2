/*
 * Binds the notification center page's child views into a view holder, looking each one up by id
 * and failing fast if any is absent. The lookups run in a fixed order: the coordinator wrapper,
 * then the bottom sheet and its body, button and title, then the compose view and overlay cover.
 * Two id variables track the lookup that failed: id for views directly under the page and
 * sheetViewId for views inside the sheet. Which throw runs depends on which variable was set just
 * before the failed lookup.
 */
package app.notificationcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.superapp.databinding.BottomSheetViews;
import app.superapp.databinding.NotificationCenterViewHolder;
import app.home.factory.ViewIds;

import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage;

import kotlin.jvm.functions.Function0;

public final class NotificationCenterViewBinder implements Function0 {
    public final NotificationCenterPage page;

    public NotificationCenterViewBinder(NotificationCenterPage notificationCenterPage) {
        this.page = notificationCenterPage;
    }

    @Override
    public final Object invoke() {
        int initialState = NotificationCenterPage.INITIAL_STATE;
        int id = ViewIds.coordinatorLayoutWrapper;
        NotificationCenterPage notificationCenterPage = this.page;
        // The labeled block lets a failure among the page-level lookups jump straight to the page
        // error at the end, skipping the sheet error.
        lookup: {
            // The coordinator is checked for presence only and not kept; if it is missing, id
            // still holds coordinatorLayoutWrapper, which the final throw names.
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(notificationCenterPage, id) != null) {
                id = ViewIds.notificationCenterBottomSheet;
                View bottomSheet = androidx.viewbinding.ViewBindings.findChildViewById(notificationCenterPage, id);
                if (bottomSheet != null) {
                    LinearLayout linearLayout = (LinearLayout) bottomSheet;
                    int sheetViewId = ViewIds.notificationCenterBottomSheetBody;
                    // The body and title TextViews are checked for presence only; BottomSheetViews
                    // receives just the sheet layout and the button.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomSheet, sheetViewId) != null) {
                        sheetViewId = ViewIds.notificationCenterBottomSheetButton;
                        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(bottomSheet, sheetViewId);
                        if (appCompatButton != null) {
                            sheetViewId = ViewIds.notificationCenterBottomSheetTitle;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bottomSheet, sheetViewId) != null) {
                                BottomSheetViews bottomSheetViews = new BottomSheetViews(linearLayout, appCompatButton);
                                id = ViewIds.notificationCenterComposeView;
                                ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(notificationCenterPage, id);
                                if (composeView != null) {
                                    id = ViewIds.notificationCenterOverlayCover;
                                    View overlayCover = androidx.viewbinding.ViewBindings.findChildViewById(notificationCenterPage, id);
                                    // Only when all seven lookups succeed is a holder returned;
                                    // for example, a missing overlay cover leaves id at
                                    // notificationCenterOverlayCover and ends at the page error.
                                    if (overlayCover != null) {
                                        return new NotificationCenterViewHolder(notificationCenterPage, bottomSheetViews, composeView, overlayCover);
                                    }
                                }
                                // Views missing from the page itself are reported below
                                break lookup;
                            }
                        }
                    }
                    // Reached only from inside the sheet, with sheetViewId still holding the
                    // missing child's id; if the button is absent it names
                    // notificationCenterBottomSheetButton, resolved through the sheet's resources.
                    String resourceName = bottomSheet.getResources().getResourceName(sheetViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when a page-level view is missing, including the bottom sheet itself, which
        // leaves id at notificationCenterBottomSheet.
        String resourceName = notificationCenterPage.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
