/*
 * Holds a navigation-icon click callback, content padding, a title slot, a style, a color and flag
 * values. Each invoke passes them, with the given Composer, to NavBarKt.NavBarWithClick and
 * returns Unit.
 */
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
    public final NavBarStyle style;
    public final PaddingValues contentPadding;
    public final Function0 onNavigationIconClick;
    public final Function3 titleContent;

    /**
     * Captures the arguments of a NavBarWithClick call so it can be rerun with the same values.
     * The PaddingValues goes second.
     */
    public NavBarTitleContent(Function0 onNavigationIconClick, PaddingValues contentPadding, Function3 titleContent, NavBarStyle style, long color, int i, int i2) {
        this.onNavigationIconClick = onNavigationIconClick;
        this.contentPadding = contentPadding;
        this.titleContent = titleContent;
        this.style = style;
        this.color = color;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be a Composer or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $changed gets its lowest bit set first, so 8 turns into 9, and $default is forwarded
        // unchanged after the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long color = this.color;
        int i = this.$default;
        // Composer and flags are inserted between color and $default; this variant passes no icon
        // objects, only the click callback.
        NavBarKt.NavBarWithClick(this.onNavigationIconClick, this.contentPadding, this.titleContent, this.style, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
