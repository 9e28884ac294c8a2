/*
 * Kotlin no-argument callback with two unrelated jobs picked by caseIndex: wrapping a controller's
 * initial state for Compose, or switching a detail page into its loading presenter state.
 */
package app.valviro.di;

import android.view.View;

import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.incentives.implementation.GardaRoDetailPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The type of owner depends on caseIndex. 0 expects a ValviRoController and any other
 * value an GardaRoDetailPage.
 */
public final class PageStateFunction implements Function0 {
    public final int caseIndex;
    public final Object owner;

    public PageStateFunction(Object owner, int caseIndex) {

        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {

                ValviRoController receiver = (ValviRoController) owner;
                // Each call creates a new Compose mutable state seeded with the controller's
                // initial state, so separate calls give separate holders.
                return SnapshotStateKt.mutableStateOf$default(receiver.getInitialValviRoState().getState(), null, 2, null);
            }

            default: {
                // The progress view is set to GONE, which removes it from layout, before the
                // presenter is told to load.
                GardaRoDetailPage.getBindingOf(((GardaRoDetailPage) owner)).progressView.setVisibility(View.GONE);
                GardaRoDetailPage.getPresenterOf(((GardaRoDetailPage) owner)).setLoading(true);
                return Unit.INSTANCE;
            }
        }
    }

}
