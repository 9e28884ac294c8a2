/*
 * Composable callback that renders PageStateContent with the stored list, form state, count and
 * two callbacks, using the Composer it receives as its first argument.
 */
package app.screen.actions;

import kotlinx.collections.immutable.ImmutableList;
import app.compose.ChangedFlagsKt;
import androidx.compose.runtime.Composer;

import collect.FormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageStateAction implements Function2 {
    public final ImmutableList items;
    public final FormState session;
    public final int stateCount;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public PageStateAction(ImmutableList items, FormState session, int stateCount, Function0 onSuccess, Function0 onFailure, int changed) {
        this.items = items;
        this.session = session;
        this.stateCount = stateCount;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags passed to render come from a fixed constant, not from the Integer argument,
        // which is only checked for null.
        int changedFlags = ChangedFlagsKt.updateChangedFlags(24625);
        Function0 function0 = this.onSuccess;
        Function0 function02 = this.onFailure;
        // The callbacks are passed along as stored; this class never calls them itself.
        PageStateContent.render(items, session, stateCount, function0, function02, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
