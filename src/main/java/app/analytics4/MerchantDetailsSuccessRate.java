/*
 * Singleton that supplies, through StandardNamed, the fixed standard name of the merchant details
 * page success-rate metric; INSTANCE is the shared copy.
 */
package app.analytics4;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class MerchantDetailsSuccessRate implements StandardNamed {
    @NotNull
    private static final String standardName = "success_rate_merchant_details_page";

    @NotNull
    public static final MerchantDetailsSuccessRate INSTANCE = new MerchantDetailsSuccessRate();

    @Override
    @NotNull
    public final String getStandardName() {
        return standardName;
    }
}
