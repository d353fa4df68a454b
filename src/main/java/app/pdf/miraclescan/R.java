package app.pdf.miraclescan;

/** The app's resource ids: one nested class per resource type. */
public final class R {
  private R() {}

  /**
   * Each field is an array resource id, not the array contents.
   */
  public static final class array {
    public static int language_names = 2130903043;

    public static int language_values = 2130903044;

    private array() {}
  }

  /**
   * Attribute ids. The R$styleable arrays repeat these values, so the two must stay equal. For
   * example, cornerMask 2130968738 is entry 0 of R$styleable.BeforeAndAfterView.
   */
  public static final class attr {
    /**
     * The fields are public static but not final, so they are not compile-time constants and cannot
     * be used as switch case labels.
     */
    public static int border_color = 2130968656;

    public static int border_width = 2130968657;

    public static int circle = 2130968690;

    public static int cornerMask = 2130968738;

    public static int cropAspectRatioX = 2130968739;

    public static int cropAspectRatioY = 2130968740;

    public static int cropAutoZoomEnabled = 2130968741;

    public static int cropBackgroundColor = 2130968742;

    public static int cropBorderCornerColor = 2130968743;

    public static int cropBorderCornerLength = 2130968744;

    public static int cropBorderCornerOffset = 2130968745;

    public static int cropBorderCornerThickness = 2130968746;

    public static int cropBorderLineColor = 2130968747;

    public static int cropBorderLineThickness = 2130968748;

    public static int cropFixAspectRatio = 2130968749;

    public static int cropFlipHorizontally = 2130968750;

    public static int cropFlipVertically = 2130968751;

    public static int cropGuidelines = 2130968752;

    public static int cropGuidelinesColor = 2130968753;

    public static int cropGuidelinesThickness = 2130968754;

    public static int cropInitialCropWindowPaddingRatio = 2130968755;

    public static int cropMaxCropResultHeightPX = 2130968756;

    public static int cropMaxCropResultWidthPX = 2130968757;

    public static int cropMaxZoom = 2130968758;

    public static int cropMinCropResultHeightPX = 2130968759;

    public static int cropMinCropResultWidthPX = 2130968760;

    public static int cropMinCropWindowHeight = 2130968761;

    public static int cropMinCropWindowWidth = 2130968762;

    public static int cropMultiTouchEnabled = 2130968763;

    public static int cropSaveBitmapToInstanceState = 2130968764;

    public static int cropScaleType = 2130968765;

    public static int cropShape = 2130968766;

    public static int cropShowCropOverlay = 2130968767;

    public static int cropShowProgressBar = 2130968768;

    public static int cropSnapRadius = 2130968769;

    public static int cropTouchRadius = 2130968770;

    public static int fcFrameColor = 2130968827;

    public static int fcLineWidth = 2130968828;

    public static int fcRotateDotRadius = 2130968829;

    public static int fcScaleDotRadius = 2130968830;

    public static int leftImageSrc = 2130968978;

    public static int leftImageUrl = 2130968979;

    public static int placeHolderSrc = 2130969091;

    public static int progress = 2130969100;

    public static int progressDrawable = 2130969103;

    public static int progressPaddingEnd = 2130969104;

    public static int progressPaddingStart = 2130969105;

    public static int radius = 2130969113;

    public static int rightImageSrc = 2130969127;

    public static int rightImageUrl = 2130969128;

    public static int roundCorners = 2130969131;

    /**
     * Private constructor: the class only carries static fields and is never instantiated.
     */
    private attr() {}
  }

  /**
   * Color resource ids, ascending in name order. A field holds the id, not the color. Passing it
   * directly where an ARGB color int is expected would paint with the id value itself.
   */
  public static final class color {
    public static int black = 2131099681;

    public static int color_A8AEBC = 2131099696;

    public static int color_D4D8DC = 2131099697;

    public static int color_ad_tag = 2131099698;

    public static int color_ad_view_bg = 2131099699;

    public static int color_ad_view_default = 2131099700;

    public static int color_blue = 2131099701;

    public static int color_camera_continue_bg = 2131099702;

    public static int color_edit_content_bg = 2131099703;

    public static int color_edit_content_bg_2 = 2131099704;

    public static int color_gray_icon_bg = 2131099705;

    public static int color_line = 2131099706;

    public static int color_loading_bg = 2131099707;

    public static int color_main_bg = 2131099708;

    public static int color_main_gray = 2131099709;

    public static int color_main_red = 2131099710;

    public static int color_pdf_page_bg = 2131099711;

    public static int color_picture_bg = 2131099712;

    public static int color_point_red_state_default = 2131099713;

    public static int color_progress_bar_bg = 2131099714;

    public static int color_setting_vip_btn_end = 2131099715;

    public static int color_setting_vip_btn_start = 2131099716;

    public static int color_setting_vip_btn_text = 2131099717;

    public static int color_setting_vip_default_describe = 2131099718;

    public static int color_setting_vip_default_line = 2131099719;

    public static int color_setting_vip_default_title = 2131099720;

    public static int color_setting_vip_describe = 2131099721;

    public static int color_setting_vip_line = 2131099722;

    public static int color_setting_vip_title = 2131099723;

    public static int color_text_dialog_describe = 2131099724;

    public static int color_text_dialog_gray = 2131099725;

    public static int color_text_main = 2131099726;

    public static int color_text_second = 2131099727;

    public static int color_text_title = 2131099728;

    public static int color_text_tools = 2131099729;

    public static int color_top_guide_btn_bg = 2131099730;

    public static int color_transparent_20 = 2131099731;

    public static int color_transparent_40 = 2131099732;

    public static int color_vip_all_plans_text = 2131099733;

    public static int color_vip_bottom_bg = 2131099734;

    public static int color_vip_bottom_btn_line = 2131099735;

    public static int color_vip_bottom_priv_text = 2131099736;

    public static int color_white_transparent_10 = 2131099737;

    public static int color_white_transparent_20 = 2131099738;

    public static int color_white_transparent_5 = 2131099739;

    public static int selector_enable_state_text = 2131099790;

    public static int selector_feature_text = 2131099791;

    public static int selector_function_text = 2131099792;

    public static int selector_language_text = 2131099793;

    public static int selector_main_text = 2131099794;

    public static int selector_main_window_text = 2131099795;

    public static int test = 2131099802;

    public static int white = 2131099807;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private color() {}
  }

