/*
 * Captures an EduScreenState, an event handler and the caller's changed value. On invoke it
 * renders EduComposables.renderCtaSlot with them, using flags derived from the stored value.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import app.faq2.EduScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionLambda implements Function2 {
    public final int $$changed;
    public final EduScreenState screenState;
    public final events.UiEventHandler uiEventHandler;

    public SelectionLambda(EduScreenState screenState, events.UiEventHandler uiEventHandler, int changed) {
        this.screenState = screenState;
        this.uiEventHandler = uiEventHandler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For example, a stored changed value of 2 is passed as updateChangedFlags(3), and an odd
        // value such as 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EduComposables.renderCtaSlot(this.screenState, this.uiEventHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
