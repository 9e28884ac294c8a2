/*
 * Converts a LocationPermissions object to and from a JSON object with the keys not_enabled_popup
 * and share_loc_popup. Each popup body is handed to an adapter obtained from the Moshi instance at
 * construction. fromJson reads the keys in any order into local variables and skips unknown keys.
 * It builds the object only after the closing brace, so both keys are required and neither may be
 * null. toJson writes the two keys back in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationPermissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationPermissions>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * not_enabled_popup and 1 for share_loc_popup.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("not_enabled_popup", "share_loc_popup")

  private val notEnabledPopupAdapter: JsonAdapter<NotEnabledPopup> =
      moshi.adapter(NotEnabledPopup::class.java, emptySet(), "notEnabledPopup")

  private val shareLocPopupAdapter: JsonAdapter<ShareLocPopup> =
      moshi.adapter(ShareLocPopup::class.java, emptySet(), "shareLocPopup")

  override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(").append("LocationPermissions").append(')')
      }

  override fun fromJson(reader: JsonReader): LocationPermissions {
    var notEnabledPopup: NotEnabledPopup? = null
    var shareLocPopup: ShareLocPopup? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, and a repeated key overwrites the value read
        // earlier.
        0 -> {
          notEnabledPopup =
              notEnabledPopupAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull(
                      "notEnabledPopup",
                      "not_enabled_popup",
                      reader,
                  )
        }
        1 -> {
          shareLocPopup =
              shareLocPopupAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull(
                      "shareLocPopup",
                      "share_loc_popup",
                      reader,
                  )
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here instead, after the whole
    // object has been consumed.
    return LocationPermissions(
        notEnabledPopup = notEnabledPopup
            ?: throw Util.missingProperty("notEnabledPopup", "not_enabled_popup", reader),
        shareLocPopup = shareLocPopup
            ?: throw Util.missingProperty("shareLocPopup", "share_loc_popup", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LocationPermissions?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("not_enabled_popup")
    notEnabledPopupAdapter.toJson(writer, value_.notEnabledPopup)
    writer.name("share_loc_popup")
    shareLocPopupAdapter.toJson(writer, value_.shareLocPopup)
    writer.endObject()
  }
}
