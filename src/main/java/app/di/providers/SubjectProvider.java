/*
 * Hands out a new, empty ValueRelay per get() without emitting anything into it. One provider
 * instance is shared through SingletonHolder.
 */
package app.di.providers;

import app.rx.subjects.ValueRelay;
import dagger.internal.Provider;

public final class SubjectProvider implements Provider {

    @Override
    public Object get() {
        ValueRelay Data = new ValueRelay<>();

        return Data;
    }

    public static final class SingletonHolder {
        public static final SubjectProvider INSTANCE = new SubjectProvider();
    }

}
