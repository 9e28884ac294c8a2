/*
 * Integer view IDs for the FAQ page widgets; the fields are public and not final, so any code can
 * reassign them.
 */
package app.faq.ui;

public final class ContextualFaqIds {
    public static int contextualFaqNav = 2131362442;
    public static int contextual_faq_page = 2131362443;
    public static int faqAnswer = 2131362704;
    public static int faqCheckoutFullList = 2131362705;
    public static int faqExpandIcon = 2131362706;
    public static int faqList = 2131362707;
    public static int faqQuestion = 2131362708;
    public static int faqQuestionWrapper = 2131362709;
}
