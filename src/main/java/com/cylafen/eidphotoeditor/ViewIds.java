/*
 * View ids used with findViewById; MainActivity reads several of them, in places through its
 * findCachedView cache. The 284 constants take consecutive values, each one more than the
 * previous, and the names are listed in character-code order, so uppercase names come first and
 * accessibility_custom_action_10 sorts before accessibility_custom_action_2. As static final ints
 * set from literals they are compile-time constants: callers embed the values when compiled, so a
 * changed value reaches them only on recompilation, and the constants can serve as switch case
 * labels.
 */
package com.cylafen.eidphotoeditor;

/**
 * Holds only constants, and every value is distinct, so no two names can collide as keys in
 * findCachedView's map or match the same lookup.
 */
public final class ViewIds {
    /**
     * The eleven names that start with an uppercase letter come first, from 2131230720 to
     * 2131230730; CropOverlayView follows CTRL because uppercase 'T' sorts before lowercase 'r',
     * and ImageView_image sits in this group because its first letter is uppercase.
     */
    public static final int ALT               = 2131230720;
    public static final int CIRCLE            = 2131230721;
    public static final int CTRL              = 2131230722;
    public static final int CropOverlayView   = 2131230723;
    public static final int CropProgressBar   = 2131230724;
    public static final int FLOWER            = 2131230725;
    public static final int FUNCTION          = 2131230726;
    public static final int ImageView_image   = 2131230727;
    public static final int META              = 2131230728;
    public static final int SHIFT             = 2131230729;
    public static final int SYM               = 2131230730;
    /**
     * accessibility_custom_action_0 to _31 follow string order, not numeric order: _0 is
     * 2131230732, _1 is 2131230733 and _10 is 2131230734. Adding an index to the value of _0
     * therefore gives the wrong id, since _0 plus 2 lands on _10; an index has to be mapped to its
     * id through the named constants.
     */
    public static final int accessibility_action_clickable_span = 2131230731;
    public static final int accessibility_custom_action_0       = 2131230732;
    public static final int accessibility_custom_action_1       = 2131230733;
    public static final int accessibility_custom_action_10      = 2131230734;
    public static final int accessibility_custom_action_11      = 2131230735;
    public static final int accessibility_custom_action_12      = 2131230736;
    public static final int accessibility_custom_action_13      = 2131230737;
    public static final int accessibility_custom_action_14      = 2131230738;
    public static final int accessibility_custom_action_15      = 2131230739;
    public static final int accessibility_custom_action_16      = 2131230740;
    public static final int accessibility_custom_action_17      = 2131230741;
    public static final int accessibility_custom_action_18      = 2131230742;
    public static final int accessibility_custom_action_19      = 2131230743;
    public static final int accessibility_custom_action_2       = 2131230744;
    public static final int accessibility_custom_action_20      = 2131230745;
    public static final int accessibility_custom_action_21      = 2131230746;
    public static final int accessibility_custom_action_22      = 2131230747;
    public static final int accessibility_custom_action_23      = 2131230748;
    public static final int accessibility_custom_action_24      = 2131230749;
    public static final int accessibility_custom_action_25      = 2131230750;
    public static final int accessibility_custom_action_26      = 2131230751;
    public static final int accessibility_custom_action_27      = 2131230752;
    public static final int accessibility_custom_action_28      = 2131230753;
    public static final int accessibility_custom_action_29      = 2131230754;
    public static final int accessibility_custom_action_3       = 2131230755;
    public static final int accessibility_custom_action_30      = 2131230756;
    public static final int accessibility_custom_action_31      = 2131230757;
    public static final int accessibility_custom_action_4       = 2131230758;
    public static final int accessibility_custom_action_5       = 2131230759;
    public static final int accessibility_custom_action_6       = 2131230760;
    public static final int accessibility_custom_action_7       = 2131230761;
    public static final int accessibility_custom_action_8       = 2131230762;
    public static final int accessibility_custom_action_9       = 2131230763;
    /**
     * The action_* names run from 2131230764 to 2131230781; action_bar precedes its longer
     * variants because a name sorts before any longer name it prefixes, and actions comes last
     * because '_' sorts before 's'.
     */
    public static final int action_bar                  = 2131230764;
    public static final int action_bar_activity_content = 2131230765;
    public static final int action_bar_container        = 2131230766;
    public static final int action_bar_root             = 2131230767;
    public static final int action_bar_spinner          = 2131230768;
    public static final int action_bar_subtitle         = 2131230769;
    public static final int action_bar_title            = 2131230770;
    public static final int action_container            = 2131230771;
    public static final int action_context_bar          = 2131230772;
    public static final int action_divider              = 2131230773;
    public static final int action_image                = 2131230774;
    public static final int action_menu_divider         = 2131230775;
    public static final int action_menu_presenter       = 2131230776;
    public static final int action_mode_bar             = 2131230777;
    public static final int action_mode_bar_stub        = 2131230778;
    public static final int action_mode_close_button    = 2131230779;
    public static final int action_text                 = 2131230780;
    public static final int actions                     = 2131230781;
    public static final int activity_chooser_view_content = 2131230782;
    /**
     * MainActivity.onCreate looks up adContainer twice, for the banner and for the added
     * NativeAdLayout, and casts both results to LinearLayout, so the view with this id in the main
     * layout must be one. It sorts before ad_choices_container because 'C' comes before '_'.
     */
    public static final int adContainer                   = 2131230783;
    public static final int adLayout                      = 2131230784;
    public static final int ad_choices_container          = 2131230785;
    public static final int ad_unit                       = 2131230786;
    public static final int add                           = 2131230787;
    public static final int alertTitle                    = 2131230788;
    public static final int all                           = 2131230789;
    public static final int always                        = 2131230790;
    public static final int async                         = 2131230791;
    public static final int barrier                       = 2131230792;
    public static final int beginning                     = 2131230793;
    public static final int blocking                      = 2131230794;
    public static final int bottom                        = 2131230795;
    public static final int browser_actions_header_text   = 2131230796;
    public static final int browser_actions_menu_item_icon = 2131230797;
    public static final int browser_actions_menu_item_text = 2131230798;
    public static final int browser_actions_menu_items    = 2131230799;
    public static final int browser_actions_menu_view     = 2131230800;
    /**
     * The btn* names form one run from 2131230801 (btnBack) to 2131230817 (btnToggleTool),
     * followed by buttonPanel, since 't' sorts before 'u'.
     */
    public static final int btnBack                       = 2131230801;
    public static final int btnCamera                     = 2131230802;
    /**
     * btnCancel, btnExit and btnRateUs are found in the exit dialog's inflated view in
     * onBackPressed, not in the activity; if that layout lacked one, findViewById would return
     * null and the setOnClickListener call would throw a NullPointerException.
     */
    public static final int btnCancel                     = 2131230803;
    public static final int btnDone                       = 2131230804;
    public static final int btnExit                       = 2131230805;
    public static final int btnGallery                    = 2131230806;
    public static final int btnPhotoLock                  = 2131230807;
    public static final int btnRate                       = 2131230808;
    public static final int btnRateUs                     = 2131230809;
    public static final int btnSave                       = 2131230810;
    /**
     * btnSendGif, btnSendQuotes and btnStart are found in the activity by MainActivity.setupViews
     * and cast to Button, so their views must be Buttons or a subclass.
     */
    public static final int btnSendGif                    = 2131230811;
    public static final int btnSendQuotes                 = 2131230812;
    public static final int btnShare                      = 2131230813;
    public static final int btnStart                      = 2131230814;
    public static final int btnSticker                    = 2131230815;
    public static final int btnText                       = 2131230816;
    public static final int btnToggleTool                 = 2131230817;
    public static final int buttonPanel                   = 2131230818;
    public static final int center                        = 2131230819;
    public static final int centerCrop                    = 2131230820;
    public static final int centerInside                  = 2131230821;
    public static final int center_horizontal             = 2131230822;
    public static final int center_vertical               = 2131230823;
    public static final int chains                        = 2131230824;
    public static final int checkbox                      = 2131230825;
    public static final int checked                       = 2131230826;
    public static final int chronometer                   = 2131230827;
    public static final int clip_horizontal               = 2131230828;
    public static final int clip_vertical                 = 2131230829;
    public static final int collapseActionView            = 2131230830;
    public static final int color_indicator               = 2131230831;
    public static final int containerPhotoFrame           = 2131230832;
    public static final int content                       = 2131230833;
    public static final int contentPanel                  = 2131230834;
    /**
     * cropImageView and the six crop_image_menu_* ids are consecutive, 2131230835 to 2131230841;
     * 'I' sorts before '_', so the camel-case name leads.
     */
    public static final int cropImageView                 = 2131230835;
    public static final int crop_image_menu_crop          = 2131230836;
    public static final int crop_image_menu_flip          = 2131230837;
    public static final int crop_image_menu_flip_horizontally = 2131230838;
    public static final int crop_image_menu_flip_vertically   = 2131230839;
    public static final int crop_image_menu_rotate_left    = 2131230840;
    public static final int crop_image_menu_rotate_right   = 2131230841;
    public static final int custom                         = 2131230842;
    public static final int customPanel                    = 2131230843;
    /**
     * cvAppIcon, ivAppIcon and tvAppName share no numeric block: sorting by full name spreads them
     * to 2131230844, 2131230881 and 2131230991.
     */
    public static final int cvAppIcon                      = 2131230844;
    public static final int decor_content_parent           = 2131230845;
    public static final int default_activity_button        = 2131230846;
    public static final int dialog_button                  = 2131230847;
    public static final int dimensions                     = 2131230848;
    public static final int direct                         = 2131230849;
    public static final int disableHome                    = 2131230850;
    public static final int edit_query                     = 2131230851;
    public static final int end                            = 2131230852;
    public static final int etText                         = 2131230853;
    /**
     * exitAdContainer is found in the exit dialog view and assigned to a NativeAdLayout variable;
     * the generic findViewById inserts a cast there, so a view of another type under this id
     * throws ClassCastException.
     */
    public static final int exitAdContainer                = 2131230854;
    public static final int expand_activities_button       = 2131230855;
    public static final int expanded_menu                  = 2131230856;
    public static final int fill                           = 2131230857;
    public static final int fill_horizontal                = 2131230858;
    public static final int fill_vertical                  = 2131230859;
    public static final int fitCenter                      = 2131230860;
    public static final int forever                        = 2131230861;
    public static final int glide_custom_view_target_tag   = 2131230862;
    public static final int gone                           = 2131230863;
    public static final int group_divider                  = 2131230864;
    public static final int groups                         = 2131230865;
    public static final int home                           = 2131230866;
    public static final int homeAsUp                       = 2131230867;
    public static final int horizontal                     = 2131230868;
    public static final int icon                           = 2131230869;
    public static final int icon_group                     = 2131230870;
    public static final int ifRoom                         = 2131230871;
    public static final int image                          = 2131230872;
    /**
     * imageView precedes imageView1 because a name sorts before any longer name it prefixes; the
     * same rule puts image before imageView.
     */
    public static final int imageView                      = 2131230873;
    public static final int imageView1                     = 2131230874;
    public static final int image_preview                  = 2131230875;
    public static final int info                           = 2131230876;
    public static final int inside                         = 2131230877;
    public static final int invisible                      = 2131230878;
    public static final int italic                         = 2131230879;
    public static final int item_touch_helper_previous_elevation = 2131230880;
    public static final int ivAppIcon     = 2131230881;
    public static final int ivAppOverlay  = 2131230882;
    public static final int ivBasicImage  = 2131230883;
    public static final int ivFrame       = 2131230884;
    public static final int ivImage       = 2131230885;
    public static final int ivPhoto       = 2131230886;
    public static final int ivSelectedFrame = 2131230887;
    public static final int left          = 2131230888;
    /**
     * line1 and line3 hold adjacent values, 2131230889 and 2131230890: values follow position in
     * the list, so gaps in name suffixes leave no gaps in numbers.
     */
    public static final int line1         = 2131230889;
    public static final int line3         = 2131230890;
    public static final int listMode      = 2131230891;
    public static final int list_item     = 2131230892;
    public static final int message       = 2131230893;
    public static final int middle        = 2131230894;
    public static final int multiply      = 2131230895;
    /**
     * The seven native_ad_* ids are contiguous, 2131230896 to 2131230902, because nothing else
     * sorts between them; a new name falling in that range would split them.
     */
    public static final int native_ad_body        = 2131230896;
    public static final int native_ad_call_to_action = 2131230897;
    public static final int native_ad_icon        = 2131230898;
    public static final int native_ad_media       = 2131230899;
    public static final int native_ad_social_context = 2131230900;
    public static final int native_ad_sponsored_label = 2131230901;
    public static final int native_ad_title       = 2131230902;
    public static final int never                 = 2131230903;
    public static final int none                  = 2131230904;
    public static final int normal                = 2131230905;
    public static final int notification_background = 2131230906;
    public static final int notification_main_column = 2131230907;
    public static final int notification_main_column_container = 2131230908;
    public static final int off                   = 2131230909;
    public static final int on                    = 2131230910;
    public static final int onTouch               = 2131230911;
    public static final int outside               = 2131230912;
    public static final int oval                  = 2131230913;
    public static final int packed                = 2131230914;
    public static final int parent                = 2131230915;
    public static final int parentPanel           = 2131230916;
    public static final int percent               = 2131230917;
    public static final int pivot                 = 2131230918;
    public static final int progress_circular     = 2131230919;
    public static final int progress_horizontal   = 2131230920;
    public static final int radio                 = 2131230921;
    public static final int rectangle             = 2131230922;
    public static final int right                 = 2131230923;
    public static final int right_icon            = 2131230924;
    public static final int right_side            = 2131230925;
    public static final int rvFontColor           = 2131230926;
    public static final int rvFontStyle           = 2131230927;
    public static final int rvFrame               = 2131230928;
    public static final int rvGif                 = 2131230929;
    /**
     * rvMoreApps is looked up twice in MainActivity.setupViews: the first lookup calls
     * findViewById and the second is served from the cache. Both casts require a RecyclerView.
     */
    public static final int rvMoreApps            = 2131230930;
    public static final int rvQuotes              = 2131230931;
    public static final int rvStickers            = 2131230932;
    public static final int sbFontSize            = 2131230933;
    public static final int screen                = 2131230934;
    public static final int scrollIndicatorDown   = 2131230935;
    public static final int scrollIndicatorUp     = 2131230936;
    public static final int scrollView            = 2131230937;
    /**
     * The ten search_* ids run contiguously from 2131230938 to 2131230947.
     */
    public static final int search_badge          = 2131230938;
    public static final int search_bar            = 2131230939;
    public static final int search_button         = 2131230940;
    public static final int search_close_btn      = 2131230941;
    public static final int search_edit_frame     = 2131230942;
    public static final int search_go_btn         = 2131230943;
    public static final int search_mag_icon       = 2131230944;
    public static final int search_plate          = 2131230945;
    public static final int search_src_text       = 2131230946;
    public static final int search_voice_btn      = 2131230947;
    public static final int select_dialog_listview = 2131230948;
    public static final int shortcut              = 2131230949;
    public static final int showCustom            = 2131230950;
    public static final int showHome              = 2131230951;
    public static final int showTitle             = 2131230952;
    public static final int spacer                = 2131230953;
    public static final int split_action_bar      = 2131230954;
    public static final int spread                = 2131230955;
    public static final int spread_inside         = 2131230956;
    public static final int src_atop              = 2131230957;
    public static final int src_in                = 2131230958;
    public static final int src_over              = 2131230959;
    public static final int standard              = 2131230960;
    public static final int start                 = 2131230961;
    public static final int submenuarrow          = 2131230962;
    public static final int submit_area           = 2131230963;
    public static final int tabMode               = 2131230964;
    public static final int tag_accessibility_actions = 2131230965;
    public static final int tag_accessibility_clickable_spans = 2131230966;
    public static final int tag_accessibility_heading = 2131230967;
    public static final int tag_accessibility_pane_title = 2131230968;
    public static final int tag_screen_reader_focusable  = 2131230969;
    public static final int tag_transition_group         = 2131230970;
    public static final int tag_unhandled_key_event_manager = 2131230971;
    public static final int tag_unhandled_key_listeners     = 2131230972;
    /**
     * text, text2 and textView follow the same prefix rule. Adding a name while keeping both the
     * sort and the step of one means renumbering every later constant, and since callers embed the
     * values, everything that reads them must then be recompiled.
     */
    public static final int text            = 2131230973;
    public static final int text2           = 2131230974;
    public static final int textSpacerNoButtons = 2131230975;
    public static final int textSpacerNoTitle   = 2131230976;
    public static final int textView        = 2131230977;
    public static final int textView2       = 2131230978;
    public static final int textView3       = 2131230979;
    /**
     * textView through textView7 span 2131230977 to 2131230983 with no textView1, so textView2
     * follows textView directly.
     */
    public static final int textView4       = 2131230980;
    public static final int textView5       = 2131230981;
    public static final int textView6       = 2131230982;
    public static final int textView7       = 2131230983;
    /**
     * findCachedView stores these ids as Integer keys; values this large lie outside the range
     * Integer.valueOf is required to cache, so a lookup may box a new object, but HashMap compares
     * keys with equals, so lookups still match.
     */
    public static final int time            = 2131230984;
    public static final int title           = 2131230985;
    public static final int titleDividerNoCustom = 2131230986;
    public static final int title_template  = 2131230987;
    public static final int toolWindow      = 2131230988;
    public static final int top             = 2131230989;
    public static final int topPanel        = 2131230990;
    public static final int tvAppName       = 2131230991;
    public static final int tvBasicText     = 2131230992;
    public static final int tvDelete        = 2131230993;
    public static final int tvNumber        = 2131230994;
    public static final int tvTitle         = 2131230995;
    public static final int unchecked       = 2131230996;
    public static final int uniform         = 2131230997;
    public static final int up              = 2131230998;
    public static final int useLogo         = 2131230999;
    public static final int vertical        = 2131231000;
    public static final int withText        = 2131231001;
    public static final int wrap            = 2131231002;
    /**
     * wrap_content holds the last and highest value, 2131231003, which is 283 above ALT's
     * 2131230720, matching 284 consecutive constants.
     */
    public static final int wrap_content    = 2131231003;
}
