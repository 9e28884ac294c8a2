/*
 * Stores the arguments of ProfileScreenKt.SettingsItem and repeats that call when Compose invokes
 * this object with a Composer. The constructor takes group before index, even though the fields
 * are declared the other way round. invoke passes group, index, the action, enabled, the composer
 * and the updated changed mask, then flags unchanged as the last argument.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToolbarRenderer implements Function2 {

    public final int index;
    public final int group;
    public final Function0 onAction;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public ToolbarRenderer(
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
    public final Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // The lowest bit is forced on before updateChangedFlags, so changed 10 becomes 11. p2 must be a
        // non-null Integer.
        int i2 = this.changed | 0x1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        ProfileScreenKt.SettingsItem(
            group,
            index,
            onAction,
            enabled,
            compo,
            i2,
            flags
        );

        return Unit.INSTANCE;
    }
}
