package com.huawei.hms.mlplugin.card.icr.cn;

public final class R {

    public static final class color {
        public static final int mlkit_icr_emui_functional_blue = 2131034530;
        public static final int mlkit_icr_tips_color = 2131034531;
        public static final int mlkit_icr_tips_error_color = 2131034532;
        public static final int mlkit_icr_viewfinder_mask = 2131034533;

        private color() {
        }
    }

    public static final class dimen {
        public static final int mlkit_icr_ele_side_length = 2131099887;
        public static final int mlkit_icr_line_draw_width = 2131099888;
        public static final int mlkit_icr_line_speed = 2131099889;
        public static final int mlkit_icr_line_width = 2131099890;
        public static final int mlkit_icr_tips_font_size = 2131099891;
        public static final int mlkit_icr_tips_padding_lan = 2131099892;
        public static final int mlkit_icr_tips_padding_por = 2131099893;
        public static final int mlkit_icr_torch_font_size = 2131099894;
        public static final int mlkit_icr_torch_margin_top = 2131099895;
        public static final int mlkit_icr_torch_tips_margin_top = 2131099896;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mlkit_icr_back_arrow = 2131165880;
        public static final int mlkit_icr_bd_ocr_id_card_locator_back = 2131165881;
        public static final int mlkit_icr_bd_ocr_id_card_locator_front = 2131165882;
        public static final int mlkit_icr_flash = 2131165883;
        public static final int mlkit_icr_flashon = 2131165884;
        public static final int mlkit_icr_scan_line_portrait = 2131165885;

        private drawable() {
        }
    }

    public static final class id {
        public static final int IDpreview_view = 2131230736;
        public static final int fl_id = 2131231286;
        public static final int mlkit_icr_auto_focus = 2131232175;
        public static final int mlkit_icr_decode = 2131232176;
        public static final int mlkit_icr_decode_failed = 2131232177;
        public static final int mlkit_icr_decode_sideError = 2131232178;
        public static final int mlkit_icr_decode_succeeded = 2131232179;
        public static final int mlkit_icr_quit = 2131232180;
        public static final int mlkit_icr_rec_failed = 2131232181;
        public static final int mlkit_icr_restart_preview = 2131232182;

        private id() {
        }
    }

    public static final class layout {
        public static final int mlkit_icr_idcardpreview = 2131428016;

        private layout() {
        }
    }

    public static final class string {
        public static final int mlkit_icr_card_back_detect_error = 2131755155;
        public static final int mlkit_icr_card_back_error = 2131755156;
        public static final int mlkit_icr_card_back_tips = 2131755157;
        public static final int mlkit_icr_card_front_detect_error = 2131755158;
        public static final int mlkit_icr_card_front_error = 2131755159;
        public static final int mlkit_icr_card_front_tips = 2131755160;

        private string() {
        }
    }

    public static final class style {
        public static final int mlkitIcrNoActionBar = 2131821357;

        private style() {
        }
    }

    private R() {
    }
}
