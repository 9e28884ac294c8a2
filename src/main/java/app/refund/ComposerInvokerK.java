/*
 * Captures a RefundsState, a UiEventHandler, an ErrorToastHandler, a Locale and a Context, and on
 * each invoke with a Composer calls RefundsContent.refundsScreen again with them, returning Unit.
 * The first invoke argument must be a Composer or the cast throws ClassCastException.
 */
package app.refund;

import android.content.Context;

import java.util.Locale;

import app.network.core.ErrorToastHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import refund.RefundsState;

public final class ComposerInvokerK implements Function2 {

    public final RefundsState state;
    public final UiEventHandler eventHandler;
    /**
     * Handed to refundsScreen alongside the event handler, so the screen gets both the event path
     * and the error toast path.
     */
    public final ErrorToastHandler errorToastHandler;
    public final Locale locale;
    public final Context context;

    public ComposerInvokerK(RefundsState state, UiEventHandler eventHandler, ErrorToastHandler errorToastHandler, Locale locale, Context context, int changed) {
        this.state = state;
        this.eventHandler = eventHandler;
        this.errorToastHandler = errorToastHandler;
        this.locale = locale;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags for the call are the constant 65 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        RefundsContent.refundsScreen(state, eventHandler, errorToastHandler, locale, context, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
