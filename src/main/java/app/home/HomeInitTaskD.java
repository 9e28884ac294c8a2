/*
 * Function0 that, when invoked, reads IAHomeV2Page.$stable into a local and returns Unit.INSTANCE.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeInitTaskD implements Function0 {
    @Override
    public final Object invoke() {
        int i = IAHomeV2Page.$stable;
        return Unit.INSTANCE;
    }
}