  /**
   * Drawable resource ids, ascending in name order. Each value is an id to resolve through the
   * resources at run time, not the image itself.
   */
  public static final class drawable {
    public static int before_after_round_edge_mask = 2131230848;

    public static int before_after_seek_bar = 2131230849;

    public static int before_after_seek_bar_thumb = 2131230850;

    public static int dialog_bg = 2131230891;

    /**
     * R$mipmap also has a field named ic_launcher_background, with a different value (2131558401
     * there, 2131230913 here). The class chosen decides which resource a lookup returns.
     */
    public static int ic_launcher_background = 2131230913;

    /**
     * Same split as the background: R$mipmap.ic_launcher_foreground is 2131558402, while this one is
     * 2131230914.
     */
    public static int ic_launcher_foreground = 2131230914;

    public static int icon_add = 2131230915;

    public static int icon_add_page = 2131230916;

    public static int icon_ai_enhance_off = 2131230917;

    public static int icon_ai_enhance_on = 2131230918;

    public static int icon_ai_processing_img_1 = 2131230919;

    public static int icon_ai_processing_img_2 = 2131230920;

    public static int icon_album = 2131230921;

    public static int icon_all_default = 2131230922;

    public static int icon_ask_ai = 2131230923;

    public static int icon_back = 2131230924;

    public static int icon_before_after_change = 2131230925;

    public static int icon_camera = 2131230926;

    public static int icon_clear = 2131230927;

    public static int icon_close = 2131230928;

    public static int icon_converted_pdf = 2131230929;

    public static int icon_copy = 2131230930;

    public static int icon_create_signature_transparent_bg = 2131230931;

    public static int icon_cut = 2131230932;

    public static int icon_dark_mode = 2131230933;

    public static int icon_del_white_bg = 2131230934;

    public static int icon_delete_default = 2131230935;

    public static int icon_delete_disable = 2131230936;

    public static int icon_describe_1 = 2131230937;

    public static int icon_describe_2 = 2131230938;

    public static int icon_describe_3 = 2131230939;

    public static int icon_edit = 2131230940;

    public static int icon_email_to = 2131230941;

    public static int icon_empty = 2131230942;

    public static int icon_export = 2131230943;

    public static int icon_extract_text = 2131230944;

    public static int icon_files_default = 2131230945;

    public static int icon_files_selected = 2131230946;

    public static int icon_filters = 2131230947;

    public static int icon_flash_default = 2131230948;

    public static int icon_flash_open = 2131230949;

    public static int icon_free_progress_close = 2131230950;

    public static int icon_free_sub_top = 2131230951;

    public static int icon_free_wrong = 2131230952;

    public static int icon_free_wrong_img = 2131230953;

    public static int icon_go_to_page = 2131230954;

    public static int icon_grid_black = 2131230955;

    public static int icon_grid_state_default = 2131230956;

    public static int icon_grid_state_selected = 2131230957;

    public static int icon_grid_white = 2131230958;

    public static int icon_home_default = 2131230959;

    public static int icon_home_selected = 2131230960;

    public static int icon_home_vip = 2131230961;

    public static int icon_import = 2131230962;

    public static int icon_landscape = 2131230963;

    public static int icon_language_selected = 2131230964;

    public static int icon_list_black = 2131230965;

    public static int icon_list_state_default = 2131230966;

    public static int icon_list_state_selected = 2131230967;

    public static int icon_list_white = 2131230968;

    public static int icon_loading = 2131230969;

    public static int icon_lock = 2131230970;

    public static int icon_locked = 2131230971;

    public static int icon_logo_origin = 2131230972;

    public static int icon_main_scan_guide = 2131230973;

    public static int icon_menu = 2131230974;

    public static int icon_merge = 2131230975;

    public static int icon_miracle_scan = 2131230976;

    public static int icon_more = 2131230977;

    public static int icon_more_2 = 2131230978;

    public static int icon_pages = 2131230979;

    public static int icon_pdf = 2131230980;

    public static int icon_pdf_tools = 2131230981;

    public static int icon_print = 2131230982;

    public static int icon_qr_code = 2131230983;

    public static int icon_rating_default = 2131230984;

    public static int icon_rating_selected = 2131230985;

    public static int icon_rating_top = 2131230986;

    public static int icon_rating_top_2 = 2131230987;

    public static int icon_recent_image = 2131230988;

    public static int icon_recent_pdf = 2131230989;

    public static int icon_red_del = 2131230990;

    public static int icon_red_shape = 2131230991;

    public static int icon_rename = 2131230992;

    public static int icon_rename_default = 2131230993;

    public static int icon_rename_disable = 2131230994;

    public static int icon_rename_has_bg = 2131230995;

    public static int icon_reset = 2131230996;

    public static int icon_retake = 2131230997;

    public static int icon_reversal = 2131230998;

    public static int icon_revert = 2131230999;

    public static int icon_rotate_left = 2131231000;

    public static int icon_rotate_right = 2131231001;

    public static int icon_save = 2131231002;

    public static int icon_scan = 2131231003;

    public static int icon_scanned_image = 2131231004;

    public static int icon_search = 2131231005;

    public static int icon_setting_vip_bg = 2131231006;

    public static int icon_setting_vip_default_bg = 2131231007;

    public static int icon_setting_vip_more = 2131231008;

    public static int icon_settings = 2131231009;

    public static int icon_settings_default = 2131231010;

    public static int icon_settings_selected = 2131231011;

    public static int icon_share = 2131231012;

    public static int icon_share_default = 2131231013;

    public static int icon_share_disable = 2131231014;

    public static int icon_signature = 2131231015;

    public static int icon_sort = 2131231016;

    public static int icon_split_pdf = 2131231017;

    public static int icon_successful = 2131231018;

    public static int icon_take_picture = 2131231019;

    public static int icon_tools_create_pdf = 2131231020;

    public static int icon_tools_default = 2131231021;

    public static int icon_tools_import_files = 2131231022;

    public static int icon_tools_import_image = 2131231023;

    public static int icon_tools_merge_pdf = 2131231024;

    public static int icon_tools_password = 2131231025;

    public static int icon_tools_selected = 2131231026;

    public static int icon_tools_signature = 2131231027;

    public static int icon_tools_watermark = 2131231028;

    public static int icon_top_files = 2131231029;

    public static int icon_top_settings = 2131231030;

    public static int icon_top_tools = 2131231031;

