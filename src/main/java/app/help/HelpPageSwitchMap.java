/*
 * Builds a lookup from HelpScreen ordinals to the case numbers 1 through 17 once, when the class
 * loads, so a switch over a HelpScreen can branch on a plain int. The static block fills a local
 * array and publishes it to the public field only at the end.
 */
package app.help;

public final class HelpPageSwitchMap {
    // Maps HelpScreen ordinals to switch case indices.
    public static final int[] $SwitchMap$app$help$HelpScreen;

    static {
        // Sized by the number of HelpScreen values, so every ordinal is a valid index; any slot
        // not set below stays 0, which matches no case.
        int[] mapping = new int[HelpScreen.values().length];
        // Each store sits in its own try so that, if the loaded HelpScreen class lacks that
        // constant, NoSuchFieldError skips only that slot and the rest of the table still fills.
        try {
            mapping[HelpScreen.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: indexing the table with AMOUNT.ordinal() gives 2, so a switch using it
            // takes its second case.
            mapping[HelpScreen.AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.ACTIVE_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.VCN_LOAN_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.POS_LOAN_DETAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.SELECT_PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.AUTOPAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.SPAA_AUTOPAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.SETTINGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.REVIEW_POPUP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.GUARANTEE_APPROVED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.GUARANTEE_DENIED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.GUARANTEE_REFRESH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.GUARANTEE_PERMLOCKED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.BARCODE_PAGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.SAVINGS_FROZEN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HelpScreen.AFFIRM_CARD_CHECKOUT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Written last, so the field is assigned only after every entry has been filled.
        $SwitchMap$app$help$HelpScreen = mapping;
    }
}
