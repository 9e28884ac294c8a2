package app.incentives.weeklydeal;

import app.network.result.ApiResult;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;
import com.eldarix.incentives.network.gateway.WeeklyObneVikSource;
import com.eldarix.network.response.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches the weekly deal drop for one source. The Single carries an ApiResult typed
 * WeeklyObneVikResponse on success and ErrorResponse on error.
 */
public interface WeeklyObneVikGateway {
    @NotNull
    Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>> fetchWeeklyObneVik(@NotNull WeeklyObneVikSource weeklyObneVikSource);
}
