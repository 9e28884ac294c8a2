/*
 * String resource IDs; FaqTopicClickListener announces the two accessibility labels when a topic
 * is expanded or collapsed.
 */
package app.faq.ui;

public final class ContextualFaqStrings {
    public static int accessibility_topic_collapsed_label = 2131951698;
    public static int accessibility_topic_expanded_label = 2131951699;
    public static int contextual_faq_more_questions = 2131952283;
    public static int contextual_help_center_check_out = 2131952284;
}
