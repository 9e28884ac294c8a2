/*
 * Function2 that, when invoked with a Composer, renders the stored CardPage's CheckListContent
 * using the captured loaded-card state, coroutine scope and sheet state, then returns Unit.
 */
package app.ui.bindings;

import app.pelvofen.state.CardState;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CardPageEffectC implements Function2 {
    public final CardPage instructionList;
    public final CardState.CardLoadedDefault scopeState;
    public final CoroutineScope presenter;
    public final SheetState parent;
    public final int dialog;

    public CardPageEffectC(CardPage receiver, CardState.CardLoadedDefault scopeState, CoroutineScope presenter, SheetState parent, int dialog) {
        instructionList = receiver;
        this.scopeState = scopeState;
        this.presenter = presenter;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer currentComposer = (Composer) composer;
        int mask = CardPage.STABILITY;
        // Sets bit 0 of dialog before updateChangedFlags converts it, so a dialog of 8 passes 9;
        // the result is the flags argument CheckListContent receives.
        int dirtyFlag = RecomposeScopeImplKt.updateChangedFlags(dialog | 1);

        instructionList.CheckListContent(scopeState, presenter, parent, currentComposer, dirtyFlag);
        return Unit.INSTANCE;
    }
}
