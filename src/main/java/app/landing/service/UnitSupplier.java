/*
 * A Kotlin zero-argument function that always returns Unit.INSTANCE.
 */
package app.landing.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
