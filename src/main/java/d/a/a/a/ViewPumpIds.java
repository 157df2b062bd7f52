/*
 * Holds two fixed int constants used as identifiers.
 */
package d.a.a.a;

public final class ViewPumpIds {
    public static final int viewpump_layout_res = 2131231093;
    public static final int viewpump_tag_id = 2131231094;
}