    public static int icon_unlock = 2131231032;

    public static int icon_vip_big_img = 2131231033;

    public static int icon_vip_bottom_img = 2131231034;

    public static int icon_vip_default_small = 2131231035;

    public static int icon_vip_img = 2131231036;

    public static int icon_vip_img_default = 2131231037;

    public static int icon_vip_more = 2131231038;

    public static int icon_vip_small = 2131231039;

    public static int icon_vip_top_img = 2131231040;

    public static int icon_white_logo = 2131231041;

    public static int icon_white_rotate = 2131231042;

    public static int icon_white_rotate_2 = 2131231043;

    public static int icon_zoom_white_bg = 2131231044;

    public static int layer_angle_black_seek_bar = 2131231047;

    public static int layer_angle_black_seek_bar_thumb = 2131231048;

    public static int layer_angle_white_seek_bar = 2131231049;

    public static int layer_angle_white_seek_bar_thumb = 2131231050;

    public static int layer_progress = 2131231051;

    public static int layer_seek_bar = 2131231052;

    public static int layer_seek_bar_thumb = 2131231053;

    public static int layer_seek_bar_thumb_watermark = 2131231054;

    public static int layer_seek_bar_watermark = 2131231055;

    /**
     * The selector_ entries are ids like any other here. Choosing among states happens in the
     * resource, not in this field.
     */
    public static int selector_all_state = 2131231080;

    public static int selector_btn_enable_state = 2131231081;

    public static int selector_color_fg_state = 2131231082;

    public static int selector_delete_state = 2131231083;

    public static int selector_feature_red_point = 2131231084;

    public static int selector_files_icon = 2131231085;

    public static int selector_flash_state = 2131231086;

    public static int selector_free_progress = 2131231087;

    public static int selector_grid_state = 2131231088;

    public static int selector_home_icon = 2131231089;

    public static int selector_icon_grid = 2131231090;

    public static int selector_icon_list = 2131231091;

    public static int selector_image_select_state = 2131231092;

    public static int selector_item_language_state = 2131231093;

    public static int selector_item_state = 2131231094;

    public static int selector_list_state = 2131231095;

    public static int selector_rename_state = 2131231096;

    public static int selector_settings_icon = 2131231097;

    public static int selector_share_state = 2131231098;

    public static int selector_signature_fg_state = 2131231099;

    public static int selector_tools_icon = 2131231100;

    public static int shape_ad_bg = 2131231101;

    public static int shape_ad_tag_bg = 2131231102;

    public static int shape_ask_ai_item_bg = 2131231103;

    public static int shape_ask_ai_result_content_bg = 2131231104;

    public static int shape_before_after_center_line = 2131231105;

    public static int shape_btn_white_bg = 2131231106;

    public static int shape_camera_edit_complete_bg = 2131231107;

    public static int shape_camera_edit_continue_bg = 2131231108;

    public static int shape_color_fg = 2131231109;

    public static int shape_dialog_gray_btn_bg = 2131231110;

    public static int shape_dialog_red_btn_bg = 2131231111;

    public static int shape_edit_content_bg = 2131231112;

    public static int shape_feature_red_point = 2131231113;

    public static int shape_free_message_bg = 2131231114;

    public static int shape_free_progress_default = 2131231115;

    public static int shape_free_progress_selected = 2131231116;

    public static int shape_free_sub_bottom_bg = 2131231117;

    public static int shape_gray_btn_bg = 2131231118;

    public static int shape_home_bg = 2131231119;

    public static int shape_icon_gray_bg = 2131231120;

    public static int shape_image_selected_state = 2131231121;

    public static int shape_item_selected = 2131231122;

    public static int shape_loading_dialog_bg = 2131231123;

    public static int shape_new_bg = 2131231124;

    public static int shape_oval_white = 2131231125;

    public static int shape_pdf_page_bg = 2131231126;

    public static int shape_picture_count_bg = 2131231127;

    public static int shape_rating_white_bg = 2131231128;

    public static int shape_red_btn_bg = 2131231129;

    public static int shape_red_point_state_default = 2131231130;

    public static int shape_red_point_state_selected = 2131231131;

    public static int shape_red_right_del = 2131231132;

    public static int shape_scan_bg = 2131231133;

    public static int shape_signature_fg = 2131231134;

    public static int shape_subscribe_content_bg = 2131231135;

    public static int shape_top_guide_btn_bg = 2131231136;

    public static int shape_vip_bottom_bg = 2131231137;

    public static int shape_vip_btn_bg = 2131231138;

    public static int shape_vip_top_bg = 2131231139;

    public static int shape_watch_ad_btn_bg = 2131231140;

    public static int shape_white_signature_fg = 2131231141;

    public static int shape_white_transparent_10_bg = 2131231142;

    public static int shape_white_transparent_20_bg = 2131231143;

    public static int shape_white_transparent_5_bg = 2131231144;

    public static int shape_window_bg = 2131231145;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private drawable() {}
  }

  /**
   * View ids for finding children in an inflated layout. Some names also exist in other classes with
   * different values. A lookup only finds a view when given the id from this class.
   */
  public static final class id {
    /**
     * Field names are used exactly as written, including the capitalized ones.
     */
    public static int CropOverlayView = 2131296258;

    public static int CropProgressBar = 2131296259;

    public static int ImageView_image = 2131296261;

    public static int action = 2131296304;

    public static int ad_media = 2131296328;

    public static int ad_tag = 2131296329;

    public static int ad_view = 2131296330;

    public static int add_icon = 2131296332;

    public static int add_ll = 2131296333;

    public static int add_signature_btn = 2131296334;

    public static int ai_enhance_icon = 2131296338;

    public static int ai_enhance_ll = 2131296339;

    public static int ai_enhance_name = 2131296340;

    public static int ai_new = 2131296341;

    public static int ai_tag = 2131296342;

    public static int ai_tv = 2131296343;

    /**
     * R$string.album is 2131689508 and names text, not a view. Only this value identifies the view.
     */
    public static int album = 2131296344;

    public static int alpha_describe = 2131296349;

    public static int alpha_progress = 2131296350;

    public static int alpha_value = 2131296351;

    public static int angle_cl = 2131296357;

    public static int angle_number = 2131296358;

    public static int angle_operator = 2131296359;

    public static int angle_seek_bar = 2131296360;

    public static int animate = 2131296361;

    public static int animate_btn_click = 2131296364;

