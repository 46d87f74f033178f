/*
 * Holds named int constants that tie each identifier to one fixed number, with no methods, state
 * or behaviour of its own. Each field is public, static and final with a literal initializer, so
 * it is a compile-time constant that javac copies into every class that reads it rather than a
 * value looked up at run time. Values rise strictly in declaration order and no two fields share a
 * number. The sequence has gaps, so callers must name the field they need rather than derive one
 * value from a neighbour's.
 */
package app.resources.strings;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every member is static; read
 * fields through the class name, as in StringResources.abc_search_hint.
 */
public final class StringResources {
  /**
   * Opens a run of 27 consecutive values, 2131820558 through 2131820584, ending at
   * abc_toolbar_collapse_description; 2131820584 minus 2131820558 is 26, which matches 27 fields
   * each one above the last.
   */
  public static final int abc_action_bar_home_description = 2131820558;

  public static final int abc_action_bar_up_description = 2131820559;

  public static final int abc_action_menu_overflow_description = 2131820560;

  public static final int abc_action_mode_done = 2131820561;

  public static final int abc_activity_chooser_view_see_all = 2131820562;

  public static final int abc_activitychooserview_choose_application = 2131820563;

  public static final int abc_capital_off = 2131820564;

  public static final int abc_capital_on = 2131820565;

  public static final int abc_menu_alt_shortcut_label = 2131820566;

  public static final int abc_menu_ctrl_shortcut_label = 2131820567;

  public static final int abc_menu_delete_shortcut_label = 2131820568;

  public static final int abc_menu_enter_shortcut_label = 2131820569;

  public static final int abc_menu_function_shortcut_label = 2131820570;

  public static final int abc_menu_meta_shortcut_label = 2131820571;

  public static final int abc_menu_shift_shortcut_label = 2131820572;

  public static final int abc_menu_space_shortcut_label = 2131820573;

  public static final int abc_menu_sym_shortcut_label = 2131820574;

  public static final int abc_prepend_shortcut_label = 2131820575;

  public static final int abc_search_hint = 2131820576;

  public static final int abc_searchview_description_clear = 2131820577;

  public static final int abc_searchview_description_query = 2131820578;

  public static final int abc_searchview_description_search = 2131820579;

  public static final int abc_searchview_description_submit = 2131820580;

  public static final int abc_searchview_description_voice = 2131820581;

  public static final int abc_shareactionprovider_share_with = 2131820582;

  public static final int abc_shareactionprovider_share_with_application = 2131820583;

  public static final int abc_toolbar_collapse_description = 2131820584;

  /**
   * Breaks the step-of-one pattern: the previous field holds 2131820584 and this one 2131820593, a
   * jump of 9, so adding one to a neighbour's value does not yield the next field's value.
   */
  public static final int appbar_scrolling_view_behavior = 2131820593;

  /**
   * Jumps 28 from 2131820593 and stands alone, since the next field starts at 2131820672, a
   * further jump of 51.
   */
  public static final int common_google_play_services_unknown_issue = 2131820621;

  /**
   * Opens the longest contiguous run in the class: 112 fields holding 2131820672 through
   * 2131820783, each one higher than the one before, ending at
   * gmts_yield_partner_not_tested_message (2131820783 minus 2131820672 is 111).
   */
  public static final int gmts_ad_format_load_success_title = 2131820672;

  public static final int gmts_ad_load = 2131820673;

  public static final int gmts_ad_load_in_progress_title = 2131820674;

  public static final int gmts_ad_source_custom_event_title_format = 2131820675;

  public static final int gmts_ad_unit_details_title = 2131820676;

  public static final int gmts_ad_unit_format_label_format = 2131820677;

  public static final int gmts_ad_unit_id = 2131820678;

  public static final int gmts_ad_units = 2131820679;

  public static final int gmts_adapter = 2131820680;

  public static final int gmts_adapter_initialization_status = 2131820681;

  public static final int gmts_button_agree = 2131820682;

  public static final int gmts_button_cancel = 2131820683;

  public static final int gmts_button_load_ad = 2131820684;

  public static final int gmts_button_load_ads = 2131820685;

  public static final int gmts_button_ok = 2131820686;

