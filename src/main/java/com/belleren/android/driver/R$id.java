/*
 * Maps 930 names to distinct int constants and does nothing else: there are no methods, no mutable
 * state and no call order to respect. The values climb by one from 0x7f090000 at the first name to
 * 0x7f0903a1 at the last, so they form a run with no gaps and no two names share a value. Names
 * appear in ascending character-code order, so capitalised names come first and underscores fall
 * between capitals and lowercase letters. Each field is a static final int with a constant
 * initialiser, so Java compiles its value straight into any class that reads it.
 */
package com.belleren.android.driver;

/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed and every constant is read through the class name. Because each value is inlined when
 * a referencing class is compiled, editing a number here does not reach callers that were already
 * compiled; two callers built at different times can then disagree about the same name. Since the
 * values are unique, comparing an int against these constants matches at most one name.
 */
public final class R$id {
    /**
     * Opens the run at 0x7f090000, so each later constant equals this base plus its zero-based
     * position in the list. The all-capitals names from here through TOP_START fill offsets 0x00
     * to 0x12, nineteen slots. They come before every lowercase name because 'A' to 'Z' are 0x41
     * to 0x5a, while 'a' is 0x61.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    /**
     * Sits after CTRL even though a case-insensitive sort would put it first. At the second
     * character 'T' is 0x54 and 'r' is 0x72, so raw character codes decide the order, not
     * dictionary order. Anyone checking where a name belongs must compare this way.
     */
    public static final int CropOverlayView = 0x7f090004;
    public static final int CropProgressBar = 0x7f090005;
    public static final int FUNCTION = 0x7f090006;
    /**
     * IdCardBackLabel and IdCardFrontLabel come before ImageView_image because at the second
     * character 'd' (0x64) is below 'm' (0x6d). All three stay in the capitalised block because
     * they start with 'I', which sorts after the 'F' of FUNCTION.
     */
    public static final int IdCardBackLabel = 0x7f090007;
    public static final int IdCardFrontLabel = 0x7f090008;
    public static final int ImageView_image = 0x7f090009;
    public static final int META = 0x7f09000a;
    public static final int NO_DEBUG = 0x7f09000b;
    public static final int SHIFT = 0x7f09000c;
    /**
     * The SHOW_ trio follows SHIFT because at the third character 'O' (0x4f) is above 'I' (0x49).
     * Within the trio, ALL, PATH and PROGRESS take 0x7f09000d through 0x7f09000f in that order,
     * since 'A' sorts below 'P' and "PATH" sorts below "PROGRESS" at its second letter.
     */
    public static final int SHOW_ALL = 0x7f09000d;
    public static final int SHOW_PATH = 0x7f09000e;
    public static final int SHOW_PROGRESS = 0x7f09000f;
    public static final int SYM = 0x7f090010;
    public static final int TOP_END = 0x7f090011;
    public static final int TOP_START = 0x7f090012;
    /**
     * The first lowercase name, at offset 0x13, which is 19: exactly the number of capitalised
     * names before it. This shows the base-plus-position rule, since its value is the base plus
     * the count of names that sort lower.
     */
    public static final int accelerate = 0x7f090013;
    public static final int accept = 0x7f090014;
    public static final int accessibility_action_clickable_span = 0x7f090015;
    /**
     * The 32 custom-action names, suffixes 0 through 31, fill offsets 0x16 to 0x35, but they are
     * ordered by the suffix as text. Because '1' sorts below '2', every suffix starting with 1
     * comes before suffix 2. So the value for suffix n cannot be found by adding n to this
     * constant: suffix 2 is 0x7f090022, twelve past this one, while 0x7f090018 belongs to suffix
     * 10.
     */
    public static final int accessibility_custom_action_0 = 0x7f090016;
    public static final int accessibility_custom_action_1 = 0x7f090017;
    public static final int accessibility_custom_action_10 = 0x7f090018;
    public static final int accessibility_custom_action_11 = 0x7f090019;
    public static final int accessibility_custom_action_12 = 0x7f09001a;
    public static final int accessibility_custom_action_13 = 0x7f09001b;
    public static final int accessibility_custom_action_14 = 0x7f09001c;
    public static final int accessibility_custom_action_15 = 0x7f09001d;
    public static final int accessibility_custom_action_16 = 0x7f09001e;
    public static final int accessibility_custom_action_17 = 0x7f09001f;
    public static final int accessibility_custom_action_18 = 0x7f090020;
    public static final int accessibility_custom_action_19 = 0x7f090021;
    public static final int accessibility_custom_action_2 = 0x7f090022;
    /**
     * Suffixes 20 to 29 fall between 2 and 3 for the same textual reason, and 30 and 31 fall
     * between 3 and 4. Suffix 4 therefore sits at 0x7f090030, three slots after suffix 3 at
     * 0x7f09002d rather than one.
     */
    public static final int accessibility_custom_action_20 = 0x7f090023;
    public static final int accessibility_custom_action_21 = 0x7f090024;
    public static final int accessibility_custom_action_22 = 0x7f090025;
    public static final int accessibility_custom_action_23 = 0x7f090026;
    public static final int accessibility_custom_action_24 = 0x7f090027;
    public static final int accessibility_custom_action_25 = 0x7f090028;
    public static final int accessibility_custom_action_26 = 0x7f090029;
    public static final int accessibility_custom_action_27 = 0x7f09002a;
    public static final int accessibility_custom_action_28 = 0x7f09002b;
    public static final int accessibility_custom_action_29 = 0x7f09002c;
    public static final int accessibility_custom_action_3 = 0x7f09002d;
    public static final int accessibility_custom_action_30 = 0x7f09002e;
    public static final int accessibility_custom_action_31 = 0x7f09002f;
    public static final int accessibility_custom_action_4 = 0x7f090030;
    public static final int accessibility_custom_action_5 = 0x7f090031;
    public static final int accessibility_custom_action_6 = 0x7f090032;
    public static final int accessibility_custom_action_7 = 0x7f090033;
    public static final int accessibility_custom_action_8 = 0x7f090034;
    public static final int accessibility_custom_action_9 = 0x7f090035;
    /**
     * actionDown, actionDownUp and actionUp come before action_bar: after the shared prefix
     * "action", 'D' (0x44) and 'U' (0x55) are both below '_' (0x5f). actionDown comes before
     * actionDownUp only because it is a prefix of it, and a shorter prefix always sorts first.
     */
    public static final int actionDown = 0x7f090036;
    public static final int actionDownUp = 0x7f090037;
    public static final int actionUp = 0x7f090038;
    /**
     * The action_ group runs from here to action_text at 0x7f090049. If a name were added inside
     * this group and the no-gap order were kept, this value and every later one would move up by
     * one. For example, a name sorting between ALT and BOTTOM_END would take 0x7f090001 and push
     * BOTTOM_END to 0x7f090002.
     */
    public static final int action_bar = 0x7f090039;
    public static final int action_bar_activity_content = 0x7f09003a;
    public static final int action_bar_container = 0x7f09003b;
    public static final int action_bar_root = 0x7f09003c;
    public static final int action_bar_spinner = 0x7f09003d;
    public static final int action_bar_subtitle = 0x7f09003e;
    public static final int action_bar_title = 0x7f09003f;
    public static final int action_container = 0x7f090040;
    public static final int action_context_bar = 0x7f090041;
    public static final int action_divider = 0x7f090042;
    public static final int action_image = 0x7f090043;
    public static final int action_menu_divider = 0x7f090044;
    public static final int action_menu_presenter = 0x7f090045;
    public static final int action_mode_bar = 0x7f090046;
    public static final int action_mode_bar_stub = 0x7f090047;
    public static final int action_mode_close_button = 0x7f090048;
    public static final int action_text = 0x7f090049;
    /**
     * Follows the whole action_ group, because after "action" the letter 's' (0x73) is above '_'
     * (0x5f).
     */
    public static final int actions = 0x7f09004a;
    public static final int activity_chooser_view_content = 0x7f09004b;
    public static final int activity_login_pb_confirm = 0x7f09004c;
    public static final int add = 0x7f09004d;
    public static final int adjust_height = 0x7f09004e;
    public static final int adjust_width = 0x7f09004f;
    public static final int alertBlock = 0x7f090050;
    public static final int alertTitle = 0x7f090051;
    public static final int aligned = 0x7f090052;
    public static final int all = 0x7f090053;
    public static final int allStates = 0x7f090054;
    public static final int always = 0x7f090055;
    public static final int androidx_window_activity_scope = 0x7f090056;
    public static final int animateToEnd = 0x7f090057;
    public static final int animateToStart = 0x7f090058;
    public static final int antiClockwise = 0x7f090059;
    public static final int anticipate = 0x7f09005a;
    public static final int app = 0x7f09005b;
    public static final int app_bar = 0x7f09005c;
    public static final int app_bar_iv_back = 0x7f09005d;
    public static final int app_bar_iv_notification = 0x7f09005e;
    public static final int app_bar_iv_profile = 0x7f09005f;
    public static final int app_bar_tv_title = 0x7f090060;
    public static final int arc = 0x7f090061;
    public static final int asConfigured = 0x7f090062;
    public static final int async = 0x7f090063;
    public static final int auto = 0x7f090064;
    public static final int autoComplete = 0x7f090065;
    public static final int autoCompleteToEnd = 0x7f090066;
    public static final int autoCompleteToStart = 0x7f090067;