    public static int animation_1 = 2131296365;

    public static int animation_2 = 2131296366;

    public static int app_icon = 2131296369;

    public static int app_name = 2131296370;

    public static int apply_btn = 2131296371;

    public static int ask_ai_icon = 2131296373;

    public static int ask_ai_ll = 2131296374;

    public static int back = 2131296382;

    public static int base_tag = 2131296384;

    public static int base_tv = 2131296385;

    public static int before_after_view = 2131296387;

    public static int body = 2131296393;

    public static int bottom_bar = 2131296396;

    public static int bottom_describe = 2131296397;

    public static int bottom_line = 2131296398;

    public static int bottom_title = 2131296399;

    public static int btn_line = 2131296409;

    public static int camera = 2131296413;

    public static int camera_complete = 2131296414;

    public static int camera_continue = 2131296415;

    public static int camera_icon = 2131296416;

    public static int cancel = 2131296417;

    public static int cancel_btn = 2131296419;

    public static int center = 2131296421;

    public static int centerCrop = 2131296422;

    public static int centerInside = 2131296423;

    public static int center_line = 2131296425;

    public static int clear = 2131296433;

    public static int close = 2131296437;

    public static int color = 2131296441;

    public static int color_describe = 2131296442;

    public static int colors_recycler_view = 2131296443;

    public static int complete_cl = 2131296445;

    public static int complete_count = 2131296446;

    public static int complete_icon = 2131296447;

    public static int complete_img = 2131296448;

    public static int complete_more = 2131296449;

    public static int confirm = 2131296451;

    public static int confirm_btn = 2131296452;

    public static int content = 2131296455;

    public static int content_again = 2131296457;

    public static int content_cl = 2131296458;

    public static int content_tv = 2131296459;

    public static int continue_btn = 2131296460;

    public static int continue_cl = 2131296461;

    public static int continue_iv = 2131296462;

    public static int copy_describe = 2131296464;

    public static int copy_icon = 2131296465;

    public static int copy_ll = 2131296466;

    public static int count = 2131296468;

    public static int cover_iv = 2131296469;

    public static int crop_fl = 2131296470;

    /**
     * R$layout.crop_image_view is 2131492928, a layout to inflate. This 2131296471 is the view id to
     * look up afterwards. Swapping them makes the lookup miss.
     */
    public static int crop_image_view = 2131296471;

    public static int cut_icon = 2131296475;

    public static int cut_ll = 2131296476;

    public static int dark_model_iv = 2131296478;

    public static int dark_model_ll = 2131296479;

    public static int dark_model_tv = 2131296480;

    public static int data_type_ll = 2131296481;

    public static int date = 2131296482;

    public static int date_tv = 2131296483;

    public static int del_page = 2131296488;

    public static int delete = 2131296489;

    public static int delete_icon = 2131296490;

    public static int delete_ll = 2131296491;

    public static int delete_name = 2131296492;

    public static int describe = 2131296495;

    public static int describe_2 = 2131296496;

    public static int dialog_icon = 2131296498;

    public static int dialog_icon_bg = 2131296499;

    public static int documents = 2131296507;

    public static int edit = 2131296520;

    public static int edit_cl = 2131296521;

    public static int edit_describe = 2131296522;

    public static int edit_navigation_bar_frame = 2131296523;

    public static int edit_recycler_view = 2131296525;

    public static int edit_status_bar_frame = 2131296526;

    public static int email_to_ll = 2131296528;

    public static int empty_describe = 2131296529;

    public static int empty_icon = 2131296530;

    public static int end = 2131296532;

    public static int export_selected_ll = 2131296536;

    public static int feature_ai_cl = 2131296537;

    public static int feature_base_cl = 2131296538;

    public static int feature_fl = 2131296539;

    public static int feedback = 2131296540;

    public static int files = 2131296541;

    public static int files_icon = 2131296542;

    public static int files_name = 2131296543;

    public static int files_tag = 2131296544;

    public static int fill_view = 2131296551;

    public static int filters_icon = 2131296552;

    public static int filters_ll = 2131296553;

    public static int filters_recycler = 2131296554;

    public static int fitCenter = 2131296555;

    public static int flash = 2131296558;

    public static int fragment_container_view = 2131296561;

    public static int frame = 2131296563;

    public static int go_to_page_ll = 2131296566;

    public static int graphic_overlay = 2131296570;

    public static int grid = 2131296571;

    public static int grid_icon = 2131296572;

    public static int grid_name = 2131296573;

    public static int has_pwd_iv = 2131296578;

    public static int home = 2131296582;

    public static int home_icon = 2131296584;

    public static int home_name = 2131296585;

    public static int icon = 2131296589;

    public static int image = 2131296595;

    public static int image_del = 2131296596;

    public static int image_iv = 2131296597;

    public static int image_view = 2131296598;

    public static int img = 2131296599;

    public static int import_files = 2131296604;

    public static int import_files_icon = 2131296605;

    public static int import_images = 2131296606;

    public static int import_images_icon = 2131296607;

    public static int info_cl = 2131296610;

    public static int is_import_iv = 2131296613;

    public static int item_describe = 2131296616;

    public static int item_icon = 2131296617;

    public static int item_title = 2131296618;

    public static int ivPlaceHolder = 2131296620;

    public static int language = 2131296623;

    public static int learn_more = 2131296625;

    public static int line = 2131296629;

    public static int line_view = 2131296632;

    public static int list = 2131296634;

    public static int list_icon = 2131296636;

    public static int list_name = 2131296638;

    public static int lock = 2131296640;

    public static int media = 2131296645;

    public static int menu_view = 2131296647;

    public static int merge = 2131296648;

    public static int merge_btn = 2131296649;

    public static int merge_icon = 2131296650;

    public static int merge_name = 2131296651;

    public static int message = 2131296652;

    public static int more = 2131296654;

    public static int name = 2131296657;

    public static int name_tv = 2131296658;

    public static int native_ad_view = 2131296659;

    public static int next_btn = 2131296663;

    public static int off = 2131296671;

    public static int on = 2131296675;

    public static int onTouch = 2131296677;

    public static int open = 2131296678;

    public static int operator = 2131296679;

    public static int operator_cl = 2131296680;

    public static int operator_frame = 2131296681;

    public static int origin_img = 2131296682;

    public static int other = 2131296683;

    public static int oval = 2131296684;

    public static int page = 2131296687;

