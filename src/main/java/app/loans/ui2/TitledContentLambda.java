/*
 * Repeats a TitledBody call with the captured title, subtitle and modifier, plus a new Composer.
 */
package app.loans.ui2;

public final class TitledContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The constructor takes title, subtitle and modifier, followed by a trailing int.
     */
    public TitledContentLambda(String title, String subtitle, androidx.compose.ui.Modifier modifier, int ignored) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The last argument is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever int arrived in changedArg.
        app.loans.ui2.TitledBodySection.TitledBody(
                this.title, this.subtitle, this.modifier,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
