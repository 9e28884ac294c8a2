/*
 * Returns a fresh NewUserPromoDeepLink for each get(), and InstanceHolder keeps a single factory
 * instance so callers need not create one.
 */
package app.promo.deeplink;

public final class NewUserPromoDeepLinkFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new NewUserPromoDeepLink();
  }

  public static final class InstanceHolder {
    public static final NewUserPromoDeepLinkFactory INSTANCE = new NewUserPromoDeepLinkFactory();
  }
}