    public static int pages = 2131296688;

    public static int pages_ll = 2131296689;

    public static int pdf_first_image_iv = 2131296695;

    public static int pdf_view = 2131296696;

    public static int pen_mark_describe = 2131296697;

    public static int pen_mark_seek_view = 2131296698;

    public static int pen_mark_value = 2131296699;

    public static int point_1 = 2131296702;

    public static int point_2 = 2131296703;

    public static int point_3 = 2131296704;

    public static int print_ll = 2131296708;

    public static int privacy_policy = 2131296709;

    public static int progress_1 = 2131296710;

    public static int progress_2 = 2131296711;

    public static int progress_3 = 2131296712;

    public static int progress_bar = 2131296713;

    public static int progress_describe = 2131296715;

    public static int ptBackgroundImageLeft = 2131296717;

    public static int ptBackgroundImageRight = 2131296718;

    public static int ptSeekBar = 2131296719;

    public static int purchase = 2131296720;

    public static int purchase_cl = 2131296721;

    public static int purchase_describe = 2131296722;

    public static int rating_bar = 2131296724;

    public static int recent_files = 2131296726;

    public static int rectangle = 2131296727;

    public static int recycler_view = 2131296729;

    public static int remove_pin_ll = 2131296730;

    public static int rename = 2131296731;

    public static int rename_icon = 2131296732;

    public static int rename_ll = 2131296733;

    public static int rename_name = 2131296734;

    public static int repurchase = 2131296736;

    public static int reset = 2131296737;

    public static int result_content = 2131296739;

    public static int retake_icon = 2131296740;

    public static int retake_ll = 2131296741;

    public static int reversal = 2131296742;

    public static int revert = 2131296745;

    public static int revert_ll = 2131296746;

    public static int rlProgress = 2131296750;

    public static int rotate_describe = 2131296751;

    public static int rotate_left_ll = 2131296752;

    public static int rotate_progress = 2131296753;

    public static int rotate_right_ll = 2131296754;

    public static int rotate_value = 2131296755;

    public static int save = 2131296757;

    public static int save_btn = 2131296758;

    public static int save_ll = 2131296759;

    public static int scan = 2131296761;

    public static int scan_describe = 2131296762;

    public static int scan_guide_tv = 2131296763;

    public static int scan_icon = 2131296764;

    public static int scan_recycler_view = 2131296765;

    public static int screen_orientation_ll = 2131296767;

    public static int screen_orientation_tv = 2131296768;

    public static int search = 2131296772;

    public static int search_results = 2131296781;

    public static int second_title = 2131296784;

    public static int selected_all = 2131296786;

    public static int set_pin_ll = 2131296787;

    public static int settings = 2131296788;

    public static int settings_icon = 2131296789;

    public static int settings_name = 2131296790;

    public static int share = 2131296791;

    public static int share_icon = 2131296792;

    public static int share_ll = 2131296793;

    public static int share_name = 2131296794;

    public static int signature_ll = 2131296801;

    public static int signature_matrix_view = 2131296802;

    public static int signature_view = 2131296803;

    public static int signatures_recycler_view = 2131296804;

    public static int size_describe = 2131296806;

    public static int size_progress = 2131296807;

    public static int size_tv = 2131296808;

    public static int size_value = 2131296809;

    public static int sort_describe = 2131296812;

    public static int sort_icon = 2131296813;

    public static int sort_ll = 2131296814;

    public static int spacer = 2131296816;

    public static int start = 2131296828;

    public static int start_tv = 2131296831;

    public static int state = 2131296832;

    public static int state_describe = 2131296833;

    public static int status_bar = 2131296836;

    public static int tag = 2131296844;

    public static int take_picture = 2131296860;

    public static int term = 2131296861;

    public static int terms = 2131296862;

    public static int text = 2131296863;

    public static int title = 2131296869;

    public static int title_bar = 2131296871;

    public static int title_cl = 2131296872;

    public static int title_icon = 2131296873;

    public static int title_tv = 2131296875;

    public static int tools = 2131296877;

    public static int tools_icon = 2131296878;

    public static int tools_name = 2131296879;

    public static int tools_recycler_view = 2131296880;

    public static int top = 2131296881;

    public static int top_img_iv = 2131296884;

    public static int upgrade = 2131296891;

    public static int vMask = 2131296893;

    public static int valid = 2131296894;

    public static int version = 2131296895;

    public static int version_describe = 2131296896;

    public static int view = 2131296899;

    public static int view_edit_status_bar = 2131296900;

    public static int view_feature_ai = 2131296901;

    public static int view_feature_base = 2131296902;

    public static int view_file = 2131296903;

    public static int view_file_empty = 2131296904;

    public static int view_free_message = 2131296905;

    public static int view_pager = 2131296906;

    public static int view_pdf_edit_function = 2131296907;

    public static int view_vip = 2131296914;

    public static int view_watermark_edit = 2131296915;

    public static int vip_describe = 2131296916;

    public static int vip_fl = 2131296917;

    public static int watch_btn = 2131296920;

    public static int watch_cl = 2131296921;

    public static int watermark_view = 2131296922;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private id() {}
  }

  /**
   * Layout ids passed to an inflater to build a view tree. Children are then found with R$id values,
   * never with these.
   */
  public static final class layout {
    public static int activity_ai_enhance = 2131492892;

    public static int activity_ask_ai = 2131492893;

    public static int activity_ask_ai_result = 2131492894;

    public static int activity_ask_ai_select_images = 2131492895;

    public static int activity_create_signature = 2131492896;

    public static int activity_camera = 2131492972;

    public static int activity_fragment_camera = 2131492897;

    public static int activity_guide = 2131492898;

    public static int activity_image_detail = 2131492899;

    public static int activity_language = 2131492900;

    public static int activity_launcher = 2131492901;

    public static int activity_main = 2131492902;

    public static int activity_merge_select_pdf = 2131492903;

    public static int activity_merge_sort = 2131492904;

    public static int activity_open_ad_support = 2131492905;

    public static int activity_pdf_lite = 2131492906;

    public static int activity_pdf_pages_edit = 2131492907;

    public static int activity_pdf_preview = 2131492908;

    public static int activity_pdf_signature = 2131492909;

    public static int activity_picture_converting = 2131492973;

    public static int activity_picture_cut = 2131492910;

    public static int activity_picture_edit = 2131492911;

