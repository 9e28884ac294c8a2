/*
 * Declares read-only loan properties: identifier, title and subtitle text, three optional icons, a
 * warning flag, an optional action, a merchant logo URL, a message and an interaction event, where
 * only ari, title, subtitle and subtitleWarning are non-null.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

public interface Loan {
    public abstract val ari: String

    public abstract val title: String

    public abstract val topIcon: Icon?

    public abstract val titleIcon: Icon?

    public abstract val subtitle: String

    public abstract val subtitleIcon: Icon?

    public abstract val subtitleWarning: Boolean

    public abstract val action: Action?

    public abstract val merchantLogoUrl: String?

    public abstract val message: AffirmCopy?

    public abstract val interaction: InteractionTrackerEvent?
}
