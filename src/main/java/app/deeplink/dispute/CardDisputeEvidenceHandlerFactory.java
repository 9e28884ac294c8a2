package app.deeplink.dispute;

import provision.InstanceFactory;

public final class CardDisputeEvidenceHandlerFactory implements InstanceFactory {

    public static final class InstanceHolder {
        public static final CardDisputeEvidenceHandlerFactory INSTANCE = new CardDisputeEvidenceHandlerFactory();
    }

    @Override
    public final Object get() {
        return new CardDisputeEvidenceDeeplinkHandler();
    }
}
