package app.background.work;

import app.savings5.ApplicationHolder;
import app.savings5.DependencyProvider;
import app.savings5.Provider2;

import android.app.Application;

import app.input2.LocaleProvider;

import datetime.Clock;

import inject.ValueProvider;

/**
 * Creates a new MessagingTokenScheduler on each get(); no instance is cached.
 */
public final class ApplicationFactory implements Provider2 {
  public final ApplicationHolder contextModule;
  public final ValueProvider<Clock> dependencyProvider;
  public final DependencyProvider settingsProvider;

  public ApplicationFactory(ApplicationHolder contextModule, ValueProvider<Clock> dependencyProvider, DependencyProvider settingsProvider) {
    this.contextModule = contextModule;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if contextModule.instance is not an Application or
    // settingsProvider yields a non-LocaleProvider value.
    return new MessagingTokenScheduler((Application) contextModule.instance, dependencyProvider.get(), (LocaleProvider) settingsProvider.get());
  }
}
