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

    /** Maps each card result of observeVcnError to the card's state (loading its loan when authorized). */
    @NotNull
    ObservableTransformer<ApiResult<VirtualCard, ErrorResponse>, VcnState> getCardStatus();

    /** Maps each result of observeVcn to the card's state (loading its loan when authorized). */
    @NotNull
    ObservableTransformer<ApiResult<VCN, ErrorResponse>, VcnState> getCardDetails();
}
