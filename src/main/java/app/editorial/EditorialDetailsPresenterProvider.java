package app.editorial;

import app.inject.DependencyFactory;

public final class EditorialDetailsPresenterProvider implements DependencyFactory {

  /**
   * Returns a new EditorialDetailsPathFactoryImpl on each call, not a presenter.
   */
  @Override public final Object get() {
    return new EditorialDetailsPathFactoryImpl();
  }

  public static final class Holder {
    public static final EditorialDetailsPresenterProvider INSTANCE = new EditorialDetailsPresenterProvider();
  }
}
