/*
 * Converts CheckoutPfErrorMetadata to and from JSON with Moshi. fromJson reads the three known
 * keys, skips any others, and notes in mask0 whether eventType appeared. It then builds the object
 * with the plain constructor or with the cached Kotlin defaults constructor, found by reflection.
 * The two nullable string fields share one String adapter for both reading and writing.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CheckoutPfErrorMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPfErrorMetadata>() {
  /**
   * selectName maps these keys to indexes 0 to 2 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "eventType",
      "checkoutPfErrorType", "checkoutPfStepName")

  private val eventTypeAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventType", "adapter(...)")

  private val checkoutPfErrorTypeAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "checkoutPfErrorType", "adapter(...)")

  @Volatile
  private var cachedConstructor: Constructor<CheckoutPfErrorMetadata>? = null

  override fun fromJson(reader: JsonReader): CheckoutPfErrorMetadata {
    var mask0: Int = -1
    var eventType: String? = null
    var checkoutPfErrorType: String? = null
    var checkoutPfStepName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "eventType", "eventType", reader)
          // Only eventType has a default, so only bit 0 is tracked: -1 and -2 gives -2.
          mask0 = mask0 and -2
        }
        1 -> checkoutPfErrorType = checkoutPfErrorTypeAdapter.fromJson(reader)
        // An absent step name and an explicit null both leave null, the same as for the error
        // type.
        2 -> checkoutPfStepName = checkoutPfErrorTypeAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    // Reaching -2 means eventType was read as non-null, so the cast cannot fail.
    if (mask0 == -2) {
      return CheckoutPfErrorMetadata(eventType = eventType as String, checkoutPfErrorType = checkoutPfErrorType, checkoutPfStepName = checkoutPfStepName)
    } else {
      val constructor = cachedConstructor
      val result = if (constructor == null) {
        val localConstructor = CheckoutPfErrorMetadata::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        cachedConstructor = localConstructor
        localConstructor
      } else {
        constructor
      }

      // When only the error keys are present, mask0 is -1 and the constructor puts
      // "CheckoutPfErrorMetadata" in place of the null eventType.
      return result.newInstance(eventType, checkoutPfErrorType, checkoutPfStepName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfErrorMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)

    writer.name("checkoutPfErrorType")
    checkoutPfErrorTypeAdapter.toJson(writer, value.checkoutPfErrorType)
    writer.name("checkoutPfStepName")
    checkoutPfErrorTypeAdapter.toJson(writer, value.checkoutPfStepName)

    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(CheckoutPfErrorMetadata)", "toString(...)")
}
