/*
 * Click listener that runs the held Function0 on every click and discards its result. A null
 * action throws NullPointerException on the first click, not when the listener is built.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DeferredClickListener implements View.OnClickListener {
    public final Function0 $action;

    public DeferredClickListener(Function0 function0) {
        $action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$action.invoke();
    }
}
