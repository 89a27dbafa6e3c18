/*
 * Collects view ids as public static int fields of an abstract class, which cannot be instantiated
 * and is only read statically. None of the fields is final, so any code can reassign one at
 * runtime without affecting the others. A large block of values is integer literals written into
 * the source; everything else is copied from the generated R.id class when ViewIds is first
 * initialized. Many ids appear under two or more names, in camelCase, snake_case and other
 * spellings, all reading the same R.id constant.
 */
package com.midanor.samvat.samvat;

// Raw view ids used by the app.
public abstract class ViewIds {
    /**
     * viewA opens the block of literal ids. In numeric order the literals run viewLowerA to
     * viewLowerZ, then viewA to viewZ, then both alphabets with suffix 0, then suffix 1, and so on
     * up to suffix 6, each value strictly larger than the one before. That makes every literal
     * distinct, although the source lists the upper-case groups first.
     */
    public static int viewA = 2131361954;
    /**
     * nativeAdView, native_ad_view and r_ad_view all read R.id.native_ad_view. A lookup through
     * any of them finds the same view, but reassigning one field does not update the other two.
     */
    public static int nativeAdView = R.id.native_ad_view;
    public static int native_ad_view = R.id.native_ad_view;
    public static int r_ad_view = R.id.native_ad_view;
    /**
     * ln_parent is a third name for R.id.ad_container, shared with adContainer and ad_container,
     * not an id of its own.
     */
    public static int adContainer = R.id.ad_container;
    public static int ad_container = R.id.ad_container;
    public static int ln_parent = R.id.ad_container;
    /**
     * All three names read R.id.ad_advertiser. tv_ad_title_r points at this advertiser id, not at
     * R.id.native_ad_title, which adAdvertiserName and native_ad_title use further down.
     */
    public static int adAdvertiser = R.id.ad_advertiser;
    public static int ad_advertiser = R.id.ad_advertiser;
    public static int tv_ad_title_r = R.id.ad_advertiser;
    /**
     * tv_des_r resolves to R.id.ad_body, the same id as adBody and ad_body.
     */
    public static int adBody = R.id.ad_body;
    public static int ad_body = R.id.ad_body;
    public static int tv_des_r = R.id.ad_body;
    /**
     * action_btn_r is the third alias of R.id.ad_call_to_action. adCallToActionButton and
     * native_ad_call_to_action further down read R.id.native_ad_call_to_action, which is a
     * different id.
     */
    public static int adCallToAction = R.id.ad_call_to_action;
    public static int ad_call_to_action = R.id.ad_call_to_action;
    public static int action_btn_r = R.id.ad_call_to_action;
    /**
     * iv_icon_r aliases R.id.ad_icon. The later icon fields read R.id.native_ad_icon instead, so
     * swapping a field from one family for one from the other changes which view a lookup finds.
     */
    public static int adIcon = R.id.ad_icon;
    public static int ad_icon = R.id.ad_icon;
    public static int iv_icon_r = R.id.ad_icon;
    /**
     * native_ad_container names R.id.native_ad_layout, the id shared with nativeAdLayout and
     * native_ad_layout.
     */
    public static int nativeAdLayout = R.id.native_ad_layout;
    public static int native_ad_layout = R.id.native_ad_layout;
    public static int native_ad_container = R.id.native_ad_layout;
    /**
     * The same ad-choices container id under two spellings.
     */
    public static int adChoicesContainer = R.id.ad_choices_container;
    public static int ad_choices_container = R.id.ad_choices_container;
    /**
     * adAdvertiserName reads R.id.native_ad_title, while adAdvertiser reads R.id.ad_advertiser.
     * findViewById returns null when the id is absent from the inflated layout, so code filling ad
     * views has to use the field whose id that layout contains.
     */
    public static int adAdvertiserName = R.id.native_ad_title;
    public static int native_ad_title = R.id.native_ad_title;
    /**
     * The social-context id under two spellings.
     */
    public static int adSocialContext = R.id.native_ad_social_context;
    public static int native_ad_social_context = R.id.native_ad_social_context;
    /**
     * The sponsored-label id under two spellings.
     */
    public static int adSponsoredLabel = R.id.native_ad_sponsored_label;
    public static int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    /**
     * adMedia, native_ad_icon and native_icon_view all read R.id.native_ad_icon, so the media
     * field and the icon fields find one and the same view.
     */
    public static int adMedia = R.id.native_ad_icon;
    public static int native_ad_icon = R.id.native_ad_icon;
    public static int native_icon_view = R.id.native_ad_icon;
    /**
     * Both names read R.id.native_ad_call_to_action, which is separate from the
     * R.id.ad_call_to_action group above.
     */
    public static int adCallToActionButton = R.id.native_ad_call_to_action;
    public static int native_ad_call_to_action = R.id.native_ad_call_to_action;
    /**
     * viewA0 to viewA6 are literals that rise with the suffix, and viewA itself is below viewA0.
     * Every letter group, upper-case and lower-case, follows this order.
     */
    public static int viewA0 = 2131362146;
    public static int viewA1 = 2131362219;
    public static int viewA2 = 2131362295;
    public static int viewA3 = 2131362460;
    public static int viewA4 = 2131362637;
    public static int viewA5 = 2131362766;
    public static int viewA6 = 2131362820;
    /**
     * The B group follows the same pattern, but its gaps to the A group vary. viewB0 minus viewA0
     * is 1 (2131362147 - 2131362146), while viewB3 minus viewA3 is 6 (2131362466 - 2131362460). A
     * value therefore cannot be worked out from its neighbours and has to be copied exactly as
     * written.
     */
    public static int viewB = 2131361955;
    public static int viewB0 = 2131362147;
    public static int viewB1 = 2131362220;
    public static int viewB2 = 2131362296;
    public static int viewB3 = 2131362466;
    public static int viewB4 = 2131362646;
    public static int viewB5 = 2131362767;
    public static int viewB6 = 2131362821;
    /**
     * For the C group, viewC0 is 2131362150, three above viewB0. This is another uneven step in
     * the suffix-0 column.
     */
    public static int viewC = 2131361956;
    public static int viewC0 = 2131362150;
    public static int viewC1 = 2131362221;
    public static int viewC2 = 2131362297;
    public static int viewC3 = 2131362468;
    public static int viewC4 = 2131362651;
    public static int viewC5 = 2131362768;
    public static int viewC6 = 2131362822;
    public static int viewD = 2131361957;
    public static int viewD0 = 2131362154;
    public static int viewD1 = 2131362222;
    public static int viewD2 = 2131362298;
    public static int viewD3 = 2131362480;
    public static int viewD4 = 2131362653;
    public static int viewD5 = 2131362769;
    public static int viewD6 = 2131362823;
    public static int viewE = 2131361958;
    public static int viewE0 = 2131362159;
    public static int viewE1 = 2131362223;
    public static int viewE2 = 2131362300;
    public static int viewE3 = 2131362481;
    public static int viewE4 = 2131362669;
    public static int viewE5 = 2131362770;
    public static int viewE6 = 2131362824;
    public static int viewF = 2131361959;
    public static int viewF0 = 2131362160;
    public static int viewF1 = 2131362224;
    public static int viewF2 = 2131362301;
    public static int viewF3 = 2131362500;
    public static int viewF4 = 2131362695;
    public static int viewF5 = 2131362771;
    public static int viewF6 = 2131362825;
    /**
     * Each suffix column rises letter by letter. For example, in suffix 1, viewF1, viewG1 and
     * viewH1 are 2131362224, 2131362225 and 2131362226.
     */
    public static int viewG = 2131361960;
    public static int viewG0 = 2131362161;
    public static int viewG1 = 2131362225;
    public static int viewG2 = 2131362303;
    public static int viewG3 = 2131362501;
    public static int viewG4 = 2131362696;
    public static int viewG5 = 2131362772;
    public static int viewG6 = 2131362826;
    public static int viewH = 2131361961;
    public static int viewH0 = 2131362165;
    public static int viewH1 = 2131362226;
    public static int viewH2 = 2131362304;
    public static int viewH3 = 2131362502;
    public static int viewH4 = 2131362698;
    public static int viewH5 = 2131362773;
    public static int viewH6 = 2131362827;
    public static int viewI = 2131361962;
    public static int viewI0 = 2131362167;
    public static int viewI1 = 2131362227;
    public static int viewI2 = 2131362305;
    public static int viewI3 = 2131362504;
    public static int viewI4 = 2131362700;
    public static int viewI5 = 2131362774;
    public static int viewI6 = 2131362828;
    public static int viewJ = 2131361963;
    public static int viewJ0 = 2131362168;
    public static int viewJ1 = 2131362228;
    public static int viewJ2 = 2131362306;
    public static int viewJ3 = 2131362506;
    public static int viewJ4 = 2131362702;
    public static int viewJ5 = 2131362775;
    public static int viewJ6 = 2131362829;
    public static int viewK = 2131361964;
    public static int viewK0 = 2131362177;
    public static int viewK1 = 2131362229;
    public static int viewK2 = 2131362307;
    public static int viewK3 = 2131362507;
    public static int viewK4 = 2131362703;
    public static int viewK5 = 2131362776;
    public static int viewK6 = 2131362830;
    public static int viewL = 2131361965;
    public static int viewL0 = 2131362178;
    public static int viewL1 = 2131362230;
    public static int viewL2 = 2131362308;
    public static int viewL3 = 2131362508;
    public static int viewL4 = 2131362724;
    public static int viewL5 = 2131362777;
    public static int viewL6 = 2131362831;
    public static int viewM = 2131361966;
    public static int viewM0 = 2131362179;
    public static int viewM1 = 2131362233;
    public static int viewM2 = 2131362310;
    public static int viewM3 = 2131362509;
    public static int viewM4 = 2131362725;
    public static int viewM5 = 2131362778;
    public static int viewM6 = 2131362833;
    public static int viewN = 2131361967;
    public static int viewN0 = 2131362180;
    public static int viewN1 = 2131362234;
    public static int viewN2 = 2131362312;
    public static int viewN3 = 2131362510;
    public static int viewN4 = 2131362726;
    public static int viewN5 = 2131362779;
    public static int viewN6 = 2131362837;
    public static int viewO = 2131361968;
    public static int viewO0 = 2131362181;
    public static int viewO1 = 2131362235;
    public static int viewO2 = 2131362313;
    public static int viewO3 = 2131362511;
    public static int viewO4 = 2131362727;
    public static int viewO5 = 2131362780;
    public static int viewO6 = 2131362840;
    public static int viewP = 2131361969;
    public static int viewP0 = 2131362182;
    public static int viewP1 = 2131362236;
    public static int viewP2 = 2131362315;
    public static int viewP3 = 2131362518;
    public static int viewP4 = 2131362728;
    public static int viewP5 = 2131362781;
    public static int viewP6 = 2131362846;
    /**
     * viewQ is 2131361978 and viewP is 2131361969, a gap of nine. Neighbouring base literals do
     * not always differ by one.
     */
    public static int viewQ = 2131361978;
    public static int viewQ0 = 2131362183;
    public static int viewQ1 = 2131362237;
    public static int viewQ2 = 2131362316;
    public static int viewQ3 = 2131362520;
    public static int viewQ4 = 2131362729;
    public static int viewQ5 = 2131362782;
    public static int viewQ6 = 2131362855;
    /**
     * viewR is two above viewQ. The upper-case base values keep rising through viewZ, which is
     * 2131362001.
     */
    public static int viewR = 2131361980;
    public static int viewR0 = 2131362184;
    public static int viewR1 = 2131362238;
    public static int viewR2 = 2131362317;
    public static int viewR3 = 2131362521;
    public static int viewR4 = 2131362730;
    public static int viewR5 = 2131362783;
    public static int viewR6 = 2131362856;
    public static int viewS = 2131361982;
    public static int viewS0 = 2131362185;
    public static int viewS1 = 2131362239;
    public static int viewS2 = 2131362318;
    public static int viewS3 = 2131362522;
    public static int viewS4 = 2131362731;
    public static int viewS5 = 2131362784;
    public static int viewS6 = 2131362857;
    public static int viewT = 2131361983;
    public static int viewT0 = 2131362186;
    public static int viewT1 = 2131362241;
    public static int viewT2 = 2131362319;
    public static int viewT3 = 2131362523;
    public static int viewT4 = 2131362732;
    public static int viewT5 = 2131362785;
    public static int viewT6 = 2131362858;
    public static int viewU = 2131361987;
    public static int viewU0 = 2131362187;
    public static int viewU1 = 2131362245;
    public static int viewU2 = 2131362320;
    public static int viewU3 = 2131362525;
    public static int viewU4 = 2131362733;
    public static int viewU5 = 2131362786;
    public static int viewU6 = 2131362859;
    public static int viewV = 2131361989;
    public static int viewV0 = 2131362188;
    public static int viewV1 = 2131362251;
    public static int viewV2 = 2131362321;
    public static int viewV3 = 2131362531;
    public static int viewV4 = 2131362734;
    public static int viewV5 = 2131362787;
    public static int viewV6 = 2131362870;
    /**
     * The W group stops at suffix 5, with no viewW6. The X, Y and Z groups below also lack suffix
     * 6, so the upper-case suffix-6 series ends at viewV6 (2131362870).
     */
    public static int viewW = 2131361990;
    public static int viewW0 = 2131362189;
    public static int viewW1 = 2131362252;
    public static int viewW2 = 2131362322;
    public static int viewW3 = 2131362532;
    public static int viewW4 = 2131362735;
    public static int viewW5 = 2131362788;
    /**
     * The X group covers suffixes 0 to 5 only, like W.
     */
    public static int viewX = 2131361991;
    public static int viewX0 = 2131362190;
    public static int viewX1 = 2131362253;
    public static int viewX2 = 2131362323;
    public static int viewX3 = 2131362533;
    public static int viewX4 = 2131362736;
    public static int viewX5 = 2131362789;
    /**
     * viewY is 2131362000, nine above viewX (2131361991), another jump in the base values.
     */
    public static int viewY = 2131362000;
    public static int viewY0 = 2131362191;
    public static int viewY1 = 2131362254;
    public static int viewY2 = 2131362326;
    public static int viewY3 = 2131362534;
    public static int viewY4 = 2131362737;
    public static int viewY5 = 2131362790;
    /**
     * The Z group covers suffixes 0 to 5 only. viewZ, 2131362001, is the largest base value, and
     * viewZ0, 2131362192, is one less than viewLowerA1.
     */
    public static int viewZ = 2131362001;
    public static int viewZ0 = 2131362192;
    public static int viewZ1 = 2131362255;
    public static int viewZ2 = 2131362327;
    public static int viewZ3 = 2131362538;
    public static int viewZ4 = 2131362738;
    public static int viewZ5 = 2131362791;
    /**
     * The lower-case groups mirror the upper-case ones, but each runs the full suffix range 0 to
     * 6. viewLowerA, 2131361800, is the smallest literal in the class.
     */
    public static int viewLowerA = 2131361800;
    public static int viewLowerA0 = 2131362006;
    public static int viewLowerA1 = 2131362193;
    public static int viewLowerA2 = 2131362256;
    public static int viewLowerA3 = 2131362332;
    public static int viewLowerA4 = 2131362539;
    public static int viewLowerA5 = 2131362739;
    public static int viewLowerA6 = 2131362792;
    /**
     * viewLowerB is eight above viewLowerA (2131361808 - 2131361800), so the lower-case base
     * values are not consecutive either.
     */
    public static int viewLowerB = 2131361808;
    public static int viewLowerB0 = 2131362011;
    public static int viewLowerB1 = 2131362194;
    public static int viewLowerB2 = 2131362257;
    public static int viewLowerB3 = 2131362333;
    public static int viewLowerB4 = 2131362554;
    public static int viewLowerB5 = 2131362740;
    public static int viewLowerB6 = 2131362793;
    public static int viewLowerC = 2131361810;
    public static int viewLowerC0 = 2131362015;
    public static int viewLowerC1 = 2131362195;
    public static int viewLowerC2 = 2131362258;
    public static int viewLowerC3 = 2131362334;
    public static int viewLowerC4 = 2131362556;
    public static int viewLowerC5 = 2131362741;
    public static int viewLowerC6 = 2131362794;
    /**
     * viewLowerD is 74 above viewLowerC (2131361884 - 2131361810), the largest step between
     * lower-case base values.
     */
    public static int viewLowerD = 2131361884;
    public static int viewLowerD0 = 2131362018;
    public static int viewLowerD1 = 2131362196;
    public static int viewLowerD2 = 2131362260;
    public static int viewLowerD3 = 2131362361;
    public static int viewLowerD4 = 2131362557;
    public static int viewLowerD5 = 2131362742;
    public static int viewLowerD6 = 2131362795;
    public static int viewLowerE = 2131361885;
    public static int viewLowerE0 = 2131362022;
    public static int viewLowerE1 = 2131362197;
    public static int viewLowerE2 = 2131362261;
    public static int viewLowerE3 = 2131362362;
    public static int viewLowerE4 = 2131362558;
    public static int viewLowerE5 = 2131362743;
    public static int viewLowerE6 = 2131362796;
    public static int viewLowerF = 2131361886;
    public static int viewLowerF0 = 2131362031;
    public static int viewLowerF1 = 2131362198;
    public static int viewLowerF2 = 2131362262;
    public static int viewLowerF3 = 2131362363;
    public static int viewLowerF4 = 2131362559;
    public static int viewLowerF5 = 2131362744;
    public static int viewLowerF6 = 2131362797;
    public static int viewLowerG = 2131361887;
    public static int viewLowerG0 = 2131362032;
    public static int viewLowerG1 = 2131362199;
    public static int viewLowerG2 = 2131362266;
    public static int viewLowerG3 = 2131362364;
    public static int viewLowerG4 = 2131362560;
    public static int viewLowerG5 = 2131362745;
    public static int viewLowerG6 = 2131362798;
    public static int viewLowerH = 2131361888;
    public static int viewLowerH0 = 2131362038;
    public static int viewLowerH1 = 2131362200;
    public static int viewLowerH2 = 2131362267;
    public static int viewLowerH3 = 2131362366;
    public static int viewLowerH4 = 2131362561;
    public static int viewLowerH5 = 2131362746;
    public static int viewLowerH6 = 2131362799;
    /**
     * From here to the end of the lower-case block, the suffix entries are separated by blank
     * lines. The values follow the same ordering as the groups above.
     */
    public static int viewLowerI = 2131361889;
    public static int viewLowerI0 = 2131362039;

