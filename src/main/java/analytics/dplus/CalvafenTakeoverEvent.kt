/*
 * Each of the three enum constants carries the fixed standard name for an impression, an
 * interaction or an exit interaction on a full-screen takeover.
 */
package analytics.dplus

import analytics.events5.StandardNamed

enum class CalvafenTakeoverEvent(override val standardName: String) : StandardNamed {
    FullScreenTakeoverImpressionEvent("user_impresses_activation_calvafen_full_screen_takeover"),
    UserInteractWithTakeOverScreen("user_interacts_activation_calvafen_full_screen_takeover"),
    UserInteractWithExitActionTakeoverScreen("user_interacts_activation_calvafen_full_screen_takeover_exit")
}
