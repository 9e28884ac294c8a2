/*
 * Builds a presenter by calling the page's presenter factory with the page's own UI event handler;
 * the factory is asked again on every invoke.
 */
package app.pelreno.ui;

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;

import kotlin.jvm.functions.Function0;

public final class PageStateProvider implements Function0 {
    public final AtmAccessPageContainer page;

    public PageStateProvider(AtmAccessPageContainer page) {
        this.page = page;
    }

    @Override
    public final Object invoke() {
        AtmAccessPageContainer page = this.page;
        return page.getPresenterFactory().create(page.getUiEvents());
    }
}
