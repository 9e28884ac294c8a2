package savings.gateway;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import org.jetbrains.annotations.NotNull;

/**
 * Returns an RxJava internal Single type that yields one element of an Observable.
 */
public interface ObservableToggleSource {

    @NotNull
    ObservableElementAtSingle observeToggleStatus(boolean enabled);
}
