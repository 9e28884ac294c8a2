package savings.gateway;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Loads one item of type T as a Single (DepositMetadataRepository loads the deposit metadata).
 */
public interface SingleGateway<T> {

    @NotNull
    Single<T> load();
}
