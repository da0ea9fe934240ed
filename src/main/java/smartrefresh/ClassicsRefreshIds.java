/*
 * Holds five static int ids named for the classic refresh view's arrow, center, progress, title
 * and update pieces, kept as plain mutable fields.
 */
package smartrefresh;

/**
 * 经典刷新组件的 ID 包装类
 *
 */
public abstract class ClassicsRefreshIds {
    public static int srl_classics_arrow = 2131298680;
    public static int srl_classics_center = 2131298681;
    public static int srl_classics_progress = 2131298682;
    public static int srl_classics_title = 2131298683;
    public static int srl_classics_update = 2131298684;

}
