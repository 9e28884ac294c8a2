package app.composables;

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ClickNavigateAction implements Function0 {
    public final UiEventHandler navigator;

    public ClickNavigateAction(UiEventHandler uiEventHandler) {
        this.navigator = uiEventHandler;
    }

    /**
     * Each invocation sends the same CloseButtonClickedEvent singleton to navigator and returns
     * Unit. No state is kept between calls.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navigator.handleEvent(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.CloseButtonClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
