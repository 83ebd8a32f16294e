package com.sdk.access.xy1;

public final class R {
	private R() {}

	public static final class string {
		private string() {}
		public static final int app_name = 2130903040;
		public static final int com_game_channel = 2130903041;
		public static final int com_game_name = 2130903042;
		public static final int com_game_pvc = 2130903043;
		public static final int com_game_token = 2130903044;
		public static final int com_game_version = 2130903045;
		public static final int com_pakage_num = 2130903046;
		public static final int domain_host = 2130903047;
		public static final int pgame_sdk_error_default = 2130903048;
		public static final int qy_game_id = 2130903049;
	}

	public static final class drawable {
		private drawable() {}
		public static final int ic_launcher = 2130837506;
	}

	public static final class dimen {
		private dimen() {}
		public static final int activity_horizontal_margin = 2130771968;
	}

	public static final class style {
		private style() {}
		public static final int AppBaseTheme = 2130968576;
		public static final int AppTheme = 2130968577;
	}
}
