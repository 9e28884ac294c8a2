/*
 * Dagger factory whose get() returns a new Session on every call; it keeps the SessionModule
 * passed in at construction.
 */
package app.providers2;

import dagger.internal.Factory;
import modules.SessionModule;
import session.Session;

public final class SessionProvider implements Factory {
  public final SessionModule source;

  public SessionProvider(SessionModule source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new Session();
  }
}
