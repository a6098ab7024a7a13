package com.brilaria.widget;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int loading_anim = 2130772005;

        private anim() {
        }
    }

    public static final class attr {
        public static int bar_width = 2130968666;
        public static int bg_color = 2130968695;
        /**
         * 清除图标
         */
        public static int clear_icon = 2130968857;
        /**
         * 清除图标显示
         */
        public static int clear_icon_visible = 2130968858;
        /**
         * 代码Edittext字体颜色
         */
        public static int codeEditTextColor = 2130968867;
        /**
         * 代码Edittext背景
         */
        public static int codeEditTextDrawable = 2130968868;
        /**
         * 代码editext错误的背景
         */
        public static int codeEditTextErrorDrawable = 2130968869;
        /**
         * 代码edittext 焦点的背景
         */
        public static int codeEditTextFocusDrawable = 2130968870;
        /**
         * 代码edittext高度
         */
        public static int codeEditTextHeight = 2130968871;
        /**
         * 代码edittext长度
         */
        public static int codeEditTextLength = 2130968872;
        /**
         * 代码edittext内距
         */

        public static int codeEditTextPadding = 2130968873;
        /**
         * 代码edittext文字大小
         */

        public static int codeEditTextSize = 2130968874;
        /**
         * 代码Edittext宽度
         */

        public static int codeEditTextWidth = 2130968875;
        public static int error_bg_res = 2130969256;
        /**
         * 眼睛图标
         */
        public static int eyes_icon = 2130969274;
        /**
         * 隐藏\显示密码
         */
        public static int eyes_icon_visible = 2130969275;
        public static int fletBackground = 2130969289;
        public static int fletPadding = 2130969290;
        public static int fletPaddingBottom = 2130969291;
        public static int fletPaddingLeft = 2130969292;
        public static int fletPaddingRight = 2130969293;
        public static int fletPaddingTop = 2130969294;
        public static int fletTextAppearance = 2130969295;
        /**
         * 提示View文字
         */
        public static int hint_content = 2130969331;
        /**
         * 提示view底部间距
         */
        public static int hint_view_bottom_margin = 2130969332;
        /**
         * 提示view字体颜色
         */
        public static int hint_view_color = 2130969333;
        /**
         * 提示view字体大小
         */
        public static int hint_view_size = 2130969334;
        public static int input_view_color = 2130969363;
        public static int input_view_font_name = 2130969364;
        public static int input_view_hint = 2130969365;
        public static int input_view_hint_color = 2130969366;
        public static int input_view_margin_left = 2130969367;
        public static int input_view_size = 2130969369;
        public static int left_icon = 2130969507;
        public static int left_icon_left_margin = 2130969508;
        public static int minTextSize = 2130969577;
        /**
         * 正常背景
         */
        public static int normal_bg_res = 2130969585;
        public static int precision = 2130969627;
        public static int progress_color = 2130969635;
        public static int sizeToFit = 2130969803;
        public static int start_angle = 2130969879;
        public static int sweep_angle = 2130969901;
        public static int textColor = 2130969955;
        public static int textSize = 2130969962;
        public static int textTitle = 2130969964;
        /**
         * 错误view是否显示
         */
        public static int tv_error_visible = 2130970009;
        /**
         * 提示view是否显示
         */
        public static int tv_hint_view_visible = 2130970010;
        /**
         * 控件高度
         */
        public static int view_height = 2130970017;
        /**
         * view外边距
         */
        public static int view_margin = 2130970018;
        /**
         * 控件左边内距
         */
        public static int view_padding_left = 2130970019;
        /**
         * 控件右边内距
         */
        public static int view_padding_right = 2130970020;

        private attr() {
        }
    }

    public static final class color {
        public static int color6F7EA6 = 2131099730;
        public static int colorAccent = 2131099731;
        public static int colorC52434 = 2131099736;
        public static int colorPrimary = 2131099739;
        public static int colorPrimaryDark = 2131099740;
        public static int colorTransparent = 2131099750;
        public static int color_ff2620 = 2131100217;
        public static int tv_black_color = 2131100676;
        public static int tv_title = 2131100677;
        public static int tv_white_color = 2131100678;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int chart_dp_0_5 = 2131165277;
        public static int chart_dp_1 = 2131165278;
        public static int chart_dp_1_5 = 2131165279;
        public static int dp_1 = 2131165394;
        public static int dp_10 = 2131165395;
        public static int dp_100 = 2131165396;
        public static int dp_101 = 2131165397;
        public static int dp_102 = 2131165398;
        public static int dp_103 = 2131165399;
        public static int dp_104 = 2131165400;
        public static int dp_105 = 2131165401;
        public static int dp_106 = 2131165402;
        public static int dp_107 = 2131165403;
        public static int dp_108 = 2131165404;
        public static int dp_109 = 2131165405;
        public static int dp_11 = 2131165406;
        public static int dp_110 = 2131165407;
        public static int dp_111 = 2131165408;
        public static int dp_112 = 2131165409;
        public static int dp_113 = 2131165410;
        public static int dp_114 = 2131165411;
        public static int dp_115 = 2131165412;
        public static int dp_116 = 2131165413;
        public static int dp_117 = 2131165414;
        public static int dp_118 = 2131165415;
        public static int dp_119 = 2131165416;
        public static int dp_12 = 2131165417;
        public static int dp_120 = 2131165418;
        public static int dp_121 = 2131165419;
        public static int dp_122 = 2131165420;
        public static int dp_123 = 2131165421;
        public static int dp_124 = 2131165422;
        public static int dp_125 = 2131165423;
        public static int dp_126 = 2131165424;
        public static int dp_127 = 2131165425;
        public static int dp_128 = 2131165426;
        public static int dp_129 = 2131165427;
        public static int dp_13 = 2131165428;
        public static int dp_130 = 2131165429;
        public static int dp_131 = 2131165430;
        public static int dp_132 = 2131165431;
        public static int dp_133 = 2131165432;
        public static int dp_134 = 2131165433;
        public static int dp_135 = 2131165434;
        public static int dp_136 = 2131165435;
        public static int dp_137 = 2131165436;
        public static int dp_138 = 2131165437;
        public static int dp_139 = 2131165438;
        public static int dp_14 = 2131165439;
        public static int dp_140 = 2131165440;
        public static int dp_141 = 2131165441;
        public static int dp_142 = 2131165442;
        public static int dp_143 = 2131165443;
        public static int dp_144 = 2131165444;
        public static int dp_145 = 2131165445;
        public static int dp_146 = 2131165446;
        public static int dp_147 = 2131165447;
        public static int dp_148 = 2131165448;
        public static int dp_149 = 2131165449;
        public static int dp_15 = 2131165450;
        public static int dp_150 = 2131165451;
        public static int dp_151 = 2131165452;
        public static int dp_152 = 2131165453;
        public static int dp_153 = 2131165454;
        public static int dp_154 = 2131165455;
        public static int dp_155 = 2131165456;
        public static int dp_156 = 2131165457;
        public static int dp_157 = 2131165458;
        public static int dp_158 = 2131165459;
        public static int dp_159 = 2131165460;
        public static int dp_16 = 2131165461;
        public static int dp_160 = 2131165462;
        public static int dp_161 = 2131165463;
        public static int dp_162 = 2131165464;
        public static int dp_163 = 2131165465;
        public static int dp_164 = 2131165466;
        public static int dp_165 = 2131165467;
        public static int dp_166 = 2131165468;
        public static int dp_167 = 2131165469;
        public static int dp_168 = 2131165470;
        public static int dp_169 = 2131165471;
        public static int dp_17 = 2131165472;
        public static int dp_170 = 2131165473;
        public static int dp_171 = 2131165474;
        public static int dp_172 = 2131165475;
        public static int dp_173 = 2131165476;
        public static int dp_174 = 2131165477;
        public static int dp_175 = 2131165478;
        public static int dp_176 = 2131165479;
        public static int dp_177 = 2131165480;
        public static int dp_178 = 2131165481;
        public static int dp_179 = 2131165482;
        public static int dp_18 = 2131165483;
        public static int dp_180 = 2131165484;
        public static int dp_181 = 2131165485;
        public static int dp_182 = 2131165486;
        public static int dp_183 = 2131165487;
        public static int dp_184 = 2131165488;
        public static int dp_185 = 2131165489;
        public static int dp_186 = 2131165490;
        public static int dp_187 = 2131165491;
        public static int dp_188 = 2131165492;
        public static int dp_189 = 2131165493;
        public static int dp_19 = 2131165494;
        public static int dp_190 = 2131165495;
        public static int dp_191 = 2131165496;
        public static int dp_192 = 2131165497;
        public static int dp_193 = 2131165498;
        public static int dp_194 = 2131165499;
        public static int dp_195 = 2131165500;
        public static int dp_196 = 2131165501;
        public static int dp_197 = 2131165502;
        public static int dp_198 = 2131165503;
        public static int dp_199 = 2131165504;
        public static int dp_1_5 = 2131165505;
        public static int dp_2 = 2131165506;
        public static int dp_20 = 2131165507;
        public static int dp_200 = 2131165508;
        public static int dp_201 = 2131165509;
        public static int dp_202 = 2131165510;
        public static int dp_203 = 2131165511;
        public static int dp_204 = 2131165512;
        public static int dp_205 = 2131165513;
        public static int dp_206 = 2131165514;
        public static int dp_207 = 2131165515;
        public static int dp_208 = 2131165516;
        public static int dp_209 = 2131165517;
        public static int dp_21 = 2131165518;
        public static int dp_210 = 2131165519;
        public static int dp_211 = 2131165520;
        public static int dp_212 = 2131165521;
        public static int dp_213 = 2131165522;
        public static int dp_214 = 2131165523;
        public static int dp_215 = 2131165524;
        public static int dp_216 = 2131165525;
        public static int dp_217 = 2131165526;
        public static int dp_218 = 2131165527;
        public static int dp_219 = 2131165528;
        public static int dp_22 = 2131165529;
        public static int dp_220 = 2131165530;
        public static int dp_221 = 2131165531;
        public static int dp_222 = 2131165532;
        public static int dp_223 = 2131165533;
        public static int dp_224 = 2131165534;
        public static int dp_225 = 2131165535;
        public static int dp_226 = 2131165536;
        public static int dp_227 = 2131165537;
        public static int dp_228 = 2131165538;
        public static int dp_229 = 2131165539;
        public static int dp_23 = 2131165540;
        public static int dp_230 = 2131165541;
        public static int dp_231 = 2131165542;
        public static int dp_232 = 2131165543;
        public static int dp_233 = 2131165544;
        public static int dp_234 = 2131165545;
        public static int dp_235 = 2131165546;
        public static int dp_236 = 2131165547;
        public static int dp_237 = 2131165548;
        public static int dp_238 = 2131165549;
        public static int dp_239 = 2131165550;
        public static int dp_24 = 2131165551;
        public static int dp_240 = 2131165552;
        public static int dp_241 = 2131165553;
        public static int dp_242 = 2131165554;
        public static int dp_243 = 2131165555;
        public static int dp_244 = 2131165556;
        public static int dp_245 = 2131165557;
        public static int dp_246 = 2131165558;
        public static int dp_247 = 2131165559;
        public static int dp_248 = 2131165560;
        public static int dp_249 = 2131165561;
        public static int dp_25 = 2131165562;
        public static int dp_250 = 2131165563;
        public static int dp_251 = 2131165564;
        public static int dp_252 = 2131165565;
        public static int dp_253 = 2131165566;
        public static int dp_254 = 2131165567;
        public static int dp_255 = 2131165568;
        public static int dp_256 = 2131165569;
        public static int dp_257 = 2131165570;
        public static int dp_258 = 2131165571;
        public static int dp_259 = 2131165572;
        public static int dp_26 = 2131165573;
        public static int dp_260 = 2131165574;
        public static int dp_261 = 2131165575;
        public static int dp_262 = 2131165576;
        public static int dp_263 = 2131165577;
        public static int dp_264 = 2131165578;
        public static int dp_265 = 2131165579;
        public static int dp_266 = 2131165580;
        public static int dp_267 = 2131165581;
        public static int dp_268 = 2131165582;
        public static int dp_269 = 2131165583;
        public static int dp_27 = 2131165584;
        public static int dp_270 = 2131165585;
        public static int dp_271 = 2131165586;
        public static int dp_272 = 2131165587;
        public static int dp_273 = 2131165588;
        public static int dp_274 = 2131165589;
        public static int dp_275 = 2131165590;
        public static int dp_276 = 2131165591;
        public static int dp_277 = 2131165592;
        public static int dp_278 = 2131165593;
        public static int dp_279 = 2131165594;
        public static int dp_28 = 2131165595;
        public static int dp_280 = 2131165596;
        public static int dp_281 = 2131165597;
        public static int dp_282 = 2131165598;
        public static int dp_283 = 2131165599;
        public static int dp_284 = 2131165600;
        public static int dp_285 = 2131165601;
        public static int dp_286 = 2131165602;
        public static int dp_287 = 2131165603;
        public static int dp_288 = 2131165604;
        public static int dp_289 = 2131165605;
        public static int dp_29 = 2131165606;
        public static int dp_290 = 2131165607;
        public static int dp_291 = 2131165608;
        public static int dp_292 = 2131165609;
        public static int dp_293 = 2131165610;
        public static int dp_294 = 2131165611;
        public static int dp_295 = 2131165612;
        public static int dp_296 = 2131165613;
        public static int dp_297 = 2131165614;
        public static int dp_298 = 2131165615;
        public static int dp_299 = 2131165616;
        public static int dp_3 = 2131165617;
        public static int dp_30 = 2131165618;
        public static int dp_300 = 2131165619;
        public static int dp_301 = 2131165620;
        public static int dp_302 = 2131165621;
        public static int dp_303 = 2131165622;
        public static int dp_304 = 2131165623;
        public static int dp_305 = 2131165624;
        public static int dp_306 = 2131165625;
        public static int dp_307 = 2131165626;
        public static int dp_308 = 2131165627;
        public static int dp_309 = 2131165628;
        public static int dp_31 = 2131165629;
        public static int dp_310 = 2131165630;
        public static int dp_311 = 2131165631;
        public static int dp_312 = 2131165632;
        public static int dp_313 = 2131165633;
        public static int dp_314 = 2131165634;
        public static int dp_315 = 2131165635;
        public static int dp_316 = 2131165636;
        public static int dp_317 = 2131165637;
        public static int dp_318 = 2131165638;
        public static int dp_319 = 2131165639;
        public static int dp_32 = 2131165640;
        public static int dp_320 = 2131165641;
        public static int dp_321 = 2131165642;
        public static int dp_322 = 2131165643;
        public static int dp_323 = 2131165644;
        public static int dp_324 = 2131165645;
        public static int dp_325 = 2131165646;
        public static int dp_326 = 2131165647;
        public static int dp_327 = 2131165648;
        public static int dp_328 = 2131165649;
        public static int dp_329 = 2131165650;
        public static int dp_33 = 2131165651;
        public static int dp_330 = 2131165652;
        public static int dp_331 = 2131165653;
        public static int dp_332 = 2131165654;
        public static int dp_333 = 2131165655;
        public static int dp_334 = 2131165656;
        public static int dp_335 = 2131165657;
        public static int dp_336 = 2131165658;
        public static int dp_337 = 2131165659;
        public static int dp_338 = 2131165660;
        public static int dp_339 = 2131165661;
        public static int dp_34 = 2131165662;
        public static int dp_340 = 2131165663;
        public static int dp_341 = 2131165664;
        public static int dp_342 = 2131165665;
        public static int dp_343 = 2131165666;
        public static int dp_344 = 2131165667;
        public static int dp_345 = 2131165668;
        public static int dp_346 = 2131165669;
        public static int dp_347 = 2131165670;
        public static int dp_348 = 2131165671;
        public static int dp_349 = 2131165672;
        public static int dp_35 = 2131165673;
        public static int dp_350 = 2131165674;
        public static int dp_351 = 2131165675;
        public static int dp_352 = 2131165676;
        public static int dp_353 = 2131165677;
        public static int dp_354 = 2131165678;
        public static int dp_355 = 2131165679;
        public static int dp_356 = 2131165680;
        public static int dp_357 = 2131165681;
        public static int dp_358 = 2131165682;
        public static int dp_359 = 2131165683;
        public static int dp_36 = 2131165684;
        public static int dp_360 = 2131165685;
        public static int dp_365 = 2131165686;
        public static int dp_37 = 2131165687;
        public static int dp_370 = 2131165688;
        public static int dp_375 = 2131165689;
        public static int dp_38 = 2131165690;
        public static int dp_380 = 2131165691;
        public static int dp_385 = 2131165692;
        public static int dp_39 = 2131165693;
        public static int dp_390 = 2131165694;
        public static int dp_395 = 2131165695;
        public static int dp_4 = 2131165696;
        public static int dp_40 = 2131165697;
        public static int dp_400 = 2131165698;
        public static int dp_405 = 2131165699;
        public static int dp_41 = 2131165700;
        public static int dp_410 = 2131165701;
        public static int dp_415 = 2131165702;
        public static int dp_42 = 2131165703;
        public static int dp_420 = 2131165704;
        public static int dp_425 = 2131165705;
        public static int dp_43 = 2131165706;
        public static int dp_430 = 2131165707;
        public static int dp_435 = 2131165708;
        public static int dp_44 = 2131165709;
        public static int dp_440 = 2131165710;
        public static int dp_445 = 2131165711;
        public static int dp_45 = 2131165712;
        public static int dp_450 = 2131165713;
        public static int dp_455 = 2131165714;
        public static int dp_46 = 2131165715;
        public static int dp_460 = 2131165716;
        public static int dp_465 = 2131165717;
        public static int dp_47 = 2131165718;
        public static int dp_470 = 2131165719;
        public static int dp_475 = 2131165720;
        public static int dp_48 = 2131165721;
        public static int dp_480 = 2131165722;
        public static int dp_485 = 2131165723;
        public static int dp_49 = 2131165724;
        public static int dp_490 = 2131165725;
        public static int dp_495 = 2131165726;
        public static int dp_5 = 2131165727;
        public static int dp_50 = 2131165728;
        public static int dp_500 = 2131165729;
        public static int dp_505 = 2131165730;
        public static int dp_51 = 2131165731;
        public static int dp_510 = 2131165732;
        public static int dp_515 = 2131165733;
        public static int dp_52 = 2131165734;
        public static int dp_520 = 2131165735;
        public static int dp_525 = 2131165736;
        public static int dp_53 = 2131165737;
        public static int dp_530 = 2131165738;
        public static int dp_535 = 2131165739;
        public static int dp_54 = 2131165740;
        public static int dp_540 = 2131165741;
        public static int dp_545 = 2131165742;
        public static int dp_55 = 2131165743;
        public static int dp_550 = 2131165744;
        public static int dp_555 = 2131165745;
        public static int dp_56 = 2131165746;
        public static int dp_560 = 2131165747;
        public static int dp_565 = 2131165748;
        public static int dp_57 = 2131165749;
        public static int dp_570 = 2131165750;
        public static int dp_575 = 2131165751;
        public static int dp_58 = 2131165752;
        public static int dp_580 = 2131165753;
        public static int dp_585 = 2131165754;
        public static int dp_59 = 2131165755;
        public static int dp_590 = 2131165756;
        public static int dp_595 = 2131165757;
        public static int dp_6 = 2131165758;
        public static int dp_60 = 2131165759;
        public static int dp_600 = 2131165760;
        public static int dp_61 = 2131165761;
        public static int dp_62 = 2131165762;
        public static int dp_63 = 2131165763;
        public static int dp_64 = 2131165764;
        public static int dp_65 = 2131165765;
        public static int dp_66 = 2131165766;
        public static int dp_67 = 2131165767;
        public static int dp_68 = 2131165768;
        public static int dp_69 = 2131165769;
        public static int dp_7 = 2131165770;
        public static int dp_70 = 2131165771;
        public static int dp_71 = 2131165772;
        public static int dp_72 = 2131165773;
        public static int dp_73 = 2131165774;
        public static int dp_74 = 2131165775;
        public static int dp_75 = 2131165776;
        public static int dp_76 = 2131165777;
        public static int dp_77 = 2131165778;
        public static int dp_78 = 2131165779;
        public static int dp_79 = 2131165780;
        public static int dp_8 = 2131165781;
        public static int dp_80 = 2131165782;
        public static int dp_81 = 2131165783;
        public static int dp_82 = 2131165784;
        public static int dp_83 = 2131165785;
        public static int dp_84 = 2131165786;
        public static int dp_85 = 2131165787;
        public static int dp_86 = 2131165788;
        public static int dp_87 = 2131165789;
        public static int dp_88 = 2131165790;
        public static int dp_89 = 2131165791;
        public static int dp_9 = 2131165792;
        public static int dp_90 = 2131165793;
        public static int dp_91 = 2131165794;
        public static int dp_92 = 2131165795;
        public static int dp_93 = 2131165796;
        public static int dp_94 = 2131165797;
        public static int dp_95 = 2131165798;
        public static int dp_96 = 2131165799;
        public static int dp_97 = 2131165800;
        public static int dp_98 = 2131165801;
        public static int dp_99 = 2131165802;
        public static int fontSize_10 = 2131165807;
        public static int fontSize_11 = 2131165808;
        public static int fontSize_12 = 2131165809;
        public static int fontSize_13 = 2131165810;
        public static int fontSize_14 = 2131165811;
        public static int fontSize_15 = 2131165812;
        public static int fontSize_16 = 2131165813;
        public static int fontSize_17 = 2131165814;
        public static int fontSize_18 = 2131165815;
        public static int fontSize_19 = 2131165816;
        public static int fontSize_20 = 2131165817;
        public static int fontSize_21 = 2131165818;
        public static int fontSize_22 = 2131165819;
        public static int fontSize_23 = 2131165820;
        public static int fontSize_24 = 2131165821;
        public static int fontSize_25 = 2131165822;
        public static int fontSize_26 = 2131165823;
        public static int fontSize_27 = 2131165824;
        public static int fontSize_28 = 2131165825;
        public static int fontSize_29 = 2131165826;
        public static int fontSize_30 = 2131165827;
        public static int fontSize_31 = 2131165828;
        public static int fontSize_32 = 2131165829;
        public static int fontSize_33 = 2131165830;
        public static int fontSize_34 = 2131165831;
        public static int fontSize_35 = 2131165832;
        public static int fontSize_36 = 2131165833;
        public static int fontSize_40sp = 2131165834;
        public static int fontSize_48sp = 2131165835;
        public static int fontSize_6 = 2131165836;
        public static int fontSize_7 = 2131165837;
        public static int fontSize_8 = 2131165838;
        public static int fontSize_9 = 2131165839;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int alert_window_bg = 2131230825;
        public static int alert_window_bg_2 = 2131230826;
        public static int alert_window_white_bg_2 = 2131230833;
        public static int btn_color_blue = 2131230902;
        public static int btn_color_gray = 2131230904;
        public static int close_window_bg = 2131230990;
        public static int close_window_bg_light = 2131230991;
        public static int ic_launcher_background = 2131231181;
        public static int key_amout_error_input = 2131231307;
        public static int key_amout_error_msgbg = 2131231308;
        public static int key_amout_left_bottom = 2131231309;
        public static int key_amout_left_bottom_light = 2131231310;
        public static int key_amout_left_top = 2131231311;
        public static int key_amout_left_top_light = 2131231312;
        public static int key_amout_right_bottom = 2131231313;
        public static int key_amout_right_bottom_light = 2131231314;
        public static int key_amout_right_top = 2131231315;
        public static int key_amout_right_top_light = 2131231316;
        public static int key_amout_select = 2131231317;
        public static int key_amout_select_defu = 2131231318;
        public static int key_apply_button_bg = 2131231319;
        public static int kyc_shape_edt_bg = 2131231321;
        public static int kyc_shape_edt_error = 2131231322;
        public static int kyc_shape_edt_focus = 2131231323;
        public static int kyc_shape_edt_normal = 2131231324;
        public static int numeric_keypad_bar = 2131231414;
        public static int numeric_keypad_bar_land = 2131231415;
        public static int numeric_keypad_bar_land_light = 2131231416;
        public static int numeric_keypad_bar_light = 2131231417;
        public static int numeric_keypad_gray_bar = 2131231418;
        public static int ripple_radio_button_2 = 2131231480;
        public static int ripple_radio_button_dark = 2131231481;
        public static int ripple_radio_button_light = 2131231482;
        public static int shape_edt_bg = 2131231732;
        public static int shape_video_corner = 2131231785;
        public static int transparent_bg = 2131231843;
        public static int transparent_bg_00 = 2131231844;
        public static int view_alert_bg_top = 2131231860;
        public static int view_alert_bg_top_2 = 2131231861;
        public static int view_alert_bg_top_main = 2131231862;
        public static int view_alert_white_bg_top_2 = 2131231863;
        public static int view_button_02b334 = 2131231887;
        public static int view_button_blue = 2131231888;
        public static int view_white_circle = 2131231999;
        public static int view_white_circle_2 = 2131232000;

        private drawable() {
        }
    }

    public static final class id {
        public static int blur_dialog_bg = 2131361917;
        public static int img_click = 2131362303;
        public static int img_delete = 2131362315;
        public static int iv_icon = 2131362499;
        public static int iv_play = 2131362532;
        public static int iv_point = 2131362533;
        public static int iv_shadow = 2131362555;
        public static int layout_key_board = 2131362698;
        public static int layout_main = 2131362713;
        public static int layout_msg = 2131362720;
        public static int surface_view = 2131363329;
        public static int tv_click = 2131363634;
        public static int view_Tnumeric_keypad = 2131364411;
        public static int view_bg = 2131364453;
        public static int view_bottom_space = 2131364477;
        public static int view_currency = 2131364507;
        public static int view_currency_flaot = 2131364508;
        public static int view_currency_flaot2 = 2131364509;
        public static int view_currency_point = 2131364510;
        public static int view_delete = 2131364515;
        public static int view_eight = 2131364538;
        public static int view_five = 2131364548;
        public static int view_four = 2131364550;
        public static int view_input_layout = 2131364571;
        public static int view_input_numeric_keypad = 2131364573;
        public static int view_nine = 2131364644;
        public static int view_numeric_keypad_layout = 2131364649;
        public static int view_numeric_keypad_msg = 2131364650;
        public static int view_one = 2131364652;
        public static int view_point = 2131364676;
        public static int view_seven = 2131364761;
        public static int view_six = 2131364767;
        public static int view_three = 2131364800;
        public static int view_toast_icon = 2131364816;
        public static int view_toast_text = 2131364817;
        public static int view_two = 2131364837;
        public static int view_zero = 2131364864;

        private id() {
        }
    }

    public static final class layout {
        public static int toast_top_view = 2131558905;
        public static int view_deposit_pay_icon_layout = 2131558939;
        public static int view_media_video_play = 2131558963;
        public static int view_numeric_keypad = 2131558966;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int icon_close = 2131624396;
        public static int icon_edit_clear = 2131624611;
        public static int icon_edit_clear_light = 2131624613;
        public static int icon_edittext_delete = 2131624623;
        public static int icon_edittext_delete_new = 2131624624;
        public static int icon_error_img = 2131624637;
        public static int icon_key_brazil_point = 2131624844;
        public static int icon_key_delete = 2131624845;
        public static int icon_key_delete_light = 2131624846;
        public static int icon_key_point = 2131624847;
        public static int icon_key_point_light = 2131624848;
        public static int icon_laoding_small = 2131624858;
        public static int icon_order_close = 2131624964;
        public static int icon_successful = 2131625174;
        public static int icon_video_play = 2131625281;
        public static int icon_warning = 2131625289;
        public static int ios_progress = 2131625352;
        public static int warning = 2131625528;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820578;
        public static int tv_account_log_out = 2131821032;
        public static int tv_account_login = 2131821033;
        public static int tv_apply = 2131821081;
        public static int tv_cancel = 2131821180;
        public static int tv_close = 2131821244;
        public static int tv_demo_account_des = 2131821334;
        public static int tv_failure_big = 2131821483;
        public static int tv_invalid_email = 2131821623;
        public static int tv_log_out = 2131821668;
        public static int tv_log_out_msg = 2131821669;
        public static int tv_max_amount = 2131821680;
        public static int tv_real_account = 2131821992;
        public static int tv_selected_asset = 2131822301;
        public static int tv_success_big = 2131822383;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886090;
        public static int library_style_dialog = 2131886858;

        private style() {
        }
    }

    public static final class styleable {
        public static int AutofitTextView_minTextSize = 0;
        public static int AutofitTextView_precision = 1;
        public static int AutofitTextView_sizeToFit = 2;
        public static int CodeEditTextAttrs_codeEditTextColor = 0;
        public static int CodeEditTextAttrs_codeEditTextDrawable = 1;
        public static int CodeEditTextAttrs_codeEditTextErrorDrawable = 2;
        public static int CodeEditTextAttrs_codeEditTextFocusDrawable = 3;
        public static int CodeEditTextAttrs_codeEditTextHeight = 4;
        public static int CodeEditTextAttrs_codeEditTextLength = 5;
        public static int CodeEditTextAttrs_codeEditTextPadding = 6;
        public static int CodeEditTextAttrs_codeEditTextSize = 7;
        public static int CodeEditTextAttrs_codeEditTextWidth = 8;
        public static int EdtInputView_clear_icon = 0;
        public static int EdtInputView_clear_icon_visible = 1;
        public static int EdtInputView_error_bg_res = 2;
        public static int EdtInputView_eyes_icon = 3;
        public static int EdtInputView_eyes_icon_visible = 4;
        public static int EdtInputView_hint_content = 5;
        public static int EdtInputView_hint_view_bottom_margin = 6;
        public static int EdtInputView_hint_view_color = 7;
        public static int EdtInputView_hint_view_size = 8;
        public static int EdtInputView_input_view_color = 9;
        public static int EdtInputView_input_view_font_name = 10;
        public static int EdtInputView_input_view_hint = 11;
        public static int EdtInputView_input_view_hint_color = 12;
        public static int EdtInputView_input_view_margin_left = 13;
        public static int EdtInputView_input_view_size = 14;
        public static int EdtInputView_left_icon = 15;
        public static int EdtInputView_left_icon_left_margin = 16;
        public static int EdtInputView_normal_bg_res = 17;
        public static int EdtInputView_tv_error_visible = 18;
        public static int EdtInputView_tv_hint_view_visible = 19;
        public static int EdtInputView_view_height = 20;
        public static int EdtInputView_view_margin = 21;
        public static int EdtInputView_view_padding_left = 22;
        public static int EdtInputView_view_padding_right = 23;
        public static int FloatLabeledEditText_fletBackground = 0;
        public static int FloatLabeledEditText_fletPadding = 1;
        public static int FloatLabeledEditText_fletPaddingBottom = 2;
        public static int FloatLabeledEditText_fletPaddingLeft = 3;
        public static int FloatLabeledEditText_fletPaddingRight = 4;
        public static int FloatLabeledEditText_fletPaddingTop = 5;
        public static int FloatLabeledEditText_fletTextAppearance = 6;
        public static int WidgetCircleBarView_bar_width = 0;
        public static int WidgetCircleBarView_bg_color = 1;
        public static int WidgetCircleBarView_progress_color = 2;
        public static int WidgetCircleBarView_start_angle = 3;
        public static int WidgetCircleBarView_sweep_angle = 4;
        public static int WidgetNumericKeypadView_textColor = 0;
        public static int WidgetNumericKeypadView_textSize = 1;
        public static int WidgetNumericKeypadView_textTitle = 2;
        public static int[] AutofitTextView = {R.attr.minTextSize, R.attr.precision, R.attr.sizeToFit};
        public static int[] CodeEditTextAttrs = {R.attr.codeEditTextColor, R.attr.codeEditTextDrawable, R.attr.codeEditTextErrorDrawable, R.attr.codeEditTextFocusDrawable, R.attr.codeEditTextHeight, R.attr.codeEditTextLength, R.attr.codeEditTextPadding, R.attr.codeEditTextSize, R.attr.codeEditTextWidth};
        public static int[] EdtInputView = {R.attr.clear_icon, R.attr.clear_icon_visible, R.attr.error_bg_res, R.attr.eyes_icon, R.attr.eyes_icon_visible, R.attr.hint_content, R.attr.hint_view_bottom_margin, R.attr.hint_view_color, R.attr.hint_view_size, R.attr.input_view_color, R.attr.input_view_font_name, R.attr.input_view_hint, R.attr.input_view_hint_color, R.attr.input_view_margin_left, R.attr.input_view_size, R.attr.left_icon, R.attr.left_icon_left_margin, R.attr.normal_bg_res, R.attr.tv_error_visible, R.attr.tv_hint_view_visible, R.attr.view_height, R.attr.view_margin, R.attr.view_padding_left, R.attr.view_padding_right};
        public static int[] FloatLabeledEditText = {R.attr.fletBackground, R.attr.fletPadding, R.attr.fletPaddingBottom, R.attr.fletPaddingLeft, R.attr.fletPaddingRight, R.attr.fletPaddingTop, R.attr.fletTextAppearance};
        public static int[] WidgetCircleBarView = {R.attr.bar_width, R.attr.bg_color, R.attr.progress_color, R.attr.start_angle, R.attr.sweep_angle};
        public static int[] WidgetNumericKeypadView = {R.attr.textColor, R.attr.textSize, R.attr.textTitle};

        private styleable() {
        }
    }
}
