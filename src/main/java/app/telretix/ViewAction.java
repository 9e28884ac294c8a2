package app.telretix;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rx Action that asks viewProvider for a View and passes it to viewConsumer only if it is
 * non-null; a null view makes run do nothing.
 */
public final class ViewAction implements Action {

    public final Function0 viewProvider;
    public final Function1 viewConsumer;

    public ViewAction(Function0 viewProvider, Function1 viewConsumer) {
        this.viewProvider = viewProvider;
        this.viewConsumer = viewConsumer;
    }

    @Override
    public final void run() {
        // A result that is not a View throws ClassCastException here, before the null check.
        View view = (View) this.viewProvider.invoke();
        if (view != null) {
            this.viewConsumer.invoke(view);
        }
    }
}
