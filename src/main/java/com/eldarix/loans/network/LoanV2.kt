/*
 * Declares the same properties as Loan plus subtitleSpan, subtitleSpanColor, merchantInitials,
 * amount and amountLabel, without extending Loan. merchantInitials is non-null while
 * merchantLogoUrl is nullable. Its sixteen properties match, with the same nullability, the fields
 * ActiveLoanV2JsonAdapter reads, apart from progress.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

public interface LoanV2 {
    public abstract val ari: String

    public abstract val title: String

    public abstract val topIcon: Icon?

    public abstract val titleIcon: Icon?

    public abstract val subtitle: String

    public abstract val subtitleSpan: String?

    public abstract val subtitleSpanColor: String?

    public abstract val subtitleIcon: Icon?

    public abstract val subtitleWarning: Boolean

    public abstract val action: Action?

    public abstract val merchantLogoUrl: String?

    public abstract val merchantInitials: String

    public abstract val message: AffirmCopy?

    public abstract val interaction: InteractionTrackerEvent?

    public abstract val amount: String?

    public abstract val amountLabel: String?
}
