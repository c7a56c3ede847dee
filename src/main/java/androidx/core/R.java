package androidx.core;

public final class R {

   public static final class attr {
      public static final int alpha = 2130968622;
      public static final int font = 2130968927;
      public static final int fontProviderAuthority = 2130968929;
      public static final int fontProviderCerts = 2130968930;
      public static final int fontProviderFetchStrategy = 2130968931;
      public static final int fontProviderFetchTimeout = 2130968932;
      public static final int fontProviderPackage = 2130968933;
      public static final int fontProviderQuery = 2130968934;
      public static final int fontStyle = 2130968935;
      public static final int fontVariationSettings = 2130968936;
      public static final int fontWeight = 2130968937;
      public static final int ttcIndex = 2130969396;

      private attr() {}
   }

   public static final class color {
      public static final int notification_action_color_filter;
      public static final int notification_icon_bg_color = 2131099801;
      public static final int ripple_material_light = 2131099824;
      public static final int secondary_text_default_material_light = 2131099827;

      static {
         notification_action_color_filter = 2131099800;
      }

      private color() {}
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131165283;
      public static final int compat_button_inset_vertical_material = 2131165284;
      public static final int compat_button_padding_horizontal_material = 2131165285;
      public static final int compat_button_padding_vertical_material = 2131165286;
      public static final int compat_control_corner_material = 2131165287;
      public static final int compat_notification_large_icon_max_height;
      public static final int compat_notification_large_icon_max_width;
      public static final int notification_action_icon_size = 2131165443;
      public static final int notification_action_text_size = 2131165444;
      public static final int notification_big_circle_margin;
      public static final int notification_content_margin_start = 2131165446;
      public static final int notification_large_icon_height = 2131165447;
      public static final int notification_large_icon_width;
      public static final int notification_main_column_padding_top = 2131165449;
      public static final int notification_media_narrow_margin = 2131165450;
      public static final int notification_right_icon_size;
      public static final int notification_right_side_padding_top = 2131165452;
      public static final int notification_small_icon_background_padding;
      public static final int notification_small_icon_size_as_large;
      public static final int notification_subtext_size;
      public static final int notification_top_pad;
      public static final int notification_top_pad_large_text;

      static {
         compat_notification_large_icon_max_height = 2131165288;
         compat_notification_large_icon_max_width = 2131165289;
         notification_big_circle_margin = 2131165445;
         notification_large_icon_width = 2131165448;
         notification_right_icon_size = 2131165451;
         notification_small_icon_background_padding = 2131165453;
         notification_small_icon_size_as_large = 2131165454;
         notification_subtext_size = 2131165455;
         notification_top_pad = 2131165456;
         notification_top_pad_large_text = 2131165457;
      }

      private dimen() {}
   }

   public static final class drawable {
      public static final int notification_action_background = 2131231074;
      public static final int notification_bg;
      public static final int notification_bg_low;
      public static final int notification_bg_low_normal = 2131231077;
      public static final int notification_bg_low_pressed = 2131231078;
      public static final int notification_bg_normal = 2131231079;
      public static final int notification_bg_normal_pressed = 2131231080;
      public static final int notification_icon_background;
      public static final int notification_template_icon_bg;
      public static final int notification_template_icon_low_bg;
      public static final int notification_tile_bg = 2131231087;
      public static final int notify_panel_notification_icon_bg = 2131231088;

      static {
         notification_bg = 2131231075;
         notification_bg_low = 2131231076;
         notification_icon_background = 2131231082;
         notification_template_icon_bg = 2131231085;
         notification_template_icon_low_bg = 2131231086;
      }

      private drawable() {}
   }

   public static final class id {
      public static final int action_container;
      public static final int action_divider;
      public static final int action_image;
      public static final int action_text;
      public static final int actions;
      public static final int async = 2131361908;
      public static final int blocking = 2131361921;
      public static final int chronometer;
      public static final int forever = 2131362158;
      public static final int icon;
      public static final int icon_group = 2131362256;
      public static final int info;
      public static final int italic = 2131362309;
      public static final int line1;
      public static final int line3;
      public static final int normal = 2131362461;
      public static final int notification_background;
      public static final int notification_main_column;
      public static final int notification_main_column_container;
      public static final int right_icon;
      public static final int right_side;
      public static final int tag_transition_group;
      public static final int tag_unhandled_key_event_manager;
      public static final int tag_unhandled_key_listeners;
      public static final int text;
      public static final int text2;
      public static final int time;
      public static final int title;

      static {
         action_container = 2131361815;
         action_divider = 2131361818;
         action_image = 2131361843;
         action_text = 2131361888;
         actions = 2131361892;
         chronometer = 2131362000;
         icon = 2131362255;
         info = 2131362300;
         line1 = 2131362408;
         line3 = 2131362410;
         notification_background = 2131362462;
         notification_main_column = 2131362463;
         notification_main_column_container = 2131362464;
         right_icon = 2131362528;
         right_side = 2131362529;
         tag_transition_group = 2131362644;
         tag_unhandled_key_event_manager = 2131362645;
         tag_unhandled_key_listeners = 2131362646;
         text = 2131362648;
         text2 = 2131362650;
         time = 2131362662;
         title = 2131362663;
      }

