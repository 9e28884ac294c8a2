package app.savings.path;

import dagger.internal.Factory;

/**
 * Supplies the savings account details path factory; the factory holds no state, so each get()
 * builds a new one.
 */
public final class DetailsPathProvider implements Factory {
  @Override
  public final Object get() {
    return new DetailsPathFactory();
  }

  public static final class SingletonHolder {
    public static final DetailsPathProvider INSTANCE = new DetailsPathProvider();
  }
}
