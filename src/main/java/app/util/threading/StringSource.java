/*
 * Contract for a source that yields one string asynchronously as an RxJava Single.
 */
package app.util.threading;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface StringSource {
    @NotNull
    Single<String> fetchString();
}