    public static int viewLowerI1 = 2131362201;

    public static int viewLowerI2 = 2131362268;

    public static int viewLowerI3 = 2131362375;

    public static int viewLowerI4 = 2131362563;

    public static int viewLowerI5 = 2131362747;

    public static int viewLowerI6 = 2131362800;
    public static int viewLowerJ = 2131361891;
    public static int viewLowerJ0 = 2131362040;

    public static int viewLowerJ1 = 2131362202;

    public static int viewLowerJ2 = 2131362269;

    public static int viewLowerJ3 = 2131362401;

    public static int viewLowerJ4 = 2131362564;

    public static int viewLowerJ5 = 2131362748;

    public static int viewLowerJ6 = 2131362801;
    public static int viewLowerK = 2131361892;
    public static int viewLowerK0 = 2131362041;

    public static int viewLowerK1 = 2131362203;

    public static int viewLowerK2 = 2131362271;

    public static int viewLowerK3 = 2131362403;

    public static int viewLowerK4 = 2131362566;

    public static int viewLowerK5 = 2131362749;

    public static int viewLowerK6 = 2131362802;
    public static int viewLowerL = 2131361893;
    public static int viewLowerL0 = 2131362042;

    public static int viewLowerL1 = 2131362204;
    public static int viewLowerL2 = 2131362274;

