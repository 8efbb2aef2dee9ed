/*
 * Maps resource names to the integer ids that Android APIs take, with one nested holder class per
 * resource type: color, drawable, id, integer, layout, mipmap, raw, string, style and xml. Callers
 * read a field such as ResourceIds.layout.punch_card_widget_small and pass it to a Resources,
 * Context or view method, which returns the actual color, image, text or layout. Within each
 * holder, every value shares the same upper 16 bits, for example 0x7f06 for color and 0x7f08 for
 * drawable, and the values rise in field order. They have gaps, so an id can never be worked out
 * from a name or from a field's position.
 */
package com.zenlabex;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated; it exists only to group the nested holders, and each holder repeats the same
 * pattern for its own resource type.
 */
public final class ResourceIds {
  private ResourceIds() {}

  public static final class color {
    /**
     * A private constructor is enough here because the holder carries only static fields, so an
     * instance would hold nothing.
     */
    private color() {}

    /**
     * The fields are static but not final, so they are not compile-time constants: they cannot be
     * used as switch case labels or annotation values, and the compiler reads them at run time
     * instead of inlining them.
     */
    public static int background_splash = 0x7f060026;
    public static int bootsplash_background = 0x7f06002e;
    public static int gray = 0x7f0600a2;
    public static int iconBackground = 0x7f0600a9;
    /**
     * Here is a worked gap: primary and primary_dark differ by one (0x7f06042d and 0x7f06042e),
     * but gray at 0x7f0600a2 and iconBackground at 0x7f0600a9 differ by seven, so neighbouring
     * fields are not always consecutive ids.
     */
    public static int primary = 0x7f06042d;
    public static int primary_dark = 0x7f06042e;
    public static int white = 0x7f060475;
  }

  /**
   * Each drawable field holds only an id; the image itself comes from Resources.getDrawable(id) or
   * from a view setter such as ImageView.setImageResource(id).
   */
  public static final class drawable {
    private drawable() {}

