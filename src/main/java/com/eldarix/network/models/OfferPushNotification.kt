/*
 * Carries a push notification with only messageAri, title and body, passed to PushNotification,
 * and can be built by Moshi from JSON or sent through an Android Parcel. writeToParcel and CREATOR
 * must keep the same three-string order.
 */
package com.eldarix.network.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferPushNotification(
        override val messageAri: String,
        override val title: String,
        override val body: String
) : PushNotification(messageAri, title, body) {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(messageAri)
    writeString(title)
    writeString(body)
  }


  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OfferPushNotification> = object : Parcelable.Creator<OfferPushNotification> {
      // Each readString result is asserted non-null with !!, so a null string in the parcel throws
      // here.
      override fun createFromParcel(parcel: Parcel) = OfferPushNotification(
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!
      )

      override fun newArray(size: Int) = arrayOfNulls<OfferPushNotification>(size)
    }
  }
}
