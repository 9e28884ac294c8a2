package app.di.factories2;

import io.reactivex.rxjava3.functions.Supplier;

public final class WorkerFactorySupplier implements Supplier {
    @Override
    public final Object get() {
        // Each call builds a new instance, and nothing is cached between calls.
        return new androidx.work.c_2.a_2.c_3();
    }
}
