/*
 * Dagger provider that creates a fresh ValueRelay of strings on each get call. InstanceHolder
 * offers one shared provider instance.
 */
package app.incentives.providers;

import app.rx.subjects.ValueRelay;

import dagger.internal.Provider;

public final class SubjectProvider implements Provider {

    @Override
    public final Object get() {
        return new ValueRelay<String>();
    }

    public static final class InstanceHolder {
        public static final SubjectProvider INSTANCE = new SubjectProvider();
    }
}
