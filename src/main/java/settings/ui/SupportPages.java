/*
 * Defines two Page constants, Manage_Tab_Support and Profile_Support, both in the account product
 * area. They are created once, when the class initializes.
 */
package settings.ui;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import app.analytics.pages2.SecurityCenterPages;

import org.jetbrains.annotations.NotNull;

public final class SupportPages {

    @NotNull
    public static final Page manageTabSupportPage;
    @NotNull
    public static final Page profileSupportPage;

    static {
        // Read once before either Page is built, so both pages share the same ProductArea
        // reference.
        ProductArea productArea = SecurityCenterPages.accountArea;
        Page page = new Page("Manage_Tab_Support", productArea);
        manageTabSupportPage = page;
        profileSupportPage = new Page("Profile_Support", productArea);
    }
}
