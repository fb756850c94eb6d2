package com.ea.game.fifa14_na;

public final class R {
    
    public static final class attr {
        public static final int confirm_logout = 2130771980;
        public static final int done_button_background = 2130771974;
        public static final int done_button_text = 2130771972;
        public static final int extra_fields = 2130771969;
        public static final int fetch_user_info = 2130771981;
        public static final int is_cropped = 2130771985;
        public static final int login_text = 2130771982;
        public static final int logout_text = 2130771983;
        public static final int multi_select = 2130771975;
        public static final int preset_size = 2130771984;
        public static final int radius_in_meters = 2130771976;
        public static final int results_limit = 2130771977;
        public static final int search_text = 2130771978;
        public static final int show_pictures = 2130771968;
        public static final int show_search_box = 2130771979;
        public static final int show_title_bar = 2130771970;
        public static final int title_bar_background = 2130771973;
        public static final int title_text = 2130771971;
    }

    
    public static final class color {
        public static final int com_facebook_blue = 2131230720;
        public static final int com_facebook_loginview_text_color = 2131230724;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131230722;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 2131230721;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131230723;
    }

    
    public static final class dimen {
        public static final int com_facebook_loginview_height = 2131296263;
        public static final int com_facebook_loginview_padding_bottom = 2131296261;
        public static final int com_facebook_loginview_padding_left = 2131296258;
        public static final int com_facebook_loginview_padding_right = 2131296259;
        public static final int com_facebook_loginview_padding_top = 2131296260;
        public static final int com_facebook_loginview_text_size = 2131296264;
        public static final int com_facebook_loginview_width = 2131296262;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131296267;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131296266;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131296265;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131296257;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131296256;
    }

    
    public static final class drawable {
        public static final int com_facebook_button_check = 2130837504;
        public static final int com_facebook_button_check_off = 2130837505;
        public static final int com_facebook_button_check_on = 2130837506;
        public static final int com_facebook_button_grey_focused = 2130837507;
        public static final int com_facebook_button_grey_normal = 2130837508;
        public static final int com_facebook_button_grey_pressed = 2130837509;
        public static final int com_facebook_close = 2130837510;
        public static final int com_facebook_icon = 2130837511;
        public static final int com_facebook_list_divider = 2130837512;
        public static final int com_facebook_list_section_header_background = 2130837513;
        public static final int com_facebook_loginbutton_blue = 2130837514;
        public static final int com_facebook_loginbutton_blue_focused = 2130837515;
        public static final int com_facebook_loginbutton_blue_normal = 2130837516;
        public static final int com_facebook_loginbutton_blue_pressed = 2130837517;
        public static final int com_facebook_loginbutton_silver = 2130837518;
        public static final int com_facebook_logo = 2130837519;
        public static final int com_facebook_picker_item_background = 2130837520;
        public static final int com_facebook_picker_list_focused = 2130837521;
        public static final int com_facebook_picker_list_longpressed = 2130837522;
        public static final int com_facebook_picker_list_pressed = 2130837523;
        public static final int com_facebook_picker_list_selector = 2130837524;
        public static final int com_facebook_picker_list_selector_background_transition = 2130837525;
        public static final int com_facebook_picker_list_selector_disabled = 2130837526;
        public static final int com_facebook_picker_top_button = 2130837527;
        public static final int com_facebook_place_default_icon = 2130837528;
        public static final int com_facebook_profile_default_icon = 2130837529;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837530;
        public static final int com_facebook_profile_picture_blank_square = 2130837531;
        public static final int com_facebook_top_background = 2130837532;
        public static final int com_facebook_top_button = 2130837533;
        public static final int com_facebook_usersettingsfragment_background_gradient = 2130837534;
        public static final int ic_launcher = 2130837535;
        public static final int icon = 2130837536;
        public static final int notify_panel_notification_icon_bg = 2130837537;
        public static final int origin = 2130837538;
    }

    
    public static final class id {
        public static final int appIcon = 2131034154;
        public static final int approveCellular = 2131034145;
        public static final int buttonRow = 2131034148;
        public static final int cancelButton = 2131034144;
        public static final int com_facebook_login_activity_progress_bar = 2131034117;
        public static final int com_facebook_picker_activity_circle = 2131034116;
        public static final int com_facebook_picker_checkbox = 2131034119;
        public static final int com_facebook_picker_checkbox_stub = 2131034123;
        public static final int com_facebook_picker_divider = 2131034127;
        public static final int com_facebook_picker_done_button = 2131034126;
        public static final int com_facebook_picker_image = 2131034120;
        public static final int com_facebook_picker_list_section_header = 2131034124;
        public static final int com_facebook_picker_list_view = 2131034115;
        public static final int com_facebook_picker_profile_pic_stub = 2131034121;
        public static final int com_facebook_picker_row_activity_circle = 2131034118;
        public static final int com_facebook_picker_title = 2131034122;
        public static final int com_facebook_picker_title_bar = 2131034129;
        public static final int com_facebook_picker_title_bar_stub = 2131034128;
        public static final int com_facebook_picker_top_bar = 2131034125;
        public static final int com_facebook_placepickerfragment_search_box_stub = 2131034130;
        public static final int com_facebook_usersettingsfragment_login_button = 2131034135;
        public static final int com_facebook_usersettingsfragment_logo_image = 2131034133;
        public static final int com_facebook_usersettingsfragment_profile_name = 2131034134;
        public static final int description = 2131034160;
        public static final int downloaderDashboard = 2131034137;
        public static final int large = 2131034114;
        public static final int main_progress_bar = 2131034152;
        public static final int main_progress_bar_layout = 2131034151;
        public static final int normal = 2131034113;
        public static final int notificationLayout = 2131034153;
        public static final int pauseButton = 2131034143;
        public static final int picker_subtitle = 2131034132;
        public static final int progressAsFraction = 2131034138;
        public static final int progressAsPercentage = 2131034139;
        public static final int progressAverageSpeed = 2131034141;
        public static final int progressBar = 2131034140;
        public static final int progressTimeRemaining = 2131034142;
        public static final int progress_bar = 2131034159;
        public static final int progress_bar_frame = 2131034158;
        public static final int progress_text = 2131034155;
        public static final int resumeOverCellular = 2131034149;
        public static final int search_box = 2131034131;
        public static final int small = 2131034112;
        public static final int statusText = 2131034136;
        public static final int textPausedParagraph1 = 2131034146;
        public static final int textPausedParagraph2 = 2131034147;
        public static final int time_remaining = 2131034157;
        public static final int title = 2131034156;
        public static final int wifiSettingsButton = 2131034150;
    }

    
    public static final class layout {
        public static final int com_facebook_friendpickerfragment = 2130903040;
        public static final int com_facebook_login_activity_layout = 2130903041;
        public static final int com_facebook_picker_activity_circle_row = 2130903042;
        public static final int com_facebook_picker_checkbox = 2130903043;
        public static final int com_facebook_picker_image = 2130903044;
        public static final int com_facebook_picker_list_row = 2130903045;
        public static final int com_facebook_picker_list_section_header = 2130903046;
        public static final int com_facebook_picker_search_box = 2130903047;
        public static final int com_facebook_picker_title_bar = 2130903048;
        public static final int com_facebook_picker_title_bar_stub = 2130903049;
        public static final int com_facebook_placepickerfragment = 2130903050;
        public static final int com_facebook_placepickerfragment_list_row = 2130903051;
        public static final int com_facebook_usersettingsfragment = 2130903052;
        public static final int main = 2130903053;
        public static final int status_bar_ongoing_event_progress_bar = 2130903054;
    }

    
    public static final class string {
        public static final int achievement_1 = 2131099648;
        public static final int achievement_10 = 2131099657;
        public static final int achievement_11 = 2131099658;
        public static final int achievement_12 = 2131099659;
        public static final int achievement_13 = 2131099660;
        public static final int achievement_14 = 2131099661;
        public static final int achievement_15 = 2131099662;
        public static final int achievement_16 = 2131099663;
        public static final int achievement_17 = 2131099664;
        public static final int achievement_18 = 2131099665;
        public static final int achievement_19 = 2131099666;
        public static final int achievement_2 = 2131099649;
        public static final int achievement_20 = 2131099667;
        public static final int achievement_21 = 2131099668;
        public static final int achievement_22 = 2131099669;
        public static final int achievement_23 = 2131099670;
        public static final int achievement_24 = 2131099671;
        public static final int achievement_25 = 2131099672;
        public static final int achievement_26 = 2131099673;
        public static final int achievement_27 = 2131099674;
        public static final int achievement_28 = 2131099675;
        public static final int achievement_29 = 2131099676;
        public static final int achievement_3 = 2131099650;
        public static final int achievement_30 = 2131099677;
        public static final int achievement_31 = 2131099678;
        public static final int achievement_32 = 2131099679;
        public static final int achievement_33 = 2131099680;
        public static final int achievement_34 = 2131099681;
        public static final int achievement_35 = 2131099682;
        public static final int achievement_36 = 2131099683;
        public static final int achievement_37 = 2131099684;
        public static final int achievement_38 = 2131099685;
        public static final int achievement_39 = 2131099686;
        public static final int achievement_4 = 2131099651;
        public static final int achievement_40 = 2131099687;
        public static final int achievement_41 = 2131099688;
        public static final int achievement_42 = 2131099689;
        public static final int achievement_43 = 2131099690;
        public static final int achievement_44 = 2131099691;
        public static final int achievement_45 = 2131099692;
        public static final int achievement_46 = 2131099693;
        public static final int achievement_47 = 2131099694;
        public static final int achievement_48 = 2131099695;
        public static final int achievement_49 = 2131099696;
        public static final int achievement_5 = 2131099652;
        public static final int achievement_50 = 2131099697;
        public static final int achievement_51 = 2131099698;
        public static final int achievement_52 = 2131099699;
        public static final int achievement_53 = 2131099700;
        public static final int achievement_54 = 2131099701;
        public static final int achievement_55 = 2131099702;
        public static final int achievement_56 = 2131099703;
        public static final int achievement_57 = 2131099704;
        public static final int achievement_58 = 2131099705;
        public static final int achievement_59 = 2131099706;
        public static final int achievement_6 = 2131099653;
        public static final int achievement_60 = 2131099707;
        public static final int achievement_61 = 2131099708;
        public static final int achievement_62 = 2131099709;
        public static final int achievement_63 = 2131099710;
        public static final int achievement_64 = 2131099711;
        public static final int achievement_65 = 2131099712;
        public static final int achievement_66 = 2131099713;
        public static final int achievement_67 = 2131099714;
        public static final int achievement_68 = 2131099715;
        public static final int achievement_69 = 2131099716;
        public static final int achievement_7 = 2131099654;
        public static final int achievement_70 = 2131099717;
        public static final int achievement_71 = 2131099718;
        public static final int achievement_72 = 2131099719;
        public static final int achievement_8 = 2131099655;
        public static final int achievement_9 = 2131099656;
        public static final int app_id = 2131099720;
        public static final int app_name = 2131099751;
        public static final int com_facebook_choose_friends = 2131099739;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131099724;
        public static final int com_facebook_internet_permission_error_message = 2131099743;
        public static final int com_facebook_internet_permission_error_title = 2131099742;
        public static final int com_facebook_loading = 2131099741;
        public static final int com_facebook_loginview_cancel_action = 2131099730;
        public static final int com_facebook_loginview_log_in_button = 2131099726;
        public static final int com_facebook_loginview_log_out_action = 2131099729;
        public static final int com_facebook_loginview_log_out_button = 2131099725;
        public static final int com_facebook_loginview_logged_in_as = 2131099727;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099728;
        public static final int com_facebook_logo_content_description = 2131099731;
        public static final int com_facebook_nearby = 2131099740;
        public static final int com_facebook_picker_done_button_text = 2131099738;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131099736;
        public static final int com_facebook_placepicker_subtitle_format = 2131099735;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131099737;
        public static final int com_facebook_requesterror_password_changed = 2131099746;
        public static final int com_facebook_requesterror_permissions = 2131099748;
        public static final int com_facebook_requesterror_reconnect = 2131099747;
        public static final int com_facebook_requesterror_relogin = 2131099745;
        public static final int com_facebook_requesterror_web_login = 2131099744;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131099732;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131099733;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131099734;
        public static final int gooble_app_id_na = 2131099721;
        public static final int gooble_app_id_row = 2131099722;
        public static final int icon_name = 2131099752;
        public static final int identity_client_id = 2131099789;
        public static final int identity_client_secret = 2131099790;
        public static final int identity_redirect_uri = 2131099791;
        public static final int identity_server_client_id = 2131099792;
        public static final int kilobytes_per_second = 2131099784;
        public static final int nimble_configuration = 2131099723;
        public static final int notification_download_complete = 2131099764;
        public static final int notification_download_failed = 2131099765;
        public static final int select_google_account = 2131099787;
        public static final int state_completed = 2131099771;
        public static final int state_connecting = 2131099769;
        public static final int state_downloading = 2131099770;
        public static final int state_failed = 2131099783;
        public static final int state_failed_cancelled = 2131099782;
        public static final int state_failed_fetching_url = 2131099780;
        public static final int state_failed_sdcard_full = 2131099781;
        public static final int state_failed_unlicensed = 2131099779;
        public static final int state_fetching_url = 2131099768;
        public static final int state_idle = 2131099767;
        public static final int state_paused_by_request = 2131099774;
        public static final int state_paused_network_setup_failure = 2131099773;
        public static final int state_paused_network_unavailable = 2131099772;
        public static final int state_paused_roaming = 2131099777;
        public static final int state_paused_sdcard_unavailable = 2131099778;
        public static final int state_paused_wifi_disabled = 2131099776;
        public static final int state_paused_wifi_unavailable = 2131099775;
        public static final int state_unknown = 2131099766;
        public static final int text_button_cancel = 2131099762;
        public static final int text_button_cancel_verify = 2131099763;
        public static final int text_button_pause = 2131099760;
        public static final int text_button_resume = 2131099761;
        public static final int text_button_resume_cellular = 2131099755;
        public static final int text_button_wifi_settings = 2131099756;
        public static final int text_paused_cellular = 2131099753;
        public static final int text_paused_cellular_2 = 2131099754;
        public static final int text_validation_complete = 2131099758;
        public static final int text_validation_failed = 2131099759;
        public static final int text_verifying_download = 2131099757;
        public static final int time_remaining = 2131099785;
        public static final int time_remaining_notification = 2131099786;
        public static final int xperiaplay_content = 2131099750;
        public static final int xperiaplayoptimized_content = 2131099749;
        public static final int youtube_marketing_string = 2131099788;
    }

    
    public static final class style {
        public static final int ButtonBackground = 2131165190;
        public static final int NotificationText = 2131165187;
        public static final int NotificationTextSecondary = 2131165191;
        public static final int NotificationTextShadow = 2131165188;
        public static final int NotificationTitle = 2131165189;
        public static final int Theme_NoBackgroundFullscreen = 2131165184;
        public static final int com_facebook_loginview_default_style = 2131165185;
        public static final int com_facebook_loginview_silver_style = 2131165186;
    }

    
    public static final class styleable {
        public static final int[] com_facebook_friend_picker_fragment;
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view;
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment;
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment;
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        
        static {
            com_facebook_friend_picker_fragment = new int[] {
                com.ea.game.fifa14_na.R.attr.multi_select
            };
            com_facebook_login_view = new int[] {
                com.ea.game.fifa14_na.R.attr.confirm_logout,
                com.ea.game.fifa14_na.R.attr.fetch_user_info,
                com.ea.game.fifa14_na.R.attr.login_text,
                com.ea.game.fifa14_na.R.attr.logout_text
            };
            com_facebook_picker_fragment = new int[] {
                com.ea.game.fifa14_na.R.attr.show_pictures,
                com.ea.game.fifa14_na.R.attr.extra_fields,
                com.ea.game.fifa14_na.R.attr.show_title_bar,
                com.ea.game.fifa14_na.R.attr.title_text,
                com.ea.game.fifa14_na.R.attr.done_button_text,
                com.ea.game.fifa14_na.R.attr.title_bar_background,
                com.ea.game.fifa14_na.R.attr.done_button_background
            };
            com_facebook_place_picker_fragment = new int[] {
                com.ea.game.fifa14_na.R.attr.radius_in_meters,
                com.ea.game.fifa14_na.R.attr.results_limit,
                com.ea.game.fifa14_na.R.attr.search_text,
                com.ea.game.fifa14_na.R.attr.show_search_box
            };
            com_facebook_profile_picture_view = new int[] {
                com.ea.game.fifa14_na.R.attr.preset_size,
                com.ea.game.fifa14_na.R.attr.is_cropped
            };
        }
    }

    
    public static final class xml {
        public static final int components = 2130968576;
        public static final int nimble_log = 2130968577;
        public static final int nimble_origin = 2130968578;
    }
}
