/*
 * Contract for a named source that can be switched on or off and fetches its result asynchronously
 * as an untyped Single.
 */
package app.di.sdk;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ConfigLoader {
    @NotNull
    Single fetch();

    @NotNull
    String getName();

    boolean isEnabled();
}
