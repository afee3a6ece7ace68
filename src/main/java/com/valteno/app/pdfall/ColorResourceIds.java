/*
 * Groups int constants in one class with no methods. Each field initialized in its declaration is
 * a compile-time constant that javac copies into every class that reads it, so changing a value
 * needs those classes recompiled. The two ids assigned in the static block are not constant
 * expressions. They are read from this class at run time, and reading them triggers its
 * initialization.
 */
package com.valteno.app.pdfall;

public final class ColorResourceIds {
    /**
     * A blank final: it must be assigned exactly once, which the static block does, or the class
     * fails to compile.
     */
    public static final int firstColorId;
    public static final int secondColorId;
    /**
     * The declared values rise by exactly one in declaration order, from this field down to the
     * last field, with no gaps.
     */
    public static final int mbridge_black = 2131100577;
    public static final int mbridge_black_66 = 2131100578;
    public static final int mbridge_black_alpha_50 = 2131100579;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100580;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100581;
    public static final int mbridge_color_999999 = 2131100582;
    public static final int mbridge_color_cc000000 = 2131100583;
    public static final int mbridge_color_cc0000001 = 2131100584;
    public static final int mbridge_common_white = 2131100585;
    public static final int mbridge_cpb_blue = 2131100586;
    public static final int mbridge_cpb_blue_dark = 2131100587;
    public static final int mbridge_cpb_green = 2131100588;
    public static final int mbridge_cpb_green_dark = 2131100589;
    public static final int mbridge_cpb_grey = 2131100590;
    public static final int mbridge_cpb_red = 2131100591;
    public static final int mbridge_cpb_red_dark = 2131100592;
    public static final int mbridge_cpb_white = 2131100593;
    public static final int mbridge_dd_grey = 2131100594;
    public static final int mbridge_ee_grey = 2131100595;
    public static final int mbridge_more_offer_list_bg = 2131100596;
    public static final int mbridge_nativex_cta_txt_nor = 2131100597;
    public static final int mbridge_nativex_cta_txt_pre = 2131100598;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100599;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100600;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100601;
    public static final int mbridge_nativex_sound_bg = 2131100602;
    public static final int mbridge_purple_200 = 2131100603;
    public static final int mbridge_purple_500 = 2131100604;
    public static final int mbridge_purple_700 = 2131100605;
    public static final int mbridge_reward_black = 2131100606;
    public static final int mbridge_reward_cta_bg = 2131100607;
    public static final int mbridge_reward_desc_textcolor = 2131100608;
    public static final int mbridge_reward_endcard_hor_bg = 2131100609;
    public static final int mbridge_reward_endcard_land_bg = 2131100610;
    public static final int mbridge_reward_endcard_line_bg = 2131100611;
    public static final int mbridge_reward_endcard_vast_bg = 2131100612;
    public static final int mbridge_reward_kiloo_background = 2131100613;
    public static final int mbridge_reward_layer_text_bg = 2131100614;
    public static final int mbridge_reward_minicard_bg = 2131100615;
    public static final int mbridge_reward_six_black_transparent = 2131100616;
    public static final int mbridge_reward_six_black_transparent1 = 2131100617;
    public static final int mbridge_reward_six_black_transparent2 = 2131100618;
    public static final int mbridge_reward_title_textcolor = 2131100619;
    public static final int mbridge_reward_white = 2131100620;
    public static final int mbridge_splash_count_time_skip_text_color = 2131100621;
    public static final int mbridge_teal_200 = 2131100622;
    public static final int mbridge_teal_700 = 2131100623;
    public static final int mbridge_video_common_alertview_bg = 2131100624;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100625;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100626;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100627;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100628;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100629;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100630;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100631;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100632;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100633;
    /**
     * The last of the consecutive run, holding the largest value in the class.
     */
    public static final int mbridge_white = 2131100634;

    static {
        // Runs once when the class is first initialized. These two values are one apart and lie
        // below the consecutive range declared above.
        firstColorId = 2131099689;
        secondColorId = 2131099690;
    }
}
