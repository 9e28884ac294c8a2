/*
 * Submits a repayment and returns a Single ApiResult holding either an IARepaymentResponse or an
 * ErrorResponse.
 */
package app.loans.repayment;

import com.eldarix.loans.network.api.response.IARepaymentResponse;
import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RepaymentSubmitter {

  /**
   * The request is typed as IARepaymentResponse and may be null.
   */
  @NotNull Single<ApiResult<IARepaymentResponse, ErrorResponse>> submitRepayment(
      @Nullable IARepaymentResponse request);
}
