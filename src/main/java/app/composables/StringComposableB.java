package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class StringComposableB implements Function2 {
    public final String text;

    public StringComposableB(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only text reaches BodyText. The Integer argument just has to be non-null.
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        ApprovedPageKt.BodyText(this.text, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}
