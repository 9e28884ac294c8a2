package app.session2;

import retrofit2.Response;

import com.eldarix.network.models.SessionResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SessionApi {
  /**
   * Returns a Single, so the result arrives once, wrapped in a retrofit Response.
   */
  @NotNull
  Single<Response<SessionResponse>> createSession(boolean flag);
}
