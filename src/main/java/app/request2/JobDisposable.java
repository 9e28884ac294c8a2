/*
 * Disposable wrapping a Deferred. On dispose, it calls c(null) on the Deferred only when d()
 * returns true, and otherwise does nothing.
 */
package app.request2;

import Cw.E0_2;
import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

public final class JobDisposable implements Disposable {
    @NotNull
    public final Deferred job;

    public JobDisposable(@NotNull Deferred job) {
        this.job = job;
    }

    @Override
    public final void dispose() {
        E0_2 job = this.job;
        if (!job.d()) {
            return;
        }
        job.c(null);
    }
}
