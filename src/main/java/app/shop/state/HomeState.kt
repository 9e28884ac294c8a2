package app.shop.state

import activation.AnimationState
import app.shop.merchant.SearchSectionUI
import shop.feed.ShopSectionsUI

sealed interface HomeState {
    data object Loading : HomeState
    data object Error : HomeState

    /**
     * searchSection, shopSectionsUi and cards have no defaults and must be passed; searchSection
     * may be null.
     */
    data class Loaded(
        val searchSection: SearchSectionUI?,
        val shopSectionsUi: ShopSectionsUI,
        val cards: List<Reward>,
        val gardaRoReminderState: AnimationState = AnimationState.Hidden,
        val isRefreshing: Boolean = false,
    ) : HomeState
}