    public static int viewLowerL3 = 2131362405;

    public static int viewLowerL4 = 2131362572;

    public static int viewLowerL5 = 2131362750;

    public static int viewLowerL6 = 2131362803;
    /**
     * viewLowerM is twelve above viewLowerL (2131361905 - 2131361893), and viewLowerN is twelve
     * above viewLowerM.
     */
    public static int viewLowerM = 2131361905;
    public static int viewLowerM0 = 2131362046;

    public static int viewLowerM1 = 2131362205;

    public static int viewLowerM2 = 2131362275;

    public static int viewLowerM3 = 2131362406;

    public static int viewLowerM4 = 2131362575;

    public static int viewLowerM5 = 2131362751;

    public static int viewLowerM6 = 2131362804;
    public static int viewLowerN = 2131361917;
    public static int viewLowerN0 = 2131362058;

    public static int viewLowerN1 = 2131362206;

    public static int viewLowerN2 = 2131362277;

    public static int viewLowerN3 = 2131362407;

    public static int viewLowerN4 = 2131362577;

    public static int viewLowerN5 = 2131362752;

    public static int viewLowerN6 = 2131362805;
    public static int viewLowerO = 2131361918;
    public static int viewLowerO0 = 2131362070;

    public static int viewLowerO1 = 2131362207;