    /**
     * Values rise in field order but leave holes: approval at 0x7f080079 is followed directly by
     * 0x7f08007a and 0x7f08007b, and then clock_in jumps to 0x7f080087.
     */
    public static int approval = 0x7f080079;
    public static int assets_faqbundle_faq_v8_android_quick_action = 0x7f08007a;
    public static int assets_faqbundle_faq_v8_ios_quick_action = 0x7f08007b;
    public static int clock_in = 0x7f080087;
    public static int ic_notification = 0x7f0800bb;
    public static int launch_screen = 0x7f0800be;
    /**
     * The 23 entries from here through the last ..._images_star field form an unbroken run from
     * 0x7f080125 to 0x7f08013b: 0x13b minus 0x125 is 22, plus one for the first entry.
     */
    public static int node_modules_reactnativecalendars_src_calendar_img_next = 0x7f080125;
    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 0x7f080126;
    public static int node_modules_reactnativecalendars_src_img_down = 0x7f080127;
    public static int node_modules_reactnativecalendars_src_img_up = 0x7f080128;
    public static int node_modules_reactnativecalendarstrip_src_img_leftarrowblack = 0x7f080129;
    public static int node_modules_reactnativecalendarstrip_src_img_rightarrowblack = 0x7f08012a;
    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowdown = 0x7f08012b;
    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowup = 0x7f08012c;
    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_close = 0x7f08012d;
    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_tick = 0x7f08012e;
    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowdown = 0x7f08012f;
    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowup = 0x7f080130;
    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_close = 0x7f080131;
    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_tick = 0x7f080132;
    public static int node_modules_reactnativekeyboardaccessory_components_arrow_arrowios = 0x7f080133;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f080134;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f080135;
    public static int node_modules_rneui_base_dist_airbnbrating_images_airbnbstar = 0x7f080136;
    public static int node_modules_rneui_base_dist_airbnbrating_images_airbnbstarselected = 0x7f080137;
    public static int node_modules_rneui_base_dist_airbnbrating_images_bell = 0x7f080138;
    public static int node_modules_rneui_base_dist_airbnbrating_images_heart = 0x7f080139;
    public static int node_modules_rneui_base_dist_airbnbrating_images_rocket = 0x7f08013a;
    public static int node_modules_rneui_base_dist_airbnbrating_images_star = 0x7f08013b;
    /**
     * This id lies 0x12 above the previous field (0x7f08013b) and 3 below the next one
     * (0x7f080150), which is another place where the sequence skips values.
     */
    public static int rn_edit_text_material = 0x7f08014d;
    /**
     * The src_ entries run without holes from 0x7f080150 to 0x7f080189, which is 58 ids in field
     * order.
     */
    public static int src_aiagent_assets_bg = 0x7f080150;
    public static int src_aiagent_assets_submit_pending = 0x7f080151;
    public static int src_colleague_components_colleagueitem_assets_listicon_admin = 0x7f080152;
    public static int src_components_avatar_img_defaultheadpic = 0x7f080153;
    public static int src_components_calendarheader_img_next = 0x7f080154;
    public static int src_components_calendarheader_img_previous = 0x7f080155;
    public static int src_core_assets_group8copy4 = 0x7f080156;
    public static int src_core_assets_logo = 0x7f080157;
    public static int src_core_assets_rightblock = 0x7f080158;
    public static int src_core_assets_topblock = 0x7f080159;
    public static int src_f0210_components_cardgpsmap_assets_group8copy4 = 0x7f08015a;
    /**
     * The pages _1 to _3 and _people here are four consecutive ids, from 0x7f08015b to 0x7f08015e.
     * Nothing in the class fixes that order, so reference each page by its field rather than by
     * adding an offset to the first one.
     */
    public static int src_f0501_components_groupshifts_components_allshifts_components_tutorialcontent_assets_1 = 0x7f08015b;
    public static int src_f0501_components_groupshifts_components_allshifts_components_tutorialcontent_assets_2 = 0x7f08015c;
    public static int src_f0501_components_groupshifts_components_allshifts_components_tutorialcontent_assets_3 = 0x7f08015d;
    public static int src_f0501_components_groupshifts_components_allshifts_components_tutorialcontent_assets_people = 0x7f08015e;
    public static int src_f0501_components_myshifts_components_personalshifts_components_tutorialcontent_assets_1 = 0x7f08015f;
    public static int src_f0501_components_myshifts_components_personalshifts_components_tutorialcontent_assets_2 = 0x7f080160;
    public static int src_f0501_components_myshifts_components_personalshifts_components_tutorialcontent_assets_3 = 0x7f080161;
    public static int src_f0501_components_myshifts_components_personalshifts_components_tutorialcontent_assets_4 = 0x7f080162;
    public static int src_f0501_components_myshifts_components_personalshifts_components_tutorialcontent_assets_people = 0x7f080163;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_1 = 0x7f080164;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_2 = 0x7f080165;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_3 = 0x7f080166;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_4 = 0x7f080167;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_5 = 0x7f080168;
    public static int src_f0502_components_shiftschedulingeditmode_components_tutorialcontent_assets_people = 0x7f080169;
    public static int src_f0502_components_shiftschedulingviewmode_components_tutorialcontent_assets_1 = 0x7f08016a;
    public static int src_f0502_components_shiftschedulingviewmode_components_tutorialcontent_assets_2 = 0x7f08016b;
    public static int src_f0502_components_shiftschedulingviewmode_components_tutorialcontent_assets_3 = 0x7f08016c;
    public static int src_f0502_components_shiftschedulingviewmode_components_tutorialcontent_assets_4 = 0x7f08016d;
    public static int src_f0502_components_shiftschedulingviewmode_components_tutorialcontent_assets_people = 0x7f08016e;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_1 = 0x7f08016f;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_2 = 0x7f080170;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_3 = 0x7f080171;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_4 = 0x7f080172;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_5 = 0x7f080173;
    public static int src_f0503_components_shiftschedulingeditmode_components_tutorialcontent_assets_people = 0x7f080174;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_1 = 0x7f080175;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_2 = 0x7f080176;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_3 = 0x7f080177;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_4 = 0x7f080178;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_5 = 0x7f080179;
    public static int src_f0503_components_shiftschedulingviewmode_components_tutorialcontent_assets_people = 0x7f08017a;
    public static int src_hrm_components_f0201_components_detail_assets_payslipheader = 0x7f08017b;
    public static int src_introduction_assets_tutorialpage1 = 0x7f08017c;
    public static int src_introduction_assets_tutorialpage2 = 0x7f08017d;
    public static int src_introduction_assets_tutorialpage3 = 0x7f08017e;
    public static int src_introduction_assets_tutorialpage4 = 0x7f08017f;
    public static int src_introduction_assets_tutorialphone = 0x7f080180;
    public static int src_m4_components_calendar_assets_device = 0x7f080181;
    public static int src_m4_components_mycalendar_components_weekcalendarpatch_calendar_img_next = 0x7f080182;
    public static int src_m4_components_mycalendar_components_weekcalendarpatch_calendar_img_previous = 0x7f080183;
    public static int src_m4_components_mycalendar_components_weekcalendarpatch_img_down = 0x7f080184;
    public static int src_m4_components_mycalendar_components_weekcalendarpatch_img_up = 0x7f080185;
    public static int src_m4_components_report_assets_hiredategreets = 0x7f080186;
    public static int src_manage_components_questionnaire_assets_form = 0x7f080187;
    public static int src_myprofile_assets_mask = 0x7f080188;
    public static int src_myprofile_components_devicebinding_assets_binddevice = 0x7f080189;
    /**
     * time_off is 0x7f08018b, so 0x7f08018a has no field in this class; a loop over ids between
     * two fields could therefore land on a value that is not listed here.
     */
    public static int time_off = 0x7f08018b;
    /**
     * The fourteen widget_ drawables are contiguous, from 0x7f0801a2 to 0x7f0801af.
     */
    public static int widget_bg_afternoon_medium = 0x7f0801a2;
    public static int widget_bg_afternoon_small = 0x7f0801a3;
    public static int widget_bg_evening_medium = 0x7f0801a4;
    public static int widget_bg_evening_small = 0x7f0801a5;
    public static int widget_bg_morning_medium = 0x7f0801a6;
    public static int widget_bg_morning_small = 0x7f0801a7;
    public static int widget_btn_bg = 0x7f0801a8;
    public static int widget_card_50 = 0x7f0801a9;
    public static int widget_card_50_bordered = 0x7f0801aa;
    public static int widget_card_70 = 0x7f0801ab;
    public static int widget_card_70_bordered = 0x7f0801ac;
    public static int widget_card_80 = 0x7f0801ad;
    public static int widget_logo = 0x7f0801ae;
    public static int widget_logo_light = 0x7f0801af;
  }

