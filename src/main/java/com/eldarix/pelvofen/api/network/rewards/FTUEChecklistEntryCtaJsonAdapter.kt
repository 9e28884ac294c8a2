/*
 * Reads and writes FTUEChecklistEntryCta as a JSON object through Moshi, mapping total_tasks and
 * tasks_completed to the two Int properties. It passes copy and subtitle to the adapter that Moshi
 * provides for AffirmarkCopyItem. Both counts and copy must be present and non-null, while
 * subtitle may be missing or null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FTUEChecklistEntryCtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FTUEChecklistEntryCta>() {
  /**
   * selectName returns an index into this list, so total_tasks gives 0 and subtitle gives 3,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("total_tasks", "tasks_completed", "copy", "subtitle")

  /**
   * The adapter is requested for the primitive int type; the !! holds because Int always has a
   * primitive Java class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalTasks")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "copy")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "subtitle")

  override fun toString(): String =
    buildString(43) { append("GeneratedJsonAdapter(FTUEChecklistEntryCta)") }

  override fun fromJson(reader: JsonReader): FTUEChecklistEntryCta {
    var totalTasks: Int? = null
    var tasksCompleted: Int? = null
    var copy: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> totalTasks =
          intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTasks", "total_tasks", reader)
        1 -> tasksCompleted =
          intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasksCompleted", "tasks_completed", reader)
        2 -> copy = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        3 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared. The required ones throw
    // missingProperty, whereas subtitle passes through as null.
    return FTUEChecklistEntryCta(
      totalTasks = totalTasks ?: throw Util.missingProperty("totalTasks", "total_tasks", reader),
      tasksCompleted = tasksCompleted ?: throw Util.missingProperty("tasksCompleted", "tasks_completed", reader),
      copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
      subtitle = subtitle,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FTUEChecklistEntryCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both counts are written exactly as held, with no range check of one against the other.
    writer.beginObject()
    writer.name("total_tasks")
    intAdapter.toJson(writer, value_.totalTasks)
    writer.name("tasks_completed")
    intAdapter.toJson(writer, value_.tasksCompleted)
    writer.name("copy")
    affirmarkCopyItemAdapter.toJson(writer, value_.copy)
    writer.name("subtitle")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
