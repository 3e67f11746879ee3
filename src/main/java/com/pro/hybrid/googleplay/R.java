package com.pro.hybrid.googleplay;

public final class R {
    private R() {}

    public static final class color {
        public static int cdv_splashscreen_background = 2131099723;
        public static int loadcolor = 2131099763;
        public static int moustard = 2131099805;
        public static int orange = 2131099808;
        private color() {}
    }

    public static final class drawable {
        public static int ic_cdv_splashscreen = 2131230987;
        public static int ic_launcher_background = 2131230988;
        public static int net = 2131231086;
        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
        private mipmap() {}
    }

    public static final class string {
        public static int activity_name = 2131886108;
        public static int app_name = 2131886169;
        public static int facebook_app_id = 2131886211;
        public static int gcm_defaultSenderId = 2131886216;
        public static int google_api_key = 2131886217;
        public static int google_app_id = 2131886218;
        public static int google_crash_reporting_api_key = 2131886219;
        public static int google_storage_bucket = 2131886220;
        public static int launcher_name = 2131886227;
        public static int project_id = 2131886277;
        private string() {}
    }

    public static final class style {
        public static int CustomProgressDialog = 2131951818;
        public static int Theme_App_SplashScreen = 2131951933;
        private style() {}
    }

    public static final class xml {
        public static int cdv_core_file_provider_paths = 2132082688;
        public static int config = 2132082689;
        public static int remote = 2132082694;
        private xml() {}
    }
}
