package app.pelvofen.state

import app.pelvofen.content.HalfSheetInfo

/** The loan's half sheet on the card tab (SheetContent): which plan actions it offers with [info]. */
sealed class ActionState {
    abstract val info: HalfSheetInfo

    /** Edit or cancel the plan. */
    data class ActionStateData(override val info: HalfSheetInfo) : ActionState()

    /** Select a plan; no secondary action. */
    data class ActionStateOther(override val info: HalfSheetInfo) : ActionState()

    /** Open the plan's details or browse. */
    data class PlanSheetLoaded(override val info: HalfSheetInfo) : ActionState()
}
