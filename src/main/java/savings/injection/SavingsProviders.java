package savings.injection;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import app.account2.SavingsRepository;
import app.savings5.DependencyProvider;
import app.featureflags2.ExperimentRegistry;
import inject.Provider2;
import app.savings.instruments.DepositAccountListSource;
import app.savings.instruments.SavingsPathFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that SavingsPresenterFactory reads. No value is fetched here; get() runs
 * only when a presenter is created.
 */
public final class SavingsProviders {
  public final Provider2<SavingsGateway> savingsGateway;
  public final Provider2<ExperimentRegistry> featureFlags;
  public final DependencyProvider flowHolder;
  public final Provider2<User2> analytics;
  public final Provider2<SavingDirectDepositApiService> directDepositService;
  public final Provider2<SavingsRepository> accountSettingsProvider;
  public final Provider2<SavingsPathFactory> settingsRepository;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<DepositAccountListSource> dataSource;

  /**
   * The parameters are raw Provider2, so nothing checks that each one supplies its field's type.
   * Callers must pass them in exactly this order.
   */
  public SavingsProviders(Provider2 ioScheduler, Provider2 mainScheduler, Provider2 settingsRepository, Provider2 analytics, Provider2 savingsGateway, Provider2 accountSettingsProvider, Provider2 dataSource, DependencyProvider dependencyProvider, Provider2 flags, Provider2 directDepositService) {
      this.ioScheduler = ioScheduler;
      this.mainScheduler = mainScheduler;
      this.settingsRepository = settingsRepository;
      this.analytics = analytics;
      this.savingsGateway = savingsGateway;
      this.accountSettingsProvider = accountSettingsProvider;
      this.dataSource = dataSource;
      this.flowHolder = dependencyProvider;
      this.featureFlags = flags;
      this.directDepositService = directDepositService;
  }
}
