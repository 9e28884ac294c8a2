/*
 * Converts EventIssues to and from JSON. fromJson tracks which of the two list keys actually
 * appeared. When both appear, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, which it looks up once and caches, so that absent lists get
 * their declared emptyList() default. The key total is always required.
 */
package com.eldarix.mobile.analytics.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EventIssuesJsonAdapter(moshi: Moshi) : JsonAdapter<EventIssues>() {

  companion object {
    private const val INVALID_VALUES_FIELD_NAME = "invalidValues"
  }

  private val options: JsonReader.Options = JsonReader.Options.of("total", "invalid_values",
      "missing_properties")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType!!, "total", "adapter(...)")

  /**
   * One adapter reads both list fields. An explicit JSON null is kept as null and is not replaced
   * by the default.
   */
  private val nullableListOfEventPropertyAdapter: JsonAdapter<List<EventProperty>?> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, EventProperty::class.java),
          INVALID_VALUES_FIELD_NAME,
          "adapter(...)"
      )

  /**
   * Set on first use of the defaults path and reused after that. Volatile makes the stored
   * reference visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventIssues>? = null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(EventIssues)", "toString(...)")

  override fun fromJson(reader: JsonReader): EventIssues {
    reader.beginObject()
    var total: Int? = null
    var invalidValues: List<EventProperty>? = null
    var missingProperties: List<EventProperty>? = null
    // Starts with every bit set. Bits 1 and 2 are cleared when invalid_values and
    // missing_properties are read, which marks those parameters as supplied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        1 -> {
          invalidValues = nullableListOfEventPropertyAdapter.fromJson(reader)
          // This clears bit 1, leaving -1 as 0xFFFFFFFD.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          missingProperties = nullableListOfEventPropertyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both list keys were present.
    return if (mask0 == 0xFFFFFFF9.toInt()) {
      EventIssues(
          total = total ?: throw Util.missingProperty("total", "total", reader),
          invalidValues = invalidValues,
          missingProperties = missingProperties
      )
    } else {
      // The synthetic constructor takes the mask and a marker, and it uses the default for each
      // parameter whose bit is still set. For example, with only invalid_values present the mask
      // is 0xFFFFFFFD, so missingProperties becomes emptyList().
      val localConstructor: Constructor<EventIssues> = this.constructorRef ?:
          EventIssues::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      localConstructor.newInstance(
          total ?: throw Util.missingProperty("total", "total", reader),
          invalidValues,
          missingProperties,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventIssues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when a list is null.
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("invalid_values")
    nullableListOfEventPropertyAdapter.toJson(writer, value_.invalidValues)
    writer.name("missing_properties")
    nullableListOfEventPropertyAdapter.toJson(writer, value_.missingProperties)
    writer.endObject()
  }
}
