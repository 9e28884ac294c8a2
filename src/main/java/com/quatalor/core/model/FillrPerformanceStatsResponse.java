/*
 * Holds one raw payload string that round-trips through a Parcel; validity never depends on the
 * payload's content.
 */
package com.quatalor.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FillrPerformanceStatsResponse extends ModelBase {
    public static final Creator<FillrPerformanceStatsResponse> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            FillrPerformanceStatsResponse rsp = new FillrPerformanceStatsResponse();
            // The empty default is overwritten at once by readString, which returns null if a null
            // payload was written.
            rsp.payload = "";
            rsp.payload = source.readString();
            return rsp;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FillrPerformanceStatsResponse[size];
        }
    };
    public String payload;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payload);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
