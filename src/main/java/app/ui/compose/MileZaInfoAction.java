/*
 * Zero-argument action that, on each call, asks the page's presenter factory for a new presenter
 * wired to the page's UI event handler, and returns that presenter.
 */
package app.ui.compose;

import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPage;

import kotlin.jvm.functions.Function0;

public final class MileZaInfoAction implements Function0 {
    public final MileZaEduPage eduPage;

    public MileZaInfoAction(MileZaEduPage mileZaEduPage) {
        this.eduPage = mileZaEduPage;
    }

    @Override
    public final Object invoke() {
        MileZaEduPage page = this.eduPage;
        return page.getPresenterFactory().createPresenter(page.getUiEventHandler());
    }
}
