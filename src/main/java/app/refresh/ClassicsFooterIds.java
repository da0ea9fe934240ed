/*
 * Holds one static, non-final int, so it can be reassigned at runtime.
 */
package app.refresh;

/** 经典样式上拉加载的资源 id */
public abstract class ClassicsFooterIds {
    public static int srl_classics_footer = 2131493401;
}
