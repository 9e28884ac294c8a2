/*
 * Produces a new PromoViewAllDeepLink on each get(), with the holder exposing one shared factory
 * that is created when the holder is first used.
 */
package app.promo.deeplink;

public final class PromoViewAllDeepLinkFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new PromoViewAllDeepLink();
  }

  public static final class InstanceHolder {
    public static final PromoViewAllDeepLinkFactory INSTANCE = new PromoViewAllDeepLinkFactory();
  }
}
