/*
 * Pre-draw listener that waits until the holder reports a non-null size, then detaches itself and
 * resumes a coroutine continuation with that size. The resumed flag guards against resuming twice
 * if onPreDraw runs again before removal takes effect; while the size is null it stays attached
 * and keeps checking.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Result;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver<View> holder;
    public final ViewTreeObserver observer;
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public boolean resumed;

    public PreDrawContinuation(ViewSizeResolver<View> holder, ViewTreeObserver observer, kotlinx.coroutines.CancellableContinuation continuation) {
        this.holder = holder;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size2 size = this.holder.getSize();
        if (size != null) {
            this.holder.removePreDrawListener(this.observer, this);
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size));
            }
        }

        // Returning true lets the current frame draw whether or not a size was found.
        return true;
    }
}
