package app.pdf.miraclescan;

/**
 * View ids for finding children in an inflated layout. Some names also exist in other classes with
 * different values. A lookup only finds a view when given the id from this class.
 */
public final class R$id {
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
  private R$id() {}
}
