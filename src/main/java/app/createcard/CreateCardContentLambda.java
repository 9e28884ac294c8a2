/*
 * A Compose function of (Composer, Int) that draws the prequalified pill through
 * CreateCardPage2.showPrequalifiedPill, using the captured event handler. The incoming int is cast
 * and discarded.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardContentLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final int changed;

    public CreateCardContentLambda(UiEventHandler uiEventHandler, int changed) {
        this.dispatcher = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the captured changed value with bit 0 set; for example, 4 becomes 5
        // before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateCardPage2.showPrequalifiedPill(this.dispatcher, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
