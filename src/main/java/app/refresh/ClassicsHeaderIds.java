/*
 * Holds three static, non-final ints, one each for arrow, progress and title.
 */
package app.refresh;

/** 经典样式刷新控件的 View id */
public abstract class ClassicsHeaderIds {
    public static int srl_classics_arrow = 2131298680;
    public static int srl_classics_progress = 2131298682;
    public static int srl_classics_title = 2131298683;
}
