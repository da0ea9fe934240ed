/*
 * Holds two static int ids named for the classics header and footer.
 */
package smartrefresh;

public abstract class ClassicsFooterHeaderIds {
    public static int srl_classics_header = 2131493402;
    public static int srl_classics_footer = 2131493401;
}
