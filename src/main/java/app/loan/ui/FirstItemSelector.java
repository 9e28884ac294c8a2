package app.loan.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FirstItemSelector implements Function1 {
    public final t1.b_2 text;
    public final Function1 onClick;

    public FirstItemSelector(t1.b_2 text, Function1 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        int offset = ((Number) offsetArg).intValue();
        // c is queried with offset as both bounds. Only the first element is used, and an empty
        // result calls nothing.
        t1.b_2.b_3 range = (t1.b_2.b_3) CollectionsKt.firstOrNull(this.text.c(offset, offset));
        if (range != null) {
            this.onClick.invoke(range.a);
        }
        return Unit.INSTANCE;
    }
}
