package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

import com.eldarix.navigation.ui.widget.NavBarProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarIconsContent implements Function2 {
    public final NavBarProperties.NavBarIcon $endIcon;
    public final NavBarProperties.NavBarIcon $startIcon;
    public final int $changed;
    public final int $default;
    public final NavBarStyle $themeProvider;
    public final long shape;
    public final PaddingValues tint;
    public final Function3 trailingContent;

    /**
     * Arguments reach NavBar in constructor order. $endIcon is the first argument and $startIcon
     * the fifth, so the field names do not follow position. The PaddingValues sits in tint and
     * the long in shape. Keep this order on both sides.
     */
    public NavBarIconsContent(NavBarProperties.NavBarIcon navBarProperties$NavBarIcon, PaddingValues paddingValues, Function3 trailingContent, NavBarStyle navBarStyle, NavBarProperties.NavBarIcon navBarProperties$NavBarIcon2, long shape, int i, int i2) {
        this.$endIcon = navBarProperties$NavBarIcon;
        this.tint = paddingValues;
        this.trailingContent = trailingContent;
        this.$themeProvider = navBarStyle;
        this.$startIcon = navBarProperties$NavBarIcon2;
        this.shape = shape;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is forced on before the flags pass to the call, so a $changed of 2
        // becomes 3. $default goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long j = this.shape;
        int i = this.$default;
        NavBarKt.NavBar(this.$endIcon, this.tint, this.trailingContent, this.$themeProvider, this.$startIcon, j, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
