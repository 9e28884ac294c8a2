/*
 * Picks what to build from the fixed integer key: key 0 joins an analytics tracker and a tracking
 * listener into a CombinedTelemetryGateway, and any other key builds a
 * MibeRaDetailsHistoryBuilder. Each get() constructs a new object.
 */
package analytics;

import app.deeplink.bnpledu.MibeRaDetailsHistoryBuilder;
import app.pelvofen.PelvoFenApi;
import dagger.internal.Provider;
import app.telretix.TabsPathFactory;
import app.mibera.MibeRaDetailsFactory;
import app.di.providers.SuperappOrUserV1Factory;

public final class SwitchingProvider implements Provider {
  public final int key;
  public final Provider firstProvider;
  public final Provider secondProvider;

  /**
   * The parameters come as second, then first, which is the reverse of the field order.
   */
  public SwitchingProvider(int key, Provider secondProvider, Provider firstProvider) {
    this.key = key;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (key) {
      case 0:
          return new CombinedTelemetryGateway((AnalyticsTracker) ((Provider) firstProvider).get(), (TrackingListener) ((Provider) secondProvider).get());
      default:
          // For any non-zero key, secondProvider must be a SuperappOrUserV1Factory or this cast
          // throws; key 1 with another provider type fails here.
          return new MibeRaDetailsHistoryBuilder((MibeRaDetailsFactory) firstProvider.get(), new TabsPathFactory(), (PelvoFenApi) ((SuperappOrUserV1Factory) secondProvider).get());
    }
  }
}
