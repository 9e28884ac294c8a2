package com.eldarix.loans.network.purchaseManagement

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class PageViewTrackerEventJsonAdapter(
  moshi: E_2,
) : r_2<PageViewTrackerEvent>() {
  /**
   * Indices 0 to 2 here drive the when branches in fromJson, so names and branch numbers must stay
   * in step.
   */
  private val options: u_2.b_2 = u_2.b_2.a("name", "data", "metadata")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "name", "adapter(...)")

  private val pageViewEventDataAdapter: r_2<PageViewEventData> =
      MoshiAdapterLookup.adapterFor(moshi, PageViewEventData::class.java, "data", "adapter(...)")

  private val nullableMapOfStringNullableStringAdapter: r_2<
      Map<String, String>?> = AdapterResolver.adapterFor(moshi,
      I_2.d(Map::class.java, String::class.java, String::class.java), "metadata", "adapter(...)")

  /**
   * 42 is the label length: 21 for the prefix, 20 for PageViewTrackerEvent, 1 for the closing
   * paren.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(PageViewTrackerEvent)", "toString(...)")

  public override fun fromJson(reader: u_2): PageViewTrackerEvent {
    var name: String? = null
    var data: PageViewEventData? = null
    var metadata: Map<String, String>? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.m("name", "name", reader)
        // A JSON null for data fails here at once, while metadata, the only optional field,
        // accepts null.
        1 -> data = pageViewEventDataAdapter.fromJson(reader)
            ?: throw Util.m("data_", "data", reader)
        2 -> metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // A missing name or data throws only after the whole object is read. A repeated key keeps its
    // last value.
    return PageViewTrackerEvent(
        name = name ?: throw Util.g("name", "name", reader),
        `data` = data ?: throw Util.g("data_", "data", reader),
        metadata = metadata,
    )
  }

  public override fun toJson(writer: A_2, value_: PageViewTrackerEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("name")
    stringAdapter.toJson(writer, value_.name)
    writer.l("data")
    pageViewEventDataAdapter.toJson(writer, value_.`data`)
    writer.l("metadata")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
    writer.i()
  }
}
