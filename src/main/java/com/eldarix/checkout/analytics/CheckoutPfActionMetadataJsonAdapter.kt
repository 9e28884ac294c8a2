/*
 * Converts CheckoutPfActionMetadata to and from JSON with Moshi. fromJson reads the known keys and
 * records in mask0 whether eventType was given. It then uses either the plain constructor or a
 * cached Kotlin defaults constructor, found by reflection, which fills in the default eventType.
 * toJson writes both keys.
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

internal class CheckoutPfActionMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPfActionMetadata>() {
  /**
   * Index 0 is eventType and 1 is checkoutPfActionName; -1 from selectName means an unlisted key,
   * which is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "checkoutPfActionName")

  private val eventTypeAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventType", "adapter(...)")

  private val checkoutPfActionNameAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "checkoutPfActionName", "adapter(...)")

  @Volatile
  private var cachedConstructor: Constructor<CheckoutPfActionMetadata>? = null

  override fun fromJson(reader: JsonReader): CheckoutPfActionMetadata {
    var mask0: Int = -1
    var eventType: String? = null
    var checkoutPfActionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // eventType may be absent but not null: an explicit null throws.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "eventType", "eventType", reader)
          // Clears bit 0 (-1 and -2 is -2), the bit for eventType's default.
          mask0 = mask0 and -2
        }
        // A null and a missing action name both end up as null, because the property is nullable
        // and has no default.
        1 -> checkoutPfActionName = checkoutPfActionNameAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    if (mask0 == -2) {
      // mask0 is -2 only when eventType was read, so it is non-null here and the cast holds.
      return CheckoutPfActionMetadata(eventType = eventType as String, checkoutPfActionName =
          checkoutPfActionName)
    } else {
      val constructor = cachedConstructor
      val result = if (constructor == null) {
        val localConstructor = CheckoutPfActionMetadata::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        cachedConstructor = localConstructor
        localConstructor
      } else {
        constructor
      }

      // For {"checkoutPfActionName":"pay"}, mask0 stays -1, so eventType is passed as null and
      // replaced by the default "CheckoutPfActionMetadata".
      return result.newInstance(eventType, checkoutPfActionName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfActionMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)

    writer.name("checkoutPfActionName")
    checkoutPfActionNameAdapter.toJson(writer, value.checkoutPfActionName)

    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(CheckoutPfActionMetadata)", "toString(...)")
}
