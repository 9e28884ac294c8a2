/*
 * Repeats a showLabel call on TabLabelText with the captured title and modifier, a new Composer
 * and a fixed mask.
 */
package app.loans.ui2;

public final class TitledIconLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Takes a leading int, then the modifier, then the title; the two kept values are forwarded
     * title first.
     */
    public TitledIconLambda(int ignored, androidx.compose.ui.Modifier modifier, String title) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The changed flags are the fixed androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        app.loans.ui2.TabLabelText.showLabel(this.title, this.modifier, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
