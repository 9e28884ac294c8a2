/*
 * Turns a string from the UI into a TrackImpression presenter event and emits it on the page's
 * event relay, returning Unit.
 */
package app.compose.loading;

import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EduSelectionHandler implements Function1 {
    public final MileZaEduV2Page page;

    public EduSelectionHandler(MileZaEduV2Page mileZaEduV2Page) {
        this.page = mileZaEduV2Page;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; otherwise the value goes into the
        // event unchanged.
        String str = (String) obj;
        MileZaEduV2Page mileZaEduV2Page = this.page;
        MileZaEduPresenter.PresenterEvent.TrackImpression presenterEvent = new MileZaEduPresenter.PresenterEvent.TrackImpression(str);
        mileZaEduV2Page.getEventRelay().emit(presenterEvent);
        return Unit.INSTANCE;
    }
}
