/*
 * Digit test for a boxed Character; a non-Character argument throws ClassCastException.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;

public final class DigitPredicateP implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isDigit(((Character) obj).charValue()));
    }
}
