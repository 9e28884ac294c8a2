/*
 * Single-shot loader whose ApiResult uses Void for success, so success carries no data, and the
 * loans ErrorResponse for failure.
 */
package app.loans.feed;

import app.network.result.ApiResult;

import com.eldarix.pelvofen.network.loans.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PaymentLoader {
	@NotNull
	public abstract Single<ApiResult<java.lang.Void, ErrorResponse>> load();
}
