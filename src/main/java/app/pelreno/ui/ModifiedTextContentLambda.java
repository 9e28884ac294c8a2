/*
 * Re-runs ClickableLabel.INSTANCE.Render with a Modifier, a String and a Function0 captured at
 * construction, using the Composer from invoke's first argument.
 */
package app.pelreno.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifiedTextContentLambda implements Function2 {
    /**
     * Despite its name this holds the String passed to Render, and containerModifier_ holds the
     * Function0; only modifier is a Modifier.
     */
    public final String containerModifier;
    public final Function0 containerModifier_;
    public final Modifier modifier;

    public ModifiedTextContentLambda(Modifier modifier, String containerModifier, Function0 containerModifier_, int changed) {
        this.modifier = modifier;
        this.containerModifier = containerModifier;
        this.containerModifier_ = containerModifier_;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // The trailing 0 is passed unchanged on every call.
        ClickableLabel.INSTANCE.Render(this.modifier, this.containerModifier, this.containerModifier_, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
