/*
 * Supplies a new PersonalizationQuizHandler on each get call, while the nested holder keeps one
 * shared factory instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class PersonalizationQuizFactory implements Provider {

    public static final class PersonalizationQuizHolder {
        public static final PersonalizationQuizFactory instance = new PersonalizationQuizFactory();
    }

    @Override
    public final Object get() {
        return new PersonalizationQuizHandler();
    }
}
