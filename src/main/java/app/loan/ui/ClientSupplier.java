/*
 * Acts as a no-argument callback over one captured target, with three behaviours picked by
 * variant. Variant 0 sends CheckListWidgetClicked to a UiEventHandler, and variant 1 returns the
 * OkHttpClient held by an EnvelopeEventHandlerImpl's envelopeOkHttpClient provider. Other values
 * run a BannerItemsView's first-click callback.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.di.EnvelopeEventHandlerImpl;
import app.affirm.sheet.BannerItemsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import events.UiEventHandler;

public final class ClientSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public ClientSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HomeEvent.CheckListWidgetClicked checkListWidgetClicked = HomeEvent.CheckListWidgetClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(checkListWidgetClicked);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one returns the client itself rather than Unit,
                // so a caller of variant 1 receives an OkHttpClient.
                return (OkHttpClient) ((EnvelopeEventHandlerImpl) this.target).envelopeOkHttpClient.get();
            default:
                ((BannerItemsView) this.target).getOnFirstClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
