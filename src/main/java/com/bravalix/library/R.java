package com.bravalix.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130969270;
        public static final int fontProviderAuthority = 2130969272;
        public static final int fontProviderCerts = 2130969273;
        public static final int fontProviderFetchStrategy = 2130969274;
        public static final int fontProviderFetchTimeout = 2130969275;
        public static final int fontProviderPackage = 2130969276;
        public static final int fontProviderQuery = 2130969277;
        public static final int fontStyle = 2130969279;
        public static final int fontWeight = 2130969281;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100598;
        public static final int notification_icon_bg_color = 2131100599;
        public static final int ripple_material_light = 2131101008;
        public static final int secondary_text_default_material_light = 2131101010;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165346;
        public static final int compat_button_inset_vertical_material = 2131165347;
        public static final int compat_button_padding_horizontal_material = 2131165348;
        public static final int compat_button_padding_vertical_material = 2131165349;
        public static final int compat_control_corner_material = 2131165350;
        public static final int notification_action_icon_size = 2131166183;
        public static final int notification_action_text_size = 2131166184;
        public static final int notification_big_circle_margin = 2131166185;
        public static final int notification_content_margin_start = 2131166186;
        public static final int notification_large_icon_height = 2131166187;
        public static final int notification_large_icon_width = 2131166188;
        public static final int notification_main_column_padding_top = 2131166189;
        public static final int notification_media_narrow_margin = 2131166190;
        public static final int notification_right_icon_size = 2131166191;
        public static final int notification_right_side_padding_top = 2131166192;
        public static final int notification_small_icon_background_padding = 2131166193;
        public static final int notification_small_icon_size_as_large = 2131166194;
        public static final int notification_subtext_size = 2131166195;
        public static final int notification_top_pad = 2131166196;
        public static final int notification_top_pad_large_text = 2131166197;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231996;
        public static final int notification_bg = 2131231997;
        public static final int notification_bg_low = 2131231998;
        public static final int notification_bg_low_normal = 2131231999;
        public static final int notification_bg_low_pressed = 2131232000;
        public static final int notification_bg_normal = 2131232001;
        public static final int notification_bg_normal_pressed = 2131232002;
        public static final int notification_icon_background = 2131232003;
        public static final int notification_template_icon_bg = 2131232004;
        public static final int notification_template_icon_low_bg = 2131232005;
        public static final int notification_tile_bg = 2131232006;
        public static final int notify_panel_notification_icon_bg = 2131232007;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131427462;
        public static final int action_divider = 2131427464;
        public static final int action_image = 2131427465;
        public static final int action_text = 2131427471;
        public static final int actions = 2131427472;
        public static final int async = 2131427554;
        public static final int blocking = 2131427595;
        public static final int chronometer = 2131427822;
        public static final int forever = 2131428283;
        public static final int icon = 2131428361;
        public static final int icon_group = 2131428367;
        public static final int info = 2131428448;
        public static final int italic = 2131428479;
        public static final int line1 = 2131428870;
        public static final int line3 = 2131428871;
        public static final int normal = 2131429145;
        public static final int notification_background = 2131429147;
        public static final int notification_main_column = 2131429148;
        public static final int notification_main_column_container = 2131429149;
        public static final int right_icon = 2131429563;
        public static final int right_side = 2131429564;
        public static final int text = 2131429795;
        public static final int text2 = 2131429796;
        public static final int time = 2131429861;
        public static final int title = 2131429862;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492952;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131624357;
        public static final int notification_action_tombstone = 2131624358;
        public static final int notification_template_custom_big = 2131624365;
        public static final int notification_template_icon_group = 2131624366;
        public static final int notification_template_part_chronometer = 2131624370;
        public static final int notification_template_part_time = 2131624371;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017197;
        public static final int status_bar_notification_info_overflow = 2132018166;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083309;
        public static final int TextAppearance_Compat_Notification_Info = 2132083310;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083312;
        public static final int TextAppearance_Compat_Notification_Time = 2132083315;
        public static final int TextAppearance_Compat_Notification_Title = 2132083317;
        public static final int Widget_Compat_NotificationActionContainer = 2132083715;
        public static final int Widget_Compat_NotificationActionText = 2132083716;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;

        static {
            FontFamily = new int[]{2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969270, 2130969279, 2130969280, 2130969281, 2130970289};
        }

        private styleable() {
        }
    }
}
