/*
 * Holds one shared analytics Page value that places the loan help screen under the repayment
 * product area.
 */
package app.analytics.pages;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import analytics.pages2.ProductAreas;
import org.jetbrains.annotations.NotNull;

public final class LoanHelpPageConstants {
   @NotNull
   public static final Page loanHelpPage = new Page("loan_help", ProductAreas.repayment);
}
