/*
 * Reads and writes GetAccountClosureInfo as a JSON object of two booleans, with one Boolean
 * adapter from Moshi shared by both. fromJson accepts the keys in any order, skips others, and
 * builds the object after endObject, so both flags must be present and non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAccountClosureInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAccountClosureInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_card_user_closed", "is_closing_in_progress")

  /**
   * Boolean::class.java is the primitive boolean class. One adapter instance serves both fields
   * because they have the same type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isCardUserClosed",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
      "GeneratedJsonAdapter(GetAccountClosureInfo)", "toString(...)")

  public override fun fromJson(reader: JsonReader): GetAccountClosureInfo {
    reader.beginObject()
    var isCardUserClosed: Boolean? = null
    var isClosingInProgress: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either flag throws unexpectedNull at once. A key that never appears
        // leaves its local null and fails at the missingProperty check below; for example,
        // {"is_card_user_closed": true} fails on is_closing_in_progress.
        0 -> isCardUserClosed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isCardUserClosed", "is_card_user_closed", reader)

        1 -> isClosingInProgress = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isClosingInProgress", "is_closing_in_progress", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetAccountClosureInfo(
        isCardUserClosed = isCardUserClosed ?: throw Util.missingProperty("isCardUserClosed",
            "is_card_user_closed", reader),
        isClosingInProgress = isClosingInProgress ?: throw Util.missingProperty("isClosingInProgress",
            "is_closing_in_progress", reader),
    )
  }

  /**
   * A null argument throws; otherwise both flags are always written, is_card_user_closed first.
   */
  public override fun toJson(writer: JsonWriter, value_: GetAccountClosureInfo?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("is_card_user_closed")
    booleanAdapter.toJson(writer, value_.isCardUserClosed)
    writer.name("is_closing_in_progress")
    booleanAdapter.toJson(writer, value_.isClosingInProgress)
    writer.endObject()
  }
}
