/*
 * Composable body for the celebration page. It reads the current density and the container's path
 * response, then renders MileZaCard with two remembered click callbacks that push
 * StartShoppingClicked and Close into the container's UI event stream. Each call either skips
 * entirely or rebuilds the card from the container's current state.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration;

import com.eldarix.cashflow.network.cashflow.PostCalculateResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.platform.CompositionLocalsKt;

import affirm.ui.compose.MileZaCardKt;

import androidx.compose.runtime.Composer;

public final class CelebrationPageContent implements Function2 {
    public final CashflowCelebrationPageContainer container;

    public CelebrationPageContent(CashflowCelebrationPageContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            CashflowCelebrationPageContainer container = this.container;
            // Divides the container's int value by the density factor, turning a pixel count into
            // dp; for example, 48 at density 2.0 gives 24.
            float horizontalInsets = container.getPageIndex().getIntValue() / density.getDensity();
            PostCalculateResponse response = container.getPath().getPostCalculateResponse();
            // Each callback lives in its own replace group with a fixed key, so the two remembered
            // slots never swap or collide.
            composer.startReplaceGroup(1241975142);
            // changed reports whether the container differs from the last composition, and the
            // empty sentinel marks the first composition, when nothing has been remembered yet.
            boolean changed = composer.changed(container);
            Object it = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered callbacks are recreated only when the container changes
            if (changed || it == empty) {
                // Sends StartShoppingClicked through the container's UI events.
                it = (Function0) () -> {
                    container.getUiEvents().accept(CashflowCelebrationPresenter.CashflowCelebrationUiEvent.StartShoppingClicked.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(it);
            }
            Function0 onBuyFlow = (Function0) it;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1241977815);
            boolean changed2 = composer.changed(container);
            Object it2 = composer.rememberedValue();
            if (changed2 || it2 == empty) {
                // Sends Close through the same event stream.
                it2 = (Function0) () -> {
                    container.getUiEvents().accept(CashflowCelebrationPresenter.CashflowCelebrationUiEvent.Close.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(it2);
            }
            Function0 secondaryAction = (Function0) it2;
            composer.endReplaceGroup();
            // Passes the response, the inset and both callbacks, with the buy callback before the
            // secondary one, matching MileZaCard's parameter order.
            MileZaCardKt.MileZaCard(response, horizontalInsets, onBuyFlow, secondaryAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
