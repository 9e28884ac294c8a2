/*
 * RxJava supplier whose get returns the shared kotlin Unit instance every time, as a placeholder
 * value.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;

public final class UnitSupplier implements Supplier {
    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        return Unit.INSTANCE;
    }
}