    public static int viewLowerO2 = 2131362278;

    public static int viewLowerO3 = 2131362408;

    public static int viewLowerO4 = 2131362578;

    public static int viewLowerO5 = 2131362754;

    public static int viewLowerO6 = 2131362806;
    public static int viewLowerP = 2131361920;
    public static int viewLowerP0 = 2131362086;

    public static int viewLowerP1 = 2131362208;

    public static int viewLowerP2 = 2131362279;

    public static int viewLowerP3 = 2131362409;

    public static int viewLowerP4 = 2131362579;

    public static int viewLowerP5 = 2131362755;

    public static int viewLowerP6 = 2131362807;
    public static int viewLowerQ = 2131361921;
    public static int viewLowerQ0 = 2131362087;

    public static int viewLowerQ1 = 2131362209;

    public static int viewLowerQ2 = 2131362281;

    public static int viewLowerQ3 = 2131362410;

    public static int viewLowerQ4 = 2131362595;

    public static int viewLowerQ5 = 2131362756;

    public static int viewLowerQ6 = 2131362808;
    public static int viewLowerR = 2131361924;
    public static int viewLowerR0 = 2131362092;

    public static int viewLowerR1 = 2131362210;

    public static int viewLowerR2 = 2131362282;


    public static int viewLowerR3 = 2131362411;

