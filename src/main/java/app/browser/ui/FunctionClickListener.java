package app.browser.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** [FunctionClickListener] is a specialized [View.OnClickListener] instance which allows a function
 * to be provided as an action to perform on click. */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public FunctionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Runs once per click, discarding the Unit; a null action throws NullPointerException
        // here, not at construction.
        action.invoke();
    }
}
