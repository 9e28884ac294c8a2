/*
 * Outer composable for the loaded card state: it applies AppTheme and places CardPageContentLambda
 * inside it, carrying the same page, state, scope and sheet state. The state cast happens only
 * when the inner lambda runs.
 */
package com.eldarix.pelvofen.implementation.card.ui;

import app.pelvofen.state.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class CardPageLambda implements Function2 {
    public final CoroutineScope callbacks;
    public final LoadState state;
    public final CardPage page;
    public final SheetState modifier;

    public CardPageLambda(CardPage cardPage, LoadState loadState, CoroutineScope coroutineScopeHolder, SheetState sheetState) {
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
            // The four fields are passed to CardPageContentLambda in the order page, state, scope,
            // sheet state, which matches its parameters rather than this class's field order.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(579437102, true, new CardPageContentLambda(this.page, this.state, this.callbacks, this.modifier), (Composer) obj, 54), (Composer) obj, 6);
        }
        return Unit.INSTANCE;
    }
}
