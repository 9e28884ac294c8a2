/*
 * Holds one debug image entry: a uuid and a type that defaults to "proguard". @JvmOverloads gives
 * Java callers a one-argument constructor that uses that default.
 */
package com.pelleza.core.crashreporting.internal.implementation

import java.io.Serializable

import kotlin.jvm.JvmOverloads

class DebugImage @JvmOverloads constructor(
    val uuid: String,
    val type: String = DEFAULT_TYPE
) : Serializable {
    override fun toString(): String {
        return "DebugImage{" +
            "uuid='" + uuid + '\'' +
            ", type='" + type + '\'' +
            '}'
    }

    companion object {
        const val DEFAULT_TYPE = "proguard"
    }
}
