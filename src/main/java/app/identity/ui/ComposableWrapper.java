/*
 * Function2 that calls UnfreezeOptInScreenKt.OptInContent again, with the stored
 * UnfreezeExperianState, UiEventHandler and changed flags, each time the composer invokes it.
 */
package app.identity.ui;

import events.UiEventHandler;
import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int changed;
    public final UiEventHandler modifier;
    public final UnfreezeExperianState params;

    public ComposableWrapper(UnfreezeExperianState unfreezeExperianState, UiEventHandler uiEventHandler, int changed) {
        this.params = unfreezeExperianState;
        this.modifier = uiEventHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags, so a stored 4 goes in
        // as 5 and a stored 5 stays 5.
        UnfreezeOptInScreenKt.OptInContent(this.params, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
