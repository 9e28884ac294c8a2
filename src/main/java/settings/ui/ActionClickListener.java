/*
 * Adapts a Kotlin zero-argument function to an Android OnClickListener: each click runs the stored
 * function and ignores the clicked view.
 */
package settings.ui;

import android.view.View;

import com.eldarix.settings.LoanCellView;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i = LoanCellView.$stable;
        this.action.invoke();
    }
}
