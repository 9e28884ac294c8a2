package app.session2;

import http.ApiResponse;

import com.eldarix.network.models.SessionResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SessionApi {
  /**
   * Returns a Single, so the result arrives once, wrapped in an ApiResponse.
   */
  @NotNull
  Single<ApiResponse<SessionResponse>> createSession(boolean flag);
}
