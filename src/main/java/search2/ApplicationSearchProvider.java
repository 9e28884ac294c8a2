/*
 * Dagger factory that turns the supplied Application into a SearchHintProvider.
 */
package search2;

import android.app.Application;

import dagger.internal.Factory;


public final class ApplicationSearchProvider implements Factory {
    public final Factory module;

    public ApplicationSearchProvider(Factory applicationHolder) {
        this.module = applicationHolder;
    }

    @Override
    public final Object get() {
        // Builds a new SearchHintProvider on each get call.
        Application application = (Application) this.module.get();
        return new SearchHintProvider(application);
    }
}
