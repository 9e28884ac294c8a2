/*
 * Moshi adapter for GetOfferDetailResponse. fromJson reads keys in any order into nullable locals,
 * each through its own delegate adapter, and skips unknown keys. Only after the closing brace does
 * it check that the three required fields arrived, then it calls the constructor. toJson writes
 * all four keys in a fixed order. state has no key, so every decoded object carries its default
 * "eligible".
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetOfferDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOfferDetailResponse>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the when
   * branches 0 to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_lock_icon", "detail_banner",
      "pay_in_full", "pay_over_time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showLockIcon")

  private val detailBannerAdapter: JsonAdapter<DetailBanner> =
      moshi.adapter(DetailBanner::class.java, emptySet(), "detailBanner")

  private val payInFullDetailAdapter: JsonAdapter<PayInFullDetail> =
      moshi.adapter(PayInFullDetail::class.java, emptySet(), "payInFull")

  private val nullableMibeRaDetailAdapter: JsonAdapter<MibeRaDetail?> =
      moshi.adapter(MibeRaDetail::class.java, emptySet(), "mibeRa")

  @Volatile
  private var constructorRef: Constructor<GetOfferDetailResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetOfferDetailResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetOfferDetailResponse {
    var showLockIcon: Boolean? = null
    var detailBanner: DetailBanner? = null
    var payInFull: PayInFullDetail? = null
    var mibeRa: MibeRaDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "show_lock_icon": null fails at once through unexpectedNull, whereas an
        // absent key is only reported by missingProperty after the loop.
        0 -> {
          showLockIcon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showLockIcon",
              "show_lock_icon", reader)
        }
        1 -> {
          detailBanner = detailBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailBanner",
              "detail_banner", reader)
        }
        2 -> {
          payInFull = payInFullDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payInFull",
              "pay_in_full", reader)
        }
        // pay_over_time is optional: an absent key and a JSON null both leave mibeRa null.
        3 -> mibeRa = nullableMibeRaDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so the first missing required key is the one reported. For
    // example, {"detail_banner": {...}} alone fails naming showLockIcon. state is not passed and
    // takes its default.
    return GetOfferDetailResponse(
        showLockIcon = showLockIcon ?: throw Util.missingProperty("showLockIcon", "show_lock_icon",
            reader),
        detailBanner = detailBanner ?: throw Util.missingProperty("detailBanner", "detail_banner",
            reader),
        payInFull = payInFull ?: throw Util.missingProperty("payInFull", "pay_in_full", reader),
        mibeRa = mibeRa
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetOfferDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_lock_icon")
    booleanAdapter.toJson(writer, value_.showLockIcon)
    writer.name("detail_banner")
    detailBannerAdapter.toJson(writer, value_.detailBanner)
    writer.name("pay_in_full")
    payInFullDetailAdapter.toJson(writer, value_.payInFull)
    // The key is written even when mibeRa is null; whether null values appear depends on the
    // writer's serializeNulls setting.
    writer.name("pay_over_time")
    nullableMibeRaDetailAdapter.toJson(writer, value_.mibeRa)
    writer.endObject()
  }
}
