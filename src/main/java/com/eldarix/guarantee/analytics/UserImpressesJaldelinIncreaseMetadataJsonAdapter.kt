package com.eldarix.guarantee.analytics

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class UserImpressesJaldelinIncreaseMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserImpressesJaldelinIncreaseMetadata>() {
  /**
   * Each name's index here is the when branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("increaseAmount", "jaldelinAri")

  private val increaseAmountAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "increaseAmount", "adapter(...)")

  private val jaldelinAriAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "jaldelinAri", "adapter(...)")

  public override fun fromJson(reader: JsonReader): UserImpressesJaldelinIncreaseMetadata {
    // The Int is boxed so an absent key stays null and can be detected.
    var increaseAmount: Int? = null
    var jaldelinAri: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        // An explicit null throws here; a missing key throws after the loop.
        0 -> increaseAmount = increaseAmountAdapter.fromJson(reader) ?:
            throw Util.m("increaseAmount", "increaseAmount", reader)
        1 -> jaldelinAri = jaldelinAriAdapter.fromJson(reader) ?:
            throw Util.m("jaldelinAri", "jaldelinAri", reader)
      }
    }
    reader.o1()
    // Both keys are required; if both are absent, increaseAmount is the one reported.
    return UserImpressesJaldelinIncreaseMetadata(
        increaseAmount = increaseAmount ?: throw Util.g("increaseAmount", "increaseAmount", reader),
        jaldelinAri = jaldelinAri ?: throw Util.g("jaldelinAri", "jaldelinAri", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserImpressesJaldelinIncreaseMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("increaseAmount")
    increaseAmountAdapter.toJson(writer, value_.increaseAmount)
    writer.l("jaldelinAri")
    jaldelinAriAdapter.toJson(writer, value_.jaldelinAri)
    writer.i()
  }

  /**
   * 58 is the name string's length: 21 + 36 + 1 characters.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(UserImpressesJaldelinIncreaseMetadata)", "toString(...)")}
