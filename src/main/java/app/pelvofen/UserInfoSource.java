/*
 * Supplies user info as a raw RxJava Single, so callers cast the emitted item.
 */
package app.pelvofen;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface UserInfoSource {
    @NotNull
    Single getUserInfo();
}
