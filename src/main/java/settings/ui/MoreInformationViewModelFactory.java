/*
 * Creates a new MoreInfoFaqPageController from an analytics tracker, a help service and IO and
 * main RxJava schedulers whenever get() is called. The constructor only stores the four providers.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import io.reactivex.rxjava3.core.Scheduler;

public final class MoreInformationViewModelFactory implements Factory {
    public final Provider trackingGatewayProvider;
    /**
     * Takes the first constructor parameter. Its get() result is cast to HelpService when the
     * controller is built.
     */
    public final ContextualFaqPageProvider helpCenterRepositoryProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public MoreInformationViewModelFactory(ContextualFaqPageProvider helpCenterRepositoryProvider, Provider trackingGatewayProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.trackingGatewayProvider.get();
        HelpService helpService = (HelpService) this.helpCenterRepositoryProvider.get();

        // Both schedulers share a type, so swapping their providers would still compile. The IO
        // one must stay third and the main one fourth in the call below.
        Scheduler scheduler = this.ioSchedulerProvider.get();
        Scheduler scheduler2 = scheduler;

        Scheduler scheduler3 = this.mainSchedulerProvider.get();

        // The tracker is resolved first, even though its provider is the second constructor
        // parameter.
        return new MoreInfoFaqPageController(
                combinedAnalyticsTracker,
                helpService,
                scheduler2,
                scheduler3
        );
    }
}
