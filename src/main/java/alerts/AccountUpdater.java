/*
 * Declares two account update calls, each returning a Single. The update call takes an account id,
 * which may be null, and a closeCta flag. The post call needs an account id and an optional
 * reason.
 */
package alerts;

import com.eldarix.pelvofen.network.userv1.ErrorResponse;
import com.eldarix.pelvofen.network.userv1.SuccessResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountUpdater {
    /**
     * The returned Single is a raw type, so callers must cast the emitted value themselves.
     */
    @NotNull
    Single updateAccount(@Nullable String accountId, boolean closeCta);

    @NotNull
    Single<ApiResult<SuccessResponse, ErrorResponse>> postAccountUpdate(@NotNull String accountId, @Nullable String reason);
}
