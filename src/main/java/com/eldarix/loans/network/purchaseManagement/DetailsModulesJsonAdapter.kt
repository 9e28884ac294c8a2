/*
 * Parses and writes DetailsModules as one JSON object with eight keys, and passes each value to
 * the Moshi adapter for its module type. fromJson reads the keys in any order into local
 * variables, skips keys it does not know, and builds the result only after the object closes.
 * loanHeader and tabs must be present and non-null, or Moshi throws an exception. The other six
 * modules fall back to null. toJson writes every key in declaration order, including the null
 * modules.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DetailsModulesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailsModules>() {
  /**
   * The position in this list is the index that selectName returns, from "loanHeader" at 0 to
   * "refund" at 7, and it matches the when branches below. If you reorder one without the other,
   * values go to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanHeader", "loanCTABanners",
      "autopay", "banner", "tabs", "payment", "dispute", "refund")

  private val loanHeaderModuleAdapter: JsonAdapter<LoanHeaderModule> =
      moshi.adapter(LoanHeaderModule::class.java, emptySet(), "loanHeader")

  private val nullableLoanCTABannersModuleAdapter: JsonAdapter<LoanCTABannersModule?> =
      moshi.adapter(LoanCTABannersModule::class.java, emptySet(), "loanCTABanners")

  private val nullableAutoPayModuleAdapter: JsonAdapter<AutoPayModule?> =
      moshi.adapter(AutoPayModule::class.java, emptySet(), "autopay")

  private val nullableBannerModuleAdapter: JsonAdapter<BannerModule?> =
      moshi.adapter(BannerModule::class.java, emptySet(), "banner")

  private val detailsTabsModuleAdapter: JsonAdapter<DetailsTabsModule> =
      moshi.adapter(DetailsTabsModule::class.java, emptySet(), "tabs")

  private val nullablePaymentModuleAdapter: JsonAdapter<PaymentModule?> =
      moshi.adapter(PaymentModule::class.java, emptySet(), "payment")

  private val nullableDisputeModuleAdapter: JsonAdapter<DisputeModule?> =
      moshi.adapter(DisputeModule::class.java, emptySet(), "dispute")

  private val nullableRefundModuleAdapter: JsonAdapter<RefundModule?> =
      moshi.adapter(RefundModule::class.java, emptySet(), "refund")

  public override fun toString(): String = "GeneratedJsonAdapter(DetailsModules)"

  public override fun fromJson(reader: JsonReader): DetailsModules {
    // Every field starts as null so that fromJson can tell afterwards which required keys never
    // appeared.
    var loanHeader: LoanHeaderModule? = null
    var loanCTABanners: LoanCTABannersModule? = null
    var autopay: AutoPayModule? = null
    var banner: BannerModule? = null
    var tabs: DetailsTabsModule? = null
    var payment: PaymentModule? = null
    var dispute: DisputeModule? = null
    var refund: RefundModule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"tabs":{...},"extra":1,"loanHeader":{...}} takes case 4, then -1, which
      // skips both the name and the value of "extra", and then case 0.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required module fails here at once, while a missing key fails
        // later, when the object is built.
        0 -> loanHeader = loanHeaderModuleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loanHeader", "loanHeader", reader)
        1 -> loanCTABanners = nullableLoanCTABannersModuleAdapter.fromJson(reader)
        2 -> autopay = nullableAutoPayModuleAdapter.fromJson(reader)
        3 -> banner = nullableBannerModuleAdapter.fromJson(reader)
        4 -> tabs = detailsTabsModuleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tabs", "tabs", reader)
        5 -> payment = nullablePaymentModuleAdapter.fromJson(reader)
        6 -> dispute = nullableDisputeModuleAdapter.fromJson(reader)
        7 -> refund = nullableRefundModuleAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // endObject runs before the required checks, so a missing key is reported only after the whole
    // object has been read.
    reader.endObject()
    return DetailsModules(
        loanHeader = loanHeader ?: throw Util.missingProperty("loanHeader", "loanHeader", reader),
        loanCTABanners = loanCTABanners,
        autopay = autopay,
        banner = banner,
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
        payment = payment,
        dispute = dispute,
        refund = refund
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsModules?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanHeader")
    loanHeaderModuleAdapter.toJson(writer, value_.loanHeader)
    writer.name("loanCTABanners")
    nullableLoanCTABannersModuleAdapter.toJson(writer, value_.loanCTABanners)
    writer.name("autopay")
    nullableAutoPayModuleAdapter.toJson(writer, value_.autopay)
    writer.name("banner")
    nullableBannerModuleAdapter.toJson(writer, value_.banner)
    writer.name("tabs")
    detailsTabsModuleAdapter.toJson(writer, value_.tabs)
    writer.name("payment")
    nullablePaymentModuleAdapter.toJson(writer, value_.payment)
    writer.name("dispute")
    nullableDisputeModuleAdapter.toJson(writer, value_.dispute)
    writer.name("refund")
    nullableRefundModuleAdapter.toJson(writer, value_.refund)
    writer.endObject()
  }
}
