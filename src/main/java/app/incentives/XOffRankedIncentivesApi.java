/*
 * Fetches the ranked incentives for a given non-null source, emitting one IncentiveState through a
 * Single.
 */
package app.incentives;

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface XOffRankedIncentivesApi {
    @NotNull
    Single<IncentiveState> getRankedIncentives(@NotNull GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource source);
}
