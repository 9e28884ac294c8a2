package alerts;

import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable;

import org.jetbrains.annotations.NotNull;

public interface CompletableSupplier {
    /**
     * Declares the RxJava internal operator type instead of Completable, so implementers must
     * return that class or a subclass.
     */
    @NotNull
    ObservableIgnoreElementsCompletable invoke();
}