    /**
     * Value 0x7f090068 is offset 104, so 104 names sort before it: the 19 capitalised names plus
     * the 85 names from accelerate to autoCompleteToStart. This is where the names starting with
     * 'a' end and those starting with 'b' begin.
     */
    public static final int back = 0x7f090068;
    public static final int backgroundView = 0x7f090069;
    public static final int barrier = 0x7f09006a;
    public static final int baseline = 0x7f09006b;
    public static final int beginOnFirstDraw = 0x7f09006c;
    public static final int beginning = 0x7f09006d;
    public static final int bestChoice = 0x7f09006e;
    public static final int blocking = 0x7f09006f;
    public static final int body = 0x7f090070;
    public static final int bottom = 0x7f090071;
    public static final int bottom_navigation = 0x7f090072;
    public static final int bounce = 0x7f090073;
    public static final int bounceBoth = 0x7f090074;
    public static final int bounceEnd = 0x7f090075;
    public static final int bounceStart = 0x7f090076;
    /**
     * btnCancel and btnSubmit, at 0x7f090077 and 0x7f090078, come before btn_confirm because
     * capitals are below '_'. The camel-case btnSubmit and the underscore btn_submit at 0x7f09007d
     * are separate constants with different values, so the exact spelling decides which int a
     * reader gets.
     */
    public static final int btnCancel = 0x7f090077;
    public static final int btnSubmit = 0x7f090078;
    public static final int btn_confirm = 0x7f090079;
    public static final int btn_four = 0x7f09007a;
    public static final int btn_one = 0x7f09007b;
    public static final int btn_request_credit = 0x7f09007c;
    public static final int btn_submit = 0x7f09007d;
    public static final int btn_three = 0x7f09007e;
    public static final int btn_two = 0x7f09007f;
    public static final int buttonPanel = 0x7f090080;
    public static final int buttons = 0x7f090081;
    public static final int cache_measures = 0x7f090082;
    public static final int cafeBazar = 0x7f090083;
    public static final int callMeasure = 0x7f090084;
    public static final int call_opration = 0x7f090085;
    public static final int cancel = 0x7f090086;

    /**
     * Follows cancel directly because cancel is its prefix. The same prefix rule places confirm,
     * confirm_button and confirm_password on consecutive values further on.
     */
    public static final int cancel_button = 0x7f090087;
    public static final int card_item = 0x7f090088;
    public static final int carryVelocity = 0x7f090089;
    public static final int carto_map = 0x7f09008a;
    public static final int center = 0x7f09008b;
    public static final int centerCrop = 0x7f09008c;
    public static final int centerInside = 0x7f09008d;
    public static final int center_horizontal = 0x7f09008e;
    public static final int center_vertical = 0x7f09008f;
    /**
     * chain, chain2 and chains take the consecutive values 0x7f090090 to 0x7f090092. A name that
     * is a prefix of another sorts first, and the digit '2' (0x32) is below 's' (0x73).
     */
    public static final int chain = 0x7f090090;
    public static final int chain2 = 0x7f090091;
    public static final int chains = 0x7f090092;
    public static final int change_password = 0x7f090093;

    public static final int change_photo = 0x7f090094;
    public static final int check = 0x7f090095;
    public static final int check_rls = 0x7f090096;
    public static final int checkbox = 0x7f090097;
    public static final int checked = 0x7f090098;
    /**
     * The four chkCarFeature names with a word suffix come before chkCarFeatures1 and
     * chkCarFeatures2, because after "chkCarFeature" the capitals C, N and R are below 's'. Among
     * the four, NoWorker comes before Normal because at the third letter 'W' (0x57) is below 'r'
     * (0x72).
     */
    public static final int chkCarFeatureCeil = 0x7f090099;
    public static final int chkCarFeatureNoWorker = 0x7f09009a;
    public static final int chkCarFeatureNormal = 0x7f09009b;
    public static final int chkCarFeatureRoof = 0x7f09009c;
    public static final int chkCarFeatures1 = 0x7f09009d;

    public static final int chkCarFeatures2 = 0x7f09009e;
    public static final int chronometer = 0x7f09009f;
    public static final int circle_center = 0x7f0900a0;
    public static final int circular_bubble = 0x7f0900a1;
    public static final int clear_text = 0x7f0900a2;
    public static final int clip_horizontal = 0x7f0900a3;
    public static final int clip_vertical = 0x7f0900a4;
    public static final int clockwise = 0x7f0900a5;
    public static final int closest = 0x7f0900a6;
    public static final int collapseActionView = 0x7f0900a7;
    public static final int column = 0x7f0900a8;
    public static final int column_reverse = 0x7f0900a9;
    public static final int comment = 0x7f0900aa;
    public static final int compass_btn = 0x7f0900ab;
    public static final int compress = 0x7f0900ac;

    public static final int confirm = 0x7f0900ad;
    public static final int confirm_button = 0x7f0900ae;
    public static final int confirm_password = 0x7f0900af;
    public static final int constraint = 0x7f0900b0;
    /**
     * constraintLayout and its numbered forms 2 to 6 fill 0x7f0900b1 to 0x7f0900b6. Here the
     * single-digit suffixes happen to match numeric order, so suffix n sits at this constant plus
     * n minus 1. For example, suffix 6 is 0x7f0900b1 plus 5, which is 0x7f0900b6.
     */
    public static final int constraintLayout = 0x7f0900b1;
    public static final int constraintLayout2 = 0x7f0900b2;
    public static final int constraintLayout3 = 0x7f0900b3;
    public static final int constraintLayout4 = 0x7f0900b4;
    public static final int constraintLayout5 = 0x7f0900b5;
    public static final int constraintLayout6 = 0x7f0900b6;
    public static final int container = 0x7f0900b7;
    public static final int content = 0x7f0900b8;
    public static final int contentPanel = 0x7f0900b9;
    public static final int content_btn = 0x7f0900ba;
    public static final int content_frame = 0x7f0900bb;
    public static final int contiguous = 0x7f0900bc;
    public static final int continuousVelocity = 0x7f0900bd;
    public static final int coordinator = 0x7f0900be;
    public static final int cos = 0x7f0900bf;

