/*
 * Click listener that forwards every click to its Function0, ignoring the view and any returned
 * value.
 */
package app.navbar;

import android.view.View;

import com.eldarix.navigation.ui.widget.NavBar;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NavBarTapAction implements View.OnClickListener {
    public final Function0 action;

    public NavBarTapAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
