/*
 * A Compose function of (Composer, Int) that draws the generic decline content through
 * CreateCardPage2.showGenericDecline, using the captured event handler. The incoming int is cast
 * and discarded.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardFooterLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final int changed;

    public CreateCardFooterLambda(UiEventHandler uiEventHandler, int changed) {
        this.dispatcher = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured changed value gets bit 0 set before it is adjusted; for example, 2 becomes
        // 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateCardPage2.showGenericDecline(this.dispatcher, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
