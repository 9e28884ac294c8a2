/*
 * Converts VirtualCardCreation to and from JSON; it has two required booleans and two optional
 * strings. fromJson records in a bit mask which optional keys were present. If both were present
 * it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor,
 * found by reflection and cached in constructorRef, so that absent fields take their declared
 * defaults. toJson writes all four keys in a fixed order.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VirtualCardCreationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VirtualCardCreation>() {
  @Volatile
  private var constructorRef: Constructor<VirtualCardCreation>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("show_warning_modal",
      "show_declination_modal", "modal_title_text", "modal_body_text")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.java, "showWarningModal", "adapter(...)")

  /**
   * Shared by both optional text fields; fromJson puts no null check on the values it returns.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "modalTitleText", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(VirtualCardCreation)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): VirtualCardCreation {
    var showWarningModal: Boolean? = null
    var showDeclinationModal: Boolean? = null
    var modalTitleText: String? = null
    var modalBodyText: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showWarningModal = booleanAdapter.fromJson(reader)
          if (showWarningModal == null) {
            throw Util.unexpectedNull("showWarningModal", "show_warning_modal", reader)
          }
        }
        1 -> {
          showDeclinationModal = booleanAdapter.fromJson(reader)
          if (showDeclinationModal == null) {
            throw Util.unexpectedNull("showDeclinationModal", "show_declination_modal", reader)
          }
        }
        2 -> {
          modalTitleText = nullableStringAdapter.fromJson(reader)
          // Bit 2 matches the position of modalTitleText in the constructor, and it is cleared
          // even when the value read is null.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          modalBodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bit 2 (value 4) and bit 3 (value 8) cleared, which means both text keys were
    // read; if only modal_title_text arrived, the mask is -5 and the defaults path runs.
    if (mask0 == -13) {
      // Both optional parameters were read, so the constructor can be called directly.
      return VirtualCardCreation(
          showWarningModal = showWarningModal ?: throw
              Util.missingProperty("showWarningModal", "show_warning_modal", reader),
          showDeclinationModal = showDeclinationModal ?: throw
              Util.missingProperty("showDeclinationModal", "show_declination_modal", reader),
          modalTitleText = modalTitleText,
          modalBodyText = modalBodyText
      )
    }
    // Otherwise go through the synthetic defaults constructor so missing values get their defaults.
    val localConstructor: Constructor<VirtualCardCreation> = this.constructorRef
        ?: VirtualCardCreation::class.java.getDeclaredConstructor(Boolean::class.java,
            Boolean::class.java, String::class.java, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the synthetic constructor's signature: the four fields, then the mask
    // whose set bits select defaults, then null for the marker parameter. The required booleans
    // still throw here if they are missing.
    return localConstructor.newInstance(
        showWarningModal ?: throw
            Util.missingProperty("showWarningModal", "show_warning_modal", reader),
        showDeclinationModal ?: throw
            Util.missingProperty("showDeclinationModal", "show_declination_modal", reader),
        modalTitleText,
        modalBodyText,
        mask0,
        null
    )
  }

  /**
   * Throws for a null value; otherwise it writes both booleans and then both texts, the texts
   * through the nullable String adapter.
   */
  override fun toJson(writer: JsonWriter, value_: VirtualCardCreation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_warning_modal")
    booleanAdapter.toJson(writer, value_.showWarningModal)
    writer.name("show_declination_modal")
    booleanAdapter.toJson(writer, value_.showDeclinationModal)
    writer.name("modal_title_text")
    nullableStringAdapter.toJson(writer, value_.modalTitleText)
    writer.name("modal_body_text")
    nullableStringAdapter.toJson(writer, value_.modalBodyText)
    writer.endObject()
  }
}
