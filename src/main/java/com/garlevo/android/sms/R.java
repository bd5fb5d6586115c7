package com.garlevo.android.sms;

public final class R {
	public static final class anim {
		public static final int push_down_in=0x7f040000;
		public static final int push_down_out=0x7f040001;
		public static final int push_up_in=0x7f040002;
		public static final int push_up_out=0x7f040003;
	}
	public static final class attr {
		public static final int backgroundColor=0x7f010000;
		public static final int textColor=0x7f010001;
		public static final int backgroundTransparent=0x7f010002;
	}
	public static final class color {
		public static final int golden=0x7f060000;
		public static final int red=0x7f060001;
	}
	public static final class drawable {
		public static final int company=0x7f020000;
		public static final int elder=0x7f020001;
		public static final int friendship=0x7f020002;
		public static final int humor=0x7f020003;
		public static final int ic_chun=0x7f020004;
		public static final int ic_denglong=0x7f020005;
		public static final int ic_fu=0x7f020006;
		public static final int ic_launcher_sms=0x7f020007;
		public static final int ic_long=0x7f020008;
		public static final int ic_menu_star=0x7f020009;
		public static final int ic_qian=0x7f02000a;
		public static final int ic_tu=0x7f02000b;
		public static final int love=0x7f02000c;
		public static final int other=0x7f02000d;
		public static final int recommendation=0x7f02000e;
		public static final int select_background=0x7f02000f;
		public static final int splash=0x7f020010;
	}
	public static final class id {
		public static final int btn_add_fav=0x7f090000;
		public static final int btn_cancel=0x7f090002;
		public static final int btn_company=0x7f09000a;
		public static final int btn_elder=0x7f090009;
		public static final int btn_friendship=0x7f090006;
		public static final int btn_humor=0x7f090007;
		public static final int btn_love=0x7f090008;
		public static final int btn_other=0x7f09000b;
		public static final int btn_recommendation=0x7f090005;
		public static final int btn_share=0x7f090001;
		public static final int img_sms_icon=0x7f09000c;
		public static final int layout_splash=0x7f09000e;
		public static final int lst_fav=0x7f090003;
		public static final int lst_sms=0x7f090004;
		public static final int txt_sms_body=0x7f09000d;
		public static final int txt_title=0x7f09000f;
	}
	public static final class layout {
		public static final int dialog=0x7f030000;
		public static final int favorites=0x7f030001;
		public static final int main=0x7f030002;
		public static final int select=0x7f030003;
		public static final int sms_item=0x7f030004;
		public static final int splash=0x7f030005;
		public static final int title=0x7f030006;
	}
	public static final class string {
		public static final int add_favorite_fail=0x7f070007;
		public static final int add_favorite_success=0x7f070006;
		public static final int app_name=0x7f070000;
		public static final int cancel=0x7f070004;
		public static final int company=0x7f070011;
		public static final int elder=0x7f070010;
		public static final int favorite=0x7f070001;
		public static final int friendship=0x7f07000d;
		public static final int humor=0x7f07000e;
		public static final int load_fav_fail=0x7f07000a;
		public static final int love=0x7f07000f;
		public static final int other=0x7f070012;
		public static final int please_select=0x7f070005;
		public static final int quit=0x7f07000b;
		public static final int recommendation=0x7f07000c;
		public static final int remove_favorite=0x7f070002;
		public static final int remove_favorite_fail=0x7f070009;
		public static final int remove_favorite_success=0x7f070008;
		public static final int share=0x7f070003;
	}
	public static final class style {
		public static final int CustomTitleTheme=0x7f08000b;
		public static final int Theme=0x7f080000;
		public static final int Theme_MatchParent=0x7f080001;
		public static final int Theme_MatchParent_Splash=0x7f080007;
		public static final int Theme_MatchParent_Vertical=0x7f080004;
		public static final int Theme_MatchParent_Vertical_WhiteBackground=0x7f080006;
		public static final int Theme_MatchWidth=0x7f080002;
		public static final int Theme_MatchWidth_SmsItem=0x7f080008;
		public static final int Theme_MatchWidth_Vertical=0x7f080005;
		public static final int Theme_WrapContent=0x7f080003;
		public static final int Theme_WrapContent_SmsBody=0x7f080009;
		public static final int WindowTitleBackground=0x7f08000a;
	}
	public static final class styleable {
		/**
		 * 界面背景颜色
		 */
		public static final int net_youmi_android_AdView_backgroundColor=0;
		/**
		 * 广告标语栏文字颜色
		 */
		public static final int net_youmi_android_AdView_textColor=1;
		/**
		 * 背景透明度
		 */
		public static final int net_youmi_android_AdView_backgroundTransparent=2;
		public static final int[] net_youmi_android_AdView={
			0x7f010000, 0x7f010001, 0x7f010002
		};
	}
	public static final class xml {
		public static final int chinese_new_year=0x7f050000;
	}
}
