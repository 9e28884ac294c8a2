package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.ModifierHolder;

import slots.ContentSlot;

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
    public final ModifierHolder tint;
    public final ContentSlot trailingContent;

    /**
     * Arguments reach NavBar in constructor order. $endIcon is the first argument and $startIcon
     * the fifth, so the field names do not follow position. The ModifierHolder sits in tint and
     * the long in shape. Keep this order on both sides.
     */
    public NavBarIconsContent(NavBarProperties.NavBarIcon navBarProperties$NavBarIcon, ModifierHolder modifierHolder, ContentSlot contentSlot, NavBarStyle navBarStyle, NavBarProperties.NavBarIcon navBarProperties$NavBarIcon2, long j, int i, int i2) {
        this.$endIcon = navBarProperties$NavBarIcon;
        this.tint = modifierHolder;
        this.trailingContent = contentSlot;
        this.$themeProvider = navBarStyle;
        this.$startIcon = navBarProperties$NavBarIcon2;
        this.shape = j;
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
