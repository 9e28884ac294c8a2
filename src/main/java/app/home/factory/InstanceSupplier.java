/*
 * Rx Supplier that returns the IAHomeFeedDataStateModel captured at construction on every get().
 * It is always the same reference, so every caller shares one object.
 */
package app.home.factory;

import app.homefeed.state.IAHomeFeedDataStateModel;
import io.reactivex.rxjava3.functions.Supplier;

public final class InstanceSupplier implements Supplier<IAHomeFeedDataStateModel> {
    public final IAHomeFeedDataStateModel instance;

    public InstanceSupplier(IAHomeFeedDataStateModel homeFeedDataStateModel) {
        this.instance = homeFeedDataStateModel;
    }

    @Override
    public final IAHomeFeedDataStateModel get() {
        return this.instance;
    }
}
