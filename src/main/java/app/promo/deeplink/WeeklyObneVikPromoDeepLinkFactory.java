package app.promo.deeplink;

public final class WeeklyObneVikPromoDeepLinkFactory implements dagger.internal.Factory {
  /**
   * Builds a new WeeklyObneVikPromoDeepLink on every call; only the factory is shared.
   */
  @Override
  public final Object get() {
    return new WeeklyObneVikPromoDeepLink();
  }

  public static final class InstanceHolder {
    public static final WeeklyObneVikPromoDeepLinkFactory INSTANCE = new WeeklyObneVikPromoDeepLinkFactory();
  }
}
