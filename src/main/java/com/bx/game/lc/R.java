package com.bx.game.lc;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int barColor = 2130903116;
        public static final int bgColor = 2130903132;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_33 = 2131034146;
        public static final int black_99 = 2131034147;
        public static final int black_b3 = 2131034148;
        public static final int black_cc = 2131034149;
        public static final int black_ee = 2131034150;
        public static final int blue_light = 2131034151;
        public static final int theme = 2131034348;
        public static final int transparent = 2131034351;
        public static final int white = 2131034352;
        public static final int white54 = 2131034353;
        public static final int white70 = 2131034354;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_style_1 = 2131165278;
        public static final int bg_style_2 = 2131165279;
        public static final int bg_style_3 = 2131165280;
        public static final int bg_style_4 = 2131165281;
        public static final int bg_style_5 = 2131165282;
        public static final int button_shape = 2131165291;
        public static final int check_box_shape = 2131165292;
        public static final int corners_theme_shape_45 = 2131165293;
        public static final int edit_text_bg_1 = 2131165299;
        public static final int edit_text_bg_2 = 2131165300;
        public static final int fertilization_content_shape = 2131165301;
        public static final int loading_bg_shape = 2131165308;
        public static final int yw_1222_146f = 2131165428;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_btn = 2131230824;
        public static final int booster_btn = 2131230850;
        public static final int button = 2131230860;
        public static final int button_1 = 2131230862;
        public static final int close_btn = 2131230889;
        public static final int content_layout = 2131230898;
        public static final int dialog_content = 2131230923;
        public static final int dialog_view = 2131230924;
        public static final int friends_btn = 2131230966;
        public static final int get_code_btn = 2131230968;
        public static final int help_btn = 2131230980;
        public static final int imageView = 2131230992;
        public static final int img_avatar = 2131230993;
        public static final int img_level = 2131230994;
        public static final int img_message = 2131230995;
        public static final int jf_btn = 2131231017;
        public static final int loading_text = 2131231031;
        public static final int login_btn = 2131231032;
        public static final int lvcr_loading = 2131231033;
        public static final int market_btn = 2131231034;
        public static final int other_buttons = 2131231115;
        public static final int register_btn = 2131231141;
        public static final int root = 2131231147;
        public static final int share_btn = 2131231184;
        public static final int te_input = 2131231247;
        public static final int tl_protocol = 2131231273;
        public static final int toolbox_btn = 2131231275;
        public static final int tv_code = 2131231294;
        public static final int tv_confirm_password = 2131231295;
        public static final int tv_content = 2131231296;
        public static final int tv_data_info_view = 2131231297;
        public static final int tv_image = 2131231298;
        public static final int tv_integral = 2131231299;
        public static final int tv_invite = 2131231300;
        public static final int tv_login_tips = 2131231302;
        public static final int tv_manure = 2131231303;
        public static final int tv_menu_view = 2131231304;
        public static final int tv_password = 2131231305;
        public static final int tv_phone = 2131231306;
        public static final int tv_protocol = 2131231307;
        public static final int tv_register = 2131231308;
        public static final int tv_resetPwd = 2131231309;
        public static final int tv_user_data_view = 2131231316;
        public static final int tv_yuan_bao = 2131231317;
        public static final int tx_all_fertilizer = 2131231318;
        public static final int tx_code = 2131231319;
        public static final int tx_content = 2131231320;
        public static final int tx_integral = 2131231321;
        public static final int tx_manure = 2131231322;
        public static final int tx_new_version = 2131231323;
        public static final int tx_nick_name = 2131231324;
        public static final int tx_notice = 2131231325;
        public static final int tx_number = 2131231326;
        public static final int tx_protocol = 2131231327;
        public static final int tx_tips = 2131231328;
        public static final int tx_usableFertilizer = 2131231329;
        public static final int tx_yuan_bao = 2131231330;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131427356;
        public static final int activity_register = 2131427357;
        public static final int app_update_dialog = 2131427358;
        public static final int dialog_loading = 2131427375;
        public static final int fertilization_dialog = 2131427376;
        public static final int h5_activity = 2131427377;
        public static final int layout_game_ui = 2131427378;
        public static final int layout_menu = 2131427379;
        public static final int layout_splash = 2131427380;
        public static final int layout_user_data_view = 2131427381;
        public static final int notice_dialog = 2131427426;
        public static final int resumption_dialog = 2131427442;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int aquaculture_land_dialog_bg = 2131558400;
        public static final int avatar_bg = 2131558401;
        public static final int base_dialog_bg = 2131558402;
        public static final int breed_land_dialog_bg = 2131558403;
        public static final int button_1 = 2131558404;
        public static final int button_2 = 2131558405;
        public static final int close = 2131558406;
        public static final int crop_1 = 2131558407;
        public static final int crop_2 = 2131558408;
        public static final int crop_3 = 2131558409;
        public static final int crop_4 = 2131558410;
        public static final int defalut_avatar = 2131558411;
        public static final int economy_land_dialog_bg = 2131558412;
        public static final int fertilization_dialog_bg = 2131558413;
        public static final int foodstuff_land_dilaog_bg = 2131558414;
        public static final int ic_launcher = 2131558415;
        public static final int ic_launcher_round = 2131558416;
        public static final int ic_splash = 2131558417;
        public static final int icon_activity_btn = 2131558418;
        public static final int icon_activity_select_btn = 2131558419;
        public static final int icon_booster_btn = 2131558420;
        public static final int icon_booster_select_btn = 2131558421;
        public static final int icon_check_box_normal = 2131558422;
        public static final int icon_check_box_select = 2131558423;
        public static final int icon_dialog_close = 2131558424;
        public static final int icon_friends_btn = 2131558425;
        public static final int icon_friends_select_btn = 2131558426;
        public static final int icon_help_btn = 2131558427;
        public static final int icon_help_select_btn = 2131558428;
        public static final int icon_integral = 2131558429;
        public static final int icon_jf_btn = 2131558430;
        public static final int icon_jf_select_btn = 2131558431;
        public static final int icon_manure = 2131558432;
        public static final int icon_market_btn = 2131558433;
        public static final int icon_market_select_btn = 2131558434;
        public static final int icon_message = 2131558435;
        public static final int icon_new_message = 2131558436;
        public static final int icon_settting = 2131558437;
        public static final int icon_share_btn = 2131558438;
        public static final int icon_share_select_btn = 2131558439;
        public static final int icon_toolbox_btn = 2131558440;
        public static final int icon_toolbox_select_btn = 2131558441;
        public static final int icon_yuanbao = 2131558442;
        public static final int input_bg = 2131558443;
        public static final int iocn_setting = 2131558444;
        public static final int level_1 = 2131558445;
        public static final int level_2 = 2131558446;
        public static final int level_3 = 2131558447;
        public static final int level_4 = 2131558448;
        public static final int level_5 = 2131558449;
        public static final int lgoin_bg = 2131558450;
        public static final int login_content_bg = 2131558451;
        public static final int logo = 2131558452;
        public static final int notice_dialog_bg = 2131558453;
        public static final int right_menu_bg = 2131558454;
        public static final int top_bg = 2131558455;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int keep = 2131689472;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;

        private string() {
        }
    }

    public static final class style {
        public static final int FertilizationDialog = 2131820776;
        public static final int Fullscreen = 2131820777;
        public static final int LoadingDialog = 2131820778;
        public static final int TextStyle = 2131820944;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircularRing_barColor = 0;
        public static final int CircularRing_bgColor = 1;
        public static final int[] CircularRing = {R.attr.barColor, R.attr.bgColor};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int network_security_config = 2131951619;

        private xml() {
        }
    }
}
