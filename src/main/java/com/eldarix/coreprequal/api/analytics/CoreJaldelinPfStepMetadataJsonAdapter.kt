/*
 * Converts CoreJaldelinPfStepMetadata to and from a JSON object with the keys eventType and
 * coreprequalPfStepName. fromJson matches each key by its index in options and tracks in a bit
 * mask whether eventType was read. It then calls the primary constructor when every value is
 * known. Otherwise it uses the reflective Kotlin default-arguments constructor, so the class's own
 * default applies where a key is absent. That reflective constructor is looked up once and cached
 * in a volatile field shared by later calls; toJson writes both keys in a fixed order.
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

class CoreJaldelinPfStepMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoreJaldelinPfStepMetadata>() {

  /**
   * The order of these names fixes the indices that selectName returns: eventType is 0 and
   * coreprequalPfStepName is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "eventType",
    "coreprequalPfStepName",
  )

  private val eventTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "eventType",
    "adapter(...)",
  )

  private val stepNameAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "coreprequalPfStepName",
    "adapter(...)",
  )

  /**
   * Volatile so another thread sees the cached constructor; if two threads race, each does the
   * lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CoreJaldelinPfStepMetadata>? = null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(CoreJaldelinPfStepMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): CoreJaldelinPfStepMetadata {
    var eventType: String? = null
    var coreprequalPfStepName: String? = null
    // A set bit 0 means eventType was not read; clearing it turns -1 into -1 and -2 = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for eventType throws instead of falling back to the default,
          // because the field is non-null.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventType",
            "eventType",
            reader,
          )
          mask0 = mask0 and -2
        }

        1 -> {
          // A missing or null step name simply leaves the local null, and the mask is not touched.
          coreprequalPfStepName = stepNameAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown keys are consumed along with their values so the reader stays positioned for
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means eventType was read, so the non-null assertion below cannot fail.
    return if (mask0 == -2) {
      CoreJaldelinPfStepMetadata(
        eventType = eventType!!,
        coreprequalPfStepName = coreprequalPfStepName,
      )
    } else {
      // Bit 0 still set means eventType was absent; the synthetic constructor takes the mask plus
      // a marker argument and substitutes the default for each set bit.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = CoreJaldelinPfStepMetadata::class.java.getDeclaredConstructor(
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
        coreprequalPfStepName,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfStepMetadata?): Unit {
    // Null values are rejected here; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(
      writer,
      value_.eventType
    )
    writer.name("coreprequalPfStepName")
    stepNameAdapter.toJson(
      writer,
      value_.coreprequalPfStepName
    )
    writer.endObject()
  }
}
