/*
 * Two static lists of dot-separated field paths, in the order of their array literals. listOf over
 * an array returns a fixed-size list, so add or remove on either list throws
 * UnsupportedOperationException.
 */
package app.browser.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Autofill field paths for card details and for personal details.
 */
public final class FieldPaths {
    /**
     * Six entries: name, number, type, expiry month, expiry year and CCV, in that order.
     */
    @NotNull
    public static final List<String> cardFieldPaths = CollectionsKt.listOf(new String[]{"CreditCards.CreditCard.NameOnCard", "CreditCards.CreditCard.Number", "CreditCards.CreditCard.Type", "CreditCards.CreditCard.Expiry.Month", "CreditCards.CreditCard.Expiry.Year", "CreditCards.CreditCard.CCV"});
    /**
     * Five entries: first and last name, phone number, phone country code and email address.
     */
    @NotNull
    public static final List<String> personalFieldPaths = CollectionsKt.listOf(new String[]{"PersonalDetails.FirstName", "PersonalDetails.LastName", "ContactDetails.CellPhones.CellPhone.Number", "ContactDetails.CellPhones.CellPhone.CountryCode", "ContactDetails.Emails.Email.Address"});
}
