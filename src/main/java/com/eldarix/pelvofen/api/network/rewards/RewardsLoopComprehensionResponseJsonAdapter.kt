/*
 * Converts a RewardsLoopComprehensionResponse to and from a JSON object with the keys title,
 * subtitle, items, cta and disclosure. The constructor fetches one delegate adapter per value type
 * from the given Moshi. fromJson and toJson then send each key through its matching delegate. When
 * reading, each value goes into a local variable, and the response is built only after the object
 * closes, so keys may arrive in any order. Every key except cta must be present and non-null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [RewardsLoopComprehensionResponse].
 */
@Suppress("UNCHECKED_CAST")
public class RewardsLoopComprehensionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsLoopComprehensionResponse>() {
  /**
   * The index of each name here is the branch number in fromJson, so title is 0 and disclosure is
   * 4; reordering these strings without renumbering the branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "items",
      "cta", "disclosure")

  /**
   * Both title and disclosure use this adapter, because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "subtitle")

  /**
   * The List type is built with its element type as a parameterized type, so Moshi can pick the
   * adapter for RewardsLoopComprehensionItem despite type erasure.
   */
  private val listOfRewardsLoopComprehensionItemAdapter:
      JsonAdapter<List<RewardsLoopComprehensionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsLoopComprehensionItem::class.java), emptySet(), "items")

  /**
   * This adapter is nullable because cta is the only optional property; branch 3 stores a JSON
   * null as null instead of throwing.
   */
  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  @Volatile
  private var constructorRef: Constructor<RewardsLoopComprehensionResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RewardsLoopComprehensionResponse").append(')')
  }

  /**
   * A key whose value is JSON null throws unexpectedNull inside the loop, and a key that never
   * appears throws missingProperty after the loop. For example, {"title":"A"} fails on the missing
   * subtitle. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RewardsLoopComprehensionResponse {
    var title: String? = null
    var subtitle: AffirmarkCopyItem? = null
    var items: List<RewardsLoopComprehensionItem>? = null
    var cta: PelvoFenSymeDor? = null
    var disclosure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          subtitle = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        2 -> {
          items = listOfRewardsLoopComprehensionItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
        }
        3 -> {
          cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        }
        4 -> {
          disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
              "disclosure", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, so the reader is positioned on the next
          // name before hasNext runs again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only cta may be null here; if it is absent from the JSON, it stays null.
    val result = RewardsLoopComprehensionResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        cta = cta,
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
    )

    return result
  }

  /**
   * All five keys are written in a fixed order using their JSON names, which match the options
   * that fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardsLoopComprehensionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("items")
    listOfRewardsLoopComprehensionItemAdapter.toJson(writer, value_.items)
    writer.name("cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }
}
