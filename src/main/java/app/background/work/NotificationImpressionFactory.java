/*
 * Provider that creates a new BackgroundWorkScheduler on every get() call. It passes in the
 * Application, the Clock, the impression DAO, the notification DAO and the Scheduler, each taken
 * from an injected provider.
 */
package app.background.work;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao;
import com.eldarix.superapp.api.models.NotificationImpressionDao;

import datetime.Clock;


import io.reactivex.rxjava3.core.Scheduler;

public final class NotificationImpressionFactory implements Provider {
  public final Factory contextModule;
  public final javax.inject.Provider<Clock> dependencyProvider;
  public final javax.inject.Provider<AXPV2ImpressionDao> impressionDaoProvider;
  public final Provider notificationDaoProvider;
  public final javax.inject.Provider<Scheduler> schedulerProvider;

  /**
   * The notification DAO provider is the second constructor parameter but the fourth scheduler
   * argument, so callers must follow this parameter order, not the field order.
   */
  public NotificationImpressionFactory(Factory contextModule, Provider notificationDaoProvider, javax.inject.Provider<Clock> dependencyProvider, javax.inject.Provider<AXPV2ImpressionDao> impressionDaoProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.contextModule = contextModule;
    this.dependencyProvider = dependencyProvider;
    this.impressionDaoProvider = impressionDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The casts to Application and NotificationImpressionDao throw ClassCastException if the
    // untyped providers yield another type.
    return new BackgroundWorkScheduler((Application) contextModule.get(), dependencyProvider.get(), impressionDaoProvider.get(), (NotificationImpressionDao) notificationDaoProvider.get(), schedulerProvider.get());
  }
}
