/*
 * Declares a shared top-level index constant with value zero.
 */
package analytics.constants

public const val defaultIndex: Int = 0
