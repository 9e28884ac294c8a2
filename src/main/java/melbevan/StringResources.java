/*
 * Holds integer IDs for user-facing strings as public static int fields, one per string key, which
 * other code reads by name. The fields are not final, so they are not compile-time constants: Java
 * cannot inline them into callers or use them as switch case labels, and any code may reassign
 * one, which every later reader would then see. The class has no methods. In the order written,
 * the values rise as the field names run alphabetically, but often not by one.
 */
package melbevan;

// some string IDs.

public final class StringResources {
	/**
	 * The additional_info fields run from 2131951806 to 2131951814 in steps of one. Even so, refer
	 * to each ID by its field name rather than by arithmetic on a neighbor, since gaps appear
	 * elsewhere.
	 */
	public static int additional_info_address_error = 2131951806;
	public static int additional_info_authorize = 2131951807;
	public static int additional_info_city_error = 2131951808;
	public static int additional_info_help_text = 2131951809;
	public static int additional_info_nin_error = 2131951810;
	public static int additional_info_province_error = 2131951811;
	public static int additional_info_sin_error = 2131951812;
	public static int additional_info_ssn_error = 2131951813;
	public static int additional_info_state_error = 2131951814;
	public static int address_1_hint = 2131951815;
	public static int address_2_hint = 2131951816;
	/**
	 * At 2131951819 this is three above address_2_hint at 2131951816, the first gap in the list.
	 */
	public static int affirm_account_disclosures = 2131951819;
	/**
	 * A larger jump follows: 2131951872 minus 2131951819 is 53.
	 */
	public static int already_have_account = 2131951872;
	/**
	 * The auth_verify_email fields are the longest consecutive run here: 2131951902 through
	 * 2131951923, twenty-two IDs.
	 */
	public static int auth_verify_email_description_end = 2131951902;
	public static int auth_verify_email_description_start = 2131951903;
	public static int auth_verify_email_edit = 2131951904;
	public static int auth_verify_email_email_resent = 2131951905;
	public static int auth_verify_email_go_back = 2131951906;
	public static int auth_verify_email_later = 2131951907;
	public static int auth_verify_email_link_time_out = 2131951908;
	public static int auth_verify_email_postpone = 2131951909;
	public static int auth_verify_email_rate_limited_resend = 2131951910;
	public static int auth_verify_email_rate_limited_update = 2131951911;
	public static int auth_verify_email_resend = 2131951912;
	public static int auth_verify_email_title = 2131951913;
	public static int auth_verify_email_title_new_email = 2131951914;
	public static int auth_verify_email_update = 2131951915;
	public static int auth_verify_email_update_description = 2131951916;
	public static int auth_verify_email_update_go_back = 2131951917;
	public static int auth_verify_email_update_input_error = 2131951918;
	public static int auth_verify_email_update_label = 2131951919;
	public static int auth_verify_email_update_submit = 2131951920;
	public static int auth_verify_email_updated_description_end = 2131951921;
	public static int auth_verify_email_updated_description_start = 2131951922;
	public static int auth_verify_email_updated_resend_replacement = 2131951923;
	public static int blockscore_help_text = 2131951947;
	public static int blockscore_title = 2131951948;
	/**
	 * call and city are adjacent by name but far apart in value, 2131952024 and 2131952195, so
	 * nearness of names says nothing about nearness of IDs.
	 */
	public static int call = 2131952024;
	public static int city = 2131952195;
	public static int confirm_address_confirm_btn = 2131952247;
	public static int confirm_address_multi_title = 2131952248;
	public static int confirm_address_new_address_btn = 2131952249;
	public static int confirm_address_none_of_the_options = 2131952250;
	public static int confirm_address_single_title = 2131952251;
	public static int confirm_address_title = 2131952252;
	public static int confirm_pii_first_name_optional = 2131952266;
	public static int confirm_pii_last_name_optional = 2131952267;
	public static int confirm_pii_prev_name_hint = 2131952268;
	public static int confirm_pii_privacy_and_security_disclaimer = 2131952269;
	public static int confirm_pii_sub = 2131952270;
	public static int confirm_pii_title = 2131952271;
	public static int confirm_ssn = 2131952275;
	public static int confirm_ssn_create_account = 2131952276;
	public static int contact_support = 2131952281;
	public static int country = 2131952309;
	public static int create_account_agreement = 2131952316;
	public static int create_account_agreement_ca = 2131952317;
	public static int create_account_agreement_reg_z = 2131952318;
	public static int create_account_agreement_terms = 2131952319;
	public static int create_account_consent_ca = 2131952320;
	public static int create_account_disclosure = 2131952321;
	public static int create_account_dob = 2131952322;
	public static int create_account_dob_error = 2131952323;
	public static int create_account_dob_hint = 2131952324;
	public static int create_account_email = 2131952325;
	public static int create_account_first_name = 2131952326;
	public static int create_account_first_name_error = 2131952327;
	/**
	 * At 2131952329 this skips 2131952328, which no field here holds, after
	 * create_account_first_name_error; field order still matches rising values.
	 */
	public static int create_account_last_4_ssn = 2131952329;
	public static int create_account_last_4_ssn_error = 2131952330;
	public static int create_account_last_name = 2131952331;
	public static int create_account_last_name_error = 2131952332;
	public static int create_account_pii_warning = 2131952333;
	public static int create_account_subtitle = 2131952334;
	public static int create_account_subtitle_us = 2131952335;
	public static int create_account_title = 2131952336;
	/**
	 * At 2131952353 this is 17 past create_account_title at 2131952336.
	 */
	public static int create_user_no_suffix = 2131952353;
	public static int create_user_suffix_placeholder = 2131952354;
	public static int disclosure_web_view_description = 2131952405;
	public static int e_sign_disclosure = 2131952421;
	public static int edit_email_address = 2131952426;
	public static int edit_email_address_text = 2131952427;
	public static int edit_email_address_title = 2131952428;
	public static int edit_email_success = 2131952432;
	public static int email_conflict_description = 2131952442;
	public static int email_conflict_dialog_info = 2131952443;
	public static int email_conflict_dialog_title = 2131952444;
	public static int email_conflict_title = 2131952445;
	public static int enter_new_address_city = 2131952459;
	public static int enter_new_address_line1 = 2131952460;
	public static int enter_new_address_line2 = 2131952461;
	public static int enter_new_address_state = 2131952462;
	public static int enter_new_address_zip = 2131952463;
	/**
	 * full_ssn at 2131952582 and got_it at 2131952632 sit 119 and 50 above their predecessors.
	 */
	public static int full_ssn = 2131952582;
	public static int got_it = 2131952632;
	public static int language = 2131952721;
	public static int marketing_disclosure_ca = 2131952899;
	public static int mfa_did_not_get_a_code = 2131952970;
	public static int mfa_email_pin_text = 2131952971;
	public static int mfa_email_pin_text_with_address = 2131952972;
	public static int mfa_email_pin_title = 2131952973;
	/**
	 * This is the only camel-case field here, yet it still falls between the mfa and notice fields
	 * by letter and by value.
	 */
	public static int mobileNumberHeader = 2131952976;
	public static int notice_for_newfoundland = 2131953083;
	public static int notice_for_newfoundland_details = 2131953084;
	public static int notice_for_quebec = 2131953085;
	/**
	 * At 2131953662 this is 577 above notice_for_quebec at 2131953085.
	 */
	public static int passkey_signin = 2131953662;
	public static int pf_result_failed = 2131953735;
	public static int phone_number_changed = 2131953736;
	public static int press_back_again_to_close_app_msg = 2131953814;
	public static int prev_address_help_txt = 2131953815;
	public static int prev_address_sub = 2131953816;
	public static int prev_address_title = 2131953817;
	public static int provide_phone_number_help = 2131953836;
	public static int provide_phone_number_hint = 2131953837;
	public static int provide_phone_number_passkey_divider = 2131953838;
	public static int provide_phone_number_passkey_signin = 2131953839;
	public static int provide_phone_number_sms_information = 2131953840;
	public static int provide_phone_number_title = 2131953841;
	public static int provide_phone_number_tos = 2131953842;
	public static int provide_phone_number_tos_updated = 2131953843;
	public static int resend_email = 2131953903;
	public static int resend_email_capital = 2131953904;
	public static int resubmit_call_me = 2131953910;
	public static int resubmit_text_me = 2131953911;
	/**
	 * At 2131954271 this is 360 above resubmit_text_me at 2131953911.
	 */
	public static int slingshot_denied_default_title = 2131954271;
	public static int slingshot_denied_message = 2131954272;
	public static int ssn_4_incorrect = 2131954443;
	public static int ssn_4_invalid_input = 2131954444;
	public static int ssn_4_placeholder = 2131954445;
	public static int ssn_4_step_up_body = 2131954446;
	public static int ssn_4_step_up_title = 2131954447;
	/**
	 * state sorts after the ssn_4 fields and before unfreeze, and its value 2131954451 lies
	 * between 2131954447 and 2131954527 to match.
	 */
	public static int state = 2131954451;
	public static int unfreeze_opt_in_button_cta = 2131954527;
	public static int unfreeze_opt_in_description_first = 2131954528;
	public static int unfreeze_opt_in_description_second = 2131954529;
	public static int unfreeze_opt_in_error_text = 2131954530;
	public static int unfreeze_opt_in_loading_text_subtitle_from_experian = 2131954531;
	public static int unfreeze_opt_in_loading_text_subtitle_to_experian = 2131954532;
	public static int unfreeze_opt_in_loading_text_title_from_experian = 2131954533;
	public static int unfreeze_opt_in_loading_text_title_to_experian = 2131954534;
	public static int unfreeze_opt_in_sub_description = 2131954535;
	public static int unfreeze_opt_in_subtitle = 2131954536;
	public static int unfreeze_opt_in_title = 2131954537;
	public static int update_phone_number = 2131954548;
	public static int verify_email_continue_verification = 2131954599;
	public static int verify_email_error_skip_msg = 2131954600;
	public static int verify_email_having_trouble = 2131954601;
	public static int verify_email_having_trouble_click = 2131954602;
	/**
	 * At 2131954604 this is two past verify_email_having_trouble_click at 2131954602, so
	 * 2131954603 belongs to none of these fields.
	 */
	public static int verify_email_help = 2131954604;
	public static int verify_email_max_attempts_body = 2131954605;
	public static int verify_email_max_attempts_title = 2131954606;
	public static int verify_email_msg_formatted = 2131954607;
	public static int verify_email_no_email = 2131954608;
	public static int verify_email_sent_another = 2131954609;
	public static int verify_email_skip_try_again = 2131954610;
	public static int verify_email_title = 2131954611;
	public static int verify_identity_page_title = 2131954614;
	public static int verify_identity_title = 2131954615;
	/**
	 * The verify_phone_number and verify_pin fields form one unbroken run from 2131954634 through
	 * 2131954647, fourteen IDs.
	 */
	public static int verify_phone_number_help = 2131954634;
	public static int verify_phone_number_hint = 2131954635;
	public static int verify_phone_number_input_field_description = 2131954636;
	public static int verify_phone_number_resend_options = 2131954637;
	public static int verify_phone_number_title = 2131954638;
	public static int verify_pin_failed_attempts_msg = 2131954639;
	public static int verify_pin_forgot = 2131954640;
	public static int verify_pin_forgot_sign_in_again = 2131954641;
	public static int verify_pin_help = 2131954642;
	public static int verify_pin_locked_message = 2131954643;
	public static int verify_pin_locked_title = 2131954644;
	public static int verify_pin_ssn_fail_msg = 2131954645;
	public static int verify_pin_title = 2131954646;
	/**
	 * At 2131954647 this is the last field and the highest value in the class.
	 */
	public static int verify_pin_verify_ssn = 2131954647;
}
