/*
 * Dagger factory that builds a new ClosedBannerStore on each get call from shared preferences, a
 * JSON converter and a clock. ManagePagePresenterProvider calls it directly, so each presenter
 * built there gets its own store instance.
 */
package app.loans;

import android.content.SharedPreferences;

import datetime.Clock;
import depositwithdraw.RepositoryProviderFactory;
import app.json2.JsonConverter;

public final class PreferenceStoreProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<JsonConverter> configProvider;
  
  public final RepositoryProviderFactory preferencesProvider;
  
  public final javax.inject.Provider<Clock> trackerProvider;
  
  public PreferenceStoreProvider(RepositoryProviderFactory preferencesProvider, javax.inject.Provider<? extends JsonConverter> configProvider, javax.inject.Provider<? extends Clock> trackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = (javax.inject.Provider<JsonConverter>)configProvider;
    this.trackerProvider = (javax.inject.Provider<Clock>)trackerProvider;
  }
  
  @Override
  public final Object get() {
    // The value from RepositoryProviderFactory is cast to SharedPreferences; a different type
    // fails here with ClassCastException.
    SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
    JsonConverter config = (JsonConverter)this.configProvider.get();
    Clock tracker = (Clock)this.trackerProvider.get();
    return new ClosedBannerStore(preferences, config, tracker);
  }
}
