/*
 * Factory whose get builds a fresh VcnSubjectHolder on each call; InstanceHolder keeps one shared
 * factory.
 */
package app.di.factories;

public final class NoArgFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new VcnSubjectHolder();
    }

    public static final class InstanceHolder {
        public static final NoArgFactory instance = new NoArgFactory();
    }
}
