package com.eldarix.pelvofen.network.loans

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class BulletPointWithLogoJsonAdapter(
    moshi: E_2,
) : r_2<BulletPointWithLogo>() {
    /**
     * Index 0 is "logo" and 1 is "copy", matching the branches in fromJson. Keep the two in step.
     */
    private val options: u_2.b_2 = u_2.b_2.a("logo", "copy")
    private val nullableStringAdapter = MoshiAdapterLookup.adapterFor<String?>(
        moshi, java.lang.String::class.java, "logo", "adapter(...)",
    )
    private val nullableAffirmarkCopyItemAdapter = MoshiAdapterLookup.adapterFor<AffirmarkCopyItem?>(
        moshi, AffirmarkCopyItem::class.java, "copy", "adapter(...)",
    )

    /**
     * 41 is the string's length: 21, plus 19 for the type name, plus 1.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        41, "GeneratedJsonAdapter(BulletPointWithLogo)", "toString(...)",
    )

    override fun fromJson(reader: u_2): BulletPointWithLogo {
        reader.q0()
        // Both start null, so a missing key leaves its field null.
        var logo: String? = null
        var copy: AffirmarkCopyItem? = null
        while (reader.e()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.j0()
                    reader.z()
                }
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
            }
        }
        reader.o1()
        return BulletPointWithLogo(logo, copy)
    }

    override fun toJson(writer: A_2, value_: BulletPointWithLogo?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.l("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.l("copy")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
        writer.i()
    }
}
