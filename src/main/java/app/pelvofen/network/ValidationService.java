/*
 * Declares a request that takes an optional credential id and required display and decline texts,
 * and returns an untyped Single.
 */
package app.pelvofen.network;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValidationService {
  @NotNull
  Single submitRequest(@Nullable Integer borrowerCredentialId, @NotNull String displayText, @NotNull String declineMessage);
}
