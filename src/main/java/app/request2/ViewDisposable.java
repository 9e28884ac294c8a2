/*
 * Disposable tied to a View. dispose acts only while this object is still the current disposable
 * recorded in the view's state holder, so a disposable that has been replaced does nothing.
 */
package app.request2;

import kotlinx.coroutines.Deferred;

import android.view.View;

import app.sampling.SampleSizeCalculator;

import org.jetbrains.annotations.NotNull;

public final class ViewDisposable implements Disposable {
    @NotNull
    public final View view;

    public ViewDisposable(@NotNull View view, @NotNull Deferred job) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        ApplicationStartupStateMachine holder = SampleSizeCalculator.getStateMachine(this.view);
        boolean isDisposed;
        // The comparison is made under the holder's lock, while the dispose call below happens
        // after the lock is released.
        synchronized (holder) {
            isDisposed = this != holder.currentDisposable;
        }
        if (isDisposed) {
            return;
        }
        SampleSizeCalculator.getStateMachine(this.view).dispose();
    }
}
