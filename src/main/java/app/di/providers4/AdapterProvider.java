/*
 * Dagger provider that returns a new IncomeRefreshFactory on each get call; its holder keeps one
 * shared provider.
 */
package app.di.providers4;

import app.income.refresh.IncomeRefreshFactory;

import dagger.internal.Provider;

public final class AdapterProvider implements Provider {

  public static final class AdapterHolder {
    public static final AdapterProvider INSTANCE = new AdapterProvider();
  }

  @Override
  public final Object get() {
    return new IncomeRefreshFactory();
  }
}
