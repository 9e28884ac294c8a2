/*
 * Restart lambda for NavBarKt.NavBarSlots. It keeps the leading, center and trailing slot content,
 * the style, the color and the caller's flag values, and on invoke it replays the call with the
 * Composer it is given.
 */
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
    public final NavBarStyle style;
    public final Function3 leadingContent;
    public final Function3 centerContent;
    public final Function3 trailingContent;

    public NavBarHeaderContent(Function3 leadingContent, Function3 centerContent, NavBarStyle style, Function3 trailingContent, long color, int i, int i2) {
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.style = style;
        this.trailingContent = trailingContent;
        this.color = color;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored $changed has its lowest bit set before updateChangedFlags, so 6 becomes 7,
        // while $default goes through unchanged as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long color = this.color;
        int i = this.$default;
        NavBarKt.NavBarSlots(this.leadingContent, this.centerContent, this.style, this.trailingContent, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
