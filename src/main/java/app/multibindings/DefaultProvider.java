/*
 * Dagger factory without dependencies that returns a new GuaranteePfComposePathFactory on each
 * get; the nested holder keeps one shared factory instance.
 */
package app.multibindings;

import app.guarantee.compose.GuaranteePfComposePathFactory;

public final class DefaultProvider implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new GuaranteePfComposePathFactory();
  }
  
  public static final class DefaultProviderHolder {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
  }
}
