/*
 * Draws the loaded card checklist: when not skipped, it calls the page's CheckListContent with the
 * held load state, coroutine scope and sheet state.
 */
package com.eldarix.pelvofen.implementation.card.ui;

import app.pelvofen.state.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class CardPageContentLambda implements Function2 {
    /**
     * This field is named callbacks but holds the CoroutineScope; modifier likewise holds the
     * SheetState.
     */
    public final CoroutineScope callbacks;
    public final CardPage page;
    public final LoadState state;
    public final SheetState modifier;

    public CardPageContentLambda(CardPage cardPage, LoadState loadState, CoroutineScope coroutineScopeHolder, SheetState sheetState) {
        this.page = cardPage;
        this.state = loadState;
        this.callbacks = coroutineScopeHolder;
        this.modifier = sheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            // The state must be a CardLoadedDefault; any other LoadState subtype throws
            // ClassCastException when this body runs.
            LoadState.CardLoadedDefault loadedState = (LoadState.CardLoadedDefault) this.state;
            int stability = CardPage.STABILITY;
            // The page's own composable draws the checklist with the composer passed in.
            this.page.CheckListContent(loadedState, this.callbacks, this.modifier, (Composer) obj, 512);
        }
        return Unit.INSTANCE;
    }
}
