/*
 * Restart lambda that replays a NavBarKt.NavBar call. It holds the navigation and trailing icons,
 * content padding, title slot, style, color and the caller's $changed and $default values, and
 * each invoke forwards them with the supplied Composer.
 */
package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

import com.eldarix.navigation.ui.widget.NavBarProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarIconsContent implements Function2 {
    public final NavBarProperties.NavBarIcon navigationIcon;
    public final NavBarProperties.NavBarIcon trailingIcon;
    public final int $changed;
    public final int $default;
    public final NavBarStyle style;
    public final long color;
    public final PaddingValues contentPadding;
    public final Function3 titleContent;

    /**
     * Arguments reach NavBar in constructor order, and each field is named after the NavBar
     * parameter it fills. Keep this order on both sides.
     */
    public NavBarIconsContent(NavBarProperties.NavBarIcon navigationIcon, PaddingValues contentPadding, Function3 titleContent, NavBarStyle style, NavBarProperties.NavBarIcon trailingIcon, long color, int i, int i2) {
        this.navigationIcon = navigationIcon;
        this.contentPadding = contentPadding;
        this.titleContent = titleContent;
        this.style = style;
        this.trailingIcon = trailingIcon;
        this.color = color;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of $changed is set before updateChangedFlags, so a stored 0 is passed as
        // 1 and a stored 4 as 5; the incoming changedArg is only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long color = this.color;
        int i = this.$default;
        // The two icons go first and fifth and share the type NavBarIcon, so swapping the
        // navigation and trailing icon arguments still compiles but moves the icons.
        NavBarKt.NavBar(this.navigationIcon, this.contentPadding, this.titleContent, this.style, this.trailingIcon, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
