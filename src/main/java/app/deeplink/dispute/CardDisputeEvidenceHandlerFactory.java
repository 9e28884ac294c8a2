/*
 * Dagger factory that makes a new CardDisputeEvidenceDeeplinkHandler each time get() is called.
 */
package app.deeplink.dispute;

import dagger.internal.Factory;

public final class CardDisputeEvidenceHandlerFactory implements Factory {

    /**
     * Holds one shared factory, created when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final CardDisputeEvidenceHandlerFactory INSTANCE = new CardDisputeEvidenceHandlerFactory();
    }

    @Override
    public final Object get() {
        // The handler is not cached; each call returns a distinct object.
        return new CardDisputeEvidenceDeeplinkHandler();
    }
}