  /**
   * These are view ids, matched against the ids declared in inflated layouts through findViewById
   * or the RemoteViews setters; an id finds a view only inside a layout that declares it.
   */
  public static final class id {
    private id() {}

    /**
     * All ten widget ids are consecutive, from 0x7f090278 through 0x7f090281: 0x281 minus 0x278 is
     * 9, so there are ten values.
     */
    public static int widget_background = 0x7f090278;
    public static int widget_date = 0x7f090279;
    public static int widget_label_punch_in = 0x7f09027a;
    public static int widget_label_punch_out = 0x7f09027b;
    /**
     * The name widget_logo also appears in drawable, but the two ids differ (0x7f09027c for the
     * view and 0x7f0801ae for the image), so the holder class decides which resource is meant.
     */
    public static int widget_logo = 0x7f09027c;
    public static int widget_punch_btn = 0x7f09027d;
    public static int widget_root = 0x7f09027e;
    public static int widget_time_end = 0x7f09027f;
    public static int widget_time_start = 0x7f090280;
    public static int widget_title = 0x7f090281;
  }

  public static final class integer {
    private integer() {}

    /**
     * The field holds the id of an integer resource, not the port number itself; read the number
     * with Resources.getInteger(ResourceIds.integer.react_native_dev_server_port).
     */
    public static int react_native_dev_server_port = 0x7f0a0048;
  }

