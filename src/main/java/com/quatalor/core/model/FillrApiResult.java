/*
 * Wraps a single text string that round-trips through a Parcel as one string.
 */
package com.quatalor.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FillrApiResult extends ModelBase {
    public static final Parcelable.Creator<FillrApiResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            FillrApiResult fillrApiResult = new FillrApiResult();
            fillrApiResult.text = source.readString();
            return fillrApiResult;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FillrApiResult[size];
        }
    };
    public String text;

    @Override
    public final boolean isValid() {
        return this.text != null;
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
