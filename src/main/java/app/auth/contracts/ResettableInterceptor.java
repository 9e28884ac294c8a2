package app.auth.contracts;

import okhttp3.Interceptor;

/** Interceptor whose state can be reset and released. */
public interface ResettableInterceptor extends Interceptor {

  /** Releases the state held by the interceptor. */
  void release();

  /** Resets the interceptor's state. */
  void reset();
}
