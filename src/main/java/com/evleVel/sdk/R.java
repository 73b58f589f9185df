package com.evleVel.sdk;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int icon = 2131231082;
        public static int push = 2131231152;
        public static int splash_bg = 2131231201;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886175;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951627;
    }
}
