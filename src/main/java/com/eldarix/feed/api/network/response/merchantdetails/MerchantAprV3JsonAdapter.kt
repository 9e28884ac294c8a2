/*
 * Converts MerchantAprV3 to and from a JSON object with the keys label, new_apr and original_apr.
 * toJson writes all three keys in a fixed order. fromJson reads keys in any order, skips unknown
 * ones, and requires label and new_apr to be present and non-null. When original_apr is absent,
 * fromJson leaves the default to the class by calling its defaults constructor, which is found by
 * reflection once and cached in constructorRef.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantAprV3>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order, so the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "new_apr",
      "original_apr")

  /**
   * Shared by label and new_apr, which are both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "label", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "originalApr", "adapter(...)")

  /**
   * Filled by the first fromJson that needs defaults; it is volatile so other threads see the
   * cached constructor, and a racing second lookup only stores an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantAprV3>? = null

  override fun toJson(writer: JsonWriter, value_: MerchantAprV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("new_apr")
    stringAdapter.toJson(writer, value_.newApr)
    writer.name("original_apr")
    nullableStringAdapter.toJson(writer, value_.originalApr)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MerchantAprV3 {
    var label: String? = null
    var newApr: String? = null
    var originalApr: String? = null
    // A cleared bit marks a defaultable property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> newApr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newApr",
            "new_apr", reader)
        2 -> {
          originalApr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 2).inv() is -5: only bit 2, for originalApr, is cleared, so original_apr was present
    // and no default is needed.
    if (mask0 == (1 shl 2).inv()) {
      return MerchantAprV3(label ?: throw Util.missingProperty("label", "label", reader), newApr ?:
          throw Util.missingProperty("newApr", "new_apr", reader), originalApr)
    }
    // Some defaults are needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<MerchantAprV3> = this.constructorRef
        ?: MerchantAprV3::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // A set bit 2 in mask0, for example -1 when original_apr was absent, makes the constructor use
    // the declared default for originalApr; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        label ?: throw Util.missingProperty("label", "label", reader),
        newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
        originalApr,
        mask0,
        null,
    )
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MerchantAprV3").append(')') }
}
