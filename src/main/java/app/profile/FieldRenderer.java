/*
 * Holds every argument of SignInOptionsScreenKt.signInOptionsPage, including a text value and
 * click, text-change, focus and blur callbacks, and repeats that call when Compose invokes this
 * object with a Composer. The second argument must be a non-null Integer, but its value is
 * ignored. Before the call, the stored changed mask gets its lowest bit set and goes through
 * updateChangedFlags; the result is the last argument, after the composer.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FieldRenderer implements Function2 {

    public final float fraction;
    public final boolean enabled;
    public final boolean readOnly;
    public final String text;
    public final Function0 onClick;
    public final Function1 onTextChange;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final int changed;

    public FieldRenderer(
        float fraction,
        boolean enabled,
        boolean readOnly,
        String text,
        Function0 onClick,
        Function1 onTextChange,
        Function0 onFocus,
        Function0 onBlur,
        int changed
    ) {
        this.fraction = fraction;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.text = text;
        this.onClick = onClick;
        this.onTextChange = onTextChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // For example, changed 0 becomes 1 and changed 8 becomes 9 before updateChangedFlags.
        int i2 = this.changed | 0x1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        SignInOptionsScreenKt.signInOptionsPage(
            fraction,
            enabled,
            readOnly,
            text,
            onClick,
            onTextChange,
            onFocus,
            onBlur,
            compo,
            i2
        );

        return Unit.INSTANCE;
    }
}
