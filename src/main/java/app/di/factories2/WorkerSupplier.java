/*
 * Supplier whose every get call creates and returns a fresh ListenableWorker.Result.Success.
 */
package app.di.factories2;

import io.reactivex.rxjava3.functions.Supplier;
import androidx.work.ListenableWorker;

public final class WorkerSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ListenableWorker.Result.Success();
    }
}
