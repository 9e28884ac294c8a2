package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2

internal class MyRewardsTileJsonAdapter(moshi: t_2) : h_2<MyRewardsTile>() {
  /**
   * Each name's position here is the branch number in fromJson (title is 0, cta is 6). Reorder
   * both together.
   */
  private val options: k_2.b_2 = k_2.b_2.a("title", "description", "locked",
      "icon",
      "tier", "type", "cta")

  private val affirmarkCopyItemAdapter: h_2<AffirmarkCopyItem> =
      moshi.f(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.java,
      emptySet(), "locked")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "icon")

  /**
   * This is the same String type as stringAdapter but typed nullable, so tier may hold null while
   * icon and type may not.
   */
  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java,
      emptySet(), "tier")

  private val pelvoFenSymeDorAdapter: h_2<PelvoFenSymeDor> =
      moshi.f(PelvoFenSymeDor::class.java, emptySet(), "cta")

  override fun toString(): String = "GeneratedJsonAdapter(" + "MyRewardsTile" + ')'.toString()

  override fun fromJson(reader: k_2): MyRewardsTile {
    reader.w()
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var locked: Boolean? = null
    var icon: String? = null
    var tier: String? = null
    var type: String? = null
    var cta: PelvoFenSymeDor? = null
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.h()) {
      when (reader.i0(options)) {
        0 -> {
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.x("title", "title",
              reader)
        }
        1 -> {
          description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.x("description",
              "description", reader)
        }
        2 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.x("locked", "locked", reader)
        }
        3 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.x("icon", "icon", reader)
        }
        4 -> {
          // Unlike the other fields, tier has no null check. An explicit null and an absent key
          // both leave tier null.
          tier = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.x("type", "type", reader)
        }
        6 -> {
          cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.x("cta", "cta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.B0()
          reader.H()
        }
      }
    }
    reader.y()
    // All fields but tier are required. An empty object throws on title, the first argument
    // checked.
    return MyRewardsTile(
        title = title ?: throw Util.o("title", "title", reader),
        description = description ?: throw Util.o("description", "description", reader),
        locked = locked ?: throw Util.o("locked", "locked", reader),
        icon = icon ?: throw Util.o("icon", "icon", reader),
        tier = tier,
        type = type ?: throw Util.o("type", "type", reader),
        cta = cta ?: throw Util.o("cta", "cta", reader)
    )
  }

  override fun toJson(writer: q_2, value: MyRewardsTile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list.
    writer.g()
    writer.X("title")
    affirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.X("description")
    affirmarkCopyItemAdapter.toJson(writer, value.description)
    writer.X("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.X("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.X("tier")
    nullableStringAdapter.toJson(writer, value.tier)
    writer.X("type")
    stringAdapter.toJson(writer, value.type)
    writer.X("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value.cta)
    writer.l()
  }
}
