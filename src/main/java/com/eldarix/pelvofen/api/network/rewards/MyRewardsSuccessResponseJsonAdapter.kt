package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2
import xu.x_2

internal class MyRewardsSuccessResponseJsonAdapter(moshi: t_2) : h_2<MyRewardsSuccessResponse>() {
  /**
   * Each name's position here is the branch number in fromJson (title is 0, tiles is 3). Reorder
   * both together.
   */
  private val options: k_2.b_2 = k_2.b_2.a("title",
      "credits_balance_in_smallest_unit", "credits_balance_currency", "tiles")

  private val affirmarkCopyItemAdapter: h_2<AffirmarkCopyItem> =
      moshi.f(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(),
      "creditsBalanceInSmallestUnit")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "creditsBalanceCurrency")

  private val listOfMyRewardsTileAdapter: h_2<List<MyRewardsTile>> =
      moshi.f(x_2.j(List::class.java, MyRewardsTile::class.java),
      emptySet(), "tiles")

  @Volatile
  private var constructorRef: Constructor<MyRewardsSuccessResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MyRewardsSuccessResponse" + ')'.toString()

  @Suppress("MagicNumber", "LongMethod")
  override fun fromJson(reader: k_2): MyRewardsSuccessResponse {
    reader.w()
    var title: AffirmarkCopyItem? = null
    var creditsBalanceInSmallestUnit: Int? = null
    var creditsBalanceCurrency: String? = null
    var tiles: List<MyRewardsTile>? = null
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.h()) {
      when (reader.i0(options)) {
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.x("title", "title",
              reader)
        }
        1 -> {
          // An explicit null throws here at once. A key that never appears is caught only after
          // the loop.
          creditsBalanceInSmallestUnit = intAdapter.fromJson(reader) ?: throw Util.x(
              "creditsBalanceInSmallestUnit", "credits_balance_in_smallest_unit", reader)
        }
        2 -> {
          creditsBalanceCurrency = stringAdapter.fromJson(reader) ?: throw Util.x(
              "creditsBalanceCurrency", "credits_balance_currency", reader)
        }
        3 -> {
          tiles = listOfMyRewardsTileAdapter.fromJson(reader) ?: throw Util.x("tiles", "tiles",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.B0()
          reader.H()
        }
      }
    }
    // Every field except state is required. An unseen key leaves its variable null, and the
    // constructor call below throws. Arguments are checked in order, so an empty object fails on
    // title first.
    reader.y()
    // The transient state keeps its default value.
    return MyRewardsSuccessResponse(
        title = title ?: throw Util.o("title", "title", reader),
        creditsBalanceInSmallestUnit = creditsBalanceInSmallestUnit ?: throw Util.o(
            "creditsBalanceInSmallestUnit", "credits_balance_in_smallest_unit", reader),
        creditsBalanceCurrency = creditsBalanceCurrency ?: throw Util.o("creditsBalanceCurrency",
            "credits_balance_currency", reader),
        tiles = tiles ?: throw Util.o("tiles", "tiles", reader)
    )
  }

  override fun toJson(writer: q_2, value: MyRewardsSuccessResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // state is transient and never written, so a round trip always restores "eligible" rather than
    // any other value it held.
    writer.g()
    writer.X("title")
    affirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.X("credits_balance_in_smallest_unit")
    intAdapter.toJson(writer, value.creditsBalanceInSmallestUnit)
    writer.X("credits_balance_currency")
    stringAdapter.toJson(writer, value.creditsBalanceCurrency)
    writer.X("tiles")
    listOfMyRewardsTileAdapter.toJson(writer, value.tiles)
    writer.l()
  }
}
