package app.network.result;

import network.ApiResponse;

import io.reactivex.rxjava3.core.SingleTransformer;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Builds an Rx transformer that takes and returns a single ApiResponse stream of the same element
 * type.
 */
public interface SingleTransformerFactory {
    @NotNull
    <T> SingleTransformer<ApiResponse<T>, ApiResponse<T>> createTransformer(@NotNull Request argument);
}
