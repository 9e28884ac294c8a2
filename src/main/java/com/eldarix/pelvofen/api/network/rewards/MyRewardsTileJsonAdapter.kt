/*
 * Reads and writes MyRewardsTile as a JSON object with seven keys, using Moshi adapters resolved
 * once at construction. title and description share one copy-item adapter, and icon and type share
 * one string adapter. fromJson resolves each key by its index in options and parses it with the
 * matching adapter. Every field except tier is required: an explicit null fails immediately, and
 * an absent key fails after the object closes. toJson emits all seven keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MyRewardsTileJsonAdapter(moshi: Moshi) : JsonAdapter<MyRewardsTile>() {
  /**
   * Indices 0 to 6 follow this order (title, description, locked, icon, tier, type, cta) and must
   * stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "locked",
      "icon",
      "tier", "type", "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * Built from the same String class as stringAdapter but typed as nullable, so tier can take a
   * JSON null without the unexpectedNull check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tier")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  override fun toString(): String = "GeneratedJsonAdapter(" + "MyRewardsTile" + ')'.toString()

  override fun fromJson(reader: JsonReader): MyRewardsTile {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    // Boxed as Boolean? so that a locked key that never appeared can be told apart from a false
    // value.
    var locked: Boolean? = null
    var icon: String? = null
    var tier: String? = null
    var type: String? = null
    var cta: PelvoFenSymeDor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
        }
        3 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        4 -> {
          // There is no null check: a JSON null or an absent key leaves tier null. If tier appears
          // twice, the later value overwrites the earlier one.
          tier = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        6 -> {
          cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so fields that this model lacks
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order after endObject, so for a tile missing both
    // icon and cta the error names icon.
    return MyRewardsTile(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        tier = tier,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  /**
   * A null tile is rejected here. To emit a JSON null, callers must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MyRewardsTile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value.description)
    writer.name("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    // When tier is null and the writer's serializeNulls is off, Moshi drops the tier name together
    // with the null value.
    writer.name("tier")
    nullableStringAdapter.toJson(writer, value.tier)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
