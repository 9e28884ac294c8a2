/*
 * A contract for turning an app navigation action, plus installment and shop-origin data, into a
 * flow step, and for checking whether an action applies to an installment.
 */
package app.installment.action;

import app.feed.action.ShopOriginInfo;
import app.network.status.Either;
import paths.PageOptions;

import com.eldarix.actions.api.models.FlowAction;
import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.network.models.TrackerV3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InstallmentFlowActions {
    /**
     * The result is an Either of PageOptions or FlowAction. Only the tracker may be null.
     */
    @NotNull
    Either<PageOptions, FlowAction> createFlowAction(@NotNull AppNavigationActionV1 actionV1, @NotNull InstallmentInfo installmentInfo, @NotNull ShopOriginInfo shopOriginInfo, @Nullable TrackerV3 tracker);

    boolean isEligible(@NotNull AppNavigationActionV1 actionV1, @NotNull InstallmentInfo installmentInfo);
}
