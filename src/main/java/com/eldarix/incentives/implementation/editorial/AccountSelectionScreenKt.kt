package com.eldarix.incentives.implementation.editorial

import events.UiEventHandler
import sheet.ExpandedStateOwner
import sheet.ExpansionState

/**
 * Collapses the sheet when it is expanded; otherwise reports the impression and expands it.
 */
suspend fun ExpandedStateOwner.toggleExpanded(uiEventHandler: UiEventHandler<PromoGridEvent>) {
    when (controller.holder.expansion.value) {
        ExpansionState.Expanded -> controller.collapse()
        else -> {
            // Any state other than Expanded takes this path, so the impression is reported on
            // every expand.
            uiEventHandler.handle(PromoGridEvent.BottomSheetImpressed)
            controller.expand()
        }
    }
}
