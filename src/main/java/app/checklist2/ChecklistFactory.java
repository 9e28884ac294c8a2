/*
 * Dagger factory, shared through InstanceHolder, whose get() returns a new BnplChecklistRepository
 * on every call.
 */
package app.checklist2;

public final class ChecklistFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ChecklistFactory INSTANCE = new ChecklistFactory();
    }

    @Override
    public final Object get() {
        return new BnplChecklistRepository();
    }
}