  public static final int gmts_button_show_ad = 2131820687;

  public static final int gmts_button_try_again = 2131820688;

  public static final int gmts_compatible_with_format_ads = 2131820689;

  public static final int gmts_custom_event = 2131820690;

  public static final int gmts_disclaimer_confirmation = 2131820691;

  public static final int gmts_disclaimer_link_text = 2131820692;

  public static final int gmts_disclaimer_text = 2131820693;

  public static final int gmts_disclaimer_title = 2131820694;

  /**
   * The ten gmts_error_ fields hold 2131820695 through 2131820704 with no gaps, nested inside the
   * larger run that began at 2131820672.
   */
  public static final int gmts_error_internal_error = 2131820695;

  public static final int gmts_error_invalid_request = 2131820696;

  public static final int gmts_error_missing_components_message = 2131820697;

  public static final int gmts_error_missing_components_title = 2131820698;

  public static final int gmts_error_network_error = 2131820699;

  public static final int gmts_error_no_fill_message = 2131820700;

  public static final int gmts_error_no_fill_title = 2131820701;

  public static final int gmts_error_unsupported_ad_load_format = 2131820702;

  public static final int gmts_error_yield_partner_no_fill_message = 2131820703;

  public static final int gmts_error_yield_partner_no_fill_title = 2131820704;

  public static final int gmts_failing_ad_units = 2131820705;

  /**
   * Because every field here is a constant expression, a switch over an int may use any of them as
   * a case label; two labels in one switch would clash only if two fields shared a value, and none
   * here do.
   */
  public static final int gmts_format = 2131820706;

  /**
   * The five gmts_format_ fields that follow gmts_format take 2131820707 through 2131820711,
   * continuing directly from gmts_format's 2131820706.
   */
  public static final int gmts_format_banner = 2131820707;

  public static final int gmts_format_banner_interstitial = 2131820708;

  public static final int gmts_format_interstitial = 2131820709;

  public static final int gmts_format_native = 2131820710;

  public static final int gmts_format_rewarded = 2131820711;

  public static final int gmts_found = 2131820712;

  public static final int gmts_info_label = 2131820713;

  public static final int gmts_link_text_learn_more = 2131820714;

  public static final int gmts_loading_ads_message = 2131820715;

  public static final int gmts_loading_ads_title = 2131820716;

  public static final int gmts_log_text_app_id_missing = 2131820717;

  public static final int gmts_log_text_device_not_registered = 2131820718;

  public static final int gmts_manifest = 2131820719;

  public static final int gmts_mapped_ad_unit_details_title = 2131820720;

  public static final int gmts_mapped_ad_units = 2131820721;

  public static final int gmts_native_advertiser = 2131820722;

  public static final int gmts_native_body = 2131820723;

  public static final int gmts_native_contains_video_false = 2131820724;

  public static final int gmts_native_contains_video_true = 2131820725;

  public static final int gmts_native_cta = 2131820726;

  public static final int gmts_native_headline = 2131820727;

  public static final int gmts_native_icon = 2131820728;

  public static final int gmts_native_image = 2131820729;

  public static final int gmts_native_price = 2131820730;

  public static final int gmts_native_star_rating = 2131820731;

  public static final int gmts_native_store = 2131820732;

  public static final int gmts_no_ad_units_found = 2131820733;

  public static final int gmts_no_yield_groups_found = 2131820734;

  public static final int gmts_no_yield_partners_found = 2131820735;

  public static final int gmts_not_found = 2131820736;

  public static final int gmts_not_tested_label = 2131820737;

  public static final int gmts_not_tested_message = 2131820738;

  public static final int gmts_not_tested_title = 2131820739;

  public static final int gmts_num_ads_selected = 2131820740;

  public static final int gmts_open_bidding_load_error_inititialization_format = 2131820741;

  public static final int gmts_open_bidding_load_error_test_device_format = 2131820742;

  public static final int gmts_open_bidding_partner = 2131820743;

  public static final int gmts_open_bidding_partner_format = 2131820744;

  public static final int gmts_open_bidding_partners = 2131820745;

  public static final int gmts_parameter_label = 2131820746;

