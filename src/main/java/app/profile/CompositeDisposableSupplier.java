/*
 * Acts as a no-argument supplier chosen by kind: kind 0 returns Unit, and any other kind returns a
 * new, empty CompositeDisposable on every call.
 */
package app.profile;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositeDisposableSupplier implements Function0 {

    public final int kind;

    public CompositeDisposableSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new CompositeDisposable();
        }
    }
}
