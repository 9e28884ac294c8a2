/*
 * Captures all eleven inputs of AccountSettingsScreen.SettingsScreen, including an
 * OtherSettingsState and six callbacks, so Compose can rerun that screen by calling this object
 * with a Composer and an Integer. The only derived value is the changed mask: its lowest bit is
 * set, then it passes through updateChangedFlags. Every other field goes through unchanged, in
 * constructor order, followed by the composer and the derived mask.
 */
package app.profile;

import app.settings.dialogs.OtherSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenRenderer implements Function2 {

    public final boolean enabled;
    public final boolean selected;
    public final float fraction;
    public final OtherSettingsState state;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onCallback;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function0 onDone;
    public final int changed;

    public ScreenRenderer(
        boolean enabled,
        boolean selected,
        float fraction,
        OtherSettingsState state,
        Function0 onClick,
        Function1 onValueChange,
        Function1 onCallback,
        Function0 onDismiss,
        Function0 onCancel,
        Function0 onDone,
        int changed
    ) {
        this.enabled = enabled;
        this.selected = selected;
        this.fraction = fraction;
        this.state = state;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onCallback = onCallback;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).intValue();

        // For example, changed 2 becomes 3, while an odd mask such as 7 stays the same.
        int y1 = this.changed | 0x1;
        int y2 = RecomposeScopeImplKt.updateChangedFlags(y1);

        // onCancel and onDone are read into locals but still land as the ninth and tenth
        // arguments, matching constructor order.
        Function0 arg7 = this.onCancel;
        Function0 arg8 = this.onDone;
        AccountSettingsScreen.SettingsScreen(
            this.enabled,
            this.selected,
            this.fraction,
            this.state,
            this.onClick,
            this.onValueChange,
            this.onCallback,
            this.onDismiss,
            arg7,
            arg8,
            comp,
            y2
        );
        return Unit.INSTANCE;
    }
}
