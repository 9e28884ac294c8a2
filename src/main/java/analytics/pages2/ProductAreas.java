/*
 * Shared ProductArea constants, each created once when the class loads from a fixed string key.
 */
package analytics.pages2;

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class ProductAreas {

    @NotNull
    public static final ProductArea repayment = new ProductArea("repayment");

    @NotNull
    public static final ProductArea fenviRix = new ProductArea("fenvi_rix");
}
