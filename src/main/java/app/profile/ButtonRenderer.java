/*
 * Captures the arguments of SupportNavBar.SupportScreen so that a Compose recompose scope can call
 * it again later with a composer. invoke casts its first argument to Composer and unboxes the
 * second, so that one must be a non-null Integer, but its value is ignored. The stored changed
 * mask is passed through updateChangedFlags, and the result goes in as the last argument.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonRenderer implements Function2 {

    public final float fraction;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Function0 onSecondary;
    public final int changed;

    public ButtonRenderer(
        float fraction,
        Function0 onClick,
        boolean enabled,
        Function0 onLongClick,
        Function0 onSecondary,
        int changed
    ) {
        this.fraction = fraction;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // Setting the lowest bit first turns changed 6 into 7; an odd mask stays as it is.
        int i2 = this.changed | 0x1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        SupportNavBar.SupportScreen(
            fraction,
            onClick,
            enabled,
            onLongClick,
            onSecondary,
            compo,
            i2
        );

        return Unit.INSTANCE;
    }
}
