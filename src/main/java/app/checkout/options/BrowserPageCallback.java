package app.checkout.options;

import events.UiEventHandler;
import app.card.HomeEvent;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 dispatches the jaldelin button click through a UiEventHandler target; any other value
 * returns the progress bar of a BrowserPage target.
 */
public final class BrowserPageCallback implements Function0 {
    // Selects whether this instance dispatches an event or reads from the browser page.
    public final int variant;
    public final Object target;

    public BrowserPageCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((UiEventHandler) this.target).dispatch(HomeEvent.JaldelinButtonClicked.INSTANCE);
                return unit;
            default:
                return ((BrowserPage) this.target).getProgressBar();
        }
    }
}
