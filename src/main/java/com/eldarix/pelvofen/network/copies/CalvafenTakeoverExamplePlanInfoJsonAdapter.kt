/*
 * Converts between JSON objects and CalvafenTakeoverExamplePlanInfo. It reads title, subtitle,
 * description and disclaimer through one shared AffirmCopy adapter and line_items through a list
 * adapter. fromJson collects values in any key order, skips unknown keys and then builds the
 * result. A null value throws unexpectedNull at once, while an absent key throws missingProperty
 * after the object is closed.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * Works like CalvafenTakeoverCopyJsonAdapter, except that every field here is required.
 */
internal class CalvafenTakeoverExamplePlanInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CalvafenTakeoverExamplePlanInfo>() {
  /**
   * selectName returns a name's position in this list, so "line_items" gives 4 and reaches the
   * list branch; the when in fromJson must be renumbered if this order changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "subtitle", "description", "disclaimer", "line_items",
  )

  /**
   * One adapter serves all four text fields, since each holds a non-null AffirmCopy.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  /**
   * A parameterized List type is built because List::class.java alone carries no element type, and
   * the adapter needs one to decode each item as a CalvafenExamplePlanLineItem.
   */
  private val listOfCalvafenExamplePlanLineItemAdapter: JsonAdapter<List<CalvafenExamplePlanLineItem>> =
        AdapterResolver.resolveAdapter<List<CalvafenExamplePlanLineItem>>(moshi, Types.newParameterizedType(List::class.java, CalvafenExamplePlanLineItem::class.java), "lineItems", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(CalvafenTakeoverExamplePlanInfo)", "toString(...)")

  override fun fromJson(reader: JsonReader): CalvafenTakeoverExamplePlanInfo {
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    var description: AffirmCopy? = null
    var disclaimer: AffirmCopy? = null
    var lineItems: List<CalvafenExamplePlanLineItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch checks for null right after decoding, so an explicit "title": null fails
        // here rather than later as a missing property.
        0 -> title = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> description = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> disclaimer = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
        // Only a null result is refused here; nothing checks how many items the list holds.
        4 -> lineItems = listOfCalvafenExamplePlanLineItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lineItems", "line_items", reader)
      }
    }
    reader.endObject()

    // Reached only after endObject; a key that never appeared, for example disclaimer, is reported
    // here through missingProperty.
    return CalvafenTakeoverExamplePlanInfo(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
      lineItems = lineItems ?: throw Util.missingProperty("lineItems", "line_items", reader),
    )
  }

  /**
   * A null value throws instead of writing JSON null; the message points callers to nullSafe for
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: CalvafenTakeoverExamplePlanInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    affirmCopyAdapter.toJson(writer, value_.description)
    writer.name("disclaimer")
    affirmCopyAdapter.toJson(writer, value_.disclaimer)
    writer.name("line_items")
    listOfCalvafenExamplePlanLineItemAdapter.toJson(writer, value_.lineItems)
    writer.endObject()
  }
}
