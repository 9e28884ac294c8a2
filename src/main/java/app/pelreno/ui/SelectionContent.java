/*
 * Re-runs AtmLocatorPartsKt.showAtmDetails for the loaded ATM details, passing the captured
 * UiEventHandler along with them and using the Composer from invoke's first argument.
 */
package app.pelreno.ui;

import app.bottomsheet2.AtmDetails;
import events.UiEventHandler;

import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionContent implements Function2 {
    public final AtmDetails.AtmDetailsLoaded page;
    public final UiEventHandler sink;

    public SelectionContent(AtmDetails.AtmDetailsLoaded atmDetailsLoaded, UiEventHandler uiEventHandler, int changed) {
        this.page = atmDetailsLoaded;
        this.sink = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // Details first and handler second, the order showAtmDetails takes them; neither field
        // changes, so every rerun passes the same pair.
        AtmLocatorPartsKt.showAtmDetails(this.page, this.sink, currentComposer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
