/*
 * Function0 that serves two unrelated jobs, picked by kind.
 */
package app.navbar;

import com.eldarix.navigation.ui.widget.NavBarProperties;
import com.eldarix.network.database.room.AppDatabase_Impl;
import com.eldarix.network.response.ExperimentsDataDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBarIconOrDaoProvider implements Function0 {
    public final int kind;
    public final Object target;

    public NavBarIconOrDaoProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 casts target to NavBarIcon, runs its onClick and returns Unit. Any other
            // kind, such as 1, returns a new ExperimentsDataDao_Impl over target cast to
            // AppDatabase_Impl. A target of the wrong type throws ClassCastException.
            case 0:
                ((NavBarProperties.NavBarIcon) target).getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                return new ExperimentsDataDao_Impl((AppDatabase_Impl) target);
        }
    }
}
