/*
 * Holds an icon, title and subtitle and moves them through a Parcel as three strings in that
 * order. LinkWithExistingMicrodepositModal calls this CREATOR only after reading a presence flag
 * of 1.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcel
import android.os.Parcelable

data class MicrodepositAccount(val icon: String, val title: String, val subtitle: String) : Parcelable {
    /**
     * Reads the three strings in write order, and a null string fails at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicrodepositAccount> {
        override fun createFromParcel(parcel: Parcel): MicrodepositAccount {
            return MicrodepositAccount(parcel)
        }

        override fun newArray(size: Int): Array<MicrodepositAccount?> {
            return arrayOfNulls(size)
        }
    }
}
