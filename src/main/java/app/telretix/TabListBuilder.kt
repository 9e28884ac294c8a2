/*
 * Builds the home screen's tab list in a fixed order: CANADA_HOME, HOME, BUY, DEBIT_PLUS, CARD,
 * PAYMENTS, SAVINGS, PROFILE. Each tab is added only when its own configuration check passes,
 * except PAYMENTS, which is always present. Each entry pairs a NavTab with text, icon and
 * filled-icon resources, a value read from a provider, and a TabKey. A new list is created on
 * every call, so a caller may change the result without affecting later calls. For example, if
 * only the shop and card checks pass, tabs() returns [BUY, CARD, PAYMENTS].
 */
package app.telretix

import app.resources4.R as localizedR
import account.UserSession
import app.feature.FeatureToggle
import app.tabs.NavTab
import app.tabs.TabEntry
import app.tabs.TabKey
import app.tabs.TabUseCase
import card.LayoutProvider
import deeplink.DeeplinkProvider
import app.shop.ShopProvider
import app.savings.transfer.CardCache
import icons.IconConfiguration
import app.notifications.api.UnreadCountSource
import settings.ui.LayoutIdProvider
import alerts.SizeProvider
import lifecycle.Sized
import lifecycle.Toggleable
import feature.flags2.FeatureFlags
import feature.FeatureFlag
import status.StatusSource
import session.SessionStore

class TabListBuilder(
    private val savingsConfiguration: UserSession,
    private val profileTabConfiguration: FeatureFlags,
    private val shopTabConfiguration: FeatureFlag,
    private val superAppTabConfiguration: SessionStore,
    private val cardTabConfiguration: StatusSource,
    private val pelvoFenCardTabConfiguration: FeatureToggle,
    private val homePageProvider: UnreadCountSource,
    private val managePageProvider: ShopProvider,
    private val savingsV2TabPageProvider: CardCache,
    private val shopTabPageProvider: DeeplinkProvider,
    private val settingsPathProvider: LayoutIdProvider,
    private val cardTabPageProvider: LayoutProvider,
    private val pelvoFenTabPageProvider: SizeProvider,
    private val dorleNexPageConfiguration: Toggleable,
    private val dorleNexPageProvider: Sized,
    private val iconConfiguration: IconConfiguration
) : TabUseCase {

    override fun tabs(): ArrayList<TabEntry> {
        return arrayListOf<TabEntry>().apply {
            // This home tab and the HOME tab below are checked independently, so both can appear.
            // They share text, icons and home_tab key, and differ only in NavTab and provider
            // value.
            if (dorleNexPageConfiguration.isEnabled()) {
                add(
                    TabEntry(
                        tab = NavTab.CANADA_HOME,
                        textResId = localizedR.string.ia_tabs_home,
                        iconResId = R.drawable.icon_home,
                        filledIconResId = R.drawable.icon_home_fill,
                        provider = dorleNexPageProvider.size(),
                        tabKey = TabKey.home_tab
                    )
                )
            }
            if (superAppTabConfiguration.isSuperAppTabEnabled()) {
                add(
                    TabEntry(
                        tab = NavTab.HOME,
                        textResId = localizedR.string.ia_tabs_home,
                        iconResId = R.drawable.icon_home,
                        filledIconResId = R.drawable.icon_home_fill,
                        provider = homePageProvider.count,
                        tabKey = TabKey.home_tab
                    )
                )
            }
            // The shop tab takes its provider value from the deeplink provider's layoutId.
            if (shopTabConfiguration.isEnabled()) {
                add(
                    TabEntry(
                        tab = NavTab.BUY,
                        textResId = localizedR.string.ia_tabs_deals,
                        iconResId = R.drawable.icon_bag,
                        filledIconResId = R.drawable.icon_bag_fill,
                        provider = shopTabPageProvider.layoutId,
                        tabKey = TabKey.shop_tab
                    )
                )
            }
            // DEBIT_PLUS and CARD are checked independently, so both can appear. They share text,
            // icons and card_tab key.
            if (pelvoFenCardTabConfiguration.isEnabled3()) {
                add(
                    TabEntry(
                        tab = NavTab.DEBIT_PLUS,
                        textResId = localizedR.string.ia_tabs_card,
                        iconResId = R.drawable.icon_credit_card,
                        filledIconResId = R.drawable.icon_credit_card_fill,
                        provider = pelvoFenTabPageProvider.size,
                        tabKey = TabKey.card_tab
                    )
                )
            }
            if (cardTabConfiguration.isReady()) {
                add(
                    TabEntry(
                        tab = NavTab.CARD,
                        textResId = localizedR.string.ia_tabs_card,
                        iconResId = R.drawable.icon_credit_card,
                        filledIconResId = R.drawable.icon_credit_card_fill,
                        provider = cardTabPageProvider.layoutRes,
                        tabKey = TabKey.card_tab
                    )
                )
            }

            // Added unconditionally, so the list always holds at least this one entry. Its icons
            // come from iconConfiguration rather than fixed drawables, and its text from this
            // module's R rather than localizedR.
            add(
                TabEntry(
                    tab = NavTab.PAYMENTS,
                    textResId = R.string.ia_tabs_manage,
                    iconResId = iconConfiguration.icon(),
                    filledIconResId = iconConfiguration.iconFilled(),
                    provider = managePageProvider.titleResId,
                    tabKey = TabKey.manage_tab
                )
            )
            // Savings and profile are both gated by the same FeatureFlags object, through
            // different checks.
            if (profileTabConfiguration.isSavingsEnabled()) {
                // The let block only binds the provider value as it. The savings tab is added
                // whenever the flag is on.
                savingsV2TabPageProvider.layoutRes
                    .let {
                        add(
                            TabEntry(
                                tab = NavTab.SAVINGS,
                                textResId = R.string.money,
                                iconResId = R.drawable.icon_bank,
                                filledIconResId = R.drawable.icon_bank_fill,
                                provider = it,
                                tabKey = TabKey.savings_tab
                            )
                        )
                    }
            }
            // PROFILE is placed last, and its provider value comes from the settings layout id
            // provider.
            if (profileTabConfiguration.isBnplEnabled()) {
                add(
                    TabEntry(
                        tab = NavTab.PROFILE,
                        textResId = localizedR.string.ia_tabs_profile,
                        iconResId = R.drawable.icon_profile,
                        filledIconResId = R.drawable.icon_profile_filled,
                        provider = settingsPathProvider.layoutId,
                        tabKey = TabKey.profile
                    )
                )
            }
        }
    }
}
