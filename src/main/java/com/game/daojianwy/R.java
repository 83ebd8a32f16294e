package com.game.daojianwy;

public final class R {
    public static final class dimen {
            public static final int activity_horizontal_margin = 0x7f010000;
    }

    public static final class drawable {
            public static final int app_banner = 0x7f020000;

            public static final int app_icon = 0x7f020001;

            public static final int ic_launcher = 0x7f020002;

            public static final int unity_static_splash = 0x7f020003;
    }

    public static final class string {
            public static final int app_name = 0x7f030000;
            public static final int com_game_channel = 0x7f030001;
            public static final int com_game_name = 0x7f030002;
            public static final int com_game_pvc = 0x7f030003;
            public static final int com_game_token = 0x7f030004;
            public static final int com_game_version = 0x7f030005;
            public static final int com_pakage_num = 0x7f030006;
            public static final int domain_host = 0x7f030007;
            public static final int pgame_sdk_error_default = 0x7f030008;
            public static final int qy_game_id = 0x7f030009;
    }

    public static final class style {
            public static final int AppBaseTheme = 0x7f040000;

            public static final int AppTheme = 0x7f040001;
            public static final int UnityThemeSelector = 0x7f040002;
            public static final int UnityThemeSelector_Translucent = 0x7f040003;
    }

    public static final class xml {
        public static final int network_security_config = 0x7f050000;
    }
}
