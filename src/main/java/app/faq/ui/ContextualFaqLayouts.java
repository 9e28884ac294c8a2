/*
 * Integer layout resource IDs for the FAQ page, contact block and question row.
 */
package app.faq.ui;

public final class ContextualFaqLayouts {
    public static int contextual_faq_page = 2131558550;
    public static int faq_contact_block = 2131558628;
    public static int faq_question_layout = 2131558629;
}
