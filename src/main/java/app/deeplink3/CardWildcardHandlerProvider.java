/*
 * Dagger factory returning a new CardWildcardDeeplinkHandler on every get; SingletonHolder shares
 * one factory instance.
 */
package app.deeplink3;

public final class CardWildcardHandlerProvider implements dagger.internal.Factory {

  @Override
  public Object get() {
    return new CardWildcardDeeplinkHandler();
  }

  public static final class SingletonHolder {
    public static final CardWildcardHandlerProvider instance = new CardWildcardHandlerProvider();
  }
}
