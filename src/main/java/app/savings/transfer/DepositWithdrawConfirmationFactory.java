/*
 * Builds a non-null DepositWithdrawConfirmationPath from a SavingsFlowType and two nullable server
 * responses, one for deposit confirmation and one for transfer-out confirmation. The signature
 * allows either response, or both, to be null.
 */
package app.savings.transfer;

import app.savings.depositwithdraw.SavingsFlowType;

import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath;
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse;
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DepositWithdrawConfirmationFactory {

    @NotNull
    DepositWithdrawConfirmationPath createConfirmation(
            @Nullable PostDepositConfirmMobileResponse depositResponse,
            @Nullable PostTransferOutConfirmMobileResponse transferOutResponse,
            @NotNull SavingsFlowType flowType);
}
