/*
 * Captures the loaded refunds page state with a Locale, a Context and a UiEventHandler, and on
 * each invoke with a Composer calls RefundsContent.renderLoadedContent again with them. Only the
 * RefundsLoaded variant of RefundsPageState can be held, so this path renders loaded content only.
 */
package app.refund;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import refund.RefundsPageState;

public final class ComposerInvokerL implements Function2 {

    public final RefundsPageState.RefundsLoaded loaded;
    public final Locale locale;
    public final Context context;
    public final UiEventHandler eventHandler;

    public ComposerInvokerL(RefundsPageState.RefundsLoaded loaded, Locale locale, Context context, UiEventHandler eventHandler, int changed) {
        this.loaded = loaded;
        this.locale = locale;
        this.context = context;
        this.eventHandler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags for the call are the constant 4097 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(4097);
        RefundsContent.renderLoadedContent(loaded, locale, context, eventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
