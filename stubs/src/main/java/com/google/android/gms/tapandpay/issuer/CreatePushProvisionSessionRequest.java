// Stand-in for Play services Tap and Pay's push provisioning session request (play-services-tapandpay,
// served by no public registry): a Parcelable that the issuer fragment keeps in its arguments.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatePushProvisionSessionRequest implements Parcelable {
    public CreatePushProvisionSessionRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CreatePushProvisionSessionRequest> CREATOR = new Creator<CreatePushProvisionSessionRequest>() {
        @Override
        public CreatePushProvisionSessionRequest createFromParcel(Parcel in) {
            return new CreatePushProvisionSessionRequest();
        }

        @Override
        public CreatePushProvisionSessionRequest[] newArray(int size) {
            return new CreatePushProvisionSessionRequest[size];
        }
    };
}
