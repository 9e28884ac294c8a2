/*
 * Converts EnvelopeUnexpectedDataErrorMetadata to and from a JSON object with the keys eventType,
 * flowType and envelopeData. It shares one String adapter between both string fields and uses a
 * PurchaseType adapter for flowType. fromJson records in a bit mask whether eventType was read. If
 * it was, the class constructor is called directly; if not, the synthetic defaults constructor is
 * looked up once by reflection, cached, and given the mask. toJson writes the three keys in a
 * fixed order.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import analytics.events.PurchaseType

class EnvelopeUnexpectedDataErrorMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EnvelopeUnexpectedDataErrorMetadata>() {
  /**
   * selectName returns this list's index of the key, 0 to 2, or -1 for any other key, so the when
   * branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "flowType", "envelopeData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")

  private val flowTypeAdapter: JsonAdapter<PurchaseType> = moshi.adapter(PurchaseType::class.java, emptySet(), "flowType")

  /**
   * Holds the synthetic constructor after its first lookup; threads racing on a first call only
   * repeat the lookup and store an equal value.
   */
  @Volatile
  private var cachedConstructor: Constructor<EnvelopeUnexpectedDataErrorMetadata>? = null

  override fun fromJson(reader: JsonReader): EnvelopeUnexpectedDataErrorMetadata {
    var eventType: String? = null
    var flowType: PurchaseType? = null
    var envelopeData: String? = null
    // All bits start set, meaning every defaulted parameter is missing; bit 0 stands for
    // eventType.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          eventType = stringAdapter.fromJson(reader)
          // A JSON null fails here even though an absent eventType is tolerated, so only a missing
          // key can reach the default path.
          if (eventType == null) throw Util.unexpectedNull("eventType", "eventType", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which is -2 as an Int and is the value tested
          // after the loop.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          flowType = flowTypeAdapter.fromJson(reader)
          if (flowType == null) throw Util.unexpectedNull("flowType", "flowType", reader)
        }
        2 -> {
          envelopeData = stringAdapter.fromJson(reader)
          if (envelopeData == null) throw Util.unexpectedNull("envelopeData", "envelopeData", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"flowType":…, "envelopeData":"x"} leaves mask at -1, so the reflective branch runs
    // with eventType null and bit 0 still set.
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return EnvelopeUnexpectedDataErrorMetadata(
        eventType = eventType as String,
        flowType = flowType ?: throw Util.missingProperty("flowType", "flowType", reader),
        envelopeData = envelopeData ?: throw Util.missingProperty("envelopeData", "envelopeData", reader)
      )
    } else {
      val localConstructor: Constructor<EnvelopeUnexpectedDataErrorMetadata>? = cachedConstructor
      val constructor: Constructor<EnvelopeUnexpectedDataErrorMetadata> = if (localConstructor == null) {
        EnvelopeUnexpectedDataErrorMetadata::class.java.getDeclaredConstructor(String::class.java, PurchaseType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      } else {
        localConstructor
      }
      return constructor.newInstance(
          eventType,
          flowType ?: throw Util.missingProperty("flowType", "flowType", reader),
          envelopeData ?: throw Util.missingProperty("envelopeData", "envelopeData", reader),
          mask,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EnvelopeUnexpectedDataErrorMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("flowType")
    flowTypeAdapter.toJson(writer, value_.flowType)
    writer.name("envelopeData")
    stringAdapter.toJson(writer, value_.envelopeData)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("EnvelopeUnexpectedDataErrorMetadata").append(')')
  }
}
