/*
 * Holds a filter's title, id, raw usage string and options. It is filled from JSON by
 * ValviRoFilterJsonAdapter and carried between Android components in a Parcel, where each option
 * is written and read by ValviRoFilterOption's own parcel code.
 */
package com.eldarix.network.models.anywhere

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class ValviRoFilter(
    val title: String,
    val id: String,
    @Json(name = "usage")
    val _usage: String,
    val options: List<ValviRoFilterOption>
) : Parcelable {

  /**
   * Each access matches against the enum's wire values, so "single_select" gives SINGLE_SELECT,
   * while "unknown" or any unlisted string falls back to UNKNOWN.
   */
  val selectType: SelectType
    get() = SelectType.values().firstOrNull { it.value == _usage } ?: SelectType.UNKNOWN

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(title)
      writeString(id)
      writeString(_usage)
      // The count goes first so createFromParcel knows how many options to read back, in the same
      // order they were written.
      writeInt(options.size).also { options.forEach { it.writeToParcel(parcel, flags) } }
    }
  }

  class Creator : Parcelable.Creator<ValviRoFilter> {
    override fun createFromParcel(parcel: Parcel): ValviRoFilter {
      return ValviRoFilter(
          parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
          parcel.readInt().let { count ->
            ArrayList<ValviRoFilterOption>(count).apply {
              repeat(count) { add(ValviRoFilterOption.CREATOR.createFromParcel(parcel)) }
            }
          })
    }

    override fun newArray(size: Int): Array<ValviRoFilter?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ValviRoFilter> = Creator()
  }

  enum class SelectType(val value: String) {
    MULTI_SELECT("multi_select"),
    SINGLE_SELECT("single_select"),
    UNKNOWN("unknown")
  }
}
