/*
 * Names the guarantee pf analytics events for init, action and step, each with a fixed standard
 * name.
 */
package tracking.events

import analytics.events5.StandardNamed

enum class GuaranteePfEvent(override val standardName: String) : StandardNamed {
    GuaranteePfInit(
        standardName = "user_changes_state_guarantee_pf_init"
    ),
    GuaranteePfAction(
        standardName = "user_interacts_guarantee_pf_action"
    ),
    GuaranteePfStep(
        standardName = "user_changes_state_guarantee_pf_step"
    )
}