    public static final int count = 0x7f0900c0;
    public static final int counterclockwise = 0x7f0900c1;

    public static final int cradle = 0x7f0900c2;
    public static final int credit = 0x7f0900c3;
    public static final int cropImageView = 0x7f0900c4;
    public static final int crop_image_menu_crop = 0x7f0900c5;
    public static final int crop_image_menu_flip = 0x7f0900c6;
    public static final int crop_image_menu_flip_horizontally = 0x7f0900c7;
    public static final int crop_image_menu_flip_vertically = 0x7f0900c8;
    public static final int crop_image_menu_rotate_left = 0x7f0900c9;
    public static final int crop_image_menu_rotate_right = 0x7f0900ca;
    public static final int currentState = 0x7f0900cb;

    public static final int current_password = 0x7f0900cc;
    public static final int custom = 0x7f0900cd;
    public static final int customPanel = 0x7f0900ce;
    public static final int cut = 0x7f0900cf;
    /**
     * cvAvatar and cvChangeAvatar, at 0x7f0900d0 and 0x7f0900d1, come before cv_avatar at
     * 0x7f0900d2 because capitals sort below '_'. The two avatar names differ only in spelling
     * style yet hold different ints, so a comparison against one never matches the other.
     */
    public static final int cvAvatar = 0x7f0900d0;
    public static final int cvChangeAvatar = 0x7f0900d1;

    public static final int cv_avatar = 0x7f0900d2;
    public static final int cv_num = 0x7f0900d3;
    public static final int cv_photo = 0x7f0900d4;
    public static final int dark = 0x7f0900d5;
    public static final int dataBinding = 0x7f0900d6;

    public static final int date_picker_actions = 0x7f0900d7;
    public static final int date_portrage = 0x7f0900d8;
    public static final int debtor_Creditor = 0x7f0900d9;
    public static final int decelerate = 0x7f0900da;
    public static final int decelerateAndComplete = 0x7f0900db;

    public static final int decor_content_parent = 0x7f0900dc;
    public static final int default_activity_button = 0x7f0900dd;
    public static final int deltaRelative = 0x7f0900de;
    public static final int dependency_ordering = 0x7f0900df;
    public static final int description = 0x7f0900e0;
    public static final int design_bottom_sheet = 0x7f0900e1;
    public static final int design_menu_item_action_area = 0x7f0900e2;
    public static final int design_menu_item_action_area_stub = 0x7f0900e3;
    public static final int design_menu_item_text = 0x7f0900e4;
    public static final int design_navigation_view = 0x7f0900e5;

    /**
     * dialog_btn_confirm, dialog_btn_more and dialog_btn_negative come before dialog_button
     * because at the tenth character 'n' (0x6e) is below 'u' (0x75).
     */
    public static final int dialog_btn_confirm = 0x7f0900e6;
    public static final int dialog_btn_more = 0x7f0900e7;
    public static final int dialog_btn_negative = 0x7f0900e8;

    public static final int dialog_button = 0x7f0900e9;
    public static final int dialog_tv_message = 0x7f0900ea;

    public static final int dialog_tv_title = 0x7f0900eb;
    public static final int dimensions = 0x7f0900ec;
    public static final int direct = 0x7f0900ed;
    public static final int direct_end = 0x7f0900ee;
    public static final int direct_start = 0x7f0900ef;
    public static final int disableHome = 0x7f0900f0;
    public static final int disableIntraAutoTransition = 0x7f0900f1;
    public static final int disablePostScroll = 0x7f0900f2;
    public static final int disableScroll = 0x7f0900f3;
    public static final int disjoint = 0x7f0900f4;

    public static final int dismissContainer = 0x7f0900f5;
    public static final int divider = 0x7f0900f6;

    /**
     * The eight drag names fill 0x7f0900f7 to 0x7f0900fe in character order of their second word:
     * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static final int dragAnticlockwise = 0x7f0900f7;
    public static final int dragClockwise = 0x7f0900f8;
    public static final int dragDown = 0x7f0900f9;
    public static final int dragEnd = 0x7f0900fa;
    public static final int dragLeft = 0x7f0900fb;
    public static final int dragRight = 0x7f0900fc;
    public static final int dragStart = 0x7f0900fd;
    public static final int dragUp = 0x7f0900fe;
    public static final int dropdown_menu = 0x7f0900ff;
    /**
     * easeIn comes before easeInOut because it is that name's prefix. Both come before easeOut,
     * because 'I' (0x49) is below 'O' (0x4f).
     */
    public static final int easeIn = 0x7f090100;
    public static final int easeInOut = 0x7f090101;
    public static final int easeOut = 0x7f090102;
    public static final int east = 0x7f090103;
    public static final int edge = 0x7f090104;

    public static final int editFrom = 0x7f090105;
    public static final int edit_query = 0x7f090106;
    public static final int edit_text_id = 0x7f090107;
    public static final int edit_worker = 0x7f090108;
    public static final int elastic = 0x7f090109;
    public static final int embed = 0x7f09010a;
    public static final int end = 0x7f09010b;
    public static final int endToStart = 0x7f09010c;
    public static final int enterAlways = 0x7f09010d;
    public static final int enterAlwaysCollapsed = 0x7f09010e;
    public static final int error = 0x7f09010f;
    public static final int escape = 0x7f090110;
    /**
     * The camel-case et names at 0x7f090111 to 0x7f090114 sit ahead of the underscore et_ names,
     * which start at et_amount, 0x7f090115. etFirstName and et_first_name are distinct constants,
     * and so are etNationalCode and et_national_id, each with its own value.
     */
    public static final int etFirstName = 0x7f090111;

    public static final int etLastName = 0x7f090112;
    public static final int etMobileNumber = 0x7f090113;
    public static final int etNationalCode = 0x7f090114;
    public static final int et_amount = 0x7f090115;
    public static final int et_answer = 0x7f090116;

    public static final int et_first_name = 0x7f090117;
    public static final int et_last_name = 0x7f090118;
    public static final int et_national_id = 0x7f090119;
    public static final int et_otp = 0x7f09011a;
    public static final int et_phone_number = 0x7f09011b;

    public static final int exit = 0x7f09011c;
    public static final int exitUntilCollapsed = 0x7f09011d;
    public static final int expand_activities_button = 0x7f09011e;
    public static final int expanded_menu = 0x7f09011f;

    public static final int fab_add = 0x7f090120;
    public static final int fade = 0x7f090121;
    public static final int fill = 0x7f090122;
    public static final int fill_horizontal = 0x7f090123;
    public static final int fill_vertical = 0x7f090124;
    public static final int filled = 0x7f090125;
    public static final int fitCenter = 0x7f090126;
    public static final int fitEnd = 0x7f090127;
    public static final int fitStart = 0x7f090128;
    public static final int fitToContents = 0x7f090129;
    public static final int fitXY = 0x7f09012a;
    public static final int fixed = 0x7f09012b;

    public static final int fl_cancel = 0x7f09012c;
    public static final int fl_confirm = 0x7f09012d;
    public static final int fl_conflict = 0x7f09012e;
    public static final int fl_status = 0x7f09012f;

    public static final int fl_view_holder = 0x7f090130;
    public static final int flex_end = 0x7f090131;
    public static final int flex_gateways = 0x7f090132;
    public static final int flex_start = 0x7f090133;
    public static final int flip = 0x7f090134;
    public static final int floating = 0x7f090135;