    public static int activity_picture_filters = 2131492912;

    public static int activity_picture_sort = 2131492913;

    public static int activity_picture_result = 2131492974;

    public static int activity_protect = 2131492914;

    public static int activity_qrcode_detail = 2131492915;

    public static int activity_recent_filter = 2131492916;

    public static int activity_recent_image = 2131492917;

    public static int activity_result = 2131492918;

    public static int activity_settings = 2131493009;

    public static int activity_search = 2131492919;

    public static int activity_select_pdf = 2131492920;

    public static int activity_vip = 2131492921;

    public static int activity_watermark = 2131492922;

    public static int activity_watermask_select_pdf = 2131492923;

    public static int before_and_after_layout = 2131492925;

    /**
     * Same name as R$id.crop_image_view but a different value (2131492928 vs 2131296471). Use this
     * one only for inflating.
     */
    public static int crop_image_view = 2131492928;

    public static int dialog_ai_processing = 2131492930;

    public static int dialog_bottom_selected = 2131492931;

    public static int dialog_converting_progress = 2131492932;

    public static int dialog_delete = 2131492933;

    public static int dialog_free_sub = 2131492934;

    public static int dialog_go_to_page = 2131492935;

    public static int dialog_loading = 2131492936;

    public static int dialog_password = 2131492937;

    public static int dialog_pdf_function = 2131492938;

    public static int dialog_permission_to_setting = 2131492939;

    public static int dialog_rating = 2131492940;

    public static int dialog_rename = 2131492941;

    public static int dialog_set_password = 2131492942;

    public static int dialog_subscribe_message = 2131492943;

    public static int dialog_used_count_message = 2131492944;

    public static int fragment_camera_barcode = 2131492945;

    public static int fragment_camera_pdf = 2131492946;

    public static int fragment_describe = 2131492947;

    public static int fragment_files = 2131492948;

    public static int fragment_full_native = 2131492949;

    public static int fragment_home = 2131492950;

    public static int fragment_pdf_signature = 2131492951;

    public static int fragment_settings = 2131492952;

    public static int fragment_subscribe_describe = 2131492953;

    public static int fragment_tools = 2131492954;

    public static int item_ask_ai = 2131492957;

    public static int item_color = 2131492958;

    public static int item_edit = 2131492959;

    public static int item_file_grid = 2131492960;

    public static int item_file_list = 2131492961;

    public static int item_file_sort = 2131492962;

    public static int item_img = 2131492963;

    public static int item_img_select = 2131492964;

    public static int item_language = 2131492965;

    public static int item_lite = 2131492966;

    public static int item_recent_img = 2131492967;

    public static int item_signature = 2131492968;

    public static int item_sort = 2131492969;

    public static int item_title_text = 2131492970;

    public static int item_tools = 2131492971;

    public static int view_camera_picture_edit = 2131492992;

    public static int view_edit_navigation_bar = 2131492993;

    public static int view_edit_status_bar = 2131492994;

    public static int view_feature_ai = 2131492995;

    public static int view_feature_base = 2131492996;

    public static int view_file_empty = 2131492997;

    public static int view_free_message = 2131492998;

    public static int view_native_ad_default = 2131492999;

    public static int view_native_ad_guide = 2131493000;

    public static int view_native_ad_media = 2131493001;

    public static int view_native_ad_small = 2131493002;

    public static int view_pdf_edit_function = 2131493003;

    public static int view_vip = 2131493004;

    public static int view_vip_default = 2131493005;

    public static int view_vip_main_top = 2131493006;

    public static int view_watermark_edit = 2131493007;

    public static int window_main = 2131493008;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private layout() {}
  }

