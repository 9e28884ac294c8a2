/*
 * Finds the constant of the key's default enum type whose name equals key exactly, or returns null
 * when none matches.
 */
package app.di.sdk

import app.featureflags2.ExperimentKey

fun <V : Enum<V>> ExperimentKey<V>.findEnumByKey(key: String): V? {
    val enumType = default::class.java
    return enumType.enumConstants?.find { it.name == key }
}
