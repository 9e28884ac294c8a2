package lookup;

import Ou.d_2;

public final class LookupSetProvider implements d_2 {

    @Override
    public final Object get() {
        // Returns a fresh, empty group of sets per call, so no state is shared across callers.
        return new LookupSets();
    }

    public static final class Holder {
        public static final LookupSetProvider INSTANCE = new LookupSetProvider();
    }
}
