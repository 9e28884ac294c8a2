/*
 * Converts between JSON objects and RewardsBoostsEduResponse with Moshi, handing the "header"
 * object and the "slides" list to delegate adapters fetched from the Moshi instance at
 * construction. Reading collects both fields in any order, skips unknown keys, and builds the
 * response only after the closing brace; writing emits both keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RewardsBoostsEduResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsBoostsEduResponse>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is header, 1 is slides, and -1 means
   * a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "slides")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

  private val listOfRewardsBoostEduSlideAdapter: JsonAdapter<List<RewardsBoostEduSlide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsBoostEduSlide::class.java), emptySet(), "slides")

  @Volatile
  private var constructorRef: Constructor<RewardsBoostsEduResponse>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RewardsBoostsEduResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsBoostsEduResponse {
    reader.beginObject()
    var header: AffirmarkCopyItem? = null
    var slides: List<RewardsBoostEduSlide>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once rather than at the end of the object; a repeated key
        // simply overwrites the earlier value.
        0 -> header = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> slides = listOfRewardsBoostEduSlideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slides",
            "slides", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a key absent from the object throws missingProperty here;
    // for example an object holding only "header" fails on slides.
    return RewardsBoostsEduResponse(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        slides = slides ?: throw Util.missingProperty("slides", "slides", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsBoostsEduResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("slides")
    listOfRewardsBoostEduSlideAdapter.toJson(writer, value_.slides)
    writer.endObject()
  }
}
