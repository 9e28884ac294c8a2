package app.virtualcard;

import com.eldarix.network.response.ErrorResponse;
import com.eldarix.virtualcard.network.api.models.VCN;

import app.di.factories.CardsTransformer;
import app.di.factories.ConfigLoader;
import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Observable;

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
    CardsTransformer getCardStatus();

    @NotNull
    ConfigLoader getCardDetails();
}
