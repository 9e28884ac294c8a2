// Stand-in for Play services Tap and Pay's user address (play-services-tapandpay, served by no public
// registry): the card holder's address sent with a push tokenize request.
package com.google.android.gms.tapandpay.issuer;

/**
 * Unlike the library's UserAddress, which is parcelable, this stub does not implement Parcelable,
 * so an address built here cannot be put in a Parcel or Bundle.
 */
public final class UserAddress {
    public String name;
    public String address1;
    public String address2;
    public String locality;
    public String administrativeArea;
    public String countryCode;
    public String postalCode;
    public String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final UserAddress address = new UserAddress();

        public Builder setName(String value) { address.name = value; return this; }
        public Builder setAddress1(String value) { address.address1 = value; return this; }
        public Builder setAddress2(String value) { address.address2 = value; return this; }
        public Builder setLocality(String value) { address.locality = value; return this; }
        public Builder setAdministrativeArea(String value) { address.administrativeArea = value; return this; }
        public Builder setCountryCode(String value) { address.countryCode = value; return this; }
        public Builder setPostalCode(String value) { address.postalCode = value; return this; }
        public Builder setPhoneNumber(String value) { address.phoneNumber = value; return this; }

        public UserAddress build() {
            return address;
        }
    }
}
