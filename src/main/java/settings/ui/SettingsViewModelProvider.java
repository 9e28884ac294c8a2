/*
 * A dagger Factory that builds a new SettingsSupportPresenter on each get() from a HelpService,
 * the analytics tracker, and the main and I/O schedulers.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsViewModelProvider
implements Factory {

    /**
     * Despite its name, this supplies the HelpService. Its result is cast in get(), so a binding
     * of any other type fails there.
     */
    public final ContextualFaqPageProvider presenterProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider userProvider;

    public SettingsViewModelProvider(ContextualFaqPageProvider contextualFaqPageProvider, Provider dependencyProvider, Provider<Scheduler> provider2, Provider<Scheduler> provider22) {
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
        // The tracker is fetched last but passed first. The schedulers follow the help service,
        // main first and then I/O.
        return new SettingsSupportPresenter(combinedAnalyticsTracker, helpService, scheduler, scheduler2);
    }
}
