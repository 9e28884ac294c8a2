/*
 * Contract for loading mobile metadata asynchronously, as a Single of ApiResult that carries
 * either the metadata response or an ErrorResponse.
 */
package app.savings.data;

import app.network.result.ApiResult;

import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse;
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface MetadataSource {
    @NotNull
    Single<ApiResult<GetMetadataMobileResponse, ErrorResponse>> loadMetadata(boolean force);
}
