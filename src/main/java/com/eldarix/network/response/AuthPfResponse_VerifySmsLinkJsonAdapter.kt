package com.eldarix.network.response

import adapters.AdapterLookup
import com.eldarix.network.response.AuthPfResponse.VerifySmsLink
import l20.d0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2
import java.lang.reflect.Constructor

class `AuthPfResponse_VerifySmsLinkJsonAdapter`(moshi: d0_2) : r_2<`VerifySmsLink`>() {
  private val options: u_2.b_2 = u_2.b_2.a(
      "ari",
      "step",
      "submit_url",
      "data",
      "actions")

  private val stringAdapter: r_2<String> =
      AdapterLookup.lookup(moshi, String::class.java, "flowAri",
      "moshi.adapter(String::cl\u2026tySet(),\n      \"flowAri\")")

  private val dataAdapter: r_2<`VerifySmsLink`.Data> =
      AdapterLookup.lookup(moshi, `VerifySmsLink`.Data::class.java, "data",
      "moshi.adapter(AuthPfResp\u2026java, emptySet(), \"data\")")

  private val actionsAdapter: r_2<`VerifySmsLink`.Actions> =
      AdapterLookup.lookup(moshi, `VerifySmsLink`.Actions::class.java, "actions",
      "moshi.adapter(AuthPfResp\u2026a, emptySet(), \"actions\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.VerifySmsLink)"

  override fun fromJson(reader: u_2): `VerifySmsLink` {
    reader.d()
    var flowAri: String? = null
    var step: String? = null
    var submitUrl: String? = null
    var data_: `VerifySmsLink`.Data? = null
    var actions: `VerifySmsLink`.Actions? = null
    // All bits start set. Bit 1 (value 2) tracks step, the only property with a default, and is
    // cleared once step is read.
    var mask0 = -1
    while (reader.g()) {
      when (reader.h0(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader) ?: throw c_2.n("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw c_2.n("step", "step", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw c_2.n("submitUrl", "submit_url", reader)
        3 -> data_ = dataAdapter.fromJson(reader) ?: throw c_2.n("data_", "data", reader)
        4 -> actions = actionsAdapter.fromJson(reader) ?: throw c_2.n("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // -1 with bit 1 cleared is 0xfffffffd (-3). That means step was read non-null, so the plain
    // constructor applies and the cast cannot fail.
    return if (mask0 == 0xfffffffd.toInt()) {
      `VerifySmsLink`(
          flowAri = flowAri ?: throw c_2.h("flowAri", "ari", reader),
          step = step as String,
          submitUrl = submitUrl ?: throw c_2.h("submitUrl", "submit_url", reader),
          data = data_ ?: throw c_2.h("data_", "data", reader),
          actions = actions ?: throw c_2.h("actions", "actions", reader)
      )
    } else {
      // Here step was absent. The Kotlin default-argument constructor takes mask0 to know step
      // needs its default. It is found by reflection once and then reused from constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: `VerifySmsLink`::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, `VerifySmsLink`.Data::class.java, `VerifySmsLink`.Actions::class.java,
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      // step is null here. Its still-set bit in mask0 makes the default apply, while the other
      // four fields stay required.
      localConstructor.newInstance(
          flowAri ?: throw c_2.h("flowAri", "ari", reader),
          step,
          submitUrl ?: throw c_2.h("submitUrl", "submit_url", reader),
          data_ ?: throw c_2.h("data_", "data", reader),
          actions ?: throw c_2.h("actions", "actions", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Volatile, so a constructor stored by one thread is seen by others. Concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<`VerifySmsLink`>? = null

  override fun toJson(writer: z_2, value_: `VerifySmsLink`?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.h("ari")
    stringAdapter.toJson(writer, value_.flowAri)

    writer.h("step")
    stringAdapter.toJson(writer, value_.step)

    writer.h("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)

    writer.h("data")
    dataAdapter.toJson(writer, value_.data)

    writer.h("actions")
    actionsAdapter.toJson(writer, value_.actions)

    writer.g()
  }
}
