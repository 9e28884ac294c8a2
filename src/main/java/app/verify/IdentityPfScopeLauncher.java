/*
 * Takes an IdentityPfScope and a raw Kotlin one-argument function, finalizeFlow, and returns a
 * non-null IdentityPfRepository.
 */
package app.verify;

import melbevan.IdentityPfRepository;

import com.eldarix.auth.network.api.request.IdentityPfScope;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface IdentityPfScopeLauncher {
  @NotNull
  IdentityPfRepository launch(
      @NotNull IdentityPfScope scope, @NotNull Function1 finalizeFlow);
}
