/*
 * Replays NotificationsButtonKt.NotificationsButton with stored flags, a Modifier and a click
 * callback when Compose invokes this object with a Composer. No changed mask is kept: the constant
 * 1 goes through updateChangedFlags, and the result is passed as the second argument, before the
 * modifier, callback and composer.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierContentRenderer implements Function2 {

    public final int flags;
    public final Function0 onClick;

    public final Modifier modifier;

    public ModifierContentRenderer(
        int flags,
        int index,
        Modifier modifier,
        Function0 onClick
    ) {
        this.flags = flags;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        int i2 = 0x1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        NotificationsButtonKt.NotificationsButton(
            flags,
            i2,
            modifier,
            onClick,
            compo
        );

        return Unit.INSTANCE;
    }
}
