/*
 * Repeats an Avatar call on the AvatarView object, passing only the captured label and subtitle, a
 * new Composer and a fixed mask.
 */
package app.loans.ui2;

public final class LabelledInputLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String subtitle;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * An int comes first and then the modifier, ahead of the two strings; label is the third
     * argument and subtitle the fourth.
     */
    public LabelledInputLambda(int ignored, androidx.compose.ui.Modifier.Companion modifier,
                                String label, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // modifier is typed Modifier.Companion, so only the bare companion can be captured. The
        // changed flags are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        app.loans.ui2.AvatarView.INSTANCE.Avatar(this.label, this.subtitle, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
