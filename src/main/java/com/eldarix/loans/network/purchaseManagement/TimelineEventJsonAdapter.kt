/*
 * Reads and writes a single TimelineEvent as a JSON object with five keys, using one adapter per
 * field type that is looked up from Moshi when this adapter is constructed. Parsing keeps each
 * field in a nullable local and fills it as its key appears. The event is built only once the
 * object is closed, so keys may come in any order, and unknown keys are skipped. Writing emits all
 * five keys in declaration order.
 */
package com.eldarix.loans.network.purchaseManagement

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class TimelineEvent(
 *   val heading: AffirmCopy,
 *   val subheading: AffirmCopy?,
 *   val amount: AffirmCopy?,
 *   val actions: List<Action>,
 *   val icons: List<Icon>
 * )
 * ```
 *
 */
class TimelineEventJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEvent>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * match on it; -1 means an unlisted key.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("heading", "subheading", "amount", "actions", "icons")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "heading", "adapter(...)")

  /**
   * Shared by subheading and amount, which are both nullable AffirmCopy values.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "subheading", "adapter(...)")

  private val listOfActionAdapter: JsonAdapter<List<Action>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Action::class.java), "actions", "adapter(...)")

  private val listOfIconAdapter: JsonAdapter<List<Icon>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Icon::class.java), "icons", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(TimelineEvent)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): TimelineEvent {
    reader.beginObject()
    var heading: AffirmCopy? = null
    var subheading: AffirmCopy? = null
    var amount: AffirmCopy? = null
    var actions: List<Action>? = null
    var icons: List<Icon>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For heading, actions and icons a literal null throws unexpectedNull; subheading and
        // amount accept null and leave the local null.
        0 -> heading = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
        1 -> subheading = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> amount = nullableAffirmCopyAdapter.fromJson(reader)
        3 -> actions = listOfActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
        4 -> icons = listOfIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons", reader)
      }
    }
    reader.endObject()
    // Required fields still null here were never present, so missingProperty is thrown; e.g.
    // {"heading":{...},"actions":[]} fails on "icons" even though none of its values is null.
    val result = TimelineEvent(
      heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
      subheading = subheading,
      amount = amount,
      actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
      icons = icons ?: throw Util.missingProperty("icons", "icons", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TimelineEvent?) {
    // A null event cannot be written; callers needing null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    nullableAffirmCopyAdapter.toJson(writer, value_.subheading)
    writer.name("amount")
    nullableAffirmCopyAdapter.toJson(writer, value_.amount)
    writer.name("actions")
    listOfActionAdapter.toJson(writer, value_.actions)
    writer.name("icons")
    listOfIconAdapter.toJson(writer, value_.icons)
    writer.endObject()
  }
}
