/*
 * Converts UserImpressesJaldelinIncreaseMetadata to and from JSON with Moshi. Both properties are
 * required and have no defaults. fromJson gathers them into nullable locals and calls the
 * constructor directly, with no mask or reflection. toJson writes both keys in order.
 */
package com.eldarix.guarantee.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class UserImpressesJaldelinIncreaseMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserImpressesJaldelinIncreaseMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("increaseAmount", "jaldelinAri")

  private val increaseAmountAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "increaseAmount", "adapter(...)")

  private val jaldelinAriAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "jaldelinAri", "adapter(...)")

  public override fun fromJson(reader: JsonReader): UserImpressesJaldelinIncreaseMetadata {
    // Null means the key has not been seen yet; the boxed Int keeps an absent key distinct from 0.
    var increaseAmount: Int? = null
    var jaldelinAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped along with their values.
          reader.skipValue()
        }
        // An explicit JSON null fails here, so a null local after the loop can only mean the key
        // was absent.
        0 -> increaseAmount = increaseAmountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("increaseAmount", "increaseAmount", reader)
        1 -> jaldelinAri = jaldelinAriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jaldelinAri", "jaldelinAri", reader)
      }
    }
    reader.endObject()
    // A missing key fails with a missing-property error; for example, {"increaseAmount":5} fails
    // for jaldelinAri.
    return UserImpressesJaldelinIncreaseMetadata(
        increaseAmount = increaseAmount ?: throw Util.missingProperty("increaseAmount", "increaseAmount", reader),
        jaldelinAri = jaldelinAri ?: throw Util.missingProperty("jaldelinAri", "jaldelinAri", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserImpressesJaldelinIncreaseMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("increaseAmount")
    increaseAmountAdapter.toJson(writer, value_.increaseAmount)
    writer.name("jaldelinAri")
    jaldelinAriAdapter.toJson(writer, value_.jaldelinAri)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(UserImpressesJaldelinIncreaseMetadata)", "toString(...)")}
