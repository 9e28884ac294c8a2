/*
 * Adapts a sheet content slot so the editorial promo screen can be drawn from values captured when
 * the wrapper is built. Each call renders ObneVikScreen with those values. It works out the
 * expanded flag from the sheet controller on every call. It hands the screen one remembered
 * EditorialLaunchAction built from the event handler, coroutine scope and sheet owner.
 */
package com.eldarix.incentives.implementation.editorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import layout.ContentScope
import datetime.Clock
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import events.UiEventHandler
import app.incentives.obnevik.EditorialLaunchAction
import sheet.ExpandedStateController
import sheet.ExpandedStateOwner
import sheet.ExpansionState
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse

/**
 * Adapts the sheet's content slot to ObneVikScreen and forwards the constructor-held state
 * unchanged.
 */
class EditorialContentLambda(
    private val expandedState: MutableIntState,
    private val incentive: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
    private val modalState: Clock,
    private val uiEventHandler: UiEventHandler<PromoGridEvent>,
    private val stateController: ExpandedStateController,
    private val shopHandler: CoroutineScopeHolder,
    private val stateOwner: ExpandedStateOwner
) {
    @Composable
    operator fun invoke(it: ContentScope) {
        // isExpanded reads targetExpansion, not the expansion value that toggleExpanded checks, so
        // it follows the state the controller is moving toward.
        ObneVikScreen(
            expandedState = expandedState,
            incentive = incentive,
            clock = modalState,
            uiEventHandler = uiEventHandler,
            isExpanded = stateController.holder.targetExpansion.value == ExpansionState.Expanded,
            coroutineScope = shopHandler,
            emitEvent = remember(uiEventHandler, shopHandler, stateOwner) {
                // Keyed on all three arguments, so recompositions reuse one action object until
                // any of them changes.
                EditorialLaunchAction(uiEventHandler, shopHandler, stateOwner)
            }
        )
    }
}
