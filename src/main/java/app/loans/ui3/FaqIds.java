/*
 * Resource ids for the pos and vcn loan-details FAQ questions and answers. The fields are static
 * but not final, so they are not compile-time constants.
 */
package app.loans.ui3;

public final class FaqIds {
    public static int pos_loan_details_faq_answers = 2130903055;
    public static int pos_loan_details_faq_questions = 2130903056;
    public static int vcn_loan_details_faq_answers = 2130903064;
    public static int vcn_loan_details_faq_questions = 2130903065;
}
