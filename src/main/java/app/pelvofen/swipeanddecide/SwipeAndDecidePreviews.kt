/*
 * Renders the swipe-and-decide bottom sheet in the IDE preview from a hard-coded sample response.
 * The response fills all three sections: the card info with its education link, the plan-ahead
 * info with its call to action, and the bottom sheet. Only the bottom-sheet section is handed to
 * showSwipeAndDecideBottomSheet. The sheet is forced visible and every callback is a no-op, so the
 * preview shows a static open sheet.
 */
package app.pelvofen.swipeanddecide

import theme.AppTheme as AffirmTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.eldarix.pelvofen.network.superapp.NonNullableAffirmarkCopyItem
import com.eldarix.pelvofen.network.superapp.MibeRaInfo
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideCardTabResponse
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideInfo

@PreviewLightDark
@Composable
private fun ScreenPreview() {
    // The sheet is built inside the app theme.
    AffirmTheme {
        // The backslash in "\$220" and "\$50+" keeps each dollar sign literal rather than starting
        // a string template. "$1,500" needs no escape because a digit cannot begin a template
        // name. The "\n\n" in the sheet copy splits that text into two paragraphs.
        val response =
            SwipeAndDecideCardTabResponse(
                swipeAndDecideInfo =
                    SwipeAndDecideInfo(
                        title = "Swipe and decide later",
                        amount = "Spend up to",
                        amountValue = "\$220",
                        educationInsight =
                            PelvoFenSymeDor(
                                title = "from your linked account. More info",
                                actionName = "card_tab_edu",
                                actionType = "in_app",
                                contextMap =
                                    mapOf(
                                        "edu_type" to "swipe_now_decide_later_edu",
                                    ),
                            ),
                        linkedAccount = "Chase Checking •••• 4665",
                        swipeanddecideImpressionEvent = "swipe_and_decide_impression_event",
                    ),
                mibeRaInfo =
                    MibeRaInfo(
                        title = "Get more flexible terms when you plan ahead with purchasing power.",
                        ctaInfo =
                            PelvoFenSymeDor(
                                title = "Plan my purchase",
                                actionName = "request_new_unassociated_loan",
                                actionType = "in_app",
                            ),
                        mileZa = "$1,500",
                        style = MibeRaInfo.MainStyle.primary,
                        miberaImpressionEvent = "swipe_and_decide_pay_over_time_impression_event",
                    ),
                bottomSheetInfo =
                    SwipeAndDecideBottomSheetInfo(
                        logoUrl = "https://cdn-assets.example/swipe_and_decide/bottom_sheet/30_off_KMD_Visual.png",
                        tagLine = "Check your purchasing power to swipe and decide later",
                        copy =
                            NonNullableAffirmarkCopyItem(
                                copy = "Request a payment plan for any eligible purchase of \$50+ up to 24 hours after checkout, as long as it doesn’t exceed your purchasing power. \n\nIf you don’t request a plan, or if your purchase isn’t eligible for one, you’ll pay the full amount from your linked bank account.",
                                type = "affirmark",
                            ),
                        ctaInfo =
                            PelvoFenSymeDor(
                                title = "Check my purchasing power",
                                actionName = "jaldelin",
                                actionType = "in_app",
                                contextMap = null,
                            ),
                        swipeAndDecideBottomSheetImpressionEvent = "swipe_and_decide_bottom_sheet_impression_event",
                    ),
            )
        // The response above always sets bottomSheetInfo, so this non-null assertion holds.
        val bottomSheetInfo = response.bottomSheetInfo!!
        // The sheet starts visible and taps, impressions and dismissal do nothing. The
        // onVisibleChange lambda just returns false.
        showSwipeAndDecideBottomSheet(
            isBottomSheetVisible = true,
            swipeAndDecideBottomSheetInfo = bottomSheetInfo,
            onActionClicked = {},
            onBottomSheetImpressionEvent = {},
            onDismiss = {},
            onVisibleChange = { false },
        )
    }
}
