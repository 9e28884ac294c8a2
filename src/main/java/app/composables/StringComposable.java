package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class StringComposable implements Function2 {
    public final String $text;

    public StringComposable(String str, int i) {
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only $text is forwarded. The Integer argument is type-checked and otherwise ignored.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovedJaldelinScreenKt.showBulletPoint(this.$text, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