  /**
   * Launcher icon ids. ic_launcher_background and ic_launcher_foreground also exist in R$drawable
   * with other values.
   */
  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_round = 2131558403;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private mipmap() {}
  }

  /**
   * String ids. The id stays the same whatever the language. Only the text looked up by it can
   * change, so compare ids, not text, when identifying a string.
   */
  public static final class string {
    public static int add = 2131689500;

    public static int add_page = 2131689501;

    public static int add_signature = 2131689502;

    public static int ai = 2131689503;

    public static int ai_enhance = 2131689504;

    public static int ai_enhanced = 2131689505;

    public static int ai_enhanced_describe = 2131689506;

    public static int ai_processing = 2131689507;

    /**
     * R$id.album (2131296344) is a view id. Only this value resolves to text.
     */
    public static int album = 2131689508;

    public static int all = 2131689509;

    public static int all_files = 2131689510;

    public static int angle = 2131689513;

    public static int app_name = 2131689515;

    public static int apply = 2131689516;

    public static int ask_ai = 2131689517;

    public static int ask_ai_describe = 2131689518;

    public static int ask_ai_at_no_content_error = 2131689855;

    public static int at_least_one_error = 2131689519;

    public static int barcode_not_resolved = 2131689520;

    public static int base = 2131689521;

    public static int camera = 2131689530;

    public static int camera_paths_null_describe = 2131689531;

    public static int cancel = 2131689532;

    public static int check_the_syntax_and_logic = 2131689534;

    public static int check_the_syntax_and_logic_describe = 2131689535;

    public static int check_the_syntax_and_logic_icon = 2131689536;

    public static int color = 2131689539;

    public static int confirm = 2131689558;

    public static int continue_scanning = 2131689560;

    public static int conversion_progress = 2131689561;

    public static int converted_pdf = 2131689562;

    public static int converting_add_watermark_to_pdf = 2131689563;

    public static int converting_merge_to_pdf = 2131689564;

    public static int converting_protect_to_pdf = 2131689565;

    public static int converting_signature_to_pdf = 2131689566;

    public static int converting_sort_content_pdf = 2131689567;

    public static int converting_to_fdp = 2131689568;

    public static int copy = 2131689569;

    public static int copy_successfully = 2131689570;

    public static int create_pdf = 2131689572;

    public static int cut = 2131689573;

    public static int dark_model = 2131689574;

    public static int delete = 2131689578;

    public static int delete_describe = 2131689579;

    public static int delete_not_save_describe = 2131689580;

    public static int delete_page_describe = 2131689581;

    public static int describe_content_1 = 2131689582;

    public static int describe_content_2 = 2131689583;

    public static int describe_content_3 = 2131689584;

    public static int describe_title_1 = 2131689585;

    public static int describe_title_2 = 2131689586;

    public static int describe_title_3 = 2131689587;

    public static int dialog_sub_describe = 2131689588;

    public static int dialog_sub_title = 2131689589;

    public static int documents = 2131689590;

    public static int draw_signature = 2131689591;

    public static int edit = 2131689593;

    public static int email_to = 2131689594;

    public static int email_to_text = 2131689595;

    public static int error = 2131689596;

    public static int error_describe = 2131689597;

    public static int error_print = 2131689598;

    public static int exchange = 2131689599;

    public static int expand_the_article = 2131689600;

    public static int expand_the_article_describe = 2131689601;

    public static int expand_the_article_icon = 2131689602;

    public static int export_selected = 2131689603;

    public static int extract_text = 2131689604;

    public static int feedback = 2131689608;

    public static int files = 2131689609;

    public static int filters = 2131689610;

    public static int free_message = 2131689611;

    public static int free_message_today = 2131689612;

    public static int free_over = 2131689613;

    public static int free_wrong = 2131689614;

    public static int free_wrong_describe = 2131689615;

    /**
     * Names keep their exact mixed case. The field name is what code refers to, so it cannot be
     * normalized.
     */
    public static int gcm_defaultSenderId = 2131689616;

    public static int generate_article_title = 2131689617;

    public static int generate_article_title_describe = 2131689618;

    public static int generate_article_title_icon = 2131689619;

    public static int generating_new_pdf = 2131689620;

    public static int go_setting = 2131689621;

    public static int go_to_page = 2131689622;

    public static int go_to_page_hint = 2131689623;

    public static int google_api_key = 2131689624;

    public static int google_app_id = 2131689625;

    public static int google_crash_reporting_api_key = 2131689626;

    public static int google_storage_bucket = 2131689627;

    public static int grid = 2131689628;

    public static int home = 2131689629;

    public static int image = 2131689630;

    public static int import_files = 2131689631;

    public static int import_image = 2131689632;

    public static int landscape = 2131689635;

    public static int language = 2131689636;

    public static int learn_more = 2131689637;

    public static int light_model = 2131689639;

    public static int list = 2131689640;

    public static int lite_pdf = 2131689641;

    public static int merge = 2131689699;

    public static int merge_pdf = 2131689700;

    public static int miracle_scan_pro = 2131689701;

    public static int miracle_scan_pro_describe = 2131689702;

    public static int new_title = 2131689708;

    public static int next = 2131689709;

    public static int no_file = 2131689711;

    public static int opacity = 2131689724;

    public static int open = 2131689725;

    public static int operation_failed = 2131689726;

    public static int page_error_null = 2131689728;

    public static int pages = 2131689729;

    public static int password = 2131689730;

    public static int password_again_hint = 2131689731;

    public static int password_hint = 2131689732;

    public static int pen_marks = 2131689733;

    public static int permission = 2131689734;

    public static int permission_denied_describe = 2131689735;

    public static int polish = 2131689736;

    public static int polish_describe = 2131689737;

    public static int polish_icon = 2131689738;

    public static int portrait = 2131689739;

    public static int print = 2131689740;

    public static int privacy_policy = 2131689742;

    public static int pro = 2131689743;

    public static int project_id = 2131689744;

    public static int protect_password_error = 2131689745;

    public static int protect_pdf = 2131689746;

    public static int protect_progress = 2131689747;

    public static int qr_code = 2131689748;

    public static int rating_describe = 2131689752;

    public static int rating_null_error = 2131689753;

    public static int rating_title = 2131689754;

    public static int read = 2131689755;

    public static int recent_files = 2131689756;

    public static int remove_pin = 2131689757;

    public static int rename = 2131689758;

    public static int rename_error_null = 2131689759;

    public static int repurchase = 2131689760;

    public static int result = 2131689763;

    public static int retake = 2131689764;

    public static int revert = 2131689765;

    public static int reward_fail = 2131689766;

    public static int rewrite_the_article = 2131689767;

    public static int rewrite_the_article_describe = 2131689768;

    public static int rewrite_the_article_icon = 2131689769;

    public static int rotate_left = 2131689770;

    public static int rotate_right = 2131689771;

    public static int save = 2131689779;

    public static int save_failed = 2131689780;

    public static int scan = 2131689781;

    public static int scan_completed = 2131689782;

    public static int scan_guide_describe = 2131689783;

    public static int scan_results = 2131689784;

    public static int scanned_image = 2131689785;

    public static int search = 2131689786;

    public static int search_hint = 2131689787;

    public static int search_results = 2131689789;

    public static int see_all_plans = 2131689790;

    public static int select_at_least_one_error = 2131689791;

    public static int select_at_least_two_error = 2131689792;

    public static int select_at_not_vip_max_5 = 2131689793;

    public static int select_at_vip_max_10 = 2131689794;

    public static int select_images_to_analyze = 2131689795;

    public static int select_pdf = 2131689796;

    public static int selected_count = 2131689798;

    public static int set_pin = 2131689800;

    public static int settings = 2131689801;

    public static int share = 2131689802;

    public static int signature = 2131689803;

    public static int signing_progress = 2131689804;

    public static int simplify = 2131689805;

    public static int simplify_describe = 2131689806;

    public static int simplify_icon = 2131689807;

    public static int size = 2131689808;

    public static int skip = 2131689809;

    public static int sort = 2131689810;

    public static int sort_pdf_file_describe = 2131689811;

    public static int sort_pdf_page_describe = 2131689812;

    public static int sort_progress = 2131689813;

    public static int start = 2131689814;

    public static int submit = 2131689819;

    public static int subscribe_free_3_day = 2131689820;

    public static int subscribe_message_describe = 2131689821;

    public static int subscribe_message_title = 2131689822;

    public static int successful = 2131689823;

    public static int summarize = 2131689824;

    public static int summarize_describe = 2131689825;

    public static int summarize_icon = 2131689826;

    public static int term = 2131689830;

    public static int thank_feedback = 2131689833;

    public static int today = 2131689834;

    public static int tools = 2131689835;

    public static int trial = 2131689838;

    public static int two_passwords_inconsistent = 2131689839;

    public static int updating_pdf = 2131689840;

    public static int upgrade = 2131689841;

    public static int valid = 2131689842;

    public static int version = 2131689843;

    public static int view = 2131689844;

    public static int view_file = 2131689845;

    public static int vip_bottom_describe = 2131689846;

    public static int vip_bottom_title = 2131689847;

    public static int vip_top_title_cycle = 2131689848;

    public static int watch = 2131689849;

    public static int watermark = 2131689850;

    public static int watermark_error_null = 2131689851;

    public static int watermark_hint = 2131689852;

    public static int watermark_progress = 2131689854;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private string() {}
  }

  /**
   * Style ids. Only one theme id is exposed here.
   */
  public static final class style {
    public static int Theme_MiracleScan = 2131755286;

    private style() {}
  }

  /**
   * Attribute index constants and attribute-id arrays for reading custom view attributes. Each
   * View_attr constant is the position of that attribute's id within the array named View. It is
   * valid only as an index into the values obtained with that same array.
   */
  public static final class styleable {
    /**
     * Example: BeforeAndAfterView_cornerMask = 0, and BeforeAndAfterView[0] = 2130968738 =
     * R$attr.cornerMask. Reordering the array without renumbering the constants would read the wrong
     * attribute.
     */
    public static int BeforeAndAfterView_cornerMask = 0;

    public static int BeforeAndAfterView_leftImageSrc = 1;

    public static int BeforeAndAfterView_leftImageUrl = 2;

    public static int BeforeAndAfterView_placeHolderSrc = 3;

    public static int BeforeAndAfterView_progress = 4;

    public static int BeforeAndAfterView_progressDrawable = 5;

    public static int BeforeAndAfterView_progressPaddingEnd = 6;

    public static int BeforeAndAfterView_progressPaddingStart = 7;

    public static int BeforeAndAfterView_rightImageSrc = 8;

    public static int BeforeAndAfterView_rightImageUrl = 9;

    public static int BeforeAndAfterView_roundCorners = 10;

    /**
     * Indices restart at 0 for each view. CircleImageView_border_color = 0 refers to
     * CircleImageView[0], not to any other array.
     */
    public static int CircleImageView_border_color = 0;

    public static int CircleImageView_border_width = 1;

    public static int CircleImageView_circle = 2;

    public static int CircleImageView_radius = 3;

    /**
     * CropImageView indices run 0 to 31, one per entry of the 32-entry array below.
     */
    public static int CropImageView_cropAspectRatioX = 0;

    public static int CropImageView_cropAspectRatioY = 1;

    public static int CropImageView_cropAutoZoomEnabled = 2;

    public static int CropImageView_cropBackgroundColor = 3;

    public static int CropImageView_cropBorderCornerColor = 4;

    public static int CropImageView_cropBorderCornerLength = 5;

    public static int CropImageView_cropBorderCornerOffset = 6;

    public static int CropImageView_cropBorderCornerThickness = 7;

    public static int CropImageView_cropBorderLineColor = 8;

    public static int CropImageView_cropBorderLineThickness = 9;

    public static int CropImageView_cropFixAspectRatio = 10;

    public static int CropImageView_cropFlipHorizontally = 11;

    public static int CropImageView_cropFlipVertically = 12;

    public static int CropImageView_cropGuidelines = 13;

    public static int CropImageView_cropGuidelinesColor = 14;

    public static int CropImageView_cropGuidelinesThickness = 15;

    public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;

    public static int CropImageView_cropMaxCropResultHeightPX = 17;

    public static int CropImageView_cropMaxCropResultWidthPX = 18;

    public static int CropImageView_cropMaxZoom = 19;

    public static int CropImageView_cropMinCropResultHeightPX = 20;

    public static int CropImageView_cropMinCropResultWidthPX = 21;

    public static int CropImageView_cropMinCropWindowHeight = 22;

    public static int CropImageView_cropMinCropWindowWidth = 23;

    public static int CropImageView_cropMultiTouchEnabled = 24;

    public static int CropImageView_cropSaveBitmapToInstanceState = 25;

    public static int CropImageView_cropScaleType = 26;

    public static int CropImageView_cropShape = 27;

    public static int CropImageView_cropShowCropOverlay = 28;

    public static int CropImageView_cropShowProgressBar = 29;

    public static int CropImageView_cropSnapRadius = 30;

    public static int CropImageView_cropTouchRadius = 31;

    /**
     * MatrixImageView_fcFrameColor = 0 matches MatrixImageView[0] = 2130968827 =
     * R$attr.fcFrameColor.
     */
    public static int MatrixImageView_fcFrameColor = 0;

    public static int MatrixImageView_fcLineWidth = 1;

    public static int MatrixImageView_fcRotateDotRadius = 2;

    public static int MatrixImageView_fcScaleDotRadius = 3;

    /**
     * 11 entries, ascending by value, one for each BeforeAndAfterView_ index 0 to 10. Entry 10
     * (2130969131) is R$attr.roundCorners.
     */
    public static int[] BeforeAndAfterView = new int[]{
      2130968738,
      2130968978,
      2130968979,
      2130969091,
      2130969100,
      2130969103,
      2130969104,
      2130969105,
      2130969127,
      2130969128,
      2130969131
    };

    /**
     * 4 entries for indices 0 to 3. Entry 3 (2130969113) is R$attr.radius.
     */
    public static int[] CircleImageView = new int[]{
      2130968656,
      2130968657,
      2130968690,
      2130969113
    };

    /**
     * 32 entries, ascending. Entry 31 (2130968770) is R$attr.cropTouchRadius, matching
     * CropImageView_cropTouchRadius = 31.
     */
    public static int[] CropImageView = new int[]{
      2130968739,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746,
      2130968747,
      2130968748,
      2130968749,
      2130968750,
      2130968751,
      2130968752,
      2130968753,
      2130968754,
      2130968755,
      2130968756,
      2130968757,
      2130968758,
      2130968759,
      2130968760,
      2130968761,
      2130968762,
      2130968763,
      2130968764,
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968770
    };

    /**
     * 4 entries for indices 0 to 3. Entry 3 (2130968830) is R$attr.fcScaleDotRadius.
     */
    public static int[] MatrixImageView = new int[]{
      2130968827,
      2130968828,
      2130968829,
      2130968830
    };

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private styleable() {}
  }

  /**
   * XML resource ids. Each is an id for a lookup, not the parsed content.
   */
  public static final class xml {
    public static int backup_rules = 2131886082;

    public static int data_extraction_rules = 2131886084;

    public static int filepaths = 2131886085;

    public static int network_security_config = 2131886087;

    /**
     * Private constructor: static holder only, never instantiated.
     */
    private xml() {}
  }

}
