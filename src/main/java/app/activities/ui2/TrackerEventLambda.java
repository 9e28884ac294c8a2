/*
 * Zero-argument callback that sends a hide-welcome-sheet event to the captured event sink. The
 * event carries the tracker data read from the sheet's content.
 */
package app.activities.ui2;

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;
import savings.home.SavingsHomePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class TrackerEventLambda implements Function0 {
    public final UiEventHandler eventSink;
    public final SavingsHomeUiState.SheetContent sheetContent;

    public TrackerEventLambda(UiEventHandler uiEventHandler, SavingsHomeUiState.SheetContent sheetContent) {
        this.eventSink = uiEventHandler;
        this.sheetContent = sheetContent;
    }

    @Override
    public final Object invoke() {
        // sheetContent is cast to the welcome sheet data subtype, so this callback must only be
        // built for that sheet; any other SheetContent throws ClassCastException when invoke runs.
        // The tracker is then read from that subtype's data.
        SavingsHomePresenter.HomeEvent.HideWelcomeToAffirmMoneyBottomSheet hideWelcomeBottomSheet = new SavingsHomePresenter.HomeEvent.HideWelcomeToAffirmMoneyBottomSheet(((SavingsHomeUiState.SheetContent.WelcomeToAffirmMoneySheetData) this.sheetContent).getData().getTrackerV3());
        this.eventSink.handle(hideWelcomeBottomSheet);
        return Unit.INSTANCE;
    }
}
