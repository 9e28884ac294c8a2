/*
 * Dagger provider that assembles a CalmeliaWorkerFactory. Each get call pulls the Application,
 * analytics tracker, user session, device identity store and IO dispatcher from their injected
 * providers, takes the Tier from a shared static holder, and fetches the Calmelia gateway. It then
 * passes all seven into a new factory. Nothing is cached here, so every get yields a separate
 * CalmeliaWorkerFactory and queries each upstream provider again.
 */
package app.di.factories2;

import kotlinx.coroutines.CoroutineDispatcher;

import analytics.CombinedAnalyticsTracker;

import android.app.Application;

import com.statsig.androidsdk.Tier;

import app.di2.SchedulerWrapperProvider;
import app.di2.CalmeliaTierProvider;

import app.user2.User2;

import app.storage2.DeviceIdentityStore;

import app.di.sdk.CalmeliaGateway;

public final class ApplicationServiceFactory implements dagger.internal.Provider {
  public final dagger.internal.Factory applicationProvider;
  public final dagger.internal.Provider configProvider;
  public final dagger.internal.Provider<User2> sessionProvider;
  public final dagger.internal.Provider clientProvider;
  public final SchedulerWrapperProvider calmeliaProvider;
  public final dagger.internal.Provider<CalmeliaGateway> settingsProvider;

  /**
   * Arguments are mapped by position. The first dependency provider yields the analytics tracker
   * and the second the device identity store. calmeliaProvider supplies the IO dispatcher and
   * settingsProvider the Calmelia gateway.
   */
  public ApplicationServiceFactory(
      dagger.internal.Factory applicationHolder,
      dagger.internal.Provider dependencyProvider1,
      dagger.internal.Provider provider2,
      dagger.internal.Provider dependencyProvider2,
      SchedulerWrapperProvider schedulerWrapperProvider,
      dagger.internal.Provider provider5) {
    this.applicationProvider = applicationHolder;
    this.configProvider = dependencyProvider1;
    this.sessionProvider = provider2;
    this.clientProvider = dependencyProvider2;
    this.calmeliaProvider = schedulerWrapperProvider;
    this.settingsProvider = provider5;
  }

  @Override
  public final Object get() {
    // Most providers are raw, so each value is cast here; a binding of the wrong type fails at
    // this point with ClassCastException rather than when the factory is constructed.
    Application application = (Application) this.applicationProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.configProvider.get();
    User2 session = this.sessionProvider.get();
    DeviceIdentityStore deviceIdentityStore = (DeviceIdentityStore) this.clientProvider.get();
    CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.calmeliaProvider.get();
    // The Tier does not come through the constructor; it is always read from
    // CalmeliaTierProvider's static holder instance.
    Tier tier = (Tier) CalmeliaTierProvider.TierHolderInstance.INSTANCE.get();
    CalmeliaGateway calmeliaGateway = this.settingsProvider.get();
    return new CalmeliaWorkerFactory(application, tracker, session, deviceIdentityStore, ioDispatcher, tier, calmeliaGateway);
  }
}
