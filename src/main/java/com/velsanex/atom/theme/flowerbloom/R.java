package com.velsanex.atom.theme.flowerbloom;

public final class R {
    /**
     * Drawable resources
     */
    public static final class drawable {
        public static final int allapps_foldericon=0x7f020000;
        public static final int appicon_background=0x7f020001;
        public static final int appicon_background1=0x7f020002;
        public static final int appicon_background2=0x7f020003;
        public static final int appicon_browser=0x7f020004;
        public static final int appicon_calculator=0x7f020005;
        public static final int appicon_calendar=0x7f020006;
        public static final int appicon_camera=0x7f020007;
        public static final int appicon_chrome=0x7f020008;
        public static final int appicon_clock=0x7f020009;
        public static final int appicon_contacts=0x7f02000a;
        public static final int appicon_dic=0x7f02000b;
        public static final int appicon_download=0x7f02000c;
        public static final int appicon_email=0x7f02000d;
        public static final int appicon_gallery=0x7f02000e;
        public static final int appicon_gmail=0x7f02000f;
        public static final int appicon_googledrive=0x7f020010;
        public static final int appicon_googleplus=0x7f020011;
        public static final int appicon_googlesettings=0x7f020012;
        public static final int appicon_history=0x7f020013;
        public static final int appicon_keep=0x7f020014;
        public static final int appicon_launcher=0x7f020015;
        public static final int appicon_maps=0x7f020016;
        public static final int appicon_market=0x7f020017;
        public static final int appicon_memo=0x7f020018;
        public static final int appicon_messaging=0x7f020019;
        public static final int appicon_microsoft=0x7f02001a;
        public static final int appicon_moviestudio=0x7f02001b;
        public static final int appicon_music=0x7f02001c;
        public static final int appicon_myfiles=0x7f02001d;
        public static final int appicon_overlay_editmode=0x7f02001e;
        public static final int appicon_overlay_selected=0x7f02001f;
        public static final int appicon_phone=0x7f020020;
        public static final int appicon_photo=0x7f020021;
        public static final int appicon_playbook=0x7f020022;
        public static final int appicon_playgame=0x7f020023;
        public static final int appicon_playmovie=0x7f020024;
        public static final int appicon_playmusic=0x7f020025;
        public static final int appicon_search=0x7f020026;
        public static final int appicon_settings=0x7f020027;
        public static final int appicon_talk=0x7f020028;
        public static final int appicon_tv=0x7f020029;
        public static final int appicon_voicedialer=0x7f02002a;
        public static final int appicon_voicerec=0x7f02002b;
        public static final int appicon_weather=0x7f02002c;
        public static final int appicon_youtube=0x7f02002d;
        public static final int foldericon=0x7f02002e;
        public static final int home_home2apps_button=0x7f02002f;
        public static final int ic_launcher=0x7f020030;
        public static final int img_wallpaper=0x7f020031;
        public static final int shortcut_background=0x7f020032;
        public static final int theme_preview_1=0x7f020033;
    }

    /**
     * Layout resources
     */
    public static final class layout {
        public static final int default_launcher_info=0x7f030000;
        public static final int launch_market_confirm=0x7f030001;
    }

    /**
     * String resources
     */
    public static final class string {
        public static final int defaultLauncherMessage=0x7f050002;
        public static final int launchMarketMessage=0x7f050001;
        public static final int launchMarketTitle=0x7f050000;
        public static final int themename=0x7f050003;
    }

    /**
     * ID resources
     */
    public static final class id {
        public static final int cancel_button=0x7f060002;
        public static final int defaultLauncher=0x7f060000;
        public static final int install_confirm=0x7f060005;
        public static final int leftSpacer=0x7f060001;
        public static final int ok_button=0x7f060003;
        public static final int rightSpacer=0x7f060004;
    }

    /**
     * XML resources
     */
    public static final class xml {
        public static final int appmap=0x7f040000;
        public static final int settingsinfo=0x7f040001;
        public static final int themeinfo=0x7f040002;
    }

    public static final class attr {}
}
