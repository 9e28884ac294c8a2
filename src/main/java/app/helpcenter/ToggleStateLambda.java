/*
 * Captures a visibility flag, an event handler, a dismiss callback and the caller's changed value.
 * On invoke it renders HelpCenterSheetKt.HelpCenterBottomSheet with them. Unlike the fixed-flag
 * wrappers, the flags here are derived from the stored changed value, so the caller's value
 * affects each call.
 */
package app.helpcenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleStateLambda implements Function2 {
    public final int $$changed;
    public final boolean $visible;
    public final Function1 $onDismiss;
    public final events.UiEventHandler state;

    public ToggleStateLambda(boolean visible, events.UiEventHandler uiEventHandler, Function1 onDismiss, int changed) {
        this.$visible = visible;
        this.state = uiEventHandler;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The lowest bit is set before the update, so a stored 0 becomes 1 and a stored 6 becomes
        // 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean visible = this.$visible;
        events.UiEventHandler uiEventHandler = this.state;
        Function1 onDismiss = this.$onDismiss;
        HelpCenterSheetKt.HelpCenterBottomSheet(visible, uiEventHandler, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
