/*
 * Holds two shared analytics constants: a ProductArea named "checkout" and an anonymous
 * StandardNamed for the add-payment-instrument success rate.
 */
package analytics2;

import analytics.events5.StandardNamed;

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsConstants {
    @NotNull
    public static final ProductArea checkoutArea = new ProductArea("checkout");
    @NotNull
    public static final StandardNamed successRateAddPaymentInstrument = new StandardNamed() {
        @Override
        public final String getStandardName() {
            // The same fixed key is returned on every call.
            return "success_rate_settings_add_payment_instrument";
        }
    };
}
