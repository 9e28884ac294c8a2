package app.injection2;

import Ou.d_2;

public final class SingletonProvider implements d_2 {
  /**
   * Holder class loads on first access, so INSTANCE is created lazily, once.
   */
  public static final class SingletonHolder {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
  }
  @Override
  public final DialogConfigurer get() {
    return new DialogConfigurer();
  }
}
