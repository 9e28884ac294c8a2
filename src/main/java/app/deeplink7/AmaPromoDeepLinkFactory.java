/*
 * Creates a new AmaPromoDeepLink per get() call, while the holder offers one shared factory to
 * reuse.
 */
package app.deeplink7;

public final class AmaPromoDeepLinkFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new AmaPromoDeepLink();
  }

  public static final class InstanceHolder {
    public static final AmaPromoDeepLinkFactory INSTANCE = new AmaPromoDeepLinkFactory();
  }
}
