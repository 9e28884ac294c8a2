/*
 * Stores the arguments of LegalScreensKt.SettingsRow and replays that call when Compose invokes
 * this object with two arguments. The first must be a Composer; the second must be a non-null
 * Integer, and its value is ignored. Only the changed mask is transformed. The flags field is
 * passed unchanged as the final argument, after the composer and the updated mask, so the two
 * masks must not be swapped.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentRenderer implements Function2 {

    public final int group;

    public final int index;

    public final Function0 onAction;

    public final boolean enabled;

    public final int changed;

    public final int flags;

    public ScreenContentRenderer(
        int group,
        int index,
        Function0 onAction,
        boolean enabled,
        int changed,
        int flags
    ) {
        this.group = group;
        this.index = index;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // The lowest bit is always set before updateChangedFlags; for example, changed 4 becomes 5, and 5
        // stays 5.
        int i1 = this.changed | 0x1;
        i1 = RecomposeScopeImplKt.updateChangedFlags(i1);

        int myFlags1 = this.flags;
        LegalScreensKt.SettingsRow(
            group,
            index,
            onAction,
            enabled,
            compo,
            i1,
            myFlags1
        );

        return Unit.INSTANCE;
    }
}
