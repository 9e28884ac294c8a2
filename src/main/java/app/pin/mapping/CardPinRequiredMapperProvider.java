package app.pin.mapping;

import Ou.d_2;

public final class CardPinRequiredMapperProvider implements d_2 {

  @Override
  public final Object get() {
    return new CardPinRequiredMapperImpl();
  }

  public static final class Holder {
    public static final CardPinRequiredMapperProvider INSTANCE = new CardPinRequiredMapperProvider();
  }
}
