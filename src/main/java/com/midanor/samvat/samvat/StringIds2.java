package com.midanor.samvat.samvat;

/**
 * Every field is a public, non-final static int, so these are not compile-time constants and can
 * be reassigned from anywhere. ShubMuhuruthFragment passes stringIdUjye2 to getString for its
 * header title, so that field must hold a string resource id.
 */
public abstract class StringIds2 {
    /**
     * From here through the stringIdURev group, each group has four fields: base, 0, 1 and 2. From
     * stringIdUashB onward, groups stop at suffix 1. Suffixes do not line up with LayoutIds2. For
     * example, stringIdUmes2 exists here but LayoutIds2 has no layoutUmes2.
     */
    public static int stringIdPhil = 2131951616;
    public static int stringIdPhil0 = 2131951842;
    public static int stringIdPhil1 = 2131952067;
    public static int stringIdPhil2 = 2131952227;
    public static int stringIdUmes = 2131951647;
    public static int stringIdUmes0 = 2131951843;
    public static int stringIdUmes1 = 2131952078;
    public static int stringIdUmes2 = 2131952228;
    public static int stringIdUsan = 2131951650;
    public static int stringIdUsan0 = 2131951844;
    public static int stringIdUsan1 = 2131952081;
    public static int stringIdUsan2 = 2131952229;
    public static int stringIdUsuwq = 2131951654;
    public static int stringIdUsuwq0 = 2131951847;
    public static int stringIdUsuwq1 = 2131952086;
    public static int stringIdUsuwq2 = 2131952230;
    public static int stringIdUsol = 2131951667;
    public static int stringIdUsol0 = 2131951852;
    public static int stringIdUsol1 = 2131952087;
    public static int stringIdUsol2 = 2131952231;
    public static int stringIdUkas = 2131951676;
    public static int stringIdUkas0 = 2131951853;
    public static int stringIdUkas1 = 2131952089;
    public static int stringIdUkas2 = 2131952233;
    public static int stringIdUgre = 2131951678;
    public static int stringIdUgre0 = 2131951854;
    public static int stringIdUgre1 = 2131952091;
    public static int stringIdUgre2 = 2131952235;
    public static int stringIdUyab = 2131951681;
    public static int stringIdUyab0 = 2131951855;
    public static int stringIdUyab1 = 2131952092;
    public static int stringIdUyab2 = 2131952236;
    public static int stringIdUdam = 2131951684;
    public static int stringIdUdam0 = 2131951857;
    public static int stringIdUdam1 = 2131952093;
    public static int stringIdUdam2 = 2131952246;
    public static int stringIdUkat = 2131951686;
    public static int stringIdUkat0 = 2131951861;
    public static int stringIdUkat1 = 2131952098;
    public static int stringIdUkat2 = 2131952247;
    public static int stringIdUbhs = 2131951687;
    public static int stringIdUbhs0 = 2131951870;
    public static int stringIdUbhs1 = 2131952100;
    public static int stringIdUbhs2 = 2131952253;
    public static int stringIdUshu = 2131951695;
    public static int stringIdUshu0 = 2131951871;
    public static int stringIdUshu1 = 2131952101;
    public static int stringIdUshu2 = 2131952255;
    public static int stringIdUkan = 2131951705;
    public static int stringIdUkan0 = 2131951874;
    public static int stringIdUkan1 = 2131952113;
    public static int stringIdUkan2 = 2131952256;
    public static int stringIdUmat = 2131951706;
    public static int stringIdUmat0 = 2131951875;
    public static int stringIdUmat1 = 2131952115;
    public static int stringIdUmat2 = 2131952258;
    public static int stringIdUdom = 2131951709;
    public static int stringIdUdom0 = 2131951876;
    public static int stringIdUdom1 = 2131952116;
    public static int stringIdUdom2 = 2131952266;
    public static int stringIdUviv = 2131951710;
    public static int stringIdUviv0 = 2131951880;
    public static int stringIdUviv1 = 2131952117;
    public static int stringIdUviv2 = 2131952269;
    public static int stringIdUsun = 2131951718;
    public static int stringIdUsun0 = 2131951881;
    public static int stringIdUsun1 = 2131952118;
    public static int stringIdUsun2 = 2131952271;
    public static int stringIdUriv = 2131951719;
    public static int stringIdUriv0 = 2131951882;
    public static int stringIdUriv1 = 2131952119;
    public static int stringIdUriv2 = 2131952276;
    public static int stringIdUmur = 2131951721;
    public static int stringIdUmur0 = 2131951884;
    public static int stringIdUmur1 = 2131952120;
    public static int stringIdUmur2 = 2131952281;
    public static int stringIdUguj = 2131951728;
    public static int stringIdUguj0 = 2131951886;
    public static int stringIdUguj1 = 2131952121;
    public static int stringIdUguj2 = 2131952283;
    public static int stringIdUzun = 2131951729;
    public static int stringIdUzun0 = 2131951887;
    public static int stringIdUzun1 = 2131952122;
    public static int stringIdUzun2 = 2131952286;
    public static int stringIdUvac = 2131951730;
    public static int stringIdUvac0 = 2131951891;
    public static int stringIdUvac1 = 2131952129;
    public static int stringIdUvac2 = 2131952287;
    public static int stringIdUman = 2131951731;
    public static int stringIdUman0 = 2131951896;
    public static int stringIdUman1 = 2131952132;
    public static int stringIdUman2 = 2131952288;
    public static int stringIdUjye = 2131951732;
    public static int stringIdUjye0 = 2131951899;
    public static int stringIdUjye1 = 2131952149;
    public static int stringIdUjye2 = 2131952289;
    /**
     * stringIdUash2 is the last member of this group. It is not the counterpart of
     * LayoutIds2.layoutUash2; that role falls to the stringIdUashB group.
     */
    public static int stringIdUash = 2131951753;
    public static int stringIdUash0 = 2131951900;
    public static int stringIdUash1 = 2131952153;
    public static int stringIdUash2 = 2131952298;
    public static int stringIdUssp = 2131951757;
    public static int stringIdUssp0 = 2131951901;
    public static int stringIdUssp1 = 2131952156;
    public static int stringIdUssp2 = 2131952304;
    public static int stringIdUpur = 2131951762;
    public static int stringIdUpur0 = 2131951903;
    public static int stringIdUpur1 = 2131952157;
    public static int stringIdUpur2 = 2131952307;
    public static int stringIdUbhd = 2131951765;
    public static int stringIdUbhd0 = 2131951905;
    public static int stringIdUbhd1 = 2131952158;
    public static int stringIdUbhd2 = 2131952311;
    public static int stringIdURev = 2131951766;
    public static int stringIdURev0 = 2131951906;
    public static int stringIdURev1 = 2131952159;
    public static int stringIdURev2 = 2131952317;
    /**
     * This group and stringIdUkasB carry a B in the name where LayoutIds2 uses a 2. Code that
     * builds or searches field names must handle both spellings.
     */
    public static int stringIdUashB = 2131951771;
    public static int stringIdUashB0 = 2131951909;
    public static int stringIdUashB1 = 2131952160;
    public static int stringIdUkasB = 2131951774;
    public static int stringIdUkasB0 = 2131951911;
    public static int stringIdUkasB1 = 2131952161;
    public static int stringIdUjya = 2131951777;
    public static int stringIdUjya0 = 2131951913;
    public static int stringIdUjya1 = 2131952166;
    public static int stringIdUlat = 2131951779;
    public static int stringIdUlat0 = 2131951936;
    public static int stringIdUlat1 = 2131952167;
    public static int stringIdUpat = 2131951780;
    public static int stringIdUpat0 = 2131951938;
    public static int stringIdUpat1 = 2131952173;
    public static int stringIdUpun = 2131951783;
    public static int stringIdUpun0 = 2131951939;
    public static int stringIdUpun1 = 2131952181;
    public static int stringIdUgeh = 2131951784;
    public static int stringIdUgeh0 = 2131951946;
    public static int stringIdUgeh1 = 2131952182;
    public static int stringIdUmar = 2131951785;
    public static int stringIdUmar0 = 2131951948;
    public static int stringIdUmar1 = 2131952183;
    public static int stringIdUtar = 2131951787;
    public static int stringIdUtar0 = 2131951949;
    public static int stringIdUtar1 = 2131952184;
    public static int stringIdUcha = 2131951788;
    public static int stringIdUcha0 = 2131951951;
    public static int stringIdUcha1 = 2131952190;
    public static int stringIdUkav = 2131951793;
    public static int stringIdUkav0 = 2131951952;
    public static int stringIdUkav1 = 2131952191;
    public static int stringIdUcin = 2131951810;
    public static int stringIdUcin0 = 2131951953;
    public static int stringIdUcin1 = 2131952196;
    public static int stringIdUpad = 2131951811;
    public static int stringIdUpad0 = 2131951954;
    public static int stringIdUpad1 = 2131952197;
    public static int stringIdUlin = 2131951812;
    public static int stringIdUlin0 = 2131951956;
    public static int stringIdUlin1 = 2131952198;
    public static int stringIdUvis = 2131951813;
    public static int stringIdUvis0 = 2131951957;
    public static int stringIdUvis1 = 2131952199;
    public static int stringIdUvri = 2131951816;
    public static int stringIdUvri0 = 2131951958;
    public static int stringIdUvri1 = 2131952200;
    public static int stringIdUbur = 2131951819;
    public static int stringIdUbur0 = 2131951959;
    public static int stringIdUbur1 = 2131952202;
    public static int stringIdUdha = 2131951822;
    public static int stringIdUdha0 = 2131951960;
    public static int stringIdUdha1 = 2131952204;
    public static int stringIdUsha = 2131951823;
    public static int stringIdUsha0 = 2131951961;
    public static int stringIdUsha1 = 2131952212;
    public static int stringIdUshb = 2131951825;
    public static int stringIdUshb0 = 2131951962;
    public static int stringIdUshb1 = 2131952213;
    public static int stringIdUssr = 2131951830;
    public static int stringIdUssr0 = 2131951992;
    public static int stringIdUssr1 = 2131952214;
    public static int stringIdUrob = 2131951840;
    public static int stringIdUrob0 = 2131951996;
    public static int stringIdUrob1 = 2131952217;
    public static int stringIdUsoma = 2131951841;
    public static int stringIdUsoma0 = 2131951998;
    public static int stringIdUsoma1 = 2131952226;
    public static int none = R.string.none;
    public static int appOpenAdUnitId = R.string.appOpenAdUnitId;
    public static int profileNameFormat = R.string.profile_name_format;
    public static int noProfileMessage = R.string.no_profile_message;
    public static int dashboardTitle = R.string.dashboard_title;
    public static int matchTitle = R.string.match_title;
    public static int selectGenderMessage = R.string.select_gender_message;
    public static int enterNameMessage = R.string.enter_name_message;
    public static int selectDateMessage = R.string.select_date_message;
    public static int selectPlaceMessage = R.string.select_place_message;
    public static int addProfileTitle = R.string.add_profile_title;
}
