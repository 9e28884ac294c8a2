package app.loan.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class FirstItemSelector implements Function1 {
    public final AnnotatedString text;
    public final Function1 onClick;

    public FirstItemSelector(AnnotatedString text, Function1 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        int offset = ((Number) offsetArg).intValue();
        // The string annotations are queried with offset as both bounds. Only the first element is used, and an empty
        // result calls nothing.
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations(offset, offset));
        if (range != null) {
            this.onClick.invoke(range.getItem());
        }
        return Unit.INSTANCE;
    }
}
