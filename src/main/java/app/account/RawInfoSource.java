/*
 * Declares a contract for loading raw info data as an untyped RxJava Single.
 */
package app.account;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface RawInfoSource {
    @NotNull
    Single load();
}
