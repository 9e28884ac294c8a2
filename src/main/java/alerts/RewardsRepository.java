/*
 * Fetches rewards data. The FTUE checklist call takes three boolean filters and errors with
 * GenericError. The incentive details call takes an optional incentive id and errors with the
 * shared ErrorResponse.
 */
package alerts;

import com.eldarix.pelvofen.api.network.rewards.GenericError;
import com.eldarix.pelvofen.api.network.rewards.GetFTUEChecklistResponse;
import com.eldarix.pelvofen.api.network.rewards.GetIncentiveDetailsResponse;
import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RewardsRepository {
    /**
     * The error type here is GenericError from the rewards package, not ErrorResponse, so callers
     * handle the two calls' failures differently.
     */
    @NotNull
    Single<ApiResult<GetFTUEChecklistResponse, GenericError>> getFtueChecklist(boolean showRewards, boolean showCards, boolean showOnlySupportedCards);

    @NotNull
    Single<ApiResult<GetIncentiveDetailsResponse, ErrorResponse>> getIncentiveDetails(@Nullable String incentiveId);
}
