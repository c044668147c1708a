package com.obrafen.ninegridview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int column_count = 2130968954;
        public static final int delete_ratio = 2130969020;
        public static final int icon_addmore = 2130969187;
        public static final int icon_delete = 2130969188;
        public static final int is_edit_mode = 2130969197;
        public static final int max_num = 2130969351;
        public static final int sapce_size = 2130969923;
        public static final int single_image_ratio = 2130969965;
        public static final int single_image_size = 2130969966;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_ngv_add_pic = 2131230973;
        public static final int ic_ngv_delete = 2131230974;
    }

    public static final class id {
        private id() {
        }

        public static final int img_ninegrid_imagecontainer_content = 2131297043;
        public static final int img_ninegrid_imagecontainer_delete = 2131297044;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_ninegrid_image_container = 2131493185;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] NineGridView = { 2130968954, 2130969020, 2130969187, 2130969188, 2130969197, 2130969351, 2130969923, 2130969965, 2130969966 };
        public static final int NineGridView_column_count = 0;
        public static final int NineGridView_delete_ratio = 1;
        public static final int NineGridView_icon_addmore = 2;
        public static final int NineGridView_icon_delete = 3;
        public static final int NineGridView_is_edit_mode = 4;
        public static final int NineGridView_max_num = 5;
        public static final int NineGridView_sapce_size = 6;
        public static final int NineGridView_single_image_ratio = 7;
        public static final int NineGridView_single_image_size = 8;
    }
}
