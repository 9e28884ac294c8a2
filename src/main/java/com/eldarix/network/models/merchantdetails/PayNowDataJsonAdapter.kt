/*
 * Converts PayNowData to and from JSON with Moshi, sharing one String adapter between both text
 * fields and using separate adapters for the flag, the disclosure and the tracking objects. Four
 * properties are mandatory: an explicit JSON null fails at once, while a missing key fails only
 * after the whole object has been read. Only tracking_data may be absent, and the bitmask then
 * sends construction through the defaults constructor.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PayNowDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayNowData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "cash_back_text", "locked", "disclosure_info", "tracking_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val disclosureInfoAdapter: JsonAdapter<DisclosureInfo> =
      moshi.adapter(DisclosureInfo::class.java, emptySet(), "disclosureInfo")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  @Volatile
  private var constructorRef: Constructor<PayNowData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PayNowData").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): PayNowData {
    // Only bit 4 is ever cleared, when tracking_data is seen. The required fields need no bit
    // because their absence throws instead of falling back to a default.
    var mask0 = -1
    reader.beginObject()
    var label: String? = null
    var cashBackText: String? = null
    var locked: Boolean? = null
    var disclosureInfo: DisclosureInfo? = null
    var trackingData: TrackingData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are discarded. A repeated known key simply overwrites the value read
          // earlier.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A label key that is present but null throws unexpectedNull, which names both the
          // Kotlin property and the JSON key.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
        1 -> {
          cashBackText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashBackText",
              "cash_back_text", reader)
        }
        2 -> {
          // The boxed Boolean? lets null mean "not seen yet" until the missingProperty check
          // below.
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
        }
        3 -> {
          disclosureInfo = disclosureInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "disclosureInfo", "disclosure_info", reader)
        }
        4 -> {
          // Unlike the other fields, a JSON null is accepted here and still clears the bit.
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // mask0 equals ~0x10 only when tracking_data was read, and only then is the direct constructor
    // used.
    if (mask0 == 0x00000010.inv()) {
      // The checks run in argument order, so when label and locked are both missing, the error
      // reports label.
      return PayNowData(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        cashBackText = cashBackText ?: throw Util.missingProperty("cashBackText", "cash_back_text", reader),
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        disclosureInfo = disclosureInfo ?: throw Util.missingProperty("disclosureInfo", "disclosure_info",
            reader),
        trackingData = trackingData
      )
    } else {
      // When tracking_data is absent, mask0 stays at -1, and its set bit 4 makes the defaults
      // constructor apply trackingData's declared default. The volatile field caches the
      // reflective lookup after the first use.
      val localConstructor: Constructor<PayNowData> = this.constructorRef ?:
          PayNowData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, DisclosureInfo::class.java, TrackingData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          cashBackText ?: throw Util.missingProperty("cashBackText", "cash_back_text", reader),
          locked ?: throw Util.missingProperty("locked", "locked", reader),
          disclosureInfo ?: throw Util.missingProperty("disclosureInfo", "disclosure_info", reader),
          trackingData,
          mask0,
          null
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: PayNowData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order, and trackingData goes to its nullable adapter
    // even when it is null.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("cash_back_text")
    stringAdapter.toJson(writer, value_.cashBackText)
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("disclosure_info")
    disclosureInfoAdapter.toJson(writer, value_.disclosureInfo)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
