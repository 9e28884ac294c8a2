package app.home.factory;

import app.homefeed.state.HomeFeedDataStateModel;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Returns the same HomeFeedDataStateModel it was given on every call, so all callers share one
 * object. It returns null if built with null.
 */
public final class InstanceSupplier implements Supplier {
    public final HomeFeedDataStateModel instance;

    public InstanceSupplier(HomeFeedDataStateModel homeFeedDataStateModel) {
        this.instance = homeFeedDataStateModel;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
