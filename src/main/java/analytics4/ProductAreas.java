/*
 * Holds a shared onboarding ProductArea, created once by the static initializer when the class
 * loads.
 */
package analytics4;

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class ProductAreas {
    @NotNull
    public static final ProductArea onboarding;
    static {
        onboarding = new ProductArea("onboarding");
    }
}
