// Stand-in for Play services Tap and Pay's push tokenize request (play-services-tapandpay, served by no
// public registry): the card to add to the wallet.
package com.google.android.gms.tapandpay.issuer;

/**
 * Unlike the library's PushTokenizeRequest, which is parcelable, this stub does not implement
 * Parcelable, so it cannot be put in a Parcel or Bundle.
 */
public final class PushTokenizeRequest {
    public String displayName;
    public int network;
    public String lastDigits;
    public byte[] opaquePaymentCard;
    public int tokenServiceProvider;
    public UserAddress userAddress;

    private PushTokenizeRequest() {
    }

    public static final class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setDisplayName(String value) { request.displayName = value; return this; }
        public Builder setNetwork(int value) { request.network = value; return this; }
        public Builder setLastDigits(String value) { request.lastDigits = value; return this; }
        public Builder setOpaquePaymentCard(byte[] value) { request.opaquePaymentCard = value; return this; }
        public Builder setTokenServiceProvider(int value) { request.tokenServiceProvider = value; return this; }
        public Builder setUserAddress(UserAddress value) { request.userAddress = value; return this; }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
