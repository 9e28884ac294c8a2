package com.eldarix.rewards.network

import Ps.A_2
import Ps.E_2
import Ps.I_2
import Ps.r
import Ps.u_2
import adapters.MoshiAdapterFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

class RewardsEarnTabResponseJsonAdapter(
  moshi: E_2,
) : r<RewardsEarnTabResponse>() {
  private val options: u_2.b_2 = u_2.b_2.a("modules")

  private val listOfRewardsEarnSectionAdapter: r<List<RewardsEarnSection>> = MoshiAdapterFactory.adapter(
    moshi,
    I_2.d(
      List::class.java,
      RewardsEarnSection::class.java,
    ),
    "modules",
    "adapter(...)",
  )

  override fun toString(): String = "GeneratedJsonAdapter(RewardsEarnTabResponse)"

  override fun fromJson(reader: u_2): RewardsEarnTabResponse {
    // Null means "modules" has not been seen yet, so a missing key can be told apart at the end.
    var modules: List<RewardsEarnSection>? = null
    reader.d()
    while (reader.j()) {
      when (reader.e0(options)) {
        // An explicit JSON null for "modules" throws here rather than being stored.
        0 -> modules = listOfRewardsEarnSectionAdapter.fromJson(reader) ?: throw Util.m("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.p0()
          reader.D0()
        }
      }
    }
    reader.h()

    // An absent "modules" key throws instead of defaulting to an empty list.
    @Suppress("UNCHECKED_CAST") return RewardsEarnTabResponse(
      modules = modules ?: throw Util.g("modules", "modules", reader),
    )
  }

  override fun toJson(
    writer: A_2,
    value: RewardsEarnTabResponse?,
  ) {
    // Null values are refused; callers wrap the adapter in nullSafe() to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.g()
    writer.o("modules")
    listOfRewardsEarnSectionAdapter.toJson(writer, value.modules)
    writer.j()
  }
}
