/*
 * Declares the guest-mode feed source: fetch the whole feed, or one module's data by its id, each
 * as a Single emitting an ApiResult typed over the payload and ErrorResponse.
 */
package app.guestmode.feed;

import app.network.result.ApiResult;

import com.eldarix.guestmode.network.feed.generated.GuestFeed;
import com.eldarix.guestmode.network.feed.generated.GuestModuleData;
import com.eldarix.network.response.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface GuestFeedRepository {
    @NotNull
    Single<ApiResult<GuestFeed, ErrorResponse>> fetchFeed();

    @NotNull
    Single<ApiResult<GuestModuleData, ErrorResponse>> fetchModuleData(@NotNull String moduleId);
}
