/*
 * Dagger factory that returns a new EditorialDetailsPathFactoryImpl on every get call.
 */
package app.editorial;

import dagger.internal.Factory;

public final class EditorialDetailsPresenterProvider implements Factory {

  @Override public final Object get() {
    return new EditorialDetailsPathFactoryImpl();
  }

  /**
   * The shared factory is created when Holder is first initialized.
   */
  public static final class Holder {
    public static final EditorialDetailsPresenterProvider INSTANCE = new EditorialDetailsPresenterProvider();
  }
}
