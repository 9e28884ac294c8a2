/*
 * Unboxes its Integer argument and ignores it, then returns the scope's toDp conversion of the
 * fixed value 127.
 */
package app.incentives.ui;

import app.density.DensityScope;

import kotlin.jvm.functions.Function1;

public final class ScopeSizeLambda implements Function1 {
    public final DensityScope scope;

    public ScopeSizeLambda(DensityScope densityScope) {
        this.scope = densityScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return this.scope.toDp(127);
    }
}
