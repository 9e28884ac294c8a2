package app.settings.dialogs

/**
 * Constants used in plan adjustment screens.
 */
object PlanAdjustmentsConstants {
    @JvmField
    val ANALYTICS_DIALOG_OPT_OUT = "plan_adjustments_modal_opt_out"
}
