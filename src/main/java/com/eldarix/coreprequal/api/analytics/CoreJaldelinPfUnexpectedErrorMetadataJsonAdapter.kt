/*
 * Reads and writes CoreJaldelinPfUnexpectedErrorMetadata as a JSON object with eventType,
 * coreprequalPfErrorType and coreprequalPfStepName. fromJson maps each key to an index through
 * options, reads eventType with a non-null adapter and both optional strings with one shared
 * nullable adapter. It records in mask0 whether eventType appeared. With every value present it
 * calls the primary constructor; otherwise it calls the cached reflective default-arguments
 * constructor so eventType gets its declared default. toJson writes the three keys in declaration
 * order.
 */
package com.eldarix.coreprequal.api.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreJaldelinPfUnexpectedErrorMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoreJaldelinPfUnexpectedErrorMetadata>() {

  /**
   * Indices 0, 1 and 2 returned by selectName follow this order and drive the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "eventType",
    "coreprequalPfErrorType",
    "coreprequalPfStepName",
  )

  private val eventTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "eventType",
    "adapter(...)",
  )

  /**
   * Although looked up under the coreprequalPfErrorType name, this single adapter reads and writes
   * both nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "coreprequalPfErrorType",
    "adapter(...)",
  )

  /**
   * Holds the reflective constructor after the first lookup; volatile so the stored reference is
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<CoreJaldelinPfUnexpectedErrorMetadata>? = null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(CoreJaldelinPfUnexpectedErrorMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): CoreJaldelinPfUnexpectedErrorMetadata {
    var eventType: String? = null
    var coreprequalPfErrorType: String? = null
    var coreprequalPfStepName: String? = null
    // Only bit 0, for eventType, is ever cleared, because the two nullable fields are passed
    // through as they are, null included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for eventType fails with a descriptive error rather than using the
          // default.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventType",
            "eventType",
            reader,
          )
          mask0 = mask0 and -2
        }

        1 -> {
          coreprequalPfErrorType = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          coreprequalPfStepName = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Skipping both the name and the value keeps unrecognized keys from breaking the loop.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means eventType was present, so all three arguments are known and no reflection is
    // needed.
    return if (mask0 == -2) {
      CoreJaldelinPfUnexpectedErrorMetadata(
        eventType = eventType!!,
        coreprequalPfErrorType = coreprequalPfErrorType,
        coreprequalPfStepName = coreprequalPfStepName,
      )
    } else {
      // Mask -1 leaves bit 0 set, telling the synthetic constructor to use eventType's default;
      // the trailing null fills the marker parameter.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = CoreJaldelinPfUnexpectedErrorMetadata::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
        constructorRef = localConstructorRef
      }
      @Suppress("NewApi", "UNCHECKED_CAST")
      localConstructorRef.newInstance(
        eventType,
        coreprequalPfErrorType,
        coreprequalPfStepName,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfUnexpectedErrorMetadata?): Unit {
    // Nulls are refused; writing a nullable value needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(
      writer,
      value_.eventType
    )
    writer.name("coreprequalPfErrorType")
    nullableStringAdapter.toJson(
      writer,
      value_.coreprequalPfErrorType
    )
    writer.name("coreprequalPfStepName")
    nullableStringAdapter.toJson(
      writer,
      value_.coreprequalPfStepName
    )
    writer.endObject()
  }
}
