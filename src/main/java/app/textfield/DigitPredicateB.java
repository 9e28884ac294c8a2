/*
 * Filter predicate: true only for Unicode digit characters, false otherwise.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;

public final class DigitPredicateB implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isDigit(((Character) obj).charValue()));
    }
}
