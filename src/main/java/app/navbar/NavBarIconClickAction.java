/*
 * Function0 that runs the icon's onClick and returns Unit whatever onClick yields. The onClick is
 * read from the icon on each invoke rather than captured at construction.
 */
package app.navbar;

import com.eldarix.navigation.ui.widget.NavBarProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBarIconClickAction implements Function0 {
    public final NavBarProperties.NavBarIcon icon;

    public NavBarIconClickAction(NavBarProperties.NavBarIcon navBarProperties$NavBarIcon) {
        this.icon = navBarProperties$NavBarIcon;
    }

    @Override
    public final Object invoke() {
        this.icon.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
