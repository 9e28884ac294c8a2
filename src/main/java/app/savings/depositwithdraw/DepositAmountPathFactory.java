/*
 * Contract for building a DepositWithdrawAmountPath from metadata, an amount and a frequency
 * state, plus a static helper that builds the default starting path.
 */
package app.savings.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawAmountPath;
import com.eldarix.savings.v2.shared.models.Amount;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

public interface DepositAmountPathFactory {
    @NotNull
    DepositWithdrawAmountPath createAmountPath(@NotNull DepositWithdrawMetadata depositWithdrawMetadata, @NotNull Amount amount, @NotNull FrequencyState frequencyState);

    static final class DefaultAmountPathFactory {
        /**
         * The helper is static, so it takes the factory as an explicit argument and delegates to
         * it.
         */
        public static PageOptions createDefaultAmountPath(DepositAmountPathFactory depositAmountPathFactory, DepositWithdrawMetadata metadata) {
            // The default start is an Amount displayed as "$0" with value 0.0 and the Empty
            // frequency state; the path is returned typed as PageOptions.
            return depositAmountPathFactory.createAmountPath(metadata, new Amount("$0", 0.0d), FrequencyState.Empty.INSTANCE);
        }
    }
}
