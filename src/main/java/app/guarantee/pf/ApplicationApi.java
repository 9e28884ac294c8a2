/*
 * Contract that submits an application and returns an untyped RxJava Single. Only
 * accountHolderName is marked non-null.
 */
package app.guarantee.pf;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApplicationApi {
    @NotNull
    Single submitApplication(@NotNull String accountHolderName, @Nullable String accountNumber, @Nullable String appId, @Nullable Boolean eligible);
}
