package app.network.core;

import okhttp3.OkHttpClient;

public final class SessionClientFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<OkHttpClient> httpClientProvider;

  public SessionClientFactory(javax.inject.Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The resetter receives the dagger.Lazy result, not an OkHttpClient taken through get().
   */
  @Override
  public final Object get() {
    dagger.Lazy httpClient = dagger.internal.DoubleCheck.lazy(httpClientProvider);
    return new AuthSessionResetter(httpClient);
  }
}
