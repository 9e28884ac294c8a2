package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavBarTitleContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final long color;
    public final NavBarStyle $itemState;
    public final PaddingValues textStyle;
    public final Function0 titleContent;
    public final Function3 trailingContent;

    /**
     * Captures the arguments of a NavBarWithClick call so it can be rerun with the same values.
     * The PaddingValues is stored in textStyle and goes second.
     */
    public NavBarTitleContent(Function0 titleContent, PaddingValues paddingValues, Function3 trailingContent, NavBarStyle navBarStyle, long color, int i, int i2) {
        this.titleContent = titleContent;
        this.textStyle = paddingValues;
        this.trailingContent = trailingContent;
        this.$itemState = navBarStyle;
        this.color = color;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is forced on before the flags pass to the call, so a $changed of 4
        // becomes 5. The $default mask is passed through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long color = this.color;
        int i = this.$default;
        NavBarKt.NavBarWithClick(this.titleContent, this.textStyle, this.trailingContent, this.$itemState, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
