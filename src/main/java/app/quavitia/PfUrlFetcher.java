/*
 * Fetches a PfUrl two ways, as a Single typed to PfResult or as a raw Single with an unchecked
 * element type.
 */
package app.quavitia;

import com.eldarix.auth.network.api.response.PfUrl;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.onboarding.state.PfResult;

/** Fetches the content behind a {@link PfUrl}. */
public interface PfUrlFetcher {
  @NotNull
  Single<PfResult> fetchPfUrlSingle(@NotNull PfUrl pfUrl);

  @NotNull
  Single fetchPfUrl(@NotNull PfUrl pfUrl);
}
