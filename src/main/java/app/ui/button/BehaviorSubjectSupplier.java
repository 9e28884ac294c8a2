/*
 * A Function0 whose result is fixed by the type chosen at construction: type 0 returns
 * Unit.INSTANCE, and any other value, such as 1 or -1, returns a new BehaviorSubject on every
 * invoke.
 */
package app.ui.button;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BehaviorSubjectSupplier implements Function0 {
    public final int type;

    public BehaviorSubjectSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                return BehaviorSubject.create();
        }
    }
}
