/*
 * Picks one of three actions on a stored target by mode. It can run a Function0, append the
 * app-refresh legal path to a ProfilePage's navigation, or send the shop affiliate CTA click event
 * to a UiEventHandler. Every branch returns Unit, and each casts the target to the type its mode
 * expects.
 */
package app.shop.merchant;

import app.loans.events.CardDetailEvent;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.NavigationMode;

import events.UiEventHandler;

public final class SettingsActionRouter implements Function0 {
    public final int mode;
    public final Object target;
    public SettingsActionRouter(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, including negatives, all reach the affiliate-event branch.
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ProfilePage profilePage = (ProfilePage) this.target;
                profilePage.navigateTo(profilePage.getSettingsPathProvider().appRefreshLegalPath(), NavigationMode.APPEND);
                return Unit.INSTANCE;
            default:
                CardDetailEvent.ShopAffiliateCtaClicked shopAffiliateCtaClicked = CardDetailEvent.ShopAffiliateCtaClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(shopAffiliateCtaClicked);
                return Unit.INSTANCE;
        }
    }
}
