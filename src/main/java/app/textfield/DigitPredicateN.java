/*
 * Returns Boolean true when the given Character is a Unicode digit.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;

public final class DigitPredicateN implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isDigit(((Character) obj).charValue()));
    }
}
