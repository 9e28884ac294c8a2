/*
 * Converts TypingStartedIndicatorRequest to and from a JSON object with the members id and
 * entryType; conversationId never appears in the JSON and is never set by reading. Reading records
 * in a bit mask which defaulted parameters were seen. It then either calls the constructor
 * directly or invokes a cached default-aware constructor, so absent members take their declared
 * defaults. Writing emits id and then entryType.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class TypingStartedIndicatorRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TypingStartedIndicatorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val entryTypeAdapter: JsonAdapter<TypingStartedIndicatorRequest.EntryType> =
      moshi.adapter(TypingStartedIndicatorRequest.EntryType::class.java, emptySet(), "entryType")

  @Volatile
  private var constructorRef: Constructor<TypingStartedIndicatorRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TypingStartedIndicatorRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): TypingStartedIndicatorRequest {
    var id: String? = null
    var entryType: TypingStartedIndicatorRequest.EntryType? = null
    // Bits follow constructor parameter order: bit 0 is conversationId and is never cleared, bit 1
    // is id, and bit 2 is entryType.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        1 -> {
          entryType = entryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw Util.unexpectedNull("entryType", "entryType", reader)
          }
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both names were read. For example, input with
    // only id gives 0xfffffffd, which goes to the reflective path, where entryType becomes
    // TypingStartedIndicator.
    if (mask0 == 0xfffffff9L.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      return TypingStartedIndicatorRequest(id = id!!, entryType = entryType!!)
    }

    // Use the constructor that accepts an integer mask and a default constructor marker
    val localConstructor: Constructor<TypingStartedIndicatorRequest> =
        this.constructorRef ?: TypingStartedIndicatorRequest::class.java.getDeclaredConstructor(
        UUID::class.java,
        String::class.java,
        TypingStartedIndicatorRequest.EntryType::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // conversationId is passed as null with bit 0 still set, so it takes its default. When id was
    // absent, it gets a new random UUID string.
    return localConstructor.newInstance(null, id, entryType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: TypingStartedIndicatorRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("entryType")
    entryTypeAdapter.toJson(writer, value.entryType)
    writer.endObject()
  }
}
