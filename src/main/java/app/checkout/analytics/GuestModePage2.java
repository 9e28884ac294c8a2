/*
 * Holds one shared analytics Page for the guest-mode screen, built once at class load with a
 * ProductArea of the same id.
 */
package app.checkout.analytics;

import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class GuestModePage2 {
    @NotNull
    public static final Page page;

    static {
        ProductArea area = new ProductArea("guest_mode");
        page = new Page("guest_mode", area);
    }
}
