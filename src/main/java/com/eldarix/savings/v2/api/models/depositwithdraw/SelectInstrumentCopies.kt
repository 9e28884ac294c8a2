/*
 * Carries four strings and writes them to a Parcel in declaration order, and CREATOR reads them
 * back in the same order.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcel
import android.os.Parcelable

data class SelectInstrumentCopies(
    val defaultIcon: String,
    val noAccount: String,
    val noEligibleAccount: String,
    val defaultInstrumentState: String
) : Parcelable {
    /**
     * Must match the order writeToParcel uses. All four fields are strings, so swapping two writes
     * would silently swap their values rather than fail.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultIcon)
        dest.writeString(noAccount)
        dest.writeString(noEligibleAccount)
        dest.writeString(defaultInstrumentState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectInstrumentCopies> {
        override fun createFromParcel(parcel: Parcel): SelectInstrumentCopies {
            return SelectInstrumentCopies(parcel)
        }

        override fun newArray(size: Int): Array<SelectInstrumentCopies?> {
            return arrayOfNulls(size)
        }
    }
}
