/*
 * Wraps a UiEventHandler as a no-argument Kotlin function that reports the guarantee-success
 * primary button on every invocation.
 */
package app.composables;

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ClickNavigateActionC implements Function0 {
    public final UiEventHandler navigator;

    public ClickNavigateActionC(UiEventHandler uiEventHandler) {
        this.navigator = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // The same singleton event goes out on each call, and invoke always returns Unit whatever
        // the handler does.
        this.navigator.handleEvent(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.PrimaryButtonClickedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
