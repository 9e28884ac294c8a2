/*
 * Accessibility delegate for a BaseTransientBottomBar. It adds action 1048576 to the node and
 * marks the node dismissable, answers that action by calling the bar's a with 3, and sends other
 * actions to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ui.viewtree.ViewAccessibilityDelegate;

public final class AccessibilityDelegate extends ViewAccessibilityDelegate {
    public final BaseTransientBottomBar bar;

    public AccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // This is the same action id that onInitializeAccessibilityNodeInfo adds, so the
        // advertised action is the one handled here.
        if (action == 1048576) {
            this.bar.a(3);
            return true;
        }
        return super.performAccessibilityAction(view, action, args);
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The superclass fills the node first, and the added action and dismissable flag are
        // layered on top of that default info.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.a(1048576);
        info.a.setDismissable(true);
    }
}
