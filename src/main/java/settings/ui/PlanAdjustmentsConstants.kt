/*
 * Holds one constant; JvmField exposes it to Java as a plain static field.
 */
package settings.ui

object PlanAdjustmentsConstants {
    @JvmField
    val DEFAULT_VALUE = 0
}
