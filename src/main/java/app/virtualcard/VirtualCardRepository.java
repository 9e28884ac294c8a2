package app.virtualcard;

import com.eldarix.network.response.ErrorResponse;
import com.eldarix.virtualcard.network.api.models.VCN;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

public interface VirtualCardRepository
{
    /**
     * Both streams wrap results in ApiResult, with ErrorResponse as the error type.
     */
    @NotNull
    Observable<ApiResult<VCN, ErrorResponse>> observeVcn();

    @NotNull
    Observable<ApiResult<VirtualCard, ErrorResponse>> observeVcnError();

    @NotNull
    ObservableTransformer<ApiResult<VirtualCard, ErrorResponse>, ApiResult<VirtualCard, ErrorResponse>> getCardStatus();

    @NotNull
    ObservableTransformer<ApiResult<VCN, ErrorResponse>, ApiResult<VCN, ErrorResponse>> getCardDetails();
}
