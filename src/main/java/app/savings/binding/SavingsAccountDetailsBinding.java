/*
 * View binding for the savings account details page that keeps only the details row; the root and
 * the other six rows passed to the constructor are dropped.
 */
package app.savings.binding;

import com.eldarix.savings.implementation.SavingsAccountDetailsPage;
import com.eldarix.ui.components.row.AffirmRow;

public final class SavingsAccountDetailsBinding {
  public final AffirmRow detailsRow;

  public SavingsAccountDetailsBinding(SavingsAccountDetailsPage rootView, AffirmRow configRow, AffirmRow detailsRow, AffirmRow primaryUserRow, AffirmRow secondaryUserRow, AffirmRow leasePayoffRow, AffirmRow savingsDisclaimerRow, AffirmRow disclaimerRow) {
    this.detailsRow = detailsRow;
  }
}
