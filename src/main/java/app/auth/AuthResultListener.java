/*
 * Callback contract that receives either an error message, or a result string with a continuation
 * factory and an optional extra string.
 */
package app.auth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthResultListener {
    void onError(@NotNull String str);

    void onResult(@NotNull String str, @NotNull AuthRepositoryStoreContinuation.Factory factory, @Nullable String str2);
}