    public static int viewLowerR4 = 2131362596;

    public static int viewLowerR5 = 2131362757;

    public static int viewLowerR6 = 2131362810;
    /**
     * viewLowerS is 22 above viewLowerR (2131361946 - 2131361924). From viewLowerS to viewLowerZ
     * the base values then rise by one each.
     */
    public static int viewLowerS = 2131361946;
    public static int viewLowerS0 = 2131362103;

    public static int viewLowerS1 = 2131362211;

    public static int viewLowerS2 = 2131362284;

    public static int viewLowerS3 = 2131362412;

    public static int viewLowerS4 = 2131362603;

    public static int viewLowerS5 = 2131362758;

    public static int viewLowerS6 = 2131362811;
    public static int viewLowerT = 2131361947;
    public static int viewLowerT0 = 2131362104;

    public static int viewLowerT1 = 2131362212;

    public static int viewLowerT2 = 2131362287;

    public static int viewLowerT3 = 2131362413;

    public static int viewLowerT4 = 2131362608;

    public static int viewLowerT5 = 2131362759;

    public static int viewLowerT6 = 2131362812;
    public static int viewLowerU = 2131361948;
    public static int viewLowerU0 = 2131362106;

    public static int viewLowerU1 = 2131362213;

    public static int viewLowerU2 = 2131362288;

