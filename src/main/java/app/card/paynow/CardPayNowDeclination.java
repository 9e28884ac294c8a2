/*
 * Deep-link parameter source for card pay-now declination. It always reports the PAY_NOW_DISABLED
 * page and resolves any path, null included, to the single CardPayNowDeclinationAction instance.
 */
package app.card.paynow;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.carddeclination.CardPayNowDeclinationAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardPayNowDeclination implements ParamsSource {
	@NotNull
	public final DeepLinkPage payNowStatus = DeepLinkPage.PAY_NOW_DISABLED;

	@NotNull
	@Override
	public final DeepLinkAction getDataSourceFor(@Nullable java.lang.String path) {
		return CardPayNowDeclinationAction.INSTANCE;
	}

	@NotNull
	@Override
	public final DeepLinkPage getDataSource() {
		return this.payNowStatus;
	}
}
