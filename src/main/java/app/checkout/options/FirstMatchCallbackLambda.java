/*
 * Tap handler for annotated text: it receives a character offset and calls the link callback if
 * any string annotation covers that offset.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

// Invokes the callback when the tapped offset falls on a link range.
public final class FirstMatchCallbackLambda implements Function1 {
    public final AnnotatedString annotatedCopy;
    public final Function0 onLinkClick;

    public FirstMatchCallbackLambda(AnnotatedString annotatedCopy, Function0 onLinkClick) {
        this.annotatedCopy = annotatedCopy;
        this.onLinkClick = onLinkClick;
    }

    public Object invoke(Object offsetArg) {
        int intValue = ((Number) offsetArg).intValue();
        // Setting both start and end to the offset asks for annotations at that single position.
        // No tag filter is given, so any string annotation counts. With an annotation over 10..20,
        // offset 15 finds it and offset 25 finds none.
        AnnotatedString.Range<String> linkRange = (AnnotatedString.Range<String>) CollectionsKt.firstOrNull(this.annotatedCopy.getStringAnnotations(intValue, intValue));
        if (linkRange != null) {
            Function0 function = this.onLinkClick;
            // onLinkClick may be null, in which case a tap on a link does nothing.
            if (function != null) {
                function.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
