package alerts;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ReactiveDataSource<T> {
    /**
     * Raw users (the Java factories) get a raw Single and cast the emitted value themselves.
     */
    @NotNull
    Single<T> load();
}
