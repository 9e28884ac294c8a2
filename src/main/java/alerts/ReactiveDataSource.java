package alerts;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ReactiveDataSource {
    /**
     * Returns a raw Single, so callers must cast the emitted value themselves.
     */
    @NotNull
    Single load();
}
