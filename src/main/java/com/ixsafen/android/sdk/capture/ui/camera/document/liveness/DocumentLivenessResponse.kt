/*
 * Carries the media ids returned for the front photo, back photo and video of a document liveness
 * capture, and lets them pass between Android components as a Parcel.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import android.os.Parcel
import android.os.Parcelable

data class DocumentLivenessResponse(var frontSide: String? = null, var backSide: String? = null, var video: String? = null) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontSide)
        parcel.writeString(backSide)
        parcel.writeString(video)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentLivenessResponse> = object :
            Parcelable.Creator<DocumentLivenessResponse> {
            override fun createFromParcel(parcel: Parcel): DocumentLivenessResponse {
                // Fields are read in the same order writeToParcel writes them: front, back, then
                // video. Changing one order without the other swaps the values.
                return DocumentLivenessResponse(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DocumentLivenessResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
