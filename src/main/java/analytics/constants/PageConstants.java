/*
 * Two shared Page descriptors, one for the loans list and one for a loan's detail, both filed
 * under the repayment product area.
 */
package analytics.constants;

import analytics.pages2.ProductAreas;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import org.jetbrains.annotations.NotNull;

public final class PageConstants {
    @NotNull
    public static final Page LOANS = new Page("loans", ProductAreas.repayment);

    @NotNull
    public static final Page LOAN_DETAIL = new Page("loan_detail", ProductAreas.repayment);
}
