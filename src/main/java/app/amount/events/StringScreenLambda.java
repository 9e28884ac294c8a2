/*
 * Holds a handler, a text and flags so that invoke can call LoanAmountPageKt.MerchantBoostMessage
 * again with the given Composer.
 */
package app.amount.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that re-runs StringScreen with the captured handler and text. The first invoke
 * argument must be an Composer.
 */
public final class StringScreenLambda implements Function2 {
    public final int changed;
    public final UiEventHandler eventHandler;
    public final String text;

    /**
     * The flags come first in the constructor but last in the MerchantBoostMessage call.
     */
    public StringScreenLambda(int changed, UiEventHandler eventHandler, String text) {
        this.text = text;
        this.eventHandler = eventHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored flags, so a stored 8 becomes updateChangedFlags(9); the
        // second argument is not read.
        LoanAmountPageKt.MerchantBoostMessage(this.eventHandler, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
