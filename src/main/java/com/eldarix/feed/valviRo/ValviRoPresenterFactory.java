/*
 * Builds a ValviRoController from the page's navigation and saved state arguments, plus services
 * read from ValviRoDependencies on every call.
 */
package com.eldarix.feed.valviRo;

import feed.browser.ValviRoContentSource;
import feed.browser.ValviRoFilterSource;
import feed.browser.NextValviRoContentSource;
import app.credit.CreditInfoRepository;
import valviro.ValviRoAction;
import app.valviro.di.ValviRoDependencies;
import app.valviro.di.ValviRoTracker;
import search2.UniversalSearchPathFactory;
import app.shopping.actions2.ShoppingActionLogger;
import events.UiEventHandler;

public final class ValviRoPresenterFactory implements ValviRoController.Factory {
    public final ValviRoDependencies dependencies;

    public ValviRoPresenterFactory(ValviRoDependencies valviRoDependencies) {
        this.dependencies = valviRoDependencies;
    }

    /**
     * Nine String parameters share a type, so callers must keep their order. A swap compiles and
     * mixes up saved state.
     */
    @Override
    public final ValviRoController createController(ValviRoPath origin, String deepLinkData, String selectedMerchantUnits, String selectedOfferType, String selectedSortBy, String savedTabs, String savedState, String userSelectedTab, String categorySearchQuery, ShoppingActionLogger shoppingActionLogger, UiEventHandler<ValviRoAction> uiEventHandler) {
        // Dependency field names do not follow their types. valviRoPathFactory yields the filter
        // source, valviRoStore the content source, valviRoRouter the next content source,
        // switchingProvider the tracker and guaranteeRepository the credit repository. These five
        // are cast and fail at creation if bound differently. Each controller gets its own
        // UniversalSearchPathFactory.
        return new ValviRoController(origin, deepLinkData, selectedMerchantUnits, selectedOfferType, selectedSortBy, savedTabs, savedState, userSelectedTab, categorySearchQuery, shoppingActionLogger, uiEventHandler, new UniversalSearchPathFactory(), this.dependencies.valviRoProvider.get(), (ValviRoFilterSource) this.dependencies.valviRoPathFactory.get(), (ValviRoContentSource) this.dependencies.valviRoStore.get(), (NextValviRoContentSource) this.dependencies.valviRoRouter.get(), this.dependencies.incomeProvider.get(), this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get(), (ValviRoTracker) this.dependencies.switchingProvider.get(), (CreditInfoRepository) this.dependencies.guaranteeRepository.get());
    }
}
