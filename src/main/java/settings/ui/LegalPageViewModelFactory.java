/*
 * Creates a new FaqPageController from an analytics tracker, a help service and two RxJava
 * schedulers each time get() is called. Nothing is resolved until get().
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import io.reactivex.rxjava3.core.Scheduler;

public final class LegalPageViewModelFactory implements Factory {
    public final Provider trackingGatewayProvider;
    public final ContextualFaqPageProvider helpServiceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * The help service provider comes first here, but get() resolves the tracker first.
     */
    public LegalPageViewModelFactory(ContextualFaqPageProvider helpServiceProvider, Provider trackingGatewayProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.helpServiceProvider = helpServiceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.trackingGatewayProvider.get();
        // The ContextualFaqPageProvider result is cast to HelpService. A different type throws
        // ClassCastException.
        HelpService helpService = (HelpService) this.helpServiceProvider.get();
        // The IO scheduler goes third and the main scheduler fourth in the controller's arguments.
        // The extra local copy does not change the value.
        Scheduler scheduler = this.ioSchedulerProvider.get();
        Scheduler scheduler2 = scheduler;
        Scheduler scheduler3 = this.mainSchedulerProvider.get();
        return new FaqPageController(combinedAnalyticsTracker, helpService, scheduler2, scheduler3);
    }
}