    public static int viewLowerU3 = 2131362414;

    public static int viewLowerU4 = 2131362615;

    public static int viewLowerU5 = 2131362760;

    public static int viewLowerU6 = 2131362814;
    public static int viewLowerV = 2131361949;
    public static int viewLowerV0 = 2131362120;

    public static int viewLowerV1 = 2131362214;

    public static int viewLowerV2 = 2131362289;

    public static int viewLowerV3 = 2131362415;

    public static int viewLowerV4 = 2131362616;

    public static int viewLowerV5 = 2131362761;

    public static int viewLowerV6 = 2131362815;
    public static int viewLowerW = 2131361950;
    public static int viewLowerW0 = 2131362123;

    public static int viewLowerW1 = 2131362215;

    public static int viewLowerW2 = 2131362290;

    public static int viewLowerW3 = 2131362416;

    public static int viewLowerW4 = 2131362617;

    public static int viewLowerW5 = 2131362762;

    public static int viewLowerW6 = 2131362816;
    public static int viewLowerX = 2131361951;
    public static int viewLowerX0 = 2131362127;

    public static int viewLowerX1 = 2131362216;

    public static int viewLowerX2 = 2131362291;

    public static int viewLowerX3 = 2131362417;

    public static int viewLowerX4 = 2131362618;

    public static int viewLowerX5 = 2131362763;

    public static int viewLowerX6 = 2131362817;
    public static int viewLowerY = 2131361952;
    public static int viewLowerY0 = 2131362130;

    public static int viewLowerY1 = 2131362217;

    public static int viewLowerY2 = 2131362292;

    public static int viewLowerY3 = 2131362428;

    public static int viewLowerY4 = 2131362619;

    public static int viewLowerY5 = 2131362764;

    public static int viewLowerY6 = 2131362818;
    /**
     * viewLowerZ, 2131361953, is exactly one less than viewA, so the lower-case base series runs
     * straight into the upper-case one.
     */
    public static int viewLowerZ = 2131361953;
    public static int viewLowerZ0 = 2131362143;

    public static int viewLowerZ1 = 2131362218;

    public static int viewLowerZ2 = 2131362294;

    public static int viewLowerZ3 = 2131362437;

    public static int viewLowerZ4 = 2131362620;

    public static int viewLowerZ5 = 2131362765;

    /**
     * viewLowerZ6, 2131362819, is one less than viewA6. The same one-step join appears for
     * suffixes 1, 2, 4 and 5, but not for suffix 0 (gap 3) or suffix 3 (gap 23).
     */
    public static int viewLowerZ6 = 2131362819;
    /**
     * Every field from here to the end reads R.id instead of a literal. These values come from the
     * generated class when ViewIds initializes and are not fixed in this source.
     */
    public static int itemText = R.id.itemText;
    public static int iv_emoji = R.id.iv_emoji;
    public static int item_title = R.id.item_title;
    public static int item_icon = R.id.item_icon;
    public static int item_container = R.id.item_container;
    public static int list_item_text = R.id.list_item_text;
    /**
     * Each of the day-cell ids from day_layout to iv_festival_mark has one field of the same name,
     * with no alias.
     */
    public static int day_layout = R.id.day_layout;
    public static int tv_day = R.id.tv_day;
    public static int tv_local_date = R.id.tv_local_date;
    public static int tv_tithi = R.id.tv_tithi;
    public static int tv_nakshatra = R.id.tv_nakshatra;
    public static int iv_holiday = R.id.iv_holiday;
    public static int iv_festival = R.id.iv_festival;
    public static int tv_holiday = R.id.tv_holiday;
    public static int tv_festival = R.id.tv_festival;
    public static int iv_tithi = R.id.iv_tithi;
    public static int iv_tithi_mark = R.id.iv_tithi_mark;
    public static int iv_festival_mark = R.id.iv_festival_mark;
    public static int fasting = R.id.fasting;
    public static int holiday = R.id.holiday;
    public static int shub_muhurth = R.id.shub_muhurth;
    public static int horoscope = R.id.horoscope;
    public static int syllables = R.id.syllables;
    public static int lizard = R.id.lizard;
    public static int panchang = R.id.panchang;
    public static int share = R.id.share;
    public static int rate_us = R.id.rate_us;
    public static int rate = R.id.rate;
    public static int whatsapp = R.id.whatsapp;
    public static int birth_pdf = R.id.birth_pdf;
    /**
     * fragment_container reads R.id.frame_layout, while fragmentContainer further down reads
     * R.id.fragment_container. The two names look alike but give different ids, so choose by the
     * id the target layout declares.
     */
    public static int fragment_container = R.id.frame_layout;
    public static int radio_item = R.id.radio_item;
    public static int ad_free = R.id.ad_free;
    public static int kundali = R.id.kundali;
    /**
     * The nav_* and drawer_* entries each hold one R.id under one name; none has a second field
     * with the same value.
     */
    public static int nav_home = R.id.nav_home;
    public static int nav_month = R.id.nav_month;
    public static int nav_holidays = R.id.nav_holidays;
    public static int nav_horoscope = R.id.nav_horoscope;
    public static int nav_premium = R.id.nav_premium;
    public static int drawer_settings = R.id.drawer_settings;
    public static int drawer_share = R.id.drawer_share;
    public static int drawer_rate = R.id.drawer_rate;
    public static int drawer_more_apps = R.id.drawer_more_apps;
    public static int drawer_contact = R.id.drawer_contact;
    public static int drawer_theme = R.id.drawer_theme;
    /**
     * The promotion views (title, description, action and icon) each have a single field.
     */
    public static int promo_title = R.id.promo_title;
    public static int promo_description = R.id.promo_description;
    public static int promo_action = R.id.promo_action;
    public static int promo_icon = R.id.promo_icon;
    /**
     * widget_date, widget_tithi, widget_nakshatra and widget_sun continue further down with
     * widget_month and the widget_grid ids.
     */
    public static int widget_date = R.id.widget_date;
    public static int widget_tithi = R.id.widget_tithi;
    public static int widget_nakshatra = R.id.widget_nakshatra;
    public static int widget_sun = R.id.widget_sun;

