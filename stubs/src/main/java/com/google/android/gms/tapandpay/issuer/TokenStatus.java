// Stand-in for Play services Tap and Pay's token status (play-services-tapandpay, served by no public
// registry): the state of one token (TapAndPay.TOKEN_STATE_*).
package com.google.android.gms.tapandpay.issuer;

public final class TokenStatus {
    private final int tokenState;

    public TokenStatus(int tokenState) {
        this.tokenState = tokenState;
    }

    public int getTokenState() {
        return tokenState;
    }
}
