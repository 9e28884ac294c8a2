/*
 * Callback taking a composer and a changed value that redraws the money hero layout from eight
 * captured inputs: a float offset, the savings home UI state, an event sink, select, dismiss and
 * close callbacks, a copy span factory, and a composable content lambda.
 */
package app.activities.ui2;

import app.copy.render.CopySpanFactory;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLayoutLambda implements Function2 {
    public final float offset;
    public final SavingsHomeUiState value;
    public final UiEventHandler eventSink;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final CopySpanFactory stateHolder;
    /**
     * content is a composable lambda handed straight to the layout; this callback never invokes
     * it.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function0 onClose;

    public ScreenLayoutLambda(float offset, SavingsHomeUiState value, UiEventHandler eventSink, Function1 onSelect,
            Function0 onDismiss, CopySpanFactory stateHolder, androidx.compose.runtime.internal.ComposableLambda content, Function0 onClose, int flags) {
        this.offset = offset;
        this.value = value;
        this.eventSink = eventSink;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.stateHolder = stateHolder;
        this.content = content;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The changed value is the fixed 12780033 run through updateChangedFlags. The composer's
        // own changed argument is unboxed and dropped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12780033);
        // The order follows MoneyHeroLayout's parameters, with onClose last before the composer.
        // onDismiss and onClose are both Function0, so swapping them would still compile.
        HomeScreenKt.MoneyHeroLayout(offset, value, eventSink, onSelect, onDismiss, stateHolder, content, onClose,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
