/*
 * Stores the arguments of SupportNavBar.NavBarItem and replays the call when Compose invokes this
 * object with a Composer and an Integer. The Integer is only unboxed, so it must be non-null, and
 * its value is unused. After adjustment, the stored changed mask goes to NavBarItem as its final
 * argument, following the other fields in constructor order and the composer.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CardRenderer implements Function2 {

    public final int group;
    public final int index;
    public final int span;
    public final int flags;
    public final Function0 onClick;
    public final int changed;

    public CardRenderer(
        int group,
        int index,
        int span,
        int flags,
        Function0 onClick,
        int changed
    ) {
        this.group = group;
        this.index = index;
        this.span = span;
        this.flags = flags;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // The lowest bit is forced on before updateChangedFlags; for example, 12 becomes 13, and an odd value
        // is unchanged.
        int i2 = this.changed | 0x1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        SupportNavBar.NavBarItem(
            group,
            index,
            span,
            flags,
            onClick,
            compo,
            i2
        );

        return Unit.INSTANCE;
    }
}
