/*
 * Captures every argument of PaymentSectionsKt.PayStateToggle so the toggle can be composed again
 * later from a Composer alone. When invoked with a composer, it replays the stored model, handler,
 * modifier, the checked, enabled and loading flags, and the toggle callback, passing refreshed
 * change flags.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final PayStateToggleModel model;
    public final UiEventHandler eventHandler;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean loading;
    public final Function1 onToggle;
    /**
     * Change flags the toggle was first composed with; invoke ORs in 1 before handing them to
     * updateChangedFlags.
     */
    public final int changed;

    public ContentLambda2(PayStateToggleModel payStateToggleModel, UiEventHandler uiEventHandler, Modifier modifier, boolean checked, boolean enabled, boolean loading, Function1 onToggle, int changed) {
        this.model = payStateToggleModel;
        this.eventHandler = uiEventHandler;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.loading = loading;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the lowest bit turns, for example, a stored 6 into 7, and a stored 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean loading = this.loading;
        Function1 onToggle = this.onToggle;
        PaymentSectionsKt.PayStateToggle(this.model, this.eventHandler, this.modifier, this.checked, this.enabled, loading, onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