    public static final int floor_dest = 0x7f090136;
    public static final int follow_system = 0x7f090137;
    public static final int forever = 0x7f090138;
    public static final int fragment_container_view_tag = 0x7f090139;
    public static final int frg_settlement_tv_price = 0x7f09013a;
    public static final int frost = 0x7f09013b;
    public static final int full_name = 0x7f09013c;
    public static final int fullscreen_header = 0x7f09013d;

    public static final int ghost_view = 0x7f09013e;
    public static final int ghost_view_holder = 0x7f09013f;
    public static final int gone = 0x7f090140;
    public static final int graph = 0x7f090141;
    public static final int graph_wrap = 0x7f090142;
    public static final int group_divider = 0x7f090143;
    public static final int group_one = 0x7f090144;
    public static final int grouping = 0x7f090145;
    public static final int groups = 0x7f090146;
    public static final int gw1 = 0x7f090147;
    public static final int gw2 = 0x7f090148;
    public static final int header = 0x7f090149;
    public static final int headerLyt = 0x7f09014a;
    public static final int header_title = 0x7f09014b;

    public static final int hide_ime_id = 0x7f09014c;
    public static final int hideable = 0x7f09014d;
    public static final int history = 0x7f09014e;
    public static final int home = 0x7f09014f;
    public static final int homeAsUp = 0x7f090150;
    public static final int honorRequest = 0x7f090151;
    public static final int horizontal_only = 0x7f090152;
    public static final int hybrid = 0x7f090153;
    public static final int icon = 0x7f090154;
    public static final int icon_frame = 0x7f090155;
    public static final int icon_group = 0x7f090156;
    public static final int icon_only = 0x7f090157;
    public static final int ifRoom = 0x7f090158;

    public static final int ignore = 0x7f090159;
    public static final int ignoreRequest = 0x7f09015a;
    public static final int image = 0x7f09015b;
    public static final int imageView = 0x7f09015c;
    public static final int imagesPager = 0x7f09015d;
    public static final int img_des = 0x7f09015e;
    public static final int imge_header = 0x7f09015f;
    public static final int immediateStop = 0x7f090160;
    /**
     * include2 and include3 follow include because include is their prefix. They come before
     * included because '2' and '3' sort below 'd', which gives the run 0x7f090161 to 0x7f090164.
     */
    public static final int include = 0x7f090161;
    public static final int include2 = 0x7f090162;
    public static final int include3 = 0x7f090163;
    public static final int included = 0x7f090164;
    public static final int income = 0x7f090165;
    public static final int indeterminate = 0x7f090166;
    public static final int indicator_arrow = 0x7f090167;
    public static final int indicator_container = 0x7f090168;
    public static final int info = 0x7f090169;
    public static final int input_financial = 0x7f09016a;

    public static final int invisible = 0x7f09016b;
    public static final int inward = 0x7f09016c;
    public static final int ir = 0x7f09016d;
    public static final int isb_progress = 0x7f09016e;
    public static final int italic = 0x7f09016f;
    public static final int item_touch_helper_previous_elevation = 0x7f090170;
    public static final int iv = 0x7f090171;
    public static final int ivAvatar = 0x7f090172;
    public static final int ivSelectedImage = 0x7f090173;
    public static final int ivUpload = 0x7f090174;
    public static final int iv_back = 0x7f090175;
    public static final int iv_clear = 0x7f090176;
    public static final int iv_current_location = 0x7f090177;
    public static final int iv_direction = 0x7f090178;
    public static final int iv_header = 0x7f090179;

    public static final int iv_save = 0x7f09017a;
    public static final int iv_show = 0x7f09017b;
    public static final int iv_signature = 0x7f09017c;
    public static final int iv_status = 0x7f09017d;
    public static final int jumpToEnd = 0x7f09017e;
    public static final int jumpToStart = 0x7f09017f;

    public static final int labeled = 0x7f090180;
    public static final int layout = 0x7f090181;

    /**
     * Sorts ahead of layout_badge even though 'W' comes later in the alphabet. As a capital, 'W'
     * (0x57) is below 'b' (0x62), so the capitalised segment comes first.
     */
    public static final int layout_Weekly_Schedule = 0x7f090182;
    public static final int layout_badge = 0x7f090183;

    public static final int layout_comment = 0x7f090184;
    public static final int layout_coordnate = 0x7f090185;
    public static final int layout_des = 0x7f090186;
    public static final int layout_exit = 0x7f090187;
    public static final int layout_header = 0x7f090188;
    public static final int layout_orgin = 0x7f090189;
    public static final int layout_reason = 0x7f09018a;
    public static final int layout_spicial = 0x7f09018b;
    public static final int layout_submit = 0x7f09018c;
    public static final int layout_tab = 0x7f09018d;

    public static final int layout_title_comment = 0x7f09018e;
    public static final int layout_title_origin = 0x7f09018f;
    public static final int layout_worker = 0x7f090190;
    public static final int left = 0x7f090191;
    public static final int leftToRight = 0x7f090192;
    public static final int legacy = 0x7f090193;
    public static final int light = 0x7f090194;
    public static final int line = 0x7f090195;
    /**
     * line1 is followed directly by line3 at 0x7f090197. The missing suffix 2 leaves no hole in
     * the values, so the numbers inside names do not map to offsets.
     */
    public static final int line1 = 0x7f090196;

    public static final int line3 = 0x7f090197;
    public static final int linear = 0x7f090198;
    public static final int listMode = 0x7f090199;
    public static final int list_item = 0x7f09019a;
    public static final int list_rv = 0x7f09019b;
    public static final int list_srl_refresh = 0x7f09019c;
    public static final int ll = 0x7f09019d;
    public static final int ll3 = 0x7f09019e;
    public static final int ll_all = 0x7f09019f;
    public static final int ll_card = 0x7f0901a0;
    public static final int ll_confirm = 0x7f0901a1;

    public static final int ll_date = 0x7f0901a2;
    public static final int ll_factor_detail = 0x7f0901a3;
    public static final int ll_floor = 0x7f0901a4;
    public static final int ll_header = 0x7f0901a5;
    public static final int ll_parent_content = 0x7f0901a6;
    public static final int ll_parent_icons = 0x7f0901a7;
    public static final int ll_see_map = 0x7f0901a8;
    public static final int ll_user_details = 0x7f0901a9;
    public static final int loading = 0x7f0901aa;
    public static final int locale = 0x7f0901ab;
    public static final int log_out = 0x7f0901ac;
    public static final int login_down_part = 0x7f0901ad;
    public static final int logo_belleren = 0x7f0901ae;
    public static final int ltr = 0x7f0901af;
    /**
     * The camel-case lyt names group by their next word, and Back comes before Front for both
     * license kinds. lytPlate precedes lytPlateField because it is that name's prefix. All
     * camel-case lyt names come before lyt_button at 0x7f0901c0, because capitals sort below '_'.
     */
    public static final int lytCarLicenseBack = 0x7f0901b0;
    public static final int lytCarLicenseFront = 0x7f0901b1;

    public static final int lytDriverLicenseBack = 0x7f0901b2;
    public static final int lytDriverLicenseFront = 0x7f0901b3;
    public static final int lytFirstName = 0x7f0901b4;
    public static final int lytIdCardBack = 0x7f0901b5;
    public static final int lytIdCardFront = 0x7f0901b6;
    public static final int lytLastName = 0x7f0901b7;
    public static final int lytMobileNumber = 0x7f0901b8;
    public static final int lytNationalCode = 0x7f0901b9;
    public static final int lytPlate = 0x7f0901ba;

    public static final int lytPlateField = 0x7f0901bb;
    /**
     * The four lytSpinner names fill 0x7f0901bc to 0x7f0901bf. The matching names without the
     * prefix, from spinnerCarrierType to spinnerWorkerType, fill 0x7f0902c2 to 0x7f0902c5 in the
     * same order, so each pair is currently 0x106 apart. That gap holds only while no name sorts
     * between the two groups' members.
     */
    public static final int lytSpinnerCarrierType = 0x7f0901bc;

