/*
 * Function that detaches a PreDrawContinuation from its ViewTreeObserver when invoked; it ignores
 * the argument it receives and returns Unit.
 */
package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveListenerAction implements Function1 {
    public final ViewSizeResolver<View> holder;
    public final ViewTreeObserver observer;
    public final PreDrawContinuation listener;

    public RemoveListenerAction(ViewSizeResolver<View> holder, ViewTreeObserver observer, PreDrawContinuation listener) {
        this.holder = holder;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object throwable) {
        // Removal goes through the holder, the same path PreDrawContinuation uses once a size
        // arrives.
        this.holder.removePreDrawListener(this.observer, this.listener);
        return Unit.INSTANCE;
    }
}
