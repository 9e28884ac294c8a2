package search2;

import android.app.Application;

import Ou.e_2;

import Ou.d_2;

public final class ApplicationSearchProvider implements d_2 {
    public final e_2 module;

    public ApplicationSearchProvider(e_2 applicationHolder) {
        this.module = applicationHolder;
    }

    @Override
    public final Object get() {
        // The held value must be an Application, or the cast throws ClassCastException.
        Application application = (Application) this.module.a;
        // A new SearchHintProvider is built on every get().
        return new SearchHintProvider(application);
    }
}