    public static final int lytSpinnerCity = 0x7f0901bd;
    public static final int lytSpinnerProvince = 0x7f0901be;
    public static final int lytSpinnerWorkerType = 0x7f0901bf;
    public static final int lyt_button = 0x7f0901c0;
    public static final int lyt_top = 0x7f0901c1;
    public static final int m3_side_sheet = 0x7f0901c2;

    public static final int mNestedScrollView = 0x7f0901c3;
    /**
     * Each main_iv_ name is followed by its _image form, because the shorter name is a prefix of
     * the longer one. So accept_order at 0x7f0901c4 precedes accept_order_image at 0x7f0901c5, and
     * the same pairing repeats for home, settlement and star, ending at 0x7f0901cb.
     */
    public static final int main_iv_accept_order = 0x7f0901c4;
    public static final int main_iv_accept_order_image = 0x7f0901c5;
    public static final int main_iv_home = 0x7f0901c6;
    public static final int main_iv_home_image = 0x7f0901c7;
    public static final int main_iv_settlement = 0x7f0901c8;
    public static final int main_iv_settlement_image = 0x7f0901c9;
    public static final int main_iv_star = 0x7f0901ca;
    public static final int main_iv_star_image = 0x7f0901cb;
    public static final int main_view_pager = 0x7f0901cc;
    /**
     * mapView at 0x7f0901cd and mapview at 0x7f0901ce differ only in the case of one letter, yet
     * they are separate constants. The capital 'V' (0x56) sorts below 'v' (0x76), which fixes
     * their order.
     */
    public static final int mapView = 0x7f0901cd;
    public static final int mapview = 0x7f0901ce;
    public static final int marquee = 0x7f0901cf;
    public static final int masked = 0x7f0901d0;
    public static final int match_constraint = 0x7f0901d1;
    public static final int match_parent = 0x7f0901d2;
    public static final int material_clock_display = 0x7f0901d3;
    public static final int material_clock_display_and_toggle = 0x7f0901d4;
    public static final int material_clock_face = 0x7f0901d5;

    public static final int material_clock_hand = 0x7f0901d6;
    public static final int material_clock_level = 0x7f0901d7;
    public static final int material_clock_period_am_button = 0x7f0901d8;
    public static final int material_clock_period_pm_button = 0x7f0901d9;
    public static final int material_clock_period_toggle = 0x7f0901da;
    public static final int material_hour_text_input = 0x7f0901db;
    public static final int material_hour_tv = 0x7f0901dc;
    public static final int material_label = 0x7f0901dd;
    public static final int material_minute_text_input = 0x7f0901de;

    public static final int material_minute_tv = 0x7f0901df;
    public static final int material_textinput_timepicker = 0x7f0901e0;
    public static final int material_timepicker_cancel_button = 0x7f0901e1;
    public static final int material_timepicker_container = 0x7f0901e2;
    public static final int material_timepicker_mode_button = 0x7f0901e3;
    public static final int material_timepicker_ok_button = 0x7f0901e4;
    public static final int material_timepicker_view = 0x7f0901e5;
    public static final int material_value_index = 0x7f0901e6;
    public static final int matrix = 0x7f0901e7;

    public static final int max_amount = 0x7f0901e8;
    public static final int message = 0x7f0901e9;
    public static final int middle = 0x7f0901ea;
    public static final int mini = 0x7f0901eb;
    public static final int monospace = 0x7f0901ec;
    public static final int month_grid = 0x7f0901ed;
    public static final int month_navigation_bar = 0x7f0901ee;
    public static final int month_navigation_fragment_toggle = 0x7f0901ef;
    public static final int month_navigation_next = 0x7f0901f0;
    public static final int month_navigation_previous = 0x7f0901f1;
    public static final int month_title = 0x7f0901f2;
    public static final int more = 0x7f0901f3;
    public static final int motion_base = 0x7f0901f4;
    public static final int mtrl_anchor_parent = 0x7f0901f5;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0901f6;
    public static final int mtrl_calendar_days_of_week = 0x7f0901f7;
    public static final int mtrl_calendar_frame = 0x7f0901f8;
    public static final int mtrl_calendar_main_pane = 0x7f0901f9;
    public static final int mtrl_calendar_months = 0x7f0901fa;
    public static final int mtrl_calendar_selection_frame = 0x7f0901fb;

    public static final int mtrl_calendar_text_input_frame = 0x7f0901fc;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0901fd;
    public static final int mtrl_card_checked_layer_id = 0x7f0901fe;
    public static final int mtrl_child_content_container = 0x7f0901ff;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090200;
    public static final int mtrl_motion_snapshot_view = 0x7f090201;

    public static final int mtrl_picker_fullscreen = 0x7f090202;
    public static final int mtrl_picker_header = 0x7f090203;
    public static final int mtrl_picker_header_selection_text = 0x7f090204;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090205;
    public static final int mtrl_picker_header_toggle = 0x7f090206;
    public static final int mtrl_picker_text_input_date = 0x7f090207;
    public static final int mtrl_picker_text_input_range_end = 0x7f090208;
    public static final int mtrl_picker_text_input_range_start = 0x7f090209;
    public static final int mtrl_picker_title_text = 0x7f09020a;

    public static final int mtrl_view_tag_bottom_padding = 0x7f09020b;
    public static final int multiply = 0x7f09020c;
    public static final int my_location_btn = 0x7f09020d;
    public static final int navigation_bar_item_active_indicator_view = 0x7f09020e;
    public static final int navigation_bar_item_icon_container = 0x7f09020f;

    public static final int navigation_bar_item_icon_view = 0x7f090210;
    public static final int navigation_bar_item_labels_group = 0x7f090211;
    public static final int navigation_bar_item_large_label_view = 0x7f090212;
    public static final int navigation_bar_item_small_label_view = 0x7f090213;
    public static final int navigation_header_container = 0x7f090214;
    public static final int neshan_logo_iv = 0x7f090215;
    public static final int nestedScrollView = 0x7f090216;
    public static final int never = 0x7f090217;
    public static final int neverCompleteToEnd = 0x7f090218;

    public static final int neverCompleteToStart = 0x7f090219;
    public static final int new_orders = 0x7f09021a;
    public static final int new_password = 0x7f09021b;
    public static final int noScroll = 0x7f09021c;

    public static final int noState = 0x7f09021d;
    public static final int none = 0x7f09021e;
    public static final int normal = 0x7f09021f;
    public static final int north = 0x7f090220;
    public static final int notification_background = 0x7f090221;

    public static final int notification_main_column = 0x7f090222;
    public static final int notification_main_column_container = 0x7f090223;
    public static final int nowrap = 0x7f090224;
    public static final int off = 0x7f090225;

    public static final int on = 0x7f090226;

    /**
     * on, just above, comes before this name because it is its prefix. The four names that
     * continue "on" with a capital letter come before open_search_bar_text_view, because capitals
     * are below 'p'.
     */
    public static final int onAttachStateChangeListener = 0x7f090227;
    public static final int onDateChanged = 0x7f090228;
    public static final int onInterceptTouchReturnSwipe = 0x7f090229;

    public static final int onTouch = 0x7f09022a;
    /**
     * The open_search_ group spans 0x7f09022b to 0x7f090238, fourteen values.
     * open_search_bar_text_view leads it because 'b' is below 'v'.
     */
    public static final int open_search_bar_text_view = 0x7f09022b;
    public static final int open_search_view_background = 0x7f09022c;
    public static final int open_search_view_clear_button = 0x7f09022d;

