package com.eldarix.loans.network.purchaseManagement

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Both path and loanAri are required, so a missing key or a null value fails the read.
 */
class VirtualCardReturnDataJsonAdapter(moshi: E_2) : r_2<VirtualCardReturnData>() {
  private val options: u_2.b_2 = u_2.b_2.a("path", "loanAri")
  private val pathAdapter: r_2<Path> = MoshiAdapterLookup.adapter(moshi, Path::class.java, "path", "adapter(...)")
  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapter(moshi, String::class.java, "loanAri", "adapter(...)")

  override fun toString(): String {
    // 43 is the literal's length: 21 for the prefix and bracket, 21 for the name, 1 closing.
    return SentryMessageHelper.buildString(43, "GeneratedJsonAdapter(VirtualCardReturnData)", "toString(...)")
  }

  override fun fromJson(reader: u_2): VirtualCardReturnData {
    reader.q0()
    var path: Path? = null
	var loanAri: String? = null
    while (reader.e()) {
	//reader.T(options) - Selects a name from the name array.
      when (reader.T(options)) {
        -1 -> {
          // Names outside options land here and assign nothing.
          reader.j0()
          reader.z()
        }
        0 -> {
          path = pathAdapter.fromJson(reader)
          if (path == null) {
            throw Util.m("path", "path", reader)
          }
        }
        1 -> {
          loanAri = stringAdapter.fromJson(reader)
          if (loanAri == null) {
            throw Util.m("loanAri", "loanAri", reader)
          }
        }
      }
    }
    reader.o1()
    // These catch keys never seen; a key present with null already failed inside the loop.
    if (path == null) {
      throw Util.g("path", "path", reader)
    }
    if (loanAri == null) {
      throw Util.g("loanAri", "loanAri", reader)
    }
    return VirtualCardReturnData(
        path,
        loanAri
    )
  }

  override fun toJson(writer: A_2, value_: VirtualCardReturnData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes path then loanAri, whatever order they were read in.
    writer.d()
    writer.l("path")
    pathAdapter.toJson(writer, value_.path)
    writer.l("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.i()
  }
}
