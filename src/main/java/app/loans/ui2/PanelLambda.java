package app.loans.ui2;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    public final String label;

    public PanelLambda(String label, int ignored) {
        this.label = label;
    }

    @Override
    public Object invoke(Object a, Object b) {
        z0.l_2 composer = (z0.l_2) a;
        int changed1 = ((Integer) b).intValue();
        // The label is the only captured value here; a fixed 7 goes through z0.J0_2.a whatever int
        // arrived in b.
        app.loans.ui2.CarouselBannerKt.BannerIllustration(this.label, composer, z0.J0_2.a(7));
        return kotlin.Unit.INSTANCE;
    }
}