    public static final int open_search_view_content_container = 0x7f09022e;
    public static final int open_search_view_divider = 0x7f09022f;
    public static final int open_search_view_dummy_toolbar = 0x7f090230;
    public static final int open_search_view_edit_text = 0x7f090231;
    public static final int open_search_view_header_container = 0x7f090232;

    public static final int open_search_view_root = 0x7f090233;
    public static final int open_search_view_scrim = 0x7f090234;
    public static final int open_search_view_search_prefix = 0x7f090235;
    public static final int open_search_view_status_bar_spacer = 0x7f090236;
    public static final int open_search_view_toolbar = 0x7f090237;
    public static final int open_search_view_toolbar_container = 0x7f090238;

    public static final int order_text = 0x7f090239;
    public static final int other_reason = 0x7f09023a;

    public static final int outline = 0x7f09023b;
    public static final int outward = 0x7f09023c;

    public static final int oval = 0x7f09023d;
    public static final int overshoot = 0x7f09023e;
    public static final int p = 0x7f09023f;

    public static final int packed = 0x7f090240;
    public static final int paint = 0x7f090241;
    public static final int parallax = 0x7f090242;
    public static final int parent = 0x7f090243;
    public static final int parentPanel = 0x7f090244;
    public static final int parentRelative = 0x7f090245;
    public static final int parent_matrix = 0x7f090246;
    public static final int password_toggle = 0x7f090247;
    public static final int path = 0x7f090248;
    public static final int pathRelative = 0x7f090249;
    public static final int pay = 0x7f09024a;
    /**
     * The six pb_ names fill 0x7f09024b to 0x7f090250. pb_cancel, pb_confirm and pb_conflict share
     * their endings with fl_cancel, fl_confirm and fl_conflict at 0x7f09012c to 0x7f09012e, and
     * with tv_cancel, tv_confirm and tv_conflict at 0x7f09033f, 0x7f090341 and 0x7f090342. Each
     * prefix still keeps its own value.
     */
    public static final int pb_cancel = 0x7f09024b;
    public static final int pb_confirm = 0x7f09024c;
    public static final int pb_conflict = 0x7f09024d;
    public static final int pb_message = 0x7f09024e;
    public static final int pb_save = 0x7f09024f;
    public static final int pb_wait = 0x7f090250;
    public static final int peekHeight = 0x7f090251;
    public static final int percent = 0x7f090252;
    public static final int pin = 0x7f090253;
    public static final int position = 0x7f090254;
    public static final int postLayout = 0x7f090255;
    public static final int preferences_detail = 0x7f090256;
    public static final int preferences_header = 0x7f090257;

    public static final int preferences_sliding_pane_layout = 0x7f090258;
    public static final int pressed = 0x7f090259;
    public static final int price = 0x7f09025a;

    public static final int price_et = 0x7f09025b;

    public static final int privacyPolicyLyt = 0x7f09025c;
    public static final int progress = 0x7f09025d;
    public static final int progress_circular = 0x7f09025e;
    public static final int progress_horizontal = 0x7f09025f;

    public static final int radio = 0x7f090260;
    public static final int radioButton = 0x7f090261;

    /**
     * ratingBar at 0x7f090262 and rating_bar at 0x7f090263 are adjacent but distinct: the capital
     * 'B' sorts below '_', so the camel-case spelling comes first.
     */
    public static final int ratingBar = 0x7f090262;
    public static final int rating_bar = 0x7f090263;
    public static final int ratio = 0x7f090264;
    /**
     * Sorts ahead of rc_activity because the capital 'A' (0x41) is below 'a' (0x61) at the fourth
     * character.
     */
    public static final int rc_AllMessage = 0x7f090265;
    public static final int rc_activity = 0x7f090266;
    public static final int rc_home = 0x7f090267;
    public static final int rc_rate = 0x7f090268;
    public static final int rc_reason_cancellation = 0x7f090269;
    public static final int rectangle = 0x7f09026a;
    public static final int rectangles = 0x7f09026b;
    /**
     * recycler, recycler_portrage, recycler_tags_consent, recycler_view and recycleview are five
     * distinct constants, 0x7f09026c to 0x7f090270. recycleview comes last because at the eighth
     * character 'v' follows 'r'.
     */
    public static final int recycler = 0x7f09026c;
    public static final int recycler_portrage = 0x7f09026d;

    public static final int recycler_tags_consent = 0x7f09026e;
    public static final int recycler_view = 0x7f09026f;
    public static final int recycleview = 0x7f090270;
    public static final int relativeLayout = 0x7f090271;
    public static final int relativeLayout2 = 0x7f090272;
    public static final int relativeLayout3 = 0x7f090273;
    public static final int remove = 0x7f090274;
    public static final int report = 0x7f090275;
    public static final int report_drawn = 0x7f090276;
    public static final int reverseSawtooth = 0x7f090277;
    public static final int rial = 0x7f090278;

    /**
     * right comes before rightToLeft because it is that name's prefix. Both come before right_icon
     * and right_side, because 'T' (0x54) sorts below '_' (0x5f).
     */
    public static final int right = 0x7f090279;
    public static final int rightToLeft = 0x7f09027a;
    public static final int right_icon = 0x7f09027b;

    public static final int right_side = 0x7f09027c;
    public static final int rl = 0x7f09027d;
    public static final int rl_part_first = 0x7f09027e;
    public static final int rl_vip = 0x7f09027f;
    public static final int rootContainer = 0x7f090280;
    public static final int rounded = 0x7f090281;

    public static final int rounded_rectangle = 0x7f090282;
    public static final int row = 0x7f090283;
    public static final int row_index_key = 0x7f090284;
    public static final int row_reverse = 0x7f090285;
    public static final int rtl = 0x7f090286;
    public static final int rv = 0x7f090287;
    public static final int rv_survey = 0x7f090288;
    public static final int sans = 0x7f090289;
    public static final int satellite = 0x7f09028a;
    public static final int save_non_transition_alpha = 0x7f09028b;
    public static final int save_overlay_view = 0x7f09028c;
    public static final int sawtooth = 0x7f09028d;
    public static final int sb_rate = 0x7f09028e;
    public static final int scale = 0x7f09028f;
    public static final int screen = 0x7f090290;
    public static final int scroll = 0x7f090291;
    public static final int scrollIndicatorDown = 0x7f090292;

    public static final int scrollIndicatorUp = 0x7f090293;

    public static final int scrollView = 0x7f090294;
    public static final int scrollable = 0x7f090295;
    public static final int search_badge = 0x7f090296;
    public static final int search_bar = 0x7f090297;
    public static final int search_button = 0x7f090298;
    public static final int search_close_btn = 0x7f090299;
    public static final int search_edit_frame = 0x7f09029a;
    public static final int search_go_btn = 0x7f09029b;
    public static final int search_mag_icon = 0x7f09029c;
    public static final int search_plate = 0x7f09029d;
    public static final int search_src_text = 0x7f09029e;
    public static final int search_voice_btn = 0x7f09029f;
    public static final int seekbar = 0x7f0902a0;
    public static final int seekbar_value = 0x7f0902a1;
    public static final int seen = 0x7f0902a2;
    public static final int select_dialog_listview = 0x7f0902a3;
    public static final int selected = 0x7f0902a4;
    public static final int selection_type = 0x7f0902a5;
    public static final int serif = 0x7f0902a6;

    public static final int severityBarChart = 0x7f0902a7;
    public static final int sharedValueSet = 0x7f0902a8;
    public static final int sharedValueUnset = 0x7f0902a9;
    public static final int sheba = 0x7f0902aa;
    public static final int sheba_et = 0x7f0902ab;
    public static final int sheba_et_box = 0x7f0902ac;
    public static final int sheba_title = 0x7f0902ad;
    public static final int shortcut = 0x7f0902ae;
    public static final int showCustom = 0x7f0902af;
    public static final int showHome = 0x7f0902b0;
    public static final int showTitle = 0x7f0902b1;
    public static final int signature = 0x7f0902b2;
    public static final int sin = 0x7f0902b3;

