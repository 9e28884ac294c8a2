/*
 * Declares how an AccountSettingsLimits value is converted into an AccountLimitsStateModel; both
 * the argument and the result are annotated non-null.
 */
package accountsettings.mapping;

import app.limits2.AccountLimitsStateModel;

import com.eldarix.savings.v2.network.consumer_savings.AccountSettingsLimits;

import org.jetbrains.annotations.NotNull;

public interface SettingsLimitsMapper {
    @NotNull
    AccountLimitsStateModel map(@NotNull AccountSettingsLimits limits);
}
