/*
 * Repeats an Initials call with the captured label, modifier and mask, plus a new Composer.
 */
package app.loans.ui2;

public final class IconLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public IconLabelLambda(int changed, androidx.compose.ui.Modifier modifier, String label) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int elementH = ((Integer) b).intValue();
        int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Initials takes the mask first and the composer last, unlike the other calls here; for a
        // captured changed of 0 it gets updateChangedFlags(1).
        app.loans.ui2.InitialsText.Initials(newChanged, this.modifier, this.label, composer);
        return kotlin.Unit.INSTANCE;
    }
}