    public static final int skipCollapsed = 0x7f0902b4;
    public static final int skipped = 0x7f0902b5;
    public static final int slide = 0x7f0902b6;
    public static final int snackbar_action = 0x7f0902b7;
    public static final int snackbar_text = 0x7f0902b8;
    public static final int snap = 0x7f0902b9;
    public static final int snapMargins = 0x7f0902ba;
    public static final int south = 0x7f0902bb;
    public static final int space_around = 0x7f0902bc;
    public static final int space_between = 0x7f0902bd;
    public static final int space_evenly = 0x7f0902be;
    public static final int spacer = 0x7f0902bf;
    public static final int special_effects_controller_view_tag = 0x7f0902c0;
    public static final int spinner = 0x7f0902c1;
    public static final int spinnerCarrierType = 0x7f0902c2;
    public static final int spinnerCity = 0x7f0902c3;
    public static final int spinnerProvince = 0x7f0902c4;
    public static final int spinnerWorkerType = 0x7f0902c5;
    public static final int spline = 0x7f0902c6;

    public static final int split_action_bar = 0x7f0902c7;
    public static final int spread = 0x7f0902c8;
    public static final int spread_inside = 0x7f0902c9;
    public static final int spring = 0x7f0902ca;
    public static final int square = 0x7f0902cb;
    public static final int src_atop = 0x7f0902cc;
    public static final int src_in = 0x7f0902cd;
    public static final int src_over = 0x7f0902ce;
    public static final int standard = 0x7f0902cf;
    public static final int star = 0x7f0902d0;

    public static final int start = 0x7f0902d1;
    public static final int startHorizontal = 0x7f0902d2;
    public static final int startToEnd = 0x7f0902d3;
    public static final int startVertical = 0x7f0902d4;
    public static final int staticLayout = 0x7f0902d5;
    public static final int staticPostLayout = 0x7f0902d6;
    public static final int step_progress = 0x7f0902d7;
    public static final int stop = 0x7f0902d8;
    public static final int stretch = 0x7f0902d9;
    public static final int submenuarrow = 0x7f0902da;
    public static final int submit = 0x7f0902db;
    public static final int submit_area = 0x7f0902dc;
    public static final int supportScrollUp = 0x7f0902dd;
    public static final int swipe_refresh = 0x7f0902de;
    public static final int switchWidget = 0x7f0902df;
    public static final int switch_service = 0x7f0902e0;
    public static final int tabMode = 0x7f0902e1;
    /**
     * The capital 'T' puts tab_Tomarrow ahead of tab_all and tab_today, even though a lowercase
     * 't' would follow 'a'.
     */
    public static final int tab_Tomarrow = 0x7f0902e2;
    public static final int tab_all = 0x7f0902e3;
    public static final int tab_today = 0x7f0902e4;
    /**
     * The thirteen tag_ names fill 0x7f0902e5 to 0x7f0902f1 without a gap. The four
     * tag_accessibility_ names lead, because 'a' is the lowest letter among the words that follow
     * "tag_".
     */
    public static final int tag_accessibility_actions = 0x7f0902e5;
    public static final int tag_accessibility_clickable_spans = 0x7f0902e6;
    public static final int tag_accessibility_heading = 0x7f0902e7;
    public static final int tag_accessibility_pane_title = 0x7f0902e8;
    public static final int tag_on_apply_window_listener = 0x7f0902e9;
    public static final int tag_on_receive_content_listener = 0x7f0902ea;
    public static final int tag_on_receive_content_mime_types = 0x7f0902eb;
    public static final int tag_screen_reader_focusable = 0x7f0902ec;
    public static final int tag_state_description = 0x7f0902ed;
    public static final int tag_transition_group = 0x7f0902ee;
    public static final int tag_unhandled_key_event_manager = 0x7f0902ef;
    public static final int tag_unhandled_key_listeners = 0x7f0902f0;
    public static final int tag_window_insets_animation_callback = 0x7f0902f1;
    public static final int temp_factor = 0x7f0902f2;
    public static final int terrain = 0x7f0902f3;
    public static final int text = 0x7f0902f4;
    public static final int text2 = 0x7f0902f5;
    public static final int textEnd = 0x7f0902f6;
    public static final int textSpacerNoButtons = 0x7f0902f7;

    public static final int textSpacerNoTitle = 0x7f0902f8;
    public static final int textStart = 0x7f0902f9;
    public static final int textTop = 0x7f0902fa;
    /**
     * textView is followed directly by textView4 at 0x7f0902fc, and suffixes 4 to 7 run to
     * 0x7f0902ff. For these names the value is textView plus the suffix minus 3, a relation that
     * holds only for this exact set of names.
     */
    public static final int textView = 0x7f0902fb;
    public static final int textView4 = 0x7f0902fc;
    public static final int textView5 = 0x7f0902fd;
    public static final int textView6 = 0x7f0902fe;
    public static final int textView7 = 0x7f0902ff;
    /**
     * textWatcher comes before text_badge because 'W' (0x57) is below '_'. The textinput_ names
     * come after all text_ names, because 'i' (0x69) is above '_'.
     */
    public static final int textWatcher = 0x7f090300;
    public static final int text_badge = 0x7f090301;
    public static final int text_input_end_icon = 0x7f090302;
    public static final int text_input_error_icon = 0x7f090303;
    public static final int text_input_start_icon = 0x7f090304;
    public static final int text_service = 0x7f090305;
    public static final int textinput_counter = 0x7f090306;
    public static final int textinput_error = 0x7f090307;
    public static final int textinput_helper_text = 0x7f090308;
    public static final int textinput_placeholder = 0x7f090309;
    public static final int textinput_prefix_text = 0x7f09030a;

    public static final int textinput_suffix_text = 0x7f09030b;
    public static final int time = 0x7f09030c;
    public static final int time_protabel = 0x7f09030d;
    /**
     * At 0x7f09030e this is offset 782, so 782 names sort before it. The same base-plus-position
     * rule turns any value here back into a position in the list.
     */
    public static final int title = 0x7f09030e;

    public static final int titleDividerNoCustom = 0x7f09030f;

    public static final int title_consent = 0x7f090310;
    public static final int title_descript = 0x7f090311;
    public static final int title_header = 0x7f090312;
    public static final int title_question = 0x7f090313;
    public static final int title_template = 0x7f090314;
    public static final int title_weekly = 0x7f090315;
    public static final int toast_text = 0x7f090316;
    public static final int toggle = 0x7f090317;
    public static final int toolbar = 0x7f090318;
    public static final int top = 0x7f090319;
    public static final int topPanel = 0x7f09031a;
    public static final int total_price_text = 0x7f09031b;
    public static final int touch_outside = 0x7f09031c;
    public static final int transitionImageContainer = 0x7f09031d;
    public static final int transitionImageView = 0x7f09031e;
    public static final int transitionToEnd = 0x7f09031f;

