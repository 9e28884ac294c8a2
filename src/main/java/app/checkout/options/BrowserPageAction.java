/*
 * Runs a no-argument callback whose behavior depends on variant. Variant 0 treats target as a
 * UiEventHandler, dispatches MileZaToggleTitleClicked and returns Unit. Any other value treats
 * target as a BrowserPage and returns what BrowserBinding.bind gives for it.
 */
package app.checkout.options;

import app.binding2.BrowserBinding;
import events.UiEventHandler;
import app.card.HomeEvent;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class BrowserPageAction implements Function0 {
    // Selects whether this instance dispatches an event or binds the browser page.
    public final int variant;
    /**
     * Its runtime type must match variant, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public BrowserPageAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((UiEventHandler) this.target).dispatch(HomeEvent.MileZaToggleTitleClicked.INSTANCE);
                return unit;
            default:
                return BrowserBinding.bind((BrowserPage) this.target);
        }
    }
}
