/*
 * Provider that builds a new MessagingTokenScheduler on each get() call, taking the Application,
 * the Clock and the LocaleProvider from its three injected providers, in that order.
 */
package app.background.work;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import app.input2.LocaleProvider;

import datetime.Clock;


public final class ApplicationFactory implements Provider {
  public final Factory contextModule;
  public final javax.inject.Provider<Clock> dependencyProvider;
  public final Provider settingsProvider;

  /**
   * Two of the providers are untyped, so their values are cast inside get(). Only the Clock
   * provider is type-checked by the compiler.
   */
  public ApplicationFactory(Factory contextModule, javax.inject.Provider<Clock> dependencyProvider, Provider settingsProvider) {
    this.contextModule = contextModule;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if contextModule.get() is not an Application or
    // settingsProvider yields a non-LocaleProvider value.
    return new MessagingTokenScheduler((Application) contextModule.get(), dependencyProvider.get(), (LocaleProvider) settingsProvider.get());
  }
}
