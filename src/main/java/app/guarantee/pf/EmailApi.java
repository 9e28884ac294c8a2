/*
 * Contract that submits one string and returns a Single emitting Unit.
 */
package app.guarantee.pf;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface EmailApi {
    @NotNull
    Single<Unit> submitEmail(@NotNull String networkVersion);
}
