/*
 * Fetches education copy as a Single of an ApiResult, either a MibeRaEduResponse or an
 * ErrorResponse from the copies package. postMibeRaEdu returns a Completable, which signals only
 * completion or error.
 */
package alerts;

import com.eldarix.pelvofen.network.copies.ErrorResponse;
import com.eldarix.pelvofen.network.copies.MibeRaEduResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface MibeRaEduSource {
    @NotNull
    Single<ApiResult<MibeRaEduResponse, ErrorResponse>> getMibeRaEdu();

    @NotNull
    Completable postMibeRaEdu();
}
