/*
 * Holds all inputs of UserActivityPreviews.ActivityPreviews (the activities state, the dismiss,
 * item and link callbacks, a nested composable content lambda and the expanded flag) so invoke can
 * compose the preview again from just a Composer. Nothing is computed beyond the flags.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelvofen.state.UserActivitiesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final UserActivitiesState state;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onLinkClick;
    /**
     * Passed through unchanged; like this class, it is a Function2 that takes a Composer and
     * flags.
     */
    public final Function2 content;
    public final boolean expanded;
    public final int changed;

    public FormContentLambda(UserActivitiesState userActivitiesState, Function0 onDismiss, Function1 onItemClick, Function1 onLinkClick, Function2 content, boolean expanded, int changed) {
        this.state = userActivitiesState;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.content = content;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A stored value of 2 becomes 3 here, because the lowest bit is ORed in before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserActivityPreviews.ActivityPreviews(this.state, this.onDismiss, this.onItemClick, this.onLinkClick, this.content, this.expanded, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
