/*
 * Creates SavingsManagementPresenter instances for the presenter's Factory interface. create takes
 * the event handler and account settings state from the caller and pulls the remaining services
 * from a SavingsProviders bundle. It also builds fresh path, status, summary, transfer, statements
 * and direct deposit factory objects for every presenter.
 */
package savings.injection;

import analytics.CombinedAnalyticsTracker;
import app.account2.SavingsRepository;
import events.UiEventHandler;
import app.savings.instruments.SavingsPathFactory;
import app.savings.path.DetailsPathFactory;
import savingsrouting.SavingsPathRouter;
import app.savings.statements.SavingsStatementsPathFactory;
import savingsstatus.SavingsStatusFactory;
import savingssummary.SavingsSummaryFactory;
import savingstransfer.SavingsTransferFactory;
import app.storage2.UserPreferences;
import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.api.models.AccountSettingsState;
import directdeposit.ManageDirectDepositPathFactory;
import directdeposit.SetupDirectDepositPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsPresenterFactory implements SavingsManagementPresenter.Factory {
  public final SavingsProviders dependencies;

  public SavingsPresenterFactory(SavingsProviders savingsProviders) {
      this.dependencies = savingsProviders;
  }

  @Override
  public final SavingsManagementPresenter create(UiEventHandler<SavingsManagementPresenter.SavingsManagementEvent> uiEventHandler, AccountSettingsState accountSettingsState) {
    // Each provider's get() runs on every create call, so each provider's own scoping decides what
    // a presenter receives. The field-to-type pairing is: settingsRepository yields
    // SavingsPathFactory, analytics yields UserPreferences, and accountSettingsProvider yields
    // SavingsRepository.
    SavingsProviders savingsProviders = this.dependencies;
    Scheduler ioScheduler = savingsProviders.ioScheduler.get();
    Scheduler mainScheduler = savingsProviders.mainScheduler.get();
    SavingsPathFactory savingsPathFactory = savingsProviders.settingsRepository.get();
    UserPreferences userPreferences = savingsProviders.analytics.get();
    SavingsGateway savingsGateway = savingsProviders.savingsGateway.get();
    SavingsRepository savingsRepository = savingsProviders.accountSettingsProvider.get();
    // flowHolder is a raw Provider, so its value is cast to CombinedAnalyticsTracker here, and any
    // other type throws ClassCastException. The argument order must match the presenter
    // constructor exactly.
    return new SavingsManagementPresenter(ioScheduler, mainScheduler, uiEventHandler, savingsPathFactory, userPreferences, savingsGateway, savingsRepository, new DetailsPathFactory(), new SavingsStatusFactory(), new SavingsPathRouter(), savingsProviders.dataSource.get(), accountSettingsState, (CombinedAnalyticsTracker) savingsProviders.flowHolder.get(),
            savingsProviders.featureFlags.get(), new SavingsSummaryFactory(), new SetupDirectDepositPathProvider(), savingsProviders.directDepositService.get(), new ManageDirectDepositPathFactory(), new SavingsTransferFactory(),
            new SavingsStatementsPathFactory());
  }
}
