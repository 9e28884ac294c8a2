/*
 * Marks the node focusable only when d.p is true and its interop view has something focusable; &&
 * skips the view lookup, which can throw, whenever d.p is false.
 */
package viewinterop;

import layout.PayNowEnabledState;
import layout.SemanticsReceiver;

import org.jetbrains.annotations.NotNull;

public final class FocusableInteropNode extends androidx.compose.ui.Modifier.Node implements PayNowEnabledState {
    @Override
    public final void applyFocusSemantics(@NotNull SemanticsReceiver semanticsPropertyReceiver) {
        semanticsPropertyReceiver.setFocusable(d.p && ViewHierarchyUtils.getInteropView(this).hasFocusable());
    }
}
