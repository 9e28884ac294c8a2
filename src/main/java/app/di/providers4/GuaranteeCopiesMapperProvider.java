/*
 * Dagger provider that creates a fresh GuaranteeCopiesDataMapperImpl on every get call; the nested
 * holder exposes one shared provider instance to reuse.
 */
package app.di.providers4;

import com.eldarix.superapp.api.models.GuaranteeCopiesDataMapperImpl;

import dagger.internal.Provider;

public final class GuaranteeCopiesMapperProvider implements Provider {

  public static final class GuaranteeCopiesHolder {
    public static final GuaranteeCopiesMapperProvider INSTANCE = new GuaranteeCopiesMapperProvider();
  }

  @Override
  public final Object get() {
    return new GuaranteeCopiesDataMapperImpl();
  }
}
