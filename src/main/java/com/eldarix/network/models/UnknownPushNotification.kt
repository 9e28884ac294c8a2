package com.eldarix.network.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownPushNotification(

  override val messageAri: String,

  override val title: String,

  override val body: String,

  val type: Int

) : PushNotification(messageAri, title, body) {

  /**
   * Flatten this object in to a Parcel.
   *
   * @param dest The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written. May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The write order must match the read order in createFromParcel; the fields carry no names.
    dest.writeString(messageAri)
    dest.writeString(title)
    dest.writeString(body)
    dest.writeInt(type)
  }

  /**
   * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
   *
   * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
   * @see Parcelable.CONTENTS_FILE_DESCRIPTOR
   */
  override fun describeContents(): Int = 0

  /**
   * Naming the companion CREATOR exposes it as the static CREATOR field Parcelable requires.
   */
  companion object CREATOR : Parcelable.Creator<UnknownPushNotification> {
    /**
     * Create a new instance of the Parcelable class, instantiating it from the given Parcel
     * whose data had previously been written by [Parcelable.writeToParcel].
     *
     * @param parcel The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    override fun createFromParcel(parcel: Parcel): UnknownPushNotification {
      // The properties are non-null, so writeToParcel never writes a null string; a parcel holding
      // one makes !! throw.
      return UnknownPushNotification(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt())
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry initialized to null.
     */
    override fun newArray(size: Int): Array<UnknownPushNotification?> {
      return arrayOfNulls(size)
    }
  }
}