  /**
   * Layout ids are inflated with LayoutInflater or passed to the RemoteViews constructor together
   * with the package name.
   */
  public static final class layout {
    private layout() {}

    /**
     * This has the same name as drawable.launch_screen but a different id (0x7f0c0037 versus
     * 0x7f0800be), so passing the wrong holder's field to a layout API refers to a different
     * resource.
     */
    public static int launch_screen = 0x7f0c0037;
    public static int punch_card_widget_medium = 0x7f0c0081;
    public static int punch_card_widget_small = 0x7f0c0082;
  }

  public static final class mipmap {
    private mipmap() {}

    /**
     * Mipmap ids run from 0x7f0f0000 to 0x7f0f0007, but 0x7f0f0005 has no field, so icon
     * (0x7f0f0006) is two above ic_launcher (0x7f0f0004), not one.
     */
    public static int ballbottom = 0x7f0f0000;
    public static int balltop = 0x7f0f0001;
    public static int bootsplash_logo = 0x7f0f0002;
    public static int ic_foreground = 0x7f0f0003;
    public static int ic_launcher = 0x7f0f0004;
    public static int icon = 0x7f0f0006;
    public static int splash = 0x7f0f0007;
  }

  public static final class raw {
    private raw() {}

    /**
     * Raw resources are opened as byte streams with Resources.openRawResource(id). The ids
     * 0x7f110003 and 0x7f110004 fall between these fields without a name here.
     */
    public static int amazon_root_ca_2 = 0x7f110000;
    public static int amazon_root_ca_3 = 0x7f110001;
    public static int amazon_root_ca_4 = 0x7f110002;
    public static int keep = 0x7f110005;
    public static int pro104 = 0x7f110006;
    public static int pro104root = 0x7f110007;
  }

  public static final class string {
    private string() {}

    /**
     * These are string ids; the text comes from Context.getString(id) or Resources.getString(id).
     * A field here proves only that the resource exists, not what its text is or whether it is
     * empty.
     */
    public static int CODE_PUSH_APK_BUILD_TIME = 0x7f120000;
    public static int CodePushDeploymentKey = 0x7f120001;
    public static int CodePushServerUrl = 0x7f120002;
    /**
     * The values jump from 0x7f120002 to 0x7f120020 and later from 0x7f120083 to 0x7f12010c, so
     * the string ids are sparse.
     */
    public static int app_name = 0x7f120020;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120057;
    public static int default_web_client_id = 0x7f12006d;
    public static int firebase_database_url = 0x7f12007b;
    public static int gcm_defaultSenderId = 0x7f12007c;
    public static int google_api_key = 0x7f120080;
    public static int google_app_id = 0x7f120081;
    public static int google_crash_reporting_api_key = 0x7f120082;
    public static int google_storage_bucket = 0x7f120083;
    public static int project_id = 0x7f12010c;
    /**
     * Like the integer port above, this field is only the id of the address string, so it must be
     * resolved through getString before it can be used.
     */
    public static int react_native_dev_server_ip = 0x7f12010e;
  }

  public static final class style {
    private style() {}

    /**
     * Style ids are applied with setTheme or referenced from other resources; for an activity,
     * setTheme has to run before its views are created to affect them.
     */
    public static int AppTheme = 0x7f13000d;
    public static int BootTheme = 0x7f13012e;
    public static int Theme_SplashScreen = 0x7f130345;
  }

  public static final class xml {
    private xml() {}

    /**
     * XML resource ids are read with Resources.getXml(id), which returns an XmlResourceParser over
     * the compiled file.
     */
    public static int file_viewer_provider_paths = 0x7f150002;
    public static int network_security_config = 0x7f15000a;
    public static int punch_card_widget_medium_info = 0x7f15000b;
    public static int punch_card_widget_small_info = 0x7f15000c;
  }

}
