/*
 * Renders SuccessButton in the column scope from a stored label, event handler and ButtonEmphasis
 * style. It reuses the changed flags captured at construction.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.button.ButtonEmphasis;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FooterContentLambda implements Function2 {
    public final int $$changed;
    public final UiEventHandler onEvent;
    public final ButtonEmphasis style;
    public final String text;

    /**
     * The final int is kept as $$changed and is the only source of the flags passed on invoke.
     */
    public FooterContentLambda(String str, UiEventHandler uiEventHandler, ButtonEmphasis buttonEmphasis, int i) {
        this.text = str;
        this.onEvent = uiEventHandler;
        this.style = buttonEmphasis;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // Bit 1 is forced on, so a stored 0 gives 1 and 4 gives 5 before updateChangedFlags.
        SuccessComponentsKt.SuccessButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, this.text, this.onEvent, this.style, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