  public static final int gmts_placeholder_search_ad_source = 2131820747;

  public static final int gmts_placeholder_search_ad_units = 2131820748;

  public static final int gmts_placeholder_search_yield_groups = 2131820749;

  public static final int gmts_placeholder_search_yield_partner = 2131820750;

  public static final int gmts_register_device_button = 2131820751;

  public static final int gmts_register_device_detail = 2131820752;

  public static final int gmts_register_device_dismiss = 2131820753;

  public static final int gmts_register_device_title = 2131820754;

  public static final int gmts_retrieved_assets = 2131820755;

  /**
   * Since readers inline these literals at compile time, changing a value here without recompiling
   * every class that uses it leaves those classes holding the old number.
   */
  public static final int gmts_sdk = 2131820756;

  public static final int gmts_search_title = 2131820757;

  public static final int gmts_section_ad_load = 2131820758;

  public static final int gmts_section_ad_source_configuration = 2131820759;

  public static final int gmts_section_ad_unit_info = 2131820760;

  public static final int gmts_section_configuration_errors = 2131820761;

  public static final int gmts_section_implementation = 2131820762;

  public static final int gmts_section_mapped_ad_unit_info = 2131820763;

  public static final int gmts_section_missing_components = 2131820764;

  public static final int gmts_section_open_bidding_ad_sources = 2131820765;

  public static final int gmts_section_open_bidding_yield_partners = 2131820766;

  public static final int gmts_section_waterfall_ad_sources = 2131820767;

  public static final int gmts_section_waterfall_ad_yield_partners = 2131820768;

  public static final int gmts_section_working = 2131820769;

  public static final int gmts_section_yield_group_info = 2131820770;

  public static final int gmts_section_yield_partner_configuration = 2131820771;

  public static final int gmts_status_not_ready = 2131820772;

  public static final int gmts_status_ready = 2131820773;

  public static final int gmts_subtitle_open_bidding_ad_source = 2131820774;

  public static final int gmts_subtitle_waterfall_ad_source = 2131820775;

  public static final int gmts_used_by = 2131820776;

  public static final int gmts_version_string_format = 2131820777;

  public static final int gmts_working_ad_units = 2131820778;

  public static final int gmts_yield_groupID = 2131820779;

  public static final int gmts_yield_group_details_title = 2131820780;

  public static final int gmts_yield_group_format_label_format = 2131820781;

  public static final int gmts_yield_groups = 2131820782;

  public static final int gmts_yield_partner_not_tested_message = 2131820783;

  /**
   * Resumes after a jump of 11 from 2131820783, the last value of the long run above.
   */
  public static final int item_view_role_description = 2131820794;

  /**
   * This field holds 2131820855 and the next holds 2131820857, a step of two, while the pair after
   * that, 2131820857 and 2131820858, differ by one.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820855;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131820857;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820858;

  /**
   * Starts a run of seven consecutive values, 2131820899 through 2131820905, ending at
   * offline_opt_in_title.
   */
  public static final int offline_notification_text = 2131820899;

  public static final int offline_notification_title = 2131820900;

  public static final int offline_opt_in_confirm = 2131820901;

  public static final int offline_opt_in_confirmation = 2131820902;

  public static final int offline_opt_in_decline = 2131820903;

  public static final int offline_opt_in_message = 2131820904;

  public static final int offline_opt_in_title = 2131820905;

  /**
   * s1 through s7 hold the seven consecutive values 2131820935 to 2131820941, each one above the
   * field before; the run starts 30 above offline_opt_in_title.
   */
  public static final int s1 = 2131820935;

  public static final int s2 = 2131820936;

  public static final int s3 = 2131820937;

  public static final int s4 = 2131820938;

  public static final int s5 = 2131820939;

  public static final int s6 = 2131820940;

  public static final int s7 = 2131820941;

  /**
   * Jumps 4 from the 2131820941 held by s7.
   */
  public static final int search_menu_title = 2131820945;

  /**
   * Largest value in the class, 2131820965, which is 20 above search_menu_title; keeping values
   * ascending in declaration order means any field declared after it needs a number above
   * 2131820965.
   */
  public static final int status_bar_notification_info_overflow = 2131820965;
}
