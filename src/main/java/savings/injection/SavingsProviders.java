/*
 * Bundles the ten dependency providers that SavingsPresenterFactory reads on each create call.
 * This class only stores them and never calls get() itself, so each provider's scoping decides
 * whether presenters share instances.
 */
package savings.injection;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import app.account2.SavingsRepository;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import app.savings.instruments.DepositAccountListSource;
import app.savings.instruments.SavingsPathFactory;
import app.storage2.UserPreferences;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsProviders {
  public final Provider<SavingsGateway> savingsGateway;
  public final Provider<ExperimentRegistry> featureFlags;
  /**
   * Left raw; SavingsPresenterFactory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider flowHolder;
  /**
   * Supplies UserPreferences; in the same way, settingsRepository supplies SavingsPathFactory and
   * accountSettingsProvider supplies SavingsRepository.
   */
  public final Provider<UserPreferences> analytics;
  public final Provider<SavingDirectDepositApiService> directDepositService;
  public final Provider<SavingsRepository> accountSettingsProvider;
  public final Provider<SavingsPathFactory> settingsRepository;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<DepositAccountListSource> dataSource;

  /**
   * The parameters are raw Provider, so nothing checks that each one supplies its field's type.
   * Callers must pass them in exactly this order.
   */
  public SavingsProviders(Provider ioScheduler, Provider mainScheduler, Provider settingsRepository, Provider analytics, Provider savingsGateway, Provider accountSettingsProvider, Provider dataSource, Provider dependencyProvider, Provider flags, Provider directDepositService) {
      // Raw parameters go into generic fields with only an unchecked warning, so a mismatched
      // provider fails later with ClassCastException where a caller stores get()'s result in a
      // typed variable.
      this.ioScheduler = ioScheduler;
      this.mainScheduler = mainScheduler;
      this.settingsRepository = settingsRepository;
      this.analytics = analytics;
      this.savingsGateway = savingsGateway;
      this.accountSettingsProvider = accountSettingsProvider;
      this.dataSource = dataSource;
      // The parameter dependencyProvider fills flowHolder, and flags fills featureFlags.
      this.flowHolder = dependencyProvider;
      this.featureFlags = flags;
      this.directDepositService = directDepositService;
  }
}