      private id() {}
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum;

      static {
         status_bar_notification_info_maxnum = 2131427343;
      }

      private integer() {}
   }

   public static final class layout {
      public static final int notification_action;
      public static final int notification_action_tombstone;
      public static final int notification_template_custom_big;
      public static final int notification_template_icon_group = 2131558647;
      public static final int notification_template_part_chronometer = 2131558651;
      public static final int notification_template_part_time = 2131558652;

      static {
         notification_action = 2131558638;
         notification_action_tombstone = 2131558639;
         notification_template_custom_big = 2131558646;
      }

      private layout() {}
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow;

      static {
         status_bar_notification_info_overflow = 2131886544;
      }

      private string() {}
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2131951951;
      public static final int TextAppearance_Compat_Notification_Info = 2131951952;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131951954;
      public static final int TextAppearance_Compat_Notification_Time = 2131951957;
      public static final int TextAppearance_Compat_Notification_Title = 2131951959;
      public static final int Widget_Compat_NotificationActionContainer = 2131952129;
      public static final int Widget_Compat_NotificationActionText = 2131952130;

      private style() {}
   }

   public static final class styleable {
      public static final int[] ColorStateListItem;
      public static final int ColorStateListItem_alpha;
      public static final int ColorStateListItem_android_alpha;
      public static final int ColorStateListItem_android_color;
      public static final int[] FontFamily;
      public static final int[] FontFamilyFont;
      public static final int FontFamilyFont_android_font;
      public static final int FontFamilyFont_android_fontStyle;
      public static final int FontFamilyFont_android_fontVariationSettings;
      public static final int FontFamilyFont_android_fontWeight;
      public static final int FontFamilyFont_android_ttcIndex;
      public static final int FontFamilyFont_font;
      public static final int FontFamilyFont_fontStyle;
      public static final int FontFamilyFont_fontVariationSettings;
      public static final int FontFamilyFont_fontWeight;
      public static final int FontFamilyFont_ttcIndex;
      public static final int FontFamily_fontProviderAuthority;
      public static final int FontFamily_fontProviderCerts;
      public static final int FontFamily_fontProviderFetchStrategy;
      public static final int FontFamily_fontProviderFetchTimeout;
      public static final int FontFamily_fontProviderPackage;
      public static final int FontFamily_fontProviderQuery;
      public static final int[] GradientColor;
      public static final int GradientColorItem_android_color;
      public static final int GradientColorItem_android_offset;
      public static final int[] GradientColorItem;
      public static final int GradientColor_android_centerColor;
      public static final int GradientColor_android_centerX;
      public static final int GradientColor_android_centerY;
      public static final int GradientColor_android_endColor;
      public static final int GradientColor_android_endX;
      public static final int GradientColor_android_endY;
      public static final int GradientColor_android_gradientRadius;
      public static final int GradientColor_android_startColor;
      public static final int GradientColor_android_startX;
      public static final int GradientColor_android_startY;
      public static final int GradientColor_android_tileMode;
      public static final int GradientColor_android_type;

      static {
         int[] attrs = new int[]{16843173, 16843551, 2130968622};
         ColorStateListItem = attrs;
         ColorStateListItem_alpha = 2;
         ColorStateListItem_android_alpha = 1;
         ColorStateListItem_android_color = 0;
         int[] fontFamilyAttrs = new int[]{2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934};
         FontFamily = fontFamilyAttrs;
         attrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968927, 2130968935, 2130968936, 2130968937, 2130969396};
         FontFamilyFont = attrs;
         FontFamilyFont_android_font = 0;
         FontFamilyFont_android_fontStyle = 2;
         FontFamilyFont_android_fontVariationSettings = 4;
         FontFamilyFont_android_fontWeight = 1;
         FontFamilyFont_android_ttcIndex = 3;
         FontFamilyFont_font = 5;
         FontFamilyFont_fontStyle = 6;
         FontFamilyFont_fontVariationSettings = 7;
         FontFamilyFont_fontWeight = 8;
         FontFamilyFont_ttcIndex = 9;
         FontFamily_fontProviderAuthority = 0;
         FontFamily_fontProviderCerts = 1;
         FontFamily_fontProviderFetchStrategy = 2;
         FontFamily_fontProviderFetchTimeout = 3;
         FontFamily_fontProviderPackage = 4;
         FontFamily_fontProviderQuery = 5;
         attrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         GradientColor = attrs;
         GradientColorItem = new int[]{16843173, 16844052};
         GradientColorItem_android_color = 0;
         GradientColorItem_android_offset = 1;
         GradientColor_android_centerColor = 7;
         GradientColor_android_centerX = 3;
         GradientColor_android_centerY = 4;
         GradientColor_android_endColor = 1;
         GradientColor_android_endX = 10;
         GradientColor_android_endY = 11;
         GradientColor_android_gradientRadius = 5;
         GradientColor_android_startColor = 0;
         GradientColor_android_startX = 8;
         GradientColor_android_startY = 9;
         GradientColor_android_tileMode = 6;
         GradientColor_android_type = 2;
      }

      private styleable() {}
   }
}
