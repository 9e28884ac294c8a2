package app.loans.ui2;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    public final String label;

    public PanelLambda(String label, int ignored) {
        this.label = label;
    }

    @Override
    public Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        int changed1 = ((Integer) b).intValue();
        // The label is the only captured value here; a fixed 7 goes through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags whatever int
        // arrived in b.
        app.loans.ui2.CarouselBannerKt.BannerIllustration(this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
