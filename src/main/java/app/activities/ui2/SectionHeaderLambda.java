/*
 * Callback taking a composer and a changed value that redraws the no-activities content for a
 * captured empty state.
 */
package app.activities.ui2;

import app.account.metadata.EmptyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionHeaderLambda implements Function2 {
    public final EmptyState model;

    public SectionHeaderLambda(EmptyState emptyState, int i) {
        this.model = emptyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The composer's changed argument must be a Number. It is unboxed and ignored, so each
        // redraw uses the same value from updateChangedFlags(1).
        ActivitiesFeedKt.NoActivitiesContent(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
