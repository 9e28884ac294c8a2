package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarHeaderContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final long color;
    public final NavBarStyle $itemState;
    public final Function3 headerContent;
    public final Function3 iconContent;
    public final Function3 trailingContent;

    /**
     * Captures the arguments of a NavBarSlots call so it can be rerun with the same values.
     * Constructor order matches the call order.
     */
    public NavBarHeaderContent(Function3 headerContent, Function3 iconContent, NavBarStyle navBarStyle, Function3 trailingContent, long color, int i, int i2) {
        this.headerContent = headerContent;
        this.iconContent = iconContent;
        this.$itemState = navBarStyle;
        this.trailingContent = trailingContent;
        this.color = color;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is forced on before the flags pass to the call, so a $changed of 6
        // becomes 7. $default is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long color = this.color;
        int i = this.$default;
        NavBarKt.NavBarSlots(this.headerContent, this.iconContent, this.$itemState, this.trailingContent, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
