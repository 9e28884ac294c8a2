/*
 * On each click, invokes the captured Function0 and drops its result; the clicked view plays no
 * part.
 */
package app.navbar;

import android.view.View;

import com.eldarix.navigation.ui.widget.NavBar;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NavBarPressAction implements View.OnClickListener {
    public final Function0 action;

    public NavBarPressAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
