/*
 * Holds a shared analytics Page constant: the sign-in page, tagged with the onboarding product
 * area.
 */
package app.analytics.pages4;

import analytics4.ProductAreas;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsPages {
	@NotNull
	public static final Page signInPage = new Page("sign_in", ProductAreas.onboarding);

}
