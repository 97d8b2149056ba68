package com.caldalin.free.compass;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int adjust=0x7f020000;
		public static final int adjust_en=0x7f020001;
		public static final int arrow=0x7f020002;
		public static final int arrow_h=0x7f020003;
		public static final int arrow_n=0x7f020004;
		public static final int bg=0x7f020005;
		public static final int bg2=0x7f020006;
		public static final int bottom_bg=0x7f020007;
		public static final int btn_location=0x7f020008;
		public static final int btn_location_normal=0x7f020009;
		public static final int btn_location_press=0x7f02000a;
		public static final int btn_map=0x7f02000b;
		public static final int btn_map_normal=0x7f02000c;
		public static final int btn_map_press=0x7f02000d;
		public static final int btn_right=0x7f02000e;
		public static final int btn_right_normal=0x7f02000f;
		public static final int btn_right_press=0x7f020010;
		public static final int dialog_bg=0x7f020011;
		public static final int dian=0x7f020012;
		public static final int du=0x7f020013;
		public static final int east=0x7f020014;
		public static final int east_en=0x7f020015;
		public static final int empty=0x7f020016;
		public static final int ezui_menu_bg=0x7f020017;
		public static final int ezui_menu_btn_blue_bg2=0x7f020018;
		public static final int ezui_menu_btn_gray=0x7f020019;
		public static final int ezui_menu_btn_gray_bg1=0x7f02001a;
		public static final int ezui_menu_btn_silver=0x7f02001b;
		public static final int ezui_menu_btn_silver_bg1=0x7f02001c;
		public static final int ezui_triangle=0x7f02001d;
		public static final int hand=0x7f02001e;
		public static final int hand_en=0x7f02001f;
		public static final int icon=0x7f020020;
		public static final int item_bottom=0x7f020021;
		public static final int item_bottom_normal=0x7f020022;
		public static final int item_bottom_press=0x7f020023;
		public static final int item_top=0x7f020024;
		public static final int item_top_normal=0x7f020025;
		public static final int item_top_press=0x7f020026;
		public static final int light=0x7f020027;
		public static final int navbar_bg=0x7f020028;
		public static final int north=0x7f020029;
		public static final int north_en=0x7f02002a;
		public static final int num_0=0x7f02002b;
		public static final int num_1=0x7f02002c;
		public static final int num_2=0x7f02002d;
		public static final int num_3=0x7f02002e;
		public static final int num_4=0x7f02002f;
		public static final int num_5=0x7f020030;
		public static final int num_6=0x7f020031;
		public static final int num_7=0x7f020032;
		public static final int num_8=0x7f020033;
		public static final int num_9=0x7f020034;
		public static final int selected=0x7f020035;
		public static final int south=0x7f020036;
		public static final int south_en=0x7f020037;
		public static final int west=0x7f020038;
		public static final int west_en=0x7f020039;
	}
	public static final class id {
		public static final int bottom_pannel=0x7f0a000d;
		public static final int item_one=0x7f0a0015;
		public static final int item_two=0x7f0a0018;
		public static final int top_tv=0x7f0a0016;
		public static final int bottom_tv=0x7f0a0019;
		public static final int check_one=0x7f0a0017;
		public static final int check_two=0x7f0a001a;
		public static final int menu=0x7f0a0000;
		public static final int remove_ads=0x7f0a0001;
		public static final int support=0x7f0a0002;
		public static final int share=0x7f0a0003;
		public static final int more_apps=0x7f0a0004;
		public static final int cancel=0x7f0a0005;
		public static final int adView=0x7f0a0010;
		public static final int id_iv_hand=0x7f0a000b;
		public static final int id_iv_adjust=0x7f0a000c;
		public static final int id_center=0x7f0a0009;
		public static final int id_iv_light=0x7f0a000a;
		public static final int id_predict_ll=0x7f0a0008;
		public static final int id_triangle=0x7f0a0007;
		public static final int id_ll_main=0x7f0a0006;
		public static final int id_location=0x7f0a000e;
		public static final int id_switcher=0x7f0a000f;
		public static final int container=0x7f0a0011;
		public static final int menu_container=0x7f0a0012;
		public static final int application_bar_title=0x7f0a0013;
		public static final int application_bar_rightButton=0x7f0a0014;
		public static final int umeng_common_app=0x7f0a001b;
		public static final int umeng_common_appIcon=0x7f0a001c;
		public static final int umeng_common_progress_text=0x7f0a001d;
		public static final int umeng_common_notification=0x7f0a001e;
		public static final int umeng_common_title=0x7f0a001f;
		public static final int umeng_common_description=0x7f0a0020;
		public static final int umeng_common_progress_bar=0x7f0a0021;
	}
	public static final class string {
		public static final int app_name=0x7f08000b;
		public static final int str_right_north=0x7f08000c;
		public static final int str_right_east=0x7f08000d;
		public static final int str_right_west=0x7f08000e;
		public static final int str_right_south=0x7f08000f;
		public static final int str_north2east=0x7f080010;
		public static final int str_south2east=0x7f080011;
		public static final int str_south2west=0x7f080012;
		public static final int str_north2west=0x7f080013;
		public static final int str_degree=0x7f080014;
		public static final int nomap=0x7f080015;
		public static final int ok=0x7f080016;
		public static final int ci_north=0x7f080017;
		public static final int north=0x7f080018;
		public static final int north_latitude_str=0x7f080019;
		public static final int longitude_str=0x7f08001a;
		public static final int UMBreak_Network=0x7f08001b;
		public static final int UMUpdateTitle=0x7f08001c;
		public static final int UMNewVersion=0x7f08001d;
		public static final int UMGprsCondition=0x7f08001e;
		public static final int UMUpdateNow=0x7f08001f;
		public static final int UMAppUpdate=0x7f080020;
		public static final int UMNotNow=0x7f080021;
		public static final int UMToast_IsUpdating=0x7f080022;
		public static final int UMDialog_InstallAPK=0x7f080023;



		public static final int store_apps=0x7f080000;
		public static final int config_ProPackage=0x7f080001;

		public static final int ezui_menu_rmv_admob=0x7f080002;
		public static final int ezui_support=0x7f080003;
		public static final int ezui_more_apps=0x7f080004;
		public static final int ezui_share=0x7f080005;
		public static final int ezui_cancel=0x7f080006;

		public static final int no_browser=0x7f080007;
		public static final int no_email_client=0x7f080008;
		public static final int send_email=0x7f080009;
		public static final int share_string=0x7f08000a;
	}
	public static final class style {
		public static final int graybutton=0x7f090000;//灰色按钮
		public static final int silverbutton=0x7f090001;//银色按钮
		public static final int notitle=0x7f090002;//无标题
		public static final int fullscreen=0x7f090003;//全屏
	}
	public static final class color {
		public static final int bright_foreground_light=0x7f050000;
		public static final int bright_foreground_light_inverse=0x7f050001;
		public static final int bright_foreground_light_disabled=0x7f050002;
		public static final int white=0x7f050003;
		public static final int black=0x7f050004;
		public static final int easy_button_text=0x7f050005;
	}
	public static final class dimen {
		public static final int ezui_triangle_to_left=0x7f060000;
		public static final int ezui_triangle_margin_top=0x7f060001;
		public static final int id_center_margin_bottom=0x7f060003;
		public static final int id_predict_ll_margin_top=0x7f060002;
		public static final int id_iv_light_width=0x7f060004;
		public static final int id_iv_light_height=0x7f060005;
		public static final int id_iv_hand_width=0x7f060006;
		public static final int id_iv_hand_height=0x7f060007;
		public static final int id_iv_adjust_width=0x7f060008;
		public static final int id_iv_adjust_height=0x7f060009;

		public static final int ezui_menu_item_margin=0x7f06000e;
		public static final int id_iv_location_width=0x7f06000c;
		public static final int id_iv_location_height=0x7f06000d;


		public static final int application_bar_rightButton_height=0x7f06000a;
		public static final int application_bar_rightButton_minwidth=0x7f06000b;

	}
	public static final class layout {
		public static final int main_compass=0x7f030001;
		public static final int main_tab_layout=0x7f030002;
		public static final int switcher=0x7f030003;
		public static final int menu=0x7f030000;
		public static final int umeng_common_download_notification=0x7f030004;
	}
	public static final class array {
		public static final int support_email=0x7f070000;//联系邮箱
	}
	public static final class anim {
		public static final int my_alpha_action = 0x7f040000;
		public static final int my_translate_action = 0x7f040001;
		
		public static final int scale_translate = 0x7f040002;
	}
}
