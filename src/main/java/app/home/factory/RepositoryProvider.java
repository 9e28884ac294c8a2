/*
 * Factory with no injected providers: each get() wraps the IncomeRefreshNavigator from
 * AdapterProvider.AdapterHolder.INSTANCE in a new IncomeRefreshActionHandler.
 */
package app.home.factory;

import app.di.providers4.AdapterProvider;
import dagger.internal.Factory;
import app.income.refresh3.IncomeRefreshNavigator;

public final class RepositoryProvider implements Factory {
    @Override
    public final Object get() {
        return new IncomeRefreshActionHandler((IncomeRefreshNavigator) AdapterProvider.AdapterHolder.INSTANCE.get());
    }
}
