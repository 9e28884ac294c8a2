/*
 * Maps refund-activity deep links to actions for the DEBIT_PLUS_ACTIVITY_REFUND page. A null link
 * yields UnknownAction.INSTANCE. Any other string is wrapped in a RefundActivityDeepLinkAction
 * without being checked here.
 */
package deeplink;

import app.data.providers.DeepLinkAction;
import app.data.providers.DeepLinkPage;
import app.data.providers.ParamsSource;

import com.eldarix.pelvofen.implementation.deeplink.refundactivity.RefundActivityDeepLinkAction;
import com.eldarix.navigation.deeplinks.UnknownAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefundActivityDeepLinkHandler implements ParamsSource {
	@NotNull
	public final DeepLinkPage deepLinkType = DeepLinkPage.DEBIT_PLUS_ACTIVITY_REFUND;

	@Override
	@NotNull
	public final DeepLinkPage getDataSource() {
		return this.deepLinkType;
	}

	@Override
	@NotNull
	public final DeepLinkAction getDataSourceFor(@Nullable String deepLink) {
		if (deepLink == null) {
			return UnknownAction.INSTANCE;
		}

		// The link string is passed on unchanged. This method does not parse or validate it.
		return new RefundActivityDeepLinkAction(deepLink);
	}
}