    public static final int transitionToStart = 0x7f090320;
    public static final int transition_clip = 0x7f090321;
    public static final int transition_current_scene = 0x7f090322;
    public static final int transition_image_transform = 0x7f090323;
    public static final int transition_layout_save = 0x7f090324;
    public static final int transition_pause_alpha = 0x7f090325;
    public static final int transition_position = 0x7f090326;
    public static final int transition_scene_layoutid_cache = 0x7f090327;
    public static final int transition_transform = 0x7f090328;
    public static final int triangle = 0x7f090329;
    public static final int truck = 0x7f09032a;
    public static final int tv = 0x7f09032b;
    /**
     * The camel-case tv names fill 0x7f09032c to 0x7f090338, thirteen values. They come before
     * tv_active_order at 0x7f090339 because capitals precede '_'.
     */
    public static final int tvCarFeaturesLabel = 0x7f09032c;
    public static final int tvCarLicenseBackLabel = 0x7f09032d;
    public static final int tvCarLicenseFrontLabel = 0x7f09032e;
    public static final int tvCarPlateLabel = 0x7f09032f;
    public static final int tvChar = 0x7f090330;
    public static final int tvDriverLicenseBackLabel = 0x7f090331;
    public static final int tvDriverLicenseFrontLabel = 0x7f090332;

    public static final int tvEnd = 0x7f090333;
    public static final int tvMiddle = 0x7f090334;
    public static final int tvSelectedImageName = 0x7f090335;
    public static final int tvStart = 0x7f090336;
    public static final int tvUploadExts = 0x7f090337;
    public static final int tvUploadMaxSize = 0x7f090338;
    /**
     * The tv_ names span 0x7f090339 to 0x7f09037a, 66 consecutive values, so any new tv_ name that
     * keeps the gapless order would shift every value from its slot onward.
     */
    public static final int tv_active_order = 0x7f090339;
    public static final int tv_app_rate = 0x7f09033a;
    public static final int tv_average = 0x7f09033b;
    public static final int tv_block = 0x7f09033c;
    public static final int tv_body = 0x7f09033d;
    public static final int tv_call = 0x7f09033e;
    public static final int tv_cancel = 0x7f09033f;
    public static final int tv_check_network_setting = 0x7f090340;
    public static final int tv_confirm = 0x7f090341;
    public static final int tv_conflict = 0x7f090342;
    public static final int tv_count = 0x7f090343;
    public static final int tv_customer_name = 0x7f090344;
    public static final int tv_date = 0x7f090345;
    public static final int tv_date_title = 0x7f090346;
    public static final int tv_description = 0x7f090347;
    public static final int tv_description_title = 0x7f090348;
    public static final int tv_dest = 0x7f090349;
    public static final int tv_destination = 0x7f09034a;
    public static final int tv_destination_address = 0x7f09034b;
    public static final int tv_destination_title = 0x7f09034c;
    public static final int tv_detail = 0x7f09034d;

    public static final int tv_empty = 0x7f09034e;
    public static final int tv_error = 0x7f09034f;
    public static final int tv_factor_detail_count = 0x7f090350;
    public static final int tv_factor_detail_price = 0x7f090351;

    public static final int tv_factor_detail_title = 0x7f090352;
    public static final int tv_floor_origin = 0x7f090353;
    public static final int tv_floor_title = 0x7f090354;

    public static final int tv_header_date = 0x7f090355;
    public static final int tv_header_time = 0x7f090356;
    public static final int tv_header_title = 0x7f090357;
    public static final int tv_help_choose_worker = 0x7f090358;
    public static final int tv_id = 0x7f090359;
    public static final int tv_increase_credit = 0x7f09035a;

    public static final int tv_name = 0x7f09035b;

    public static final int tv_name_title = 0x7f09035c;
    public static final int tv_no_order = 0x7f09035d;
    public static final int tv_num = 0x7f09035e;
    public static final int tv_number = 0x7f09035f;

    public static final int tv_order = 0x7f090360;
    public static final int tv_order_date = 0x7f090361;
    public static final int tv_order_price = 0x7f090362;

    public static final int tv_order_status = 0x7f090363;
    public static final int tv_origin = 0x7f090364;
    public static final int tv_origin_address = 0x7f090365;
    public static final int tv_origin_title = 0x7f090366;
    public static final int tv_payable_price = 0x7f090367;

    public static final int tv_phone_number = 0x7f090368;
    public static final int tv_price = 0x7f090369;
    public static final int tv_price_title = 0x7f09036a;

    public static final int tv_rate = 0x7f09036b;
    public static final int tv_receiver_name = 0x7f09036c;
    public static final int tv_status = 0x7f09036d;
    public static final int tv_submit = 0x7f09036e;

    public static final int tv_text = 0x7f09036f;
    public static final int tv_title = 0x7f090370;
    public static final int tv_title3 = 0x7f090371;
    public static final int tv_total_price = 0x7f090372;
    public static final int tv_try_again = 0x7f090373;
    public static final int tv_upload_photo = 0x7f090374;

    public static final int tv_user_dest_add = 0x7f090375;
    public static final int tv_user_origin_add = 0x7f090376;

    public static final int tv_version = 0x7f090377;
    public static final int tv_vip = 0x7f090378;
    public static final int tv_workers = 0x7f090379;
    public static final int tv_workers_title = 0x7f09037a;
    public static final int tx_rate = 0x7f09037b;
    public static final int unchecked = 0x7f09037c;
    public static final int uniform = 0x7f09037d;

    public static final int unlabeled = 0x7f09037e;
    public static final int up = 0x7f09037f;
    public static final int useLogo = 0x7f090380;
    public static final int user_name = 0x7f090381;
    public static final int v_line_down = 0x7f090382;
    public static final int v_line_up = 0x7f090383;
    public static final int veiw = 0x7f090384;
    public static final int version = 0x7f090385;
    public static final int vertical_only = 0x7f090386;
    public static final int view = 0x7f090387;
    public static final int view_offset_helper = 0x7f090388;
    public static final int view_transition = 0x7f090389;
    /**
     * The four view_tree_ names run from 0x7f09038a to 0x7f09038d, ordered by their next word:
     * lifecycle, on, saved, view.
     */
    public static final int view_tree_lifecycle_owner = 0x7f09038a;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f09038b;
    public static final int view_tree_saved_state_registry_owner = 0x7f09038c;
    public static final int view_tree_view_model_store_owner = 0x7f09038d;
    public static final int visible = 0x7f09038e;
    public static final int visible_removing_fragment_view_tag = 0x7f09038f;
    public static final int web = 0x7f090390;
    public static final int webView = 0x7f090391;
    public static final int west = 0x7f090392;
    public static final int wide = 0x7f090393;
    public static final int withText = 0x7f090394;
    public static final int with_icon = 0x7f090395;

    public static final int withinBounds = 0x7f090396;
    /**
     * Comes before worker_fist_name and worker_last_name because 'I' (0x49) is below both 'f' and
     * 'l'.
     */
    public static final int worker_ID = 0x7f090397;
    public static final int worker_fist_name = 0x7f090398;
    public static final int worker_last_name = 0x7f090399;
    /**
     * wrap_content_constrained follows wrap_content because wrap_content is its prefix. It comes
     * before wrap_reverse because 'c' is below 'r', which gives the run 0x7f09039a to 0x7f09039d
     * starting at wrap.
     */
    public static final int wrap = 0x7f09039a;
    public static final int wrap_content = 0x7f09039b;
    public static final int wrap_content_constrained = 0x7f09039c;
    public static final int wrap_reverse = 0x7f09039d;
    public static final int x_left = 0x7f09039e;
    public static final int x_right = 0x7f09039f;

    /**
     * zoom_in_btn comes before zoom_out_btn because 'i' is below 'o'. Because these two are last,
     * a new name sorting after them would take 0x7f0903a2 without moving any existing value.
     */
    public static final int zoom_in_btn = 0x7f0903a0;
    public static final int zoom_out_btn = 0x7f0903a1;

    /**
     * Private, so no code outside the class can create an instance. The class has only static
     * members, so an instance would hold nothing, and the final modifier on the class already
     * blocks subclasses.
     */
    private R$id() {}
}
