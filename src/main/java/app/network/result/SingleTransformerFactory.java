package app.network.result;

import retrofit2.Response;

import io.reactivex.rxjava3.core.SingleTransformer;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Builds an Rx transformer that takes and returns a single Response stream of the same element
 * type.
 */
public interface SingleTransformerFactory {
    @NotNull
    <T> SingleTransformer<Response<T>, Response<T>> createTransformer(@NotNull Request argument);
}
