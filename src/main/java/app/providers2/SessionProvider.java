package app.providers2;

import Ou.d_2;
import modules.SessionModule;
import session.Session;

/**
 * Every call to get returns a new Session, so callers never share one instance through this
 * provider.
 */
public final class SessionProvider implements d_2 {
  public final SessionModule source;

  public SessionProvider(SessionModule source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new Session();
  }
}
