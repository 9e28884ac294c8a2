/*
 * Plain holder for nine collaborators supplied at construction. The constructor only stores them
 * in final fields and calls nothing on them, and there are no other methods.
 */
package app.valviro.di;

import app.credit.ConfigProvider;
import feed.browser.FeedPresenterFactory;
import feed.browser.FeedRepositoryFactory;
import feed.browser.FeedViewModelFactory;
import app.json2.JsonConverter;
import app.evtanix.MerchantCategoriesSource;

import io.reactivex.rxjava3.core.Scheduler;

public final class ValviRoDependencies {
    /**
     * Provider of MerchantCategoriesSource. Like the other Provider fields, no instance is
     * obtained from it when this holder is built.
     */
    public final dagger.internal.Provider<MerchantCategoriesSource> valviRoProvider;

    /**
     * The three feed factories are stored directly rather than through providers, so each is a
     * single instance shared by every reader of this holder.
     */
    public final FeedRepositoryFactory valviRoPathFactory;

    public final FeedPresenterFactory valviRoStore;

    public final FeedViewModelFactory valviRoRouter;

    public final dagger.internal.Provider<JsonConverter> incomeProvider;

    public final dagger.internal.Provider<Scheduler> ioScheduler;

    public final dagger.internal.Provider<Scheduler> mainScheduler;

    /**
     * Held as the concrete SwitchingProvider, whose get() result depends on the caseIndex it was
     * created with.
     */
    public final SwitchingProvider switchingProvider;

    public final ConfigProvider guaranteeRepository;

    public ValviRoDependencies(
            dagger.internal.Provider<MerchantCategoriesSource> valviRoProvider,
            FeedRepositoryFactory valviRoPathFactory,
            FeedPresenterFactory valviRoStore,
            FeedViewModelFactory valviRoRouter,
            dagger.internal.Provider<JsonConverter> incomeProvider,
            dagger.internal.Provider<Scheduler> ioScheduler,
            dagger.internal.Provider<Scheduler> mainScheduler,
            SwitchingProvider switchingProvider,
            ConfigProvider guaranteeRepository) {
        super();
        this.valviRoProvider = valviRoProvider;
        this.valviRoPathFactory = valviRoPathFactory;
        this.valviRoStore = valviRoStore;
        this.valviRoRouter = valviRoRouter;
        this.incomeProvider = incomeProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.switchingProvider = switchingProvider;
        this.guaranteeRepository = guaranteeRepository;
    }
}
