/*
 * Converts FenreRelEvent to and from a JSON object with the keys eventName and metadata. fromJson
 * walks the object once, storing each known key and tracking in a bit mask whether metadata
 * appeared. When it did, the plain constructor builds the result; otherwise a cached reflective
 * constructor is handed the mask so the declared default for metadata applies. toJson writes both
 * keys in a fixed order through the same nested adapters.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class FenreRelEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<FenreRelEvent>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is eventName and 1 is metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "metadata")

  private val stringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "eventName", "adapter(...)")

  private val metadataAdapter: JsonAdapter<PlaidEventMetadata?> =
      MoshiAdapterLookup.adapterFor(moshi,
      PlaidEventMetadata::class.java, "metadata", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<FenreRelEvent>? = null

  public override fun fromJson(reader: JsonReader): FenreRelEvent {
    var eventName: String? = null
    var metadata: PlaidEventMetadata? = null
    // Every bit starts set; a cleared bit marks a parameter read from JSON, and a set bit asks the
    // constructor for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName",
            reader)
        1 -> {
          metadata = metadataAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"eventName":"a","metadata":{...}} leaves mask0 at 0xfffffffd and takes this
    // branch, while {"eventName":"a"} leaves it at -1 and takes the reflective one.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters present
      return FenreRelEvent(
          eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
          metadata = metadata
      )
    } else {
      val localConstructor: Constructor<FenreRelEvent> = this.constructorRef ?: FenreRelEvent::class.java.getDeclaredConstructor(String::class.java,
          PlaidEventMetadata::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
          metadata,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value.eventName)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FenreRelEvent").append(')') }
}
