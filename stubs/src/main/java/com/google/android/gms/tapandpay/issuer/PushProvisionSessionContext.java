// Stand-in for Play services Tap and Pay's push provisioning session context (play-services-tapandpay,
// served by no public registry): the server session id and the wallet it belongs to.
package com.google.android.gms.tapandpay.issuer;

public final class PushProvisionSessionContext {
    public final String serverSessionId;
    public final String walletId;

    public PushProvisionSessionContext(String serverSessionId, String walletId) {
        this.serverSessionId = serverSessionId;
        this.walletId = walletId;
    }
}
