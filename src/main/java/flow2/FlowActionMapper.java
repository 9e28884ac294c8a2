/*
 * Converts an app navigation action into an Either holding either PageOptions or a FlowAction. The
 * conversion also takes installment info, shop origin info and an optional tracker, which may be
 * null.
 */
package flow2;

import com.eldarix.actions.api.models.FlowAction;
import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.network.models.TrackerV3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.feed.action.ShopOriginInfo;
import paths.PageOptions;
import app.network.status.Either;

public interface FlowActionMapper {
    @NotNull
    Either<PageOptions, FlowAction> createFlowAction(@NotNull AppNavigationActionV1 appNavigationActionV1, @NotNull InstallmentInfo installmentInfo, @NotNull ShopOriginInfo shopOriginInfo, @Nullable TrackerV3 trackerV3);
}
