package analytics;

import app.analytics.chrono.EventManagerProvider;
import app.di2.LogConfig;
import concurrency.ButtonRow;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Provider;
import dispatchers.DispatcherConfig;
import app.di2.SchedulerWrapperProvider;

public final class EventProviderFactory implements Provider {
  public final EventManagerProvider factory;
  public final SchedulerWrapperProvider clientProvider;

  public EventProviderFactory(EventManagerProvider factory, SchedulerWrapperProvider clientProvider) {
    this.factory = factory;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    LogConfig config = (LogConfig) factory.get();
    // Reading the static field initializes DispatcherConfig; the value is not used.
    int configValue = DispatcherConfig.value;
    // Always the default row. The client provider must yield an CoroutineDispatcher, or the next cast
    // throws.
    ButtonRow audioGateway = ButtonRow.DEFAULT;
    CoroutineDispatcher client = (CoroutineDispatcher) clientProvider.get();
    return new MultiSelectSection(config, audioGateway, client);
  }
}
