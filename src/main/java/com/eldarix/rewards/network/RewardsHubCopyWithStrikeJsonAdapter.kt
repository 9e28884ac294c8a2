/*
 * Reads and writes RewardsHubCopyWithStrike as a JSON object with the keys pre, strikethrough and
 * post. fromJson matches each key to an index, decodes its value with a String adapter and records
 * which optional keys appeared by clearing bits in mask0. When both optional keys were seen, it
 * calls the constructor directly. Otherwise it calls the defaults-applying constructor through
 * reflection, cached in constructorRef, so that absent keys take their declared defaults. toJson
 * writes all three keys in a fixed order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RewardsHubCopyWithStrikeJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsHubCopyWithStrike>() {
  /**
   * selectName returns the position of the key in this list, so the when branches 0, 1 and 2
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pre", "strikethrough", "post")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "pre", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "strikethrough", "adapter(...)")

  /**
   * Looked up on first use; concurrent first calls each resolve the same constructor, so the last
   * write wins.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsHubCopyWithStrike>? = null

  override fun fromJson(reader: JsonReader): RewardsHubCopyWithStrike {
    var pre: String? = null
    var strikethrough: String? = null
    var post: String? = null
    // Starts with every bit set; bit n is cleared when optional parameter n is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for pre throws here, while an absent pre throws missingProperty after the
        // loop.
        0 -> pre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pre", "pre", reader)
        1 -> {
          strikethrough = nullableStringAdapter.fromJson(reader)
          // Clears bit 1; with only strikethrough present, mask0 ends as 0xFFFFFFFD, so post still
          // gets its default.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          post = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties were present: use the primary constructor, else the one applying defaults
    return if (mask0 == 0xFFFFFFF9.toInt()) {
      @Suppress("UNCHECKED_CAST")
      RewardsHubCopyWithStrike(
          pre = pre ?: throw Util.missingProperty("pre", "pre", reader),
          strikethrough = strikethrough,
          post = post
      )
    } else {
      val localConstructor: Constructor<RewardsHubCopyWithStrike> = this.constructorRef ?:
          RewardsHubCopyWithStrike::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          pre ?: throw Util.missingProperty("pre", "pre", reader),
          strikethrough,
          post,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardsHubCopyWithStrike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pre")
    stringAdapter.toJson(writer, value_.pre)
    writer.name("strikethrough")
    nullableStringAdapter.toJson(writer, value_.strikethrough)
    writer.name("post")
    nullableStringAdapter.toJson(writer, value_.post)
    writer.endObject()
  }

  /**
   * The capacity 46 equals the length of the label.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(RewardsHubCopyWithStrike)", "toString(...)")
}
