/*
 * Contract that submits a verification with three required strings and an optional Integer,
 * answering with a Single that emits Unit.
 */
package app.guarantee.pf;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VerificationApi {
    @NotNull
    Single<Unit> submitVerification(@NotNull String updateTrigger, @NotNull String amount, @NotNull String applicationToken, @Nullable Integer timeout);
}
