/*
 * Holds seven static ints, one per footer state from pulling to failed.
 */
package app.refresh;

/** 上拉加载各状态的文字资源 id */
public abstract class FooterStateIds {
    /**
     * None are final, so code elsewhere may reassign them.
     */
    public static int srl_footer_failed = 2131887342;
    public static int srl_footer_finish = 2131887343;
    public static int srl_footer_loading = 2131887344;
    public static int srl_footer_nothing = 2131887345;
    public static int srl_footer_pulling = 2131887346;
    public static int srl_footer_refreshing = 2131887347;
    public static int srl_footer_release = 2131887348;
}
