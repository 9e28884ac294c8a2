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
    public NavBarHeaderContent(Function3 function3, Function3 function32, NavBarStyle navBarStyle, Function3 function33, long j, int i, int i2) {
        this.headerContent = function3;
        this.iconContent = function32;
        this.$itemState = navBarStyle;
        this.trailingContent = function33;
        this.color = j;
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
        long j = this.color;
        int i = this.$default;
        NavBarKt.NavBarSlots(this.headerContent, this.iconContent, this.$itemState, this.trailingContent, j, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
