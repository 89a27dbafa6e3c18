package com.midanor.samvat.samvat;

/**
 * Holds only public static int fields. The class is abstract, so it cannot be instantiated
 * directly. The fields are not final, so they are not compile-time constants: they cannot be used
 * as switch case labels, and any class can reassign one, which changes it for every later reader.
 */
public abstract class LayoutIds2 {
    /**
     * Each group is a base field followed by fields with suffixes 0 and 1. Only this group also
     * has a suffix-2 field.
     */
    public static int layoutPhil = 2131558428;
    public static int layoutPhil0 = 2131558484;
    /**
     * ShubMuhuruthFragment inflates this layout through DataBindingUtil and assigns the result to
     * a HomeTabsBinding field. Pointing it at a layout whose generated binding is another type
     * makes that assignment fail at run time.
     */
    public static int layoutPhil1 = 2131558553;
    public static int layoutPhil2 = 2131558697;
    public static int layoutUmes = 2131558429;
    public static int layoutUmes0 = 2131558485;
    public static int layoutUmes1 = 2131558554;
    public static int layoutUsan = 2131558430;
    public static int layoutUsan0 = 2131558486;
    public static int layoutUsan1 = 2131558555;
    public static int layoutUsuwq = 2131558431;
    public static int layoutUsuwq0 = 2131558487;
    public static int layoutUsuwq1 = 2131558556;
    public static int layoutUsol = 2131558432;
    public static int layoutUsol0 = 2131558488;
    public static int layoutUsol1 = 2131558557;
    public static int layoutUkas = 2131558433;
    public static int layoutUkas0 = 2131558489;
    public static int layoutUkas1 = 2131558558;
    public static int layoutUgre = 2131558434;
    public static int layoutUgre0 = 2131558490;
    public static int layoutUgre1 = 2131558559;
    public static int layoutUyab = 2131558435;
    public static int layoutUyab0 = 2131558491;
    public static int layoutUyab1 = 2131558560;
    public static int layoutUdam = 2131558436;
    public static int layoutUdam0 = 2131558492;
    public static int layoutUdam1 = 2131558561;
    public static int layoutUkat = 2131558437;
    public static int layoutUkat0 = 2131558493;
    public static int layoutUkat1 = 2131558562;
    public static int layoutUbhs = 2131558438;
    public static int layoutUbhs0 = 2131558494;
    public static int layoutUbhs1 = 2131558563;
    public static int layoutUshu = 2131558439;
    public static int layoutUshu0 = 2131558495;
    public static int layoutUshu1 = 2131558564;
    public static int layoutUkan = 2131558440;
    public static int layoutUkan0 = 2131558497;
    public static int layoutUkan1 = 2131558565;
    public static int layoutUmat = 2131558441;
    public static int layoutUmat0 = 2131558513;
    public static int layoutUmat1 = 2131558566;
    public static int layoutUdom = 2131558442;
    public static int layoutUdom0 = 2131558514;
    public static int layoutUdom1 = 2131558567;
    public static int layoutUviv = 2131558443;
    public static int layoutUviv0 = 2131558516;
    public static int layoutUviv1 = 2131558568;
    public static int layoutUsun = 2131558444;
    public static int layoutUsun0 = 2131558517;
    public static int layoutUsun1 = 2131558569;
    public static int layoutUriv = 2131558445;
    public static int layoutUriv0 = 2131558518;
    public static int layoutUriv1 = 2131558572;
    public static int layoutUmur = 2131558446;
    public static int layoutUmur0 = 2131558519;
    public static int layoutUmur1 = 2131558573;
    public static int layoutUguj = 2131558447;
    public static int layoutUguj0 = 2131558520;
    public static int layoutUguj1 = 2131558574;
    public static int layoutUzun = 2131558448;
    public static int layoutUzun0 = 2131558521;
    public static int layoutUzun1 = 2131558575;
    public static int layoutUvac = 2131558449;
    public static int layoutUvac0 = 2131558522;
    public static int layoutUvac1 = 2131558585;
    public static int layoutUman = 2131558450;
    public static int layoutUman0 = 2131558523;
    public static int layoutUman1 = 2131558632;
    public static int layoutUjye = 2131558451;
    public static int layoutUjye0 = 2131558524;
    public static int layoutUjye1 = 2131558633;
    public static int layoutUash = 2131558452;
    public static int layoutUash0 = 2131558525;
    public static int layoutUash1 = 2131558635;
    public static int layoutUssp = 2131558453;
    public static int layoutUssp0 = 2131558526;
    public static int layoutUssp1 = 2131558636;
    public static int layoutUpur = 2131558454;
    public static int layoutUpur0 = 2131558527;
    public static int layoutUpur1 = 2131558653;
    public static int layoutUbhd = 2131558455;
    public static int layoutUbhd0 = 2131558528;
    public static int layoutUbhd1 = 2131558654;
    public static int layoutURev = 2131558456;
    public static int layoutURev0 = 2131558529;
    public static int layoutURev1 = 2131558656;
    /**
     * This group is separate from the layoutUash group above, and layoutUkas2 below is likewise
     * separate from layoutUkas. In StringIds2 the matching string groups are named stringIdUashB
     * and stringIdUkasB. stringIdUash2 there belongs to the stringIdUash group.
     */
    public static int layoutUash2 = 2131558457;
    public static int layoutUash20 = 2131558530;
    public static int layoutUash21 = 2131558657;
    public static int layoutUkas2 = 2131558458;
    public static int layoutUkas20 = 2131558531;
    public static int layoutUkas21 = 2131558658;
    public static int layoutUjya = 2131558459;
    public static int layoutUjya0 = 2131558532;
    public static int layoutUjya1 = 2131558659;
    public static int layoutUlat = 2131558460;
    public static int layoutUlat0 = 2131558533;
    public static int layoutUlat1 = 2131558660;
    public static int layoutUpat = 2131558461;
    public static int layoutUpat0 = 2131558534;
    public static int layoutUpat1 = 2131558669;
    public static int layoutUpun = 2131558462;
    public static int layoutUpun0 = 2131558535;
    public static int layoutUpun1 = 2131558670;
    public static int layoutUgeh = 2131558463;
    public static int layoutUgeh0 = 2131558536;
    public static int layoutUgeh1 = 2131558671;
    public static int layoutUmar = 2131558464;
    public static int layoutUmar0 = 2131558537;
    public static int layoutUmar1 = 2131558672;
    public static int layoutUtar = 2131558467;
    public static int layoutUtar0 = 2131558538;
    public static int layoutUtar1 = 2131558673;
    public static int layoutUcha = 2131558468;
    public static int layoutUcha0 = 2131558539;
    public static int layoutUcha1 = 2131558674;
    public static int layoutUkav = 2131558469;
    public static int layoutUkav0 = 2131558540;
    public static int layoutUkav1 = 2131558675;
    public static int layoutUcin = 2131558470;
    public static int layoutUcin0 = 2131558541;
    public static int layoutUcin1 = 2131558676;
    public static int layoutUpad = 2131558471;
    public static int layoutUpad0 = 2131558542;
    public static int layoutUpad1 = 2131558682;
    public static int layoutUlin = 2131558474;
    public static int layoutUlin0 = 2131558543;
    public static int layoutUlin1 = 2131558683;
    public static int layoutUvis = 2131558475;
    public static int layoutUvis0 = 2131558544;
    public static int layoutUvis1 = 2131558684;
    public static int layoutUvri = 2131558476;
    public static int layoutUvri0 = 2131558545;
    public static int layoutUvri1 = 2131558685;
    public static int layoutUbur = 2131558477;
    public static int layoutUbur0 = 2131558546;
    public static int layoutUbur1 = 2131558686;
    public static int layoutUdha = 2131558478;
    public static int layoutUdha0 = 2131558547;
    public static int layoutUdha1 = 2131558687;
    public static int layoutUsha = 2131558479;
    public static int layoutUsha0 = 2131558548;
    public static int layoutUsha1 = 2131558691;
    public static int layoutUshb = 2131558480;
    public static int layoutUshb0 = 2131558549;
    public static int layoutUshb1 = 2131558692;
    public static int layoutUssr = 2131558481;
    public static int layoutUssr0 = 2131558550;
    public static int layoutUssr1 = 2131558694;
    public static int layoutUrob = 2131558482;
    public static int layoutUrob0 = 2131558551;
    public static int layoutUrob1 = 2131558695;
    public static int layoutUsoma = 2131558483;
    public static int layoutUsoma0 = 2131558552;
    public static int layoutUsoma1 = 2131558696;

    public static int widget_panchang = R.layout.widget_panchang;
}
