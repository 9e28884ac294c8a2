/*
 * Supplies a StandardNamed value whose getStandardName always returns one fixed string. A shared
 * instance is built once when the class loads.
 */
package analytics.events;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateGuarantee implements StandardNamed {
    @NotNull
    public static final SuccessRateGuarantee instance;

    static {
        SuccessRateGuarantee successRateGuarantee = new SuccessRateGuarantee();
        instance = successRateGuarantee;
    }

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_guarantee_pf";
    }
}
