package app.pelvofen.di;

import app.di.Provider2;

public final class UnlinkedIntroTabConfigProvider implements Provider2 {

  @Override
  public final Object get() {
    // A new config is built on every call, and the holder shares one provider.
    return new UnlinkedIntroTabConfig();
  }

  public static final class InstanceHolder {

    public static final UnlinkedIntroTabConfigProvider INSTANCE = new UnlinkedIntroTabConfigProvider();
  }
}
