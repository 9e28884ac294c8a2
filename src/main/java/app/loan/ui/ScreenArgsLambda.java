/*
 * Stores the checklist info, event handler and modifier that ChecklistWidgetKt.checklistWidget
 * needs, so the checklist widget can be composed again when invoke receives a Composer.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.pelvofen.state.FtueChecklistState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import events.UiEventHandler;

public final class ScreenArgsLambda implements Function2 {
    public final FtueChecklistState.CheckListInfo checkListInfo;
    public final UiEventHandler eventHandler;
    public final Modifier modifier;

    public ScreenArgsLambda(FtueChecklistState.CheckListInfo checkListInfo, UiEventHandler uiEventHandler, Modifier modifier, int changed) {
        this.checkListInfo = checkListInfo;
        this.eventHandler = uiEventHandler;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags always come from the constant 65 rather than from any captured value, so every
        // call passes the same flag value to the widget.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        UiEventHandler uiEventHandler = this.eventHandler;
        Modifier modifier = this.modifier;
        // Arguments go out in the constructor's order: info, handler, modifier, then the composer.
        ChecklistWidgetKt.checklistWidget(this.checkListInfo, uiEventHandler, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
