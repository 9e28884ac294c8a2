package app.verify;

import com.eldarix.auth.network.api.response.PfUrl;

import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PfLinkRepository {
  @NotNull
  Single<PfResult> loadPfState();

  @NotNull
  Single<PfResult> openPfUrl(@NotNull PfUrl pfUrl);

  @NotNull
  Single<Boolean> checkPfUrl(@NotNull PfUrl pfUrl);
}
