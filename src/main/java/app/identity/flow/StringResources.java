/*
 * Exposes the identity screens' string resource ids as static int fields, each assigned from the
 * matching entry of the central R class when this class is initialized. Callers look up a text by
 * its resource name, so each field name matches its R entry one to one.
 */
package app.identity.flow;

import com.eldarix.central.R;

/**
 * Ids of the identity screens' string resources, by resource name. Non-final statics, read at
 * run time, as in the other id tables.
 */
public final class StringResources {
    /**
     * Fields are kept in alphabetical order, which groups them by prefix: cannot_skip, the email
     * link texts, sms, update_email_address, then verify_email.
     */
    public static int cannot_skip_header = R.string.cannot_skip_header;
    public static int cannot_skip_subtitle = R.string.cannot_skip_subtitle;
    public static int edit_email_link = R.string.edit_email_link;
    public static int resend_email_link = R.string.resend_email_link;
    public static int resend_email_link_or = R.string.resend_email_link_or;
    public static int sms_link_resent_message = R.string.sms_link_resent_message;
    public static int update_email_address_confirm_btn = R.string.update_email_address_confirm_btn;
    public static int update_email_address_email_error = R.string.update_email_address_email_error;
    public static int update_email_address_input_label = R.string.update_email_address_input_label;
    public static int update_email_address_sub_title = R.string.update_email_address_sub_title;
    public static int update_email_address_success = R.string.update_email_address_success;
    public static int update_email_address_title = R.string.update_email_address_title;
    public static int verify_email_continue_verification = R.string.verify_email_continue_verification;
    public static int verify_email_error_skip_msg = R.string.verify_email_error_skip_msg;
    public static int verify_email_having_trouble = R.string.verify_email_having_trouble;
    public static int verify_email_having_trouble_link = R.string.verify_email_having_trouble_link;
    public static int verify_email_help = R.string.verify_email_help;
    public static int verify_email_msg_formatted = R.string.verify_email_msg_formatted;
    public static int verify_email_sent_another = R.string.verify_email_sent_another;
    public static int verify_email_skip_try_again = R.string.verify_email_skip_try_again;
    public static int verify_email_title = R.string.verify_email_title;

    /**
     * The private constructor leaves the class a holder of static fields only; no instance can be
     * made from outside it.
     */
    private StringResources() {}
}
