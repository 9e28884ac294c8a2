/*
 * Holds one filter option with a title, an id and two flags, read from the JSON keys is_selected
 * and is_preselected and written to a Parcel as ints.
 */
package com.eldarix.network.models.anywhere

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When isSelected is left out of the constructor call, it copies isDefault, so such an option
 * starts in its default state.
 */
@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class ValviRoFilterOption(
    val title: String,
    val id: String,
    @Json(name = "is_selected")
    val isDefault: Boolean = false,
    @Json(name = "is_preselected")
    var isSelected: Boolean = isDefault
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(title)
      writeString(id)
      // Booleans go out as 1 or 0 and come back through != 0, in the order title, id, isDefault,
      // isSelected that createFromParcel reads.
      writeInt(if (isDefault) 1 else 0)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<ValviRoFilterOption> {
    override fun createFromParcel(parcel: Parcel): ValviRoFilterOption {
      return ValviRoFilterOption(parcel.readString()!!, parcel.readString()!!,
          parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ValviRoFilterOption?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ValviRoFilterOption> = Creator()
  }
}
