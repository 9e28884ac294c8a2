/*
 * Maps each drawable name to a fixed int ID through public static fields, with no methods or
 * logic. Callers read a field by name and pass the number on wherever an image ID is expected.
 * Every value shares the upper half 0x7f08, and values rise strictly from the first field to the
 * last, so the table is sorted by value and no two fields hold the same number. The fields are not
 * final, so each read fetches the value current at run time, and any code in the program may
 * reassign one, which changes what every later reader gets.
 */
package app.resources4;

/**
 * Declared final, so the table cannot be extended by subclassing. No constructor is written, so
 * Java supplies a public no-argument one, but an instance carries nothing because every member is
 * static.
 */
public final class DrawableResources {
    /**
     * The first logo and its white variant are one apart, 0x7f0800cb and 0x7f0800cc. The variant
     * is its own ID rather than a flag on the base, so switching to it means reading the other
     * field.
     */
    public static int affirm_circle_logo=0x7f0800cb;
    public static int affirm_circle_logo_white=0x7f0800cc;
    /**
     * The step from 0x7f0800cc to 0x7f0800d0 leaves 0x7f0800cd through 0x7f0800cf with no field
     * here, which is why an ID has to be read from its field and not computed by adding an offset
     * to a neighbour.
     */
    public static int affirm_logo=0x7f0800d0;
    public static int affirm_logo_white=0x7f0800d1;
    public static int app_usability_survey=0x7f0800d6;
    /**
     * The six card-brand logos hold the consecutive values 0x7f08010b to 0x7f080110. Nothing in
     * the code ties a brand to a position, so a brand-to-logo lookup has to name each field
     * explicitly.
     */
    public static int card_logo_amex=0x7f08010b;
    public static int card_logo_dinersclub=0x7f08010c;
    public static int card_logo_discover=0x7f08010d;
    public static int card_logo_jcb=0x7f08010e;
    public static int card_logo_mastercard=0x7f08010f;
    public static int card_logo_visa=0x7f080110;
    public static int cash_back_marketing=0x7f080117;
    public static int dandelion=0x7f08015e;
    /**
     * The icon_ block runs from 0x7f0801bc to 0x7f0802e1, a range of 294 values holding 271
     * fields, so 23 values inside it are unused here, for example 0x7f0801c2 and 0x7f0801c3 just
     * after the add-card entry.
     */
    public static int icon_accessibility=0x7f0801bc;
    public static int icon_accessories=0x7f0801bd;
    public static int icon_activate_card=0x7f0801be;
    public static int icon_activity=0x7f0801bf;
    public static int icon_add=0x7f0801c0;
    public static int icon_add_card=0x7f0801c1;
    public static int icon_affirm_logo=0x7f0801c4;
    public static int icon_affirm_plus=0x7f0801c5;
    public static int icon_alcohol=0x7f0801c8;
    public static int icon_align_center=0x7f0801c9;
    public static int icon_align_left=0x7f0801ca;
    public static int icon_align_right=0x7f0801cb;
    public static int icon_anchor=0x7f0801cc;
    public static int icon_apparel=0x7f0801cd;
    public static int icon_architecture=0x7f0801ce;
    /**
     * Each arrow direction is a separate ID: down 0x7f0801cf, left 0x7f0801d0, right 0x7f0801d3,
     * up 0x7f0801d5. The spacing is uneven, so one direction cannot be derived from another by
     * arithmetic.
     */
    public static int icon_arrow_down=0x7f0801cf;
    public static int icon_arrow_left=0x7f0801d0;
    public static int icon_arrow_left_curved=0x7f0801d1;
    public static int icon_arrow_left_right=0x7f0801d2;
    public static int icon_arrow_right=0x7f0801d3;
    public static int icon_arrow_right_curved=0x7f0801d4;
    public static int icon_arrow_up=0x7f0801d5;
    public static int icon_arrow_up_down=0x7f0801d6;
    public static int icon_arrow_up_left=0x7f0801d7;
    public static int icon_asterisk=0x7f0801d8;
    public static int icon_attachment=0x7f0801d9;
    public static int icon_auto=0x7f0801da;
    public static int icon_autopay=0x7f0801db;
    public static int icon_autopay_left=0x7f0801dc;
    public static int icon_autopay_savings=0x7f0801dd;
    public static int icon_award=0x7f0801de;
    /**
     * bag_fill sits one above bag (0x7f0801e0, 0x7f0801e1), but bank_fill is two above bank
     * because bank_circle comes between them, and credit_fill is four above credit, so no fixed
     * offset links a base to its filled form. The suffix is _fill here but _filled for bolt, pin
     * and profile, so code that builds a field name from base plus suffix must use each entry's
     * exact spelling.
     */
    public static int icon_bag=0x7f0801e0;
    public static int icon_bag_fill=0x7f0801e1;
    public static int icon_bank=0x7f0801e2;
    public static int icon_bank_circle=0x7f0801e3;
    public static int icon_bank_fill=0x7f0801e4;
    public static int icon_bar_graph=0x7f0801e5;
    public static int icon_beauty=0x7f0801e6;
    public static int icon_bell=0x7f0801e7;
    public static int icon_bitcoin=0x7f0801e8;
    public static int icon_bitcoin_interest=0x7f0801e9;
    public static int icon_bluetooth=0x7f0801ea;
    public static int icon_bolt=0x7f0801eb;
    public static int icon_bolt_filled=0x7f0801ec;
    public static int icon_book=0x7f0801ed;
    public static int icon_bookmark=0x7f0801ee;
    public static int icon_briefcase=0x7f0801ef;
    public static int icon_bug=0x7f0801f0;
    public static int icon_calculator=0x7f0801f1;
    public static int icon_calendar=0x7f0801f2;
    public static int icon_calendar_add=0x7f0801f3;
    public static int icon_calendar_checkmark=0x7f0801f4;
    public static int icon_calendar_dates=0x7f0801f5;
    public static int icon_camera=0x7f0801f6;
    public static int icon_card_decline=0x7f0801f7;
    public static int icon_card_limits=0x7f0801f8;
    public static int icon_cart=0x7f0801f9;
    public static int icon_chat_agent=0x7f0801fa;
    /**
     * Three checkmark IDs sit side by side: plain 0x7f0801fb, orig_small 0x7f0801fc and small
     * 0x7f0801fd. The plain and small forms are therefore two apart, and each must be chosen by
     * its own field.
     */
    public static int icon_checkmark=0x7f0801fb;
    public static int icon_checkmark_orig_small=0x7f0801fc;
    public static int icon_checkmark_small=0x7f0801fd;
    public static int icon_circle_checkmark=0x7f0801fe;
    public static int icon_circle_checkmark_small=0x7f0801ff;
    public static int icon_circle_delete=0x7f080200;
    public static int icon_circle_delete_small=0x7f080201;
    public static int icon_circle_dollar_history=0x7f080202;
    public static int icon_circle_dollar_overtime=0x7f080203;
    public static int icon_circle_info=0x7f080204;
    public static int icon_circle_info_small=0x7f080205;
    public static int icon_circle_minus=0x7f080206;
    /**
     * The numbered circles are not in counting order: one is 0x7f080207, three is 0x7f08020a and
     * two is 0x7f08020b. Mapping step n to an icon as 0x7f080207 + (n - 1) would give 0x7f080208
     * for n = 2, which is the circle-plus entry, so such a mapping must switch on n and return the
     * named field.
     */
    public static int icon_circle_one=0x7f080207;
    public static int icon_circle_plus=0x7f080208;
    public static int icon_circle_question=0x7f080209;
    public static int icon_circle_three=0x7f08020a;
    public static int icon_circle_two=0x7f08020b;
    public static int icon_clipboard=0x7f08020c;
    public static int icon_clipboard_checkmark=0x7f08020d;
    public static int icon_clock=0x7f08020e;
    public static int icon_close=0x7f08020f;
    public static int icon_close_small=0x7f080210;
    public static int icon_cloud=0x7f080211;
    public static int icon_code=0x7f080212;
    public static int icon_collapse=0x7f080214;
    public static int icon_compass=0x7f080215;
    public static int icon_compose=0x7f080216;
    public static int icon_cone=0x7f080217;
    public static int icon_contacts=0x7f080218;
    public static int icon_cooking=0x7f080219;
    public static int icon_copy=0x7f08021a;
    public static int icon_credit=0x7f08021c;
    public static int icon_credit_card=0x7f08021d;
    public static int icon_credit_card_fill=0x7f08021e;
    public static int icon_credit_card_tap=0x7f08021f;
    public static int icon_credit_fill=0x7f080220;
    public static int icon_cycling=0x7f080222;
    public static int icon_database=0x7f080223;
    public static int icon_delete=0x7f080224;
    public static int icon_deposit=0x7f080225;
    public static int icon_desktop=0x7f080226;
    public static int icon_directions=0x7f080227;
    /**
     * The four disclosure directions take consecutive values 0x7f080228 to 0x7f08022b in the order
     * down, left, right, up, which follows the names and not any rotation order.
     */
    public static int icon_disclosure_down=0x7f080228;
    public static int icon_disclosure_left=0x7f080229;
    public static int icon_disclosure_right=0x7f08022a;
    public static int icon_disclosure_up=0x7f08022b;
    public static int icon_dislike=0x7f08022c;
    public static int icon_divide=0x7f08022d;
    public static int icon_doc=0x7f08022e;
    public static int icon_doc_download=0x7f08022f;
    public static int icon_doc_upload=0x7f080230;
    public static int icon_dollar=0x7f080231;
    public static int icon_dollar_bill=0x7f080232;
    public static int icon_dollar_bill_add=0x7f080233;
    public static int icon_double_chevron_left=0x7f080235;
    public static int icon_double_chevron_right=0x7f080236;
    public static int icon_download=0x7f080237;
    public static int icon_edit=0x7f080238;
    public static int icon_expand=0x7f080239;
    public static int icon_experiment=0x7f08023a;
    public static int icon_face_id=0x7f08023b;
    public static int icon_female=0x7f08023c;
    public static int icon_filter=0x7f080241;
    public static int icon_filter_alt=0x7f080242;
    public static int icon_fingerprint=0x7f080243;
    public static int icon_fire=0x7f080244;
    public static int icon_fitness=0x7f080245;
    public static int icon_flag=0x7f080246;
    public static int icon_folder=0x7f080247;
    public static int icon_folder_add=0x7f080248;
    public static int icon_folder_delete=0x7f080249;
    public static int icon_friends=0x7f08024a;
    public static int icon_furniture=0x7f08024b;
    public static int icon_future_pay=0x7f08024c;
    public static int icon_gift=0x7f08024d;
    public static int icon_globe=0x7f08024e;
    public static int icon_google_pay=0x7f08024f;
    public static int icon_graph=0x7f080250;
    public static int icon_grid=0x7f080251;
    public static int icon_grid_dots=0x7f080252;
    public static int icon_happy=0x7f080253;
    public static int icon_heart=0x7f080254;
    public static int icon_heart_in_square=0x7f080255;
    public static int icon_help=0x7f080256;
    public static int icon_hidden=0x7f080257;
    public static int icon_history=0x7f080258;
    public static int icon_home=0x7f080259;
    public static int icon_home_fill=0x7f08025a;
    public static int icon_hourglass=0x7f08025b;
    public static int icon_id=0x7f08025c;
    public static int icon_inbox=0x7f08025d;
    public static int icon_indifferent=0x7f08025e;
    public static int icon_interest=0x7f08025f;
    public static int icon_jewelry=0x7f080260;
    public static int icon_kern=0x7f080261;
    public static int icon_key=0x7f080262;
    public static int icon_keyboard=0x7f080263;
    public static int icon_leaf=0x7f080264;
    public static int icon_legal=0x7f080265;
    public static int icon_levels=0x7f080266;
    public static int icon_lightbulb=0x7f080267;
    public static int icon_like=0x7f080268;
    public static int icon_line_graph=0x7f080269;
    public static int icon_linked=0x7f08026a;
    public static int icon_linked_account=0x7f08026b;
    public static int icon_list=0x7f08026c;
    public static int icon_loading=0x7f08026d;
    public static int icon_loans_add=0x7f08026e;
    public static int icon_loans_remove=0x7f08026f;
    /**
     * The lock entries (0x7f080270, and 0x7f080271 for the card form) and the unlock entry at
     * 0x7f0802d0 are independent IDs. A locked/unlocked toggle therefore picks between two fields
     * that are far apart in value.
     */
    public static int icon_lock=0x7f080270;
    public static int icon_lock_card=0x7f080271;
    public static int icon_mail=0x7f080273;
    public static int icon_male=0x7f080274;
    public static int icon_map=0x7f080275;
    public static int icon_menu=0x7f080277;
    public static int icon_message=0x7f080278;
    public static int icon_message_alert=0x7f080279;
    public static int icon_message_notification=0x7f08027a;
    public static int icon_microphone=0x7f08027b;
    public static int icon_missing=0x7f08027c;
    public static int icon_mobile=0x7f08027d;
    public static int icon_more_horizontal=0x7f08027e;
    public static int icon_more_vertical=0x7f08027f;
    public static int icon_music=0x7f080280;
    public static int icon_new_window=0x7f080281;
    public static int icon_nfc=0x7f080282;
    public static int icon_no=0x7f080283;
    public static int icon_notebook=0x7f080284;
    public static int icon_outdoors=0x7f080285;
    public static int icon_page=0x7f080286;
    public static int icon_page_long=0x7f080287;
    public static int icon_pages=0x7f080288;
    public static int icon_passkey=0x7f080289;
    public static int icon_pay_over_time=0x7f08028a;
    public static int icon_percent=0x7f08028b;
    public static int icon_percent_small=0x7f08028c;
    public static int icon_person=0x7f08028d;
    public static int icon_phone=0x7f08028e;
    public static int icon_photo=0x7f08028f;
    public static int icon_photos=0x7f080290;
    public static int icon_pie_chart=0x7f080291;
    public static int icon_pin=0x7f080292;
    public static int icon_pin_filled=0x7f080293;
    public static int icon_plug=0x7f080294;
    /**
     * The pound_ entries, 0x7f080295 to 0x7f08029c, mirror autopay, credit, loans and
     * promise-to-pay icons found elsewhere under unrelated IDs. For example, autopay is 0x7f0801db
     * against 0x7f080296 for the pound form, so switching to the pound forms needs a
     * field-by-field mapping.
     */
    public static int icon_pound=0x7f080295;
    public static int icon_pound_autopay=0x7f080296;
    public static int icon_pound_autopay_left=0x7f080297;
    public static int icon_pound_credit=0x7f080298;
    public static int icon_pound_credit_filled=0x7f080299;
    public static int icon_pound_loans_add=0x7f08029a;
    public static int icon_pound_loans_remove=0x7f08029b;
    public static int icon_pound_promise_to_pay=0x7f08029c;
    public static int icon_power=0x7f08029d;
    /**
     * This entry's value 0x7f08029e lies between its neighbours 0x7f08029d and 0x7f08029f, keeping
     * the increasing-value order even where the names are not alphabetical.
     */
    public static int icon_jaldelin_increase=0x7f08029e;
    public static int icon_printer=0x7f08029f;
    public static int icon_profile=0x7f0802a0;
    public static int icon_profile_filled=0x7f0802a1;
    public static int icon_promise_to_pay=0x7f0802a2;
    public static int icon_qr_code=0x7f0802a3;
    public static int icon_quote=0x7f0802a4;
    public static int icon_receipt=0x7f0802a5;
    public static int icon_refresh=0x7f0802a6;
    public static int icon_report_fraud=0x7f0802a9;
    public static int icon_reposition=0x7f0802aa;
    public static int icon_reset_pin=0x7f0802ab;
    public static int icon_sad=0x7f0802ac;
    public static int icon_safe=0x7f0802ad;
    public static int icon_save=0x7f0802ae;
    public static int icon_scan_barcode=0x7f0802af;
    public static int icon_search=0x7f0802b0;
    public static int icon_send=0x7f0802b2;
    public static int icon_settings=0x7f0802b3;
    public static int icon_share=0x7f0802b4;
    public static int icon_shield=0x7f0802b5;
    /**
     * Some small forms sit one above their base: shield 0x7f0802b5 and shield_small 0x7f0802b6, or
     * warning 0x7f0802d9 and warning_small 0x7f0802da. tag_small at 0x7f0802c6, however, is two
     * above tag at 0x7f0802c4, so a caller cannot reach a small form by adding one.
     */
    public static int icon_shield_small=0x7f0802b6;
    public static int icon_shoes=0x7f0802b7;
    public static int icon_shop=0x7f0802b8;
    public static int icon_shown=0x7f0802b9;
    public static int icon_sign=0x7f0802ba;
    public static int icon_sign_out=0x7f0802bb;
    public static int icon_signal=0x7f0802bc;
    public static int icon_single_chevron_right=0x7f0802bd;
    public static int icon_sports=0x7f0802be;
    public static int icon_star=0x7f0802bf;
    public static int icon_stopwatch=0x7f0802c0;
    public static int icon_subtract=0x7f0802c1;
    public static int icon_support=0x7f0802c2;
    public static int icon_tablet=0x7f0802c3;
    public static int icon_tag=0x7f0802c4;
    public static int icon_tag_small=0x7f0802c6;
    public static int icon_target=0x7f0802c7;
    public static int icon_telesales=0x7f0802c8;
    public static int icon_terms=0x7f0802c9;
    public static int icon_tickets=0x7f0802ca;
    public static int icon_toolbox=0x7f0802cb;
    public static int icon_trash=0x7f0802cc;
    public static int icon_travel=0x7f0802cd;
    public static int icon_tree=0x7f0802ce;
    public static int icon_trophy=0x7f0802cf;
    public static int icon_unlock=0x7f0802d0;
    public static int icon_upload=0x7f0802d2;
    public static int icon_video=0x7f0802d3;
    public static int icon_video_camera=0x7f0802d4;
    public static int icon_view_docs=0x7f0802d5;
    public static int icon_wallet=0x7f0802d8;
    public static int icon_warning=0x7f0802d9;
    public static int icon_warning_small=0x7f0802da;
    public static int icon_wheelchair=0x7f0802db;
    public static int icon_wifi=0x7f0802dc;
    public static int icon_withdraw=0x7f0802dd;
    public static int icon_wrench=0x7f0802de;
    public static int icon_zoom_in=0x7f0802e0;
    public static int icon_zoom_out=0x7f0802e1;
    /**
     * The illustration_ block runs from 0x7f0802e3 to 0x7f080325, a range of 67 values holding 61
     * fields. The six unused values are 0x7f0802e8, 0x7f0802f5, 0x7f080300, 0x7f080301, 0x7f08030d
     * and 0x7f08030e, and 0x7f0802e2 also separates this block from the icons.
     */
    public static int illustration_accessories=0x7f0802e3;
    public static int illustration_amazonpay_logo=0x7f0802e4;
    public static int illustration_apparel=0x7f0802e5;
    public static int illustration_auto=0x7f0802e6;
    public static int illustration_auto_pay_calendar=0x7f0802e7;
    public static int illustration_backup_protection_lock=0x7f0802e9;
    public static int illustration_bank_account=0x7f0802ea;
    /**
     * The four battery illustrations are consecutive, 0x7f0802eb to 0x7f0802ee. Capped or default,
     * each in a plain or an indigo form, is a distinct ID.
     */
    public static int illustration_battery_capped=0x7f0802eb;
    public static int illustration_battery_capped_indigo=0x7f0802ec;
    public static int illustration_battery_default=0x7f0802ed;
    public static int illustration_battery_indigo=0x7f0802ee;
    public static int illustration_beauty=0x7f0802ef;
    public static int illustration_card_coins=0x7f0802f0;
    public static int illustration_cashback_unlock_header=0x7f0802f1;
    public static int illustration_cashback_unlock_saving=0x7f0802f2;
    public static int illustration_cashback_unlock_shopping=0x7f0802f3;
    public static int illustration_choose_us_at_checkout=0x7f0802f4;
    public static int illustration_concerts_events=0x7f0802f6;
    public static int illustration_pelvofen_marketing=0x7f0802f7;
    public static int illustration_direct_deposits=0x7f0802f8;
    public static int illustration_direct_deposits_atomic=0x7f0802f9;
    public static int illustration_disconnected=0x7f0802fa;
    public static int illustration_earn_more=0x7f0802fb;
    public static int illustration_easy_to_apply=0x7f0802fc;
    public static int illustration_electronics=0x7f0802fd;
    public static int illustration_extended_terms=0x7f0802fe;
    public static int illustration_fitness=0x7f0802ff;
    public static int illustration_get_your_affirm_card_today=0x7f080302;
    public static int illustration_home_furniture=0x7f080303;
    /**
     * The active and inactive jewel states are separate IDs one apart, 0x7f080304 and 0x7f080305,
     * so a state flag has to select between two fields.
     */
    public static int illustration_jewel_active=0x7f080304;
    public static int illustration_jewel_inactive=0x7f080305;
    public static int illustration_link_bank_account=0x7f080306;
    public static int illustration_luxury=0x7f080307;
    public static int illustration_mastercard_logo=0x7f080308;
    public static int illustration_no_loans=0x7f080309;
    public static int illustration_notification_center_calendar=0x7f08030a;
    public static int illustration_notification_center_payment_complete=0x7f08030b;
    public static int illustration_offer_smarter_payment_options=0x7f08030c;
    public static int illustration_pay_in_four=0x7f08030f;
    public static int illustration_pay_now_indigo=0x7f080310;
    public static int illustration_payment_check=0x7f080311;
    public static int illustration_payment_check_account=0x7f080312;
    public static int illustration_payment_check_routing=0x7f080313;
    public static int illustration_point_of_interest=0x7f080314;
    public static int illustration_referrals_double_sided=0x7f080315;
    public static int illustration_referrals_presents=0x7f080316;
    public static int illustration_referrals_receiver=0x7f080317;
    public static int illustration_referrals_single_sided=0x7f080318;
    public static int illustration_savings_empty_recurring=0x7f080319;
    public static int illustration_savings_empty_statements=0x7f08031a;
    public static int illustration_savings_empty_tax=0x7f08031b;
    public static int illustration_savings_marketing=0x7f08031c;
    public static int illustration_shoes=0x7f08031d;
    public static int illustration_shoppay_logo=0x7f08031e;
    public static int illustration_spending_wallets=0x7f08031f;
    public static int illustration_spread_the_word=0x7f080320;
    public static int illustration_travel=0x7f080321;
    public static int illustration_vcn_expiring=0x7f080322;
    public static int illustration_visa_debit_flex_white=0x7f080323;
    public static int illustration_visa_logo=0x7f080324;
    public static int illustration_zero_apr_header=0x7f080325;
    /**
     * After the illustrations the values jump from 0x7f080325 to 0x7f080528, leaving 514 values in
     * between with no field here. The sa_ set that starts at this entry covers 0x7f080528 to
     * 0x7f080531.
     */
    public static int sa_away_days=0x7f080528;
    public static int sa_icon_bag=0x7f080529;
    public static int sa_icon_bank=0x7f08052a;
    public static int sa_icon_credit_card=0x7f08052b;
    public static int sa_icon_friends=0x7f08052c;
    public static int sa_icon_loans=0x7f08052d;
    public static int sa_icon_percent=0x7f08052e;
    public static int sa_icon_pie_chart=0x7f08052f;
    public static int sa_icon_search=0x7f080530;
    public static int sa_icon_shop=0x7f080531;
    /**
     * The sa_v2_ set, 0x7f080532 to 0x7f08053a, repeats bag, credit_card, friends, loans, percent,
     * search and shop from the sa_ set under new IDs. It adds amplify and manage and has no bank
     * or pie_chart entry, so switching a lookup from one prefix to the other by string must handle
     * those four names.
     */
    public static int sa_v2_icon_amplify=0x7f080532;
    public static int sa_v2_icon_bag=0x7f080533;
    public static int sa_v2_icon_credit_card=0x7f080534;
    public static int sa_v2_icon_friends=0x7f080535;
    public static int sa_v2_icon_loans=0x7f080536;
    public static int sa_v2_icon_manage=0x7f080537;
    public static int sa_v2_icon_percent=0x7f080538;
    public static int sa_v2_icon_search=0x7f080539;
    public static int sa_v2_icon_shop=0x7f08053a;
    /**
     * The last three fields jump from 0x7f08053a to 0x7f0805ad, leaving 114 values unused between
     * them. The highest value, 0x7f0805af, is below 0x80000000, so every value in the class is a
     * positive int.
     */
    public static int subscriptions_promo_placeholder=0x7f0805ad;
    /**
     * The final two entries are a base and a _dark form one apart, 0x7f0805ae and 0x7f0805af,
     * again separate IDs chosen by field.
     */
    public static int super_app_affirm_logo=0x7f0805ae;
    public static int super_app_affirm_logo_dark=0x7f0805af;
}
