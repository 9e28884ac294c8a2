package settings.ui;

import analytics.CombinedAnalyticsTracker;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a SettingsSupportPresenter on each get() call. presenterProvider supplies the
 * HelpService, which is cast here.
 */
public final class SettingsViewModelProvider
implements InstanceFactory {

    public final ContextualFaqPageProvider presenterProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final DependencyProvider userProvider;

    /**
     * The two scheduler parameters share a type; the first is stored as main and the second as
     * I/O.
     */
    public SettingsViewModelProvider(ContextualFaqPageProvider contextualFaqPageProvider, DependencyProvider dependencyProvider, Provider2<Scheduler> provider2, Provider2<Scheduler> provider22) {
        this.presenterProvider = contextualFaqPageProvider;
        this.mainSchedulerProvider = provider2;
        this.ioSchedulerProvider = provider22;
        this.userProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        HelpService helpService = (HelpService)this.presenterProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        // The tracker is fetched last but passed first, as the presenter's constructor expects.
        return new SettingsSupportPresenter(combinedAnalyticsTracker, helpService, scheduler, scheduler2);
    }
}
