/*
 * Filter predicate returning true when the boxed Character is a Unicode digit.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;

public final class DigitPredicateA implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isDigit(((Character) obj).charValue()));
    }
}
