/*
 * Dagger factory that returns a new CardPinRequiredMapper2 on every get call. Holder keeps one
 * shared factory instance.
 */
package app.pin.mapping;

import dagger.internal.Factory;

public final class CardPinRequiredMapperProvider implements Factory {

  @Override
  public final Object get() {
    return new CardPinRequiredMapper2();
  }

  public static final class Holder {
    public static final CardPinRequiredMapperProvider INSTANCE = new CardPinRequiredMapperProvider();
  }
}