    /**
     * Seven fields read R.id.back_button: backButton, back_button, back, backArrow, settingsBack,
     * webImage and image_view. A lookup through any of them finds the same view.
     */
    public static int backButton = R.id.back_button;
    public static int back_button = R.id.back_button;
    public static int back = R.id.back_button;
    public static int backArrow = R.id.back_button;
    public static int settingsBack = R.id.back_button;
    public static int webImage = R.id.back_button;
    public static int image_view = R.id.back_button;
    /**
     * webView and web_view are the same id.
     */
    public static int webView = R.id.web_view;
    public static int web_view = R.id.web_view;
    /**
     * lizardSpinner shares R.id.web_spinner with webSpinner, so both fields find one view.
     */
    public static int webSpinner = R.id.web_spinner;
    public static int lizardSpinner = R.id.web_spinner;
    /**
     * monthSpinner and month_spinner alias R.id.month_spinner, and yearSpinner and year_spinner
     * alias R.id.year_spinner.
     */
    public static int monthSpinner = R.id.month_spinner;
    public static int month_spinner = R.id.month_spinner;
    public static int yearSpinner = R.id.year_spinner;
    public static int year_spinner = R.id.year_spinner;
    public static int title_view = R.id.title_view;
    public static int list_view = R.id.list_view;
    public static int tabs = R.id.tabs;
    public static int titleText = R.id.title_text;
    public static int listTab = R.id.list_tab;
    public static int recyclerImage = R.id.recycler_image;
    public static int recyclerList = R.id.recycler_list;
    public static int primary_label = R.id.primary_label;
    public static int secondary_label = R.id.secondary_label;
    public static int tertiary_label = R.id.tertiary_label;
    public static int englishOption = R.id.english_option;
    public static int teluguOption = R.id.telugu_option;
    /**
     * The period spinner id under two spellings.
     */
    public static int period_spinner = R.id.period_spinner;
    public static int periodSpinner = R.id.period_spinner;
    /**
     * sign_spinner reads R.id.sign_spinner, but rashiSpinner reads R.id.rashi_spinner. Unlike the
     * alias pairs around it, these two are different ids.
     */
    public static int sign_spinner = R.id.sign_spinner;
    public static int rashiSpinner = R.id.rashi_spinner;
    /**
     * share_button and shareButton alias one id. whatsappShare below is a separate id,
     * R.id.whatsapp_share.
     */
    public static int share_button = R.id.share_button;
    public static int shareButton = R.id.share_button;
    public static int chandrabalamLayout = R.id.chandrabalam_layout;
    public static int lagnaLayout = R.id.lagna_layout;
    /**
     * nextButton and previousButton read R.id.next_button and R.id.previous_button. prev_month and
     * next_month near the end are different ids.
     */
    public static int nextButton = R.id.next_button;
    public static int panchakaLayout = R.id.panchaka_layout;
    public static int tarabalamLayout = R.id.tarabalam_layout;
    public static int previousButton = R.id.previous_button;
    public static int selectDate = R.id.select_date;
    public static int whatsappShare = R.id.whatsapp_share;
    public static int closeButton = R.id.close_button;
    public static int dateLayout = R.id.date_layout;
    public static int placeLayout = R.id.place_layout;
    public static int radioMale = R.id.radio_male;
    public static int saveButton = R.id.save_button;
    public static int timeLayout = R.id.time_layout;
    public static int collapseButton = R.id.collapse_button;
    /**
     * playerLayout is also reachable as radioFullPlayer further down; both read
     * R.id.player_layout.
     */
    public static int playerLayout = R.id.player_layout;
    public static int buyPremium = R.id.buy_premium;
    public static int restorePurchase = R.id.restore_purchase;
    /**
     * The four plan ids are declared in the order one, six, three and twelve months. Each reads
     * its own R.id.
     */
    public static int one_month_plan = R.id.one_month_plan;
    public static int reward_button = R.id.reward_button;
    public static int six_month_plan = R.id.six_month_plan;
    public static int three_month_plan = R.id.three_month_plan;
    public static int twelve_month_plan = R.id.twelve_month_plan;
    /**
     * languageSelection reads R.id.language_button, so the field name and the id name differ.
     */
    public static int languageSelection = R.id.language_button;
    /**
     * fragmentContainer is R.id.fragment_container. Compare fragment_container above, which reads
     * R.id.frame_layout.
     */
    public static int fragmentContainer = R.id.fragment_container;
    public static int buy_button = R.id.buy_button;
    /**
     * view and view1 to view4 each read the R.id of the same name.
     */
    public static int view = R.id.view;
    public static int view1 = R.id.view1;
    public static int view2 = R.id.view2;
    public static int view3 = R.id.view3;
    public static int view4 = R.id.view4;
    public static int llBottom = R.id.ll_bottom;
    public static int imgSamvat = R.id.img_samvat;
    /**
     * The lang_* ids are separate from englishOption and teluguOption above, which read
     * R.id.english_option and R.id.telugu_option.
     */
    public static int lang_english = R.id.lang_english;
    public static int lang_hindi = R.id.lang_hindi;
    public static int imgCalander = R.id.img_calander;
    public static int lang_guj = R.id.lang_guj;
    public static int lang_bangali = R.id.lang_bangali;
    public static int imgHoroscope = R.id.img_horoscope;
    public static int lang_french = R.id.lang_french;
    public static int lang_spanish = R.id.lang_spanish;
    public static int imgNotes = R.id.img_notes;
    public static int llManageKundli = R.id.ll_manage_kundli;
    public static int imgKundli = R.id.img_kundli;
    public static int imgAstrology = R.id.img_astrology;
    public static int imgKundliMatching = R.id.img_kundli_matching;
    public static int imgChart = R.id.img_chart;
    public static int imgCalendarSetting = R.id.img_calendar_setting;
    public static int llName = R.id.ll_name;
    public static int lang_name = R.id.lang_name;
    /**
     * widget_month, widget_grid, widget_grid_row and widget_grid_cell are four distinct ids, one
     * field each.
     */
    public static int widget_month = R.id.widget_month;
    public static int widget_grid = R.id.widget_grid;
    public static int widget_grid_row = R.id.widget_grid_row;
    public static int widget_grid_cell = R.id.widget_grid_cell;
    /**
     * channelName, frequency, channelImage and playPauseButton each read their own R.id.
     */
    public static int channelName = R.id.channel_name;
    public static int frequency = R.id.frequency;
    public static int channelImage = R.id.channel_image;
    public static int playPauseButton = R.id.play_pause_button;
    /**
     * radioFullPlayer reads R.id.player_layout, the same id as playerLayout, so both fields find
     * the same view.
     */
    public static int radioFullPlayer = R.id.player_layout;
    /**
     * The profile, match, add-profile and partner-details ids have one field each, with no alias.
     */
    public static int maleProfileView = R.id.male_profile_view;
    public static int femaleProfileView = R.id.female_profile_view;
    public static int matchButton = R.id.match_button;
    public static int addProfileButton = R.id.add_profile_button;
    public static int partnerDetailsLayout = R.id.partner_details_layout;
    /**
     * prev_month and next_month read R.id.prev_month and R.id.next_month, distinct from
     * R.id.previous_button and R.id.next_button.
     */
    public static int prev_month = R.id.prev_month;
    public static int next_month = R.id.next_month;
    public static int menu = R.id.menu;
    public static int search = R.id.search;
    /**
     * muhurth_tab_0 to muhurth_tab_3 are four numbered tab ids. An index outside 0 to 3 has no
     * matching field in this class.
     */
    public static int muhurth_tab_0 = R.id.muhurth_tab_0;
    public static int muhurth_tab_1 = R.id.muhurth_tab_1;
    public static int muhurth_tab_2 = R.id.muhurth_tab_2;
    public static int muhurth_tab_3 = R.id.muhurth_tab_3;
}
