/*
 * Reads and writes a PromotionalContent object whose only JSON key is "impression", handing the
 * nested value to an ImpressionTrackerEvent adapter looked up once from the Moshi instance.
 * fromJson uses a bitmask to record whether the key appeared. If it did, the plain constructor
 * runs; if not, the Kotlin default-argument constructor is found by reflection, cached in
 * constructorRef, and left to supply the class's declared default. toJson always writes the key.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManagePageModule_PromotionalContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePageModule.PromotionalContent>() {

  private val options: JsonReader.Options = JsonReader.Options.of("impression")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
    MoshiAdapterLookup.adapterFor(
      moshi,
      ImpressionTrackerEvent::class.java,
      "impression",
      "adapter(...)"
    )

  @Volatile
  private var constructorRef: Constructor<ManagePageModule.PromotionalContent>? =
    null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(ManagePageModule.PromotionalContent)", "toString(...)")

  override fun fromJson(reader: JsonReader): ManagePageModule.PromotionalContent {
    reader.beginObject()

    var impression: ImpressionTrackerEvent? = null
    // Bit 0 is cleared once "impression" has been read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          mask = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()

    // For example, {"impression": null} clears bit 0 and builds directly with null. {} keeps mask
    // at -1, so bit 0 stays set and the default-argument constructor below substitutes the
    // declared default.
    if (mask == 0xfffffffe.toInt()) {
      return ManagePageModule.PromotionalContent(impression = impression)
    }

    // Missing fields fall back to their defaults through the synthetic constructor.
    var constructor = constructorRef
    if (constructor == null) {
      constructor = ManagePageModule.PromotionalContent::class.java.getDeclaredConstructor(
          ImpressionTrackerEvent::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
    }
    return constructor.newInstance(impression, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.PromotionalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
