package app.loans.ui2;

public final class TitledIconLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The first int is not stored; only modifier and title are captured.
     */
    public TitledIconLambda(int ignored, androidx.compose.ui.Modifier modifier, String title) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object a, Object b) {
        z0.l_2 composer = (z0.l_2) a;
        int changed = ((Integer) b).intValue();
        // Argument order is the fixed z0.J0_2.a(1), modifier, title, then composer.
        app.loans.ui2.TabLabelText.show(
                z0.J0_2.a(1), this.modifier,
                this.title, composer);
        return kotlin.Unit.INSTANCE;
    }
}
