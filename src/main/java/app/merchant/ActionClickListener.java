/*
 * Adapts a Kotlin no-argument function into an Android click listener. Each click invokes the
 * stored function once and ignores the clicked view.
 */
package app.merchant;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 $action;

    public ActionClickListener(Function0 function0) {
        this.$action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$action.invoke();
    }
}
