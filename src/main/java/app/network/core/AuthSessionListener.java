package app.network.core;

/**
 * Two callbacks: one for when an auth token change starts, one for when an auth session change
 * ends.
 */
public interface AuthSessionListener {
  void startAuthTokenChange();

  void endAuthSessionChange();
}
