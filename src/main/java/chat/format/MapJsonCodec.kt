package chat.format

import Eu.E_2
import Eu.I_2
import Eu.r_2
import Hu.b_2

object MapJsonCodec {
    // JSON adapter for maps of strings.
    @JvmField
    val mapOfStringsAdapter: r_2<Map<String, String>> = E_2(
        E_2.a_2().apply { a(b_2()) }
    )
        .a<Map<String, String>>(
            I_2.d(
                Map::class.java,
                String::class.java,
                String::class.java
            )
        )

    @JvmStatic
    fun toJson(map: Map<String, String>): String =
        mapOfStringsAdapter.toJson(map)

    /**
     * A null parse result becomes an empty map rather than null.
     */
    @JvmStatic
    fun fromJson(data: String): Map<String, String> =
        mapOfStringsAdapter.fromJson(data) ?: emptyMap()
}
