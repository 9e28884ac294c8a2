package app.network.core;

import okhttp3.OkHttpClient;

public final class SessionClientFactory implements Ou.d_2 {
  public final xw.a_2<OkHttpClient> httpClientProvider;

  public SessionClientFactory(xw.a_2<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * The resetter receives the Nu.a_2 result, not an OkHttpClient taken through get().
   */
  @Override
  public final Object get() {
    Nu.a_2 httpClient = Ou.c_2.a(httpClientProvider);
    return new AuthSessionResetter(httpClient);
  }
}
