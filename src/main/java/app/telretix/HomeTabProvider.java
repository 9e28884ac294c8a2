package app.telretix;

import app.tabs.NavTab;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the home tab: homeTab always returns NavTab.HOME.
 */
public final class HomeTabProvider {
    @NotNull
    public final NavTab homeTab() {
        return NavTab.HOME;
    }
}
