package app.pdf.miraclescan;

/**
 * Layout ids passed to an inflater to build a view tree. Children are then found with R$id values,
 * never with these.
 */
public final class R$layout {
  public static int activity_ai_enhance = 2131492892;

  public static int activity_ask_ai = 2131492893;

  public static int activity_ask_ai_result = 2131492894;

  public static int activity_ask_ai_select_images = 2131492895;

  public static int activity_create_signature = 2131492896;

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

  public static int activity_picture_cut = 2131492910;

  public static int activity_picture_edit = 2131492911;

  public static int activity_picture_filters = 2131492912;

  public static int activity_picture_sort = 2131492913;

  public static int activity_protect = 2131492914;

  public static int activity_qrcode_detail = 2131492915;

  public static int activity_recent_filter = 2131492916;

  public static int activity_recent_image = 2131492917;

  public static int activity_result = 2131492918;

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
  private R$layout() {}
}
