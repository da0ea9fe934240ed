/*
 * Package-name constants for the apps whose shares or notifications are handled. The dialer and
 * SMS packages are looked up through SportUtils when the class loads. A fixed list of other app
 * packages follows them.
 */
package app.config;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class ShareConstants {
    /**
     * One shared v0_2 instance, built with the arguments 11 and 0.
     */
    public static final v0_2 settings = new v0_2(11, 0);
    public static final String ownPackage = SportUtils.getDialerPackage();
    public static final String ownPackageAlias = SportUtils.getSmsAppPackage();
    /** The dialer, whose notifications carry their text in the title, and the SMS app. */
    public static final String TITLE_CONTENT_PACKAGE = ownPackage;
    public static final String SMS_PACKAGE = ownPackageAlias;
    /**
     * The dialer and SMS packages come first, then fixed package names, and the list ends with the
     * marker string "APP_PACKAGE_OTHEER" as written. arrayListOf returns a mutable ArrayList, and
     * because it is a shared static, any change made to it is seen by every reader.
     */
    public static final ArrayList sharePackages = CollectionsKt.arrayListOf(new String[]{
            ownPackage, ownPackageAlias, "com.tencent.mobileqq", "com.tencent.mm", "com.whatsapp",
            "com.facebook.orca", "com.twitter.android", "com.linkedin.android", "com.instagram.android", "com.facebook.katana",
            "jp.naver.line.android", "com.viber.voip", "com.skype.raider", "com.microsoft.office.outlook", "org.telegram.messenger.web",
            "com.snapchat.android", "com.discord", "com.kakao.talk", "com.zhiliaoapp.musically", "com.google.android.youtube",
            "com.pinterest", "com.reddit.frontpage", "com.tumblr", "com.google.android.gm",
            "APP_PACKAGE_OTHEER"
    });
}
