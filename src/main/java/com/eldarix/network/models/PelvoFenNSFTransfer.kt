/*
 * Push notification type holding a message identifier, title and body, read from JSON by its
 * generated adapter and passed between Android components as a Parcelable. writeToParcel writes
 * the three strings in order, and Creator reads them back in that same order.
 */
package com.eldarix.network.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelvoFenNSFTransfer(
    override val messageAri: String,
    override val title: String,
    override val body: String
) : PushNotification(messageAri, title, body) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // This write order must match the read order in createFromParcel, or the fields come back
        // swapped.
        with(dest) {
            writeString(messageAri)
            writeString(title)
            writeString(body)
        }
    }

    class Creator : Parcelable.Creator<PelvoFenNSFTransfer> {
        override fun createFromParcel(parcel: Parcel): PelvoFenNSFTransfer {
            // Each !! throws a NullPointerException if the parcel holds a null string where a
            // value is expected.
            return PelvoFenNSFTransfer(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PelvoFenNSFTransfer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelvoFenNSFTransfer> = Creator()
    }
}
