/*
 * Maps each layout resource name to the integer ID that Android calls such as setContentView and
 * LayoutInflater.inflate take, so code names a layout through a Java constant rather than a
 * string. The class holds only constants and no behaviour: a caller reads a field and passes its
 * value to a platform call that loads the layout. All 265 values share the 0x7f03 prefix. Their
 * low bits run from 0x000 to 0x108, one step per name, in the sorted order of the names.
 */
package com.brivivel.android.app;

/**
 * Each field is a public static final int with a constant initialiser, so Java treats it as a
 * compile-time constant and copies the number into every class that reads it. A changed value
 * therefore reaches a caller only when that caller is compiled again. The numbers also have to
 * match the resource table packaged with the app; if they don't, a lookup loads a different layout
 * or throws Resources.NotFoundException.
 */
public final class R$layout {
  /**
   * Worked example of the numbering: the first name in sorted order gets entry 0x0000, giving the
   * full ID 0x7f030000. The next name, abc_action_bar_up_container, gets 0x0001, and each later
   * line adds one.
   */
  public static final int abc_action_bar_title_item = 0x7f030000;
  public static final int abc_action_bar_up_container = 0x7f030001;
  public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
  public static final int abc_action_menu_item_layout = 0x7f030003;
  public static final int abc_action_menu_layout = 0x7f030004;
  public static final int abc_action_mode_bar = 0x7f030005;
  public static final int abc_action_mode_close_item_material = 0x7f030006;
  public static final int abc_activity_chooser_view = 0x7f030007;
  public static final int abc_activity_chooser_view_list_item = 0x7f030008;
  public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
  public static final int abc_alert_dialog_material = 0x7f03000a;
  public static final int abc_dialog_title_material = 0x7f03000b;
  public static final int abc_expanded_menu_layout = 0x7f03000c;
  public static final int abc_list_menu_item_checkbox = 0x7f03000d;
  public static final int abc_list_menu_item_icon = 0x7f03000e;
  public static final int abc_list_menu_item_layout = 0x7f03000f;
  public static final int abc_list_menu_item_radio = 0x7f030010;
  public static final int abc_popup_menu_item_layout = 0x7f030011;
  public static final int abc_screen_content_include = 0x7f030012;
  public static final int abc_screen_simple = 0x7f030013;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
  public static final int abc_screen_toolbar = 0x7f030015;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
  public static final int abc_search_view = 0x7f030017;
  public static final int abc_select_dialog_material = 0x7f030018;
  /**
   * The action_ names sort after every abc_ name because their second letters compare 'b' before
   * 'c'. That is why this group starts at entry 0x19 (25), straight after
   * abc_select_dialog_material at 0x18.
   */
  public static final int action_layout_notification_center = 0x7f030019;
  public static final int action_layout_session_details = 0x7f03001a;
  public static final int action_layout_taggable_feature_item = 0x7f03001b;
  public static final int activity_full_screen = 0x7f03001c;
  public static final int activity_guide = 0x7f03001d;
  /**
   * Entry 0x1e is 30, so this is the 31st name counting from abc_action_bar_title_item at entry 0.
   * Callers should refer to the field and never to the literal 0x7f03001e, because the number
   * depends on where the name falls in this exact sorted list.
   */
  public static final int activity_main = 0x7f03001e;
  public static final int activity_modal = 0x7f03001f;
  public static final int activity_modal_event = 0x7f030020;
  public static final int activity_splash = 0x7f030021;
  /**
   * The adapter_item_ names form one block of 46 entries, from 0x22 to 0x4f, because they share a
   * prefix. Within the block a name sorts before any longer name that starts with it, so
   * adapter_item_chat (0x26) comes before adapter_item_chat_my_message (0x27).
   */
  public static final int adapter_item_about = 0x7f030022;
  public static final int adapter_item_bookmark_event = 0x7f030023;
  /**
   * This name sorts after adapter_item_bookmark_event because, at the first character where they
   * differ, '_' (0x5f) is lower than 's' (0x73). The shorter stem therefore gets 0x23 and this one
   * gets 0x24.
   */
  public static final int adapter_item_bookmarks_feature = 0x7f030024;
  public static final int adapter_item_category_header = 0x7f030025;
  public static final int adapter_item_chat = 0x7f030026;
  public static final int adapter_item_chat_my_message = 0x7f030027;
  public static final int adapter_item_chat_not_my_message = 0x7f030028;
  public static final int adapter_item_document = 0x7f030029;
  public static final int adapter_item_event_card = 0x7f03002a;
  public static final int adapter_item_exhibitor = 0x7f03002b;
  public static final int adapter_item_failed_post = 0x7f03002c;
  public static final int adapter_item_feature = 0x7f03002d;
  public static final int adapter_item_feature_grid = 0x7f03002e;
  public static final int adapter_item_feature_guide_list = 0x7f03002f;
  public static final int adapter_item_feature_header = 0x7f030030;
  public static final int adapter_item_filter = 0x7f030031;
  public static final int adapter_item_group = 0x7f030032;
  public static final int adapter_item_header_note = 0x7f030033;
  public static final int adapter_item_interactive_map_location = 0x7f030034;
  public static final int adapter_item_mention = 0x7f030035;
  public static final int adapter_item_menu_event = 0x7f030036;
  public static final int adapter_item_news = 0x7f030037;
  public static final int adapter_item_note = 0x7f030038;
  public static final int adapter_item_notification = 0x7f030039;
  public static final int adapter_item_place = 0x7f03003a;
  public static final int adapter_item_poll_question = 0x7f03003b;
  public static final int adapter_item_poll_result = 0x7f03003c;
  public static final int adapter_item_profile_session = 0x7f03003d;
  public static final int adapter_item_recent = 0x7f03003e;
  public static final int adapter_item_session = 0x7f03003f;
  public static final int adapter_item_session_day_header = 0x7f030040;
  public static final int adapter_item_session_header = 0x7f030041;
  public static final int adapter_item_session_header_personal = 0x7f030042;
  public static final int adapter_item_session_new = 0x7f030043;
  public static final int adapter_item_session_personal = 0x7f030044;
  public static final int adapter_item_speaker = 0x7f030045;
  public static final int adapter_item_sponsor = 0x7f030046;
  public static final int adapter_item_sponsored_ad = 0x7f030047;
  public static final int adapter_item_sponsored_banner = 0x7f030048;
  public static final int adapter_item_sponsored_gallery = 0x7f030049;
  public static final int adapter_item_sponsored_session = 0x7f03004a;
  public static final int adapter_item_story = 0x7f03004b;
  public static final int adapter_item_tag = 0x7f03004c;
  public static final int adapter_item_timeline_login = 0x7f03004d;
  public static final int adapter_item_track = 0x7f03004e;
  public static final int adapter_item_twitter = 0x7f03004f;
  public static final int ads_footer = 0x7f030050;
  public static final int ads_header = 0x7f030051;
  /**
   * This name follows ads_header (0x51) because "ads" and "asn" first differ at 'd' versus 's',
   * which places it at entry 0x52.
   */
  public static final int asn_activity_oauth = 0x7f030052;
  public static final int booth_item = 0x7f030053;
  public static final int bottom_bar = 0x7f030054;
  public static final int checkin_tooltip = 0x7f030055;
  public static final int com_facebook_activity_layout = 0x7f030056;
  public static final int com_facebook_login_fragment = 0x7f030057;
  public static final int com_facebook_tooltip_bubble = 0x7f030058;
  /**
   * This name comes after the three com_ names because '_' is lower than 'm' at the fourth
   * character, so it takes 0x59, straight after entry 0x58.
   */
  public static final int comments_item = 0x7f030059;
  public static final int design_layout_snackbar = 0x7f03005a;
  public static final int design_layout_snackbar_include = 0x7f03005b;
  public static final int design_layout_tab_icon = 0x7f03005c;
  public static final int design_layout_tab_text = 0x7f03005d;
  public static final int design_menu_item_action_area = 0x7f03005e;
  public static final int design_navigation_item = 0x7f03005f;
  public static final int design_navigation_item_header = 0x7f030060;
  public static final int design_navigation_item_separator = 0x7f030061;
  public static final int design_navigation_item_subheader = 0x7f030062;
  public static final int design_navigation_menu = 0x7f030063;
  public static final int design_navigation_menu_item = 0x7f030064;
  public static final int details_photo_item = 0x7f030065;
  public static final int dialog_edit_photo_item = 0x7f030066;
  public static final int dialog_session_reminder = 0x7f030067;
  public static final int empty_attendee_activity = 0x7f030068;
  public static final int event_notification_header = 0x7f030069;
  public static final int events_separator = 0x7f03006a;
  public static final int footer_see_all_your_notes = 0x7f03006b;
  /**
   * The fragment_ names form the largest block: 71 entries from 0x6c to 0xb2, in the same
   * character order as the rest of the list.
   */
  public static final int fragment_about_details = 0x7f03006c;
  public static final int fragment_abstract_feature = 0x7f03006d;
  public static final int fragment_access_code = 0x7f03006e;
  public static final int fragment_add_note_tag = 0x7f03006f;
  public static final int fragment_ads_gallery = 0x7f030070;
  public static final int fragment_app_settings = 0x7f030071;
  public static final int fragment_attendee_activity = 0x7f030072;
  public static final int fragment_attendee_list = 0x7f030073;
  public static final int fragment_badge_settings = 0x7f030074;
  public static final int fragment_barcode_scanner = 0x7f030075;
  public static final int fragment_base_details = 0x7f030076;
  public static final int fragment_bookmarks = 0x7f030077;
  public static final int fragment_briefcase_events = 0x7f030078;
  public static final int fragment_change_email = 0x7f030079;
  public static final int fragment_change_password = 0x7f03007a;
  public static final int fragment_chat = 0x7f03007b;
  public static final int fragment_continue_action = 0x7f03007c;
  public static final int fragment_conversations = 0x7f03007d;
  public static final int fragment_day = 0x7f03007e;
  public static final int fragment_display_photo = 0x7f03007f;
  public static final int fragment_enter_code = 0x7f030080;
  public static final int fragment_event_badge_settings = 0x7f030081;
  public static final int fragment_event_card = 0x7f030082;
  public static final int fragment_event_password = 0x7f030083;
  public static final int fragment_eventbrite_login = 0x7f030084;
  /**
   * This name follows fragment_eventbrite_login because 'b' sorts before 's' after the shared
   * "fragment_event" stem. In the same way, fragment_event_password (0x83) sorts before both of
   * them, since '_' is lower than either letter.
   */
  public static final int fragment_events = 0x7f030085;
  public static final int fragment_filter_attendee = 0x7f030086;
  public static final int fragment_filter_attendee_list = 0x7f030087;
  public static final int fragment_filter_base = 0x7f030088;
  public static final int fragment_general_settings = 0x7f030089;
  public static final int fragment_guide_dashboard = 0x7f03008a;
  public static final int fragment_guide_dashboard_grid = 0x7f03008b;
  public static final int fragment_guide_dashboard_list = 0x7f03008c;
  public static final int fragment_help_email = 0x7f03008d;
  public static final int fragment_interactive_map = 0x7f03008e;
  public static final int fragment_left_menu = 0x7f03008f;
  public static final int fragment_likes_list = 0x7f030090;
  public static final int fragment_manage_devices = 0x7f030091;
  public static final int fragment_map = 0x7f030092;
  public static final int fragment_map_container = 0x7f030093;
  public static final int fragment_map_list = 0x7f030094;
  public static final int fragment_mentions = 0x7f030095;
  public static final int fragment_my_schedule = 0x7f030096;
  public static final int fragment_new_note = 0x7f030097;
  public static final int fragment_new_tweet = 0x7f030098;
  public static final int fragment_news_details = 0x7f030099;
  public static final int fragment_notes = 0x7f03009a;
  public static final int fragment_notification_center = 0x7f03009b;
  public static final int fragment_notification_settings = 0x7f03009c;
  public static final int fragment_photo_details = 0x7f03009d;
  public static final int fragment_place = 0x7f03009e;
  public static final int fragment_post_details = 0x7f03009f;
  public static final int fragment_powered_by_brivivel = 0x7f0300a0;
  public static final int fragment_query = 0x7f0300a1;
  public static final int fragment_query_exhibit_map = 0x7f0300a2;
  public static final int fragment_rating = 0x7f0300a3;
  public static final int fragment_request_a_demo = 0x7f0300a4;
  /**
   * The step numbers compare as single characters, '1' before '2', so this constant gets 0xa5 and
   * the step 2 layout gets 0xa6.
   */
  public static final int fragment_reset_step_1_password = 0x7f0300a5;
  public static final int fragment_reset_step_2_password = 0x7f0300a6;
  public static final int fragment_search = 0x7f0300a7;
  /**
   * R$menu also has a constant named fragment_send_message, but its value is 0x7f100005. The two
   * IDs differ only in their second byte, so the class used to reach the name decides which
   * resource is looked up.
   */
  public static final int fragment_send_message = 0x7f0300a8;
  public static final int fragment_session = 0x7f0300a9;
  public static final int fragment_session_polls = 0x7f0300aa;
  public static final int fragment_sign_up = 0x7f0300ab;
  public static final int fragment_social_panel = 0x7f0300ac;
  public static final int fragment_social_settings_buttons = 0x7f0300ad;
  public static final int fragment_take_photo = 0x7f0300ae;
  public static final int fragment_timeline = 0x7f0300af;
  public static final int fragment_tweet_details = 0x7f0300b0;
  public static final int fragment_view_note = 0x7f0300b1;
  public static final int fragment_web_view = 0x7f0300b2;
  /**
   * This name comes after the whole fragment_ block ('g' follows 'f'), so its entry 0xb3 is one
   * more than fragment_web_view at 0xb2.
   */
  public static final int guide_section_header = 0x7f0300b3;
  public static final int hidden_content = 0x7f0300b4;
  public static final int include_badge_layout = 0x7f0300b5;
  public static final int include_footer_message_compose = 0x7f0300b6;
  public static final int include_map_bottom = 0x7f0300b7;
  public static final int include_no_internet_connection = 0x7f0300b8;
  public static final int include_placeholder_no_bookmarks = 0x7f0300b9;
  public static final int include_placeholder_no_content = 0x7f0300ba;
  public static final int include_studio_menu_container = 0x7f0300bb;
  public static final int layout_attendee_profile_header = 0x7f0300bc;
  public static final int layout_default_toolbar = 0x7f0300bd;
  public static final int layout_empty_search = 0x7f0300be;
  public static final int layout_filter_result_panel = 0x7f0300bf;
  public static final int layout_guide_actions_fam = 0x7f0300c0;
  public static final int layout_profile_header_page_connect = 0x7f0300c1;
  public static final int layout_profile_header_page_info = 0x7f0300c2;
  public static final int layout_profile_header_page_tags = 0x7f0300c3;
  public static final int layout_rating_panel = 0x7f0300c4;
  public static final int layout_timeline_badge = 0x7f0300c5;
  public static final int layout_timeline_recent_badge = 0x7f0300c6;
  public static final int layout_timeline_recent_badge_last = 0x7f0300c7;
  public static final int layout_timeline_recent_page = 0x7f0300c8;
  /**
   * The name list is a prefix of list_with_dividers, so it sorts first and the two get the
   * consecutive entries 0xc9 (201) and 0xca.
   */
  public static final int list = 0x7f0300c9;
  public static final int list_with_dividers = 0x7f0300ca;
  public static final int mention_chip = 0x7f0300cb;
  public static final int menu_notes = 0x7f0300cc;
  public static final int merge_camera_preview_view_finder = 0x7f0300cd;
  public static final int messenger_button_send_blue_large = 0x7f0300ce;
  public static final int messenger_button_send_blue_round = 0x7f0300cf;
  public static final int messenger_button_send_blue_small = 0x7f0300d0;
  public static final int messenger_button_send_white_large = 0x7f0300d1;
  public static final int messenger_button_send_white_round = 0x7f0300d2;
  public static final int messenger_button_send_white_small = 0x7f0300d3;
  public static final int notification_media_action = 0x7f0300d4;
  public static final int notification_media_cancel_action = 0x7f0300d5;
  public static final int notification_template_big_media = 0x7f0300d6;
  public static final int notification_template_big_media_narrow = 0x7f0300d7;
  public static final int notification_template_lines = 0x7f0300d8;
  public static final int notification_template_media = 0x7f0300d9;
  public static final int notification_template_part_chronometer = 0x7f0300da;
  public static final int notification_template_part_time = 0x7f0300db;
  public static final int page_exhibitor_info = 0x7f0300dc;
  public static final int page_speaker_info = 0x7f0300dd;
  public static final int page_sponsor_info = 0x7f0300de;
  /**
   * This name sits between the page_ names and post_details_header because '_' is lower than 'r'
   * at the fifth character, which gives it entry 0xdf.
   */
  public static final int pager = 0x7f0300df;
  public static final int post_details_header = 0x7f0300e0;
  public static final int recyclerview = 0x7f0300e1;
  public static final int schedule_pager = 0x7f0300e2;
  public static final int section_indicator_with_title = 0x7f0300e3;
  public static final int select_dialog_item_material = 0x7f0300e4;
  public static final int select_dialog_multichoice_material = 0x7f0300e5;
  public static final int select_dialog_singlechoice_material = 0x7f0300e6;
  public static final int session_polls_container = 0x7f0300e7;
  public static final int social_buttons_login_layout = 0x7f0300e8;
  public static final int some_socials_networks_layout = 0x7f0300e9;
  public static final int sticky_header_layout = 0x7f0300ea;
  public static final int support_simple_spinner_dropdown_item = 0x7f0300eb;
  public static final int swipe_refresh_list = 0x7f0300ec;
  public static final int textview_left_menu_separator = 0x7f0300ed;
  public static final int timeline_content = 0x7f0300ee;
  public static final int timeline_item_footer = 0x7f0300ef;
  public static final int timeline_item_layout = 0x7f0300f0;
  public static final int timeline_message = 0x7f0300f1;
  public static final int timeline_photo = 0x7f0300f2;
  public static final int timeline_photo_item = 0x7f0300f3;
  /**
   * This name follows timeline_photo_item because the two share "timeline_photo" and then compare
   * 's' against '_', where '_' is lower.
   */
  public static final int timeline_photos = 0x7f0300f4;
  public static final int timeline_poll_question = 0x7f0300f5;
  public static final int timeline_poll_results = 0x7f0300f6;
  public static final int timeline_poll_thanks = 0x7f0300f7;
  public static final int title_text_view = 0x7f0300f8;
  public static final int vertical_recycler_fast_scroller_layout = 0x7f0300f9;
  /**
   * This name follows vertical_recycler_fast_scroller_layout because 'i' is higher than 'e' at the
   * second character. That gives it entry 0xfa.
   */
  public static final int view_add_bookmark = 0x7f0300fa;
  public static final int view_badge_tag = 0x7f0300fb;
  public static final int web_view = 0x7f0300fc;
  public static final int widget_brivivel_button = 0x7f0300fd;
  public static final int widget_header_banner = 0x7f0300fe;
  public static final int widget_header_blured_icon = 0x7f0300ff;
  /**
   * Entry 256 is the first whose low part needs more than one byte (0x0100). The entry field is 16
   * bits wide, so the numbering just carries over into the next byte.
   */
  public static final int widget_header_icon_color = 0x7f030100;
  public static final int widget_header_text_only = 0x7f030101;
  public static final int widget_navigator_dropdown = 0x7f030102;
  public static final int widget_poll_result = 0x7f030103;
  public static final int widget_poll_vote = 0x7f030104;
  public static final int widget_profile_interest = 0x7f030105;
  public static final int widget_progress_layout = 0x7f030106;
  public static final int widget_social_button = 0x7f030107;
  /**
   * Last layout constant, at entry 0x108 (264). Counting from entry 0, the class therefore holds
   * 265 layout IDs.
   */
  public static final int widget_social_switch = 0x7f030108;
}
