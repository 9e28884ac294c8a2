/*
 * Carries a push notification that adds a deepLink string to the messageAri, title and body passed
 * to PushNotification, and can be built by Moshi from JSON or sent through an Android Parcel.
 * writeToParcel writes the four strings in a fixed order, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package com.eldarix.network.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkPushNotification(
        override val messageAri: String,
        override val title: String,
        override val body: String,
        val deepLink: String,
) : PushNotification(messageAri, title, body) {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(messageAri)
    writeString(title)
    writeString(body)
    writeString(deepLink)
  }


  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DeepLinkPushNotification> = object : Parcelable.Creator<DeepLinkPushNotification> {
      // Each readString result is asserted non-null with !!, so a parcel holding null at any of
      // the four positions throws instead of building an object.
      override fun createFromParcel(parcel: Parcel) = DeepLinkPushNotification(
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
      )

      override fun newArray(size: Int) = arrayOfNulls<DeepLinkPushNotification>(size)
    }
  }
}
