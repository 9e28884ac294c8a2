package app.installment.action;

import app.shopping.checkout.ActionListener;

import navigation3.NavigationMode;

import paths.PageOptions;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.network.models.TrackerV3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation mode and source must always be given; the listener and tracker may be null.
 */
public interface InstallmentActionListener {
    void onInstallmentAction(@NotNull AppNavigationActionV1 action, @NotNull InstallmentInfo installmentInfo, @NotNull NavigationMode navigationMode, @NotNull String source, @Nullable ActionListener actionListener, @Nullable TrackerV3 tracker);

    void onResult(@Nullable PageOptions result);

    public static final class ListenerDefaults {
        // Bits 16 and 32 of the mask mark the optional listener and tracker as omitted.
        public static void onInstallmentAction$default(InstallmentActionListener installmentActionListener, AppNavigationActionV1 appNavigationActionV1, InstallmentInfo installmentInfo, NavigationMode navigationMode, String str, ActionListener actionListener, TrackerV3 trackerV3, int i) {
            if ((i & 16) != 0) {
                actionListener = null;
            }
            if ((i & 32) != 0) {
                trackerV3 = null;
            }
            // Other mask bits are ignored, and a set bit replaces even a non-null argument. A mask
            // of 48 passes null for both the listener and the tracker.
            installmentActionListener.onInstallmentAction(appNavigationActionV1, installmentInfo, navigationMode, str, actionListener, trackerV3);
        }
    }
}
