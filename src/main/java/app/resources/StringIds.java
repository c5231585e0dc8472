/*
 * Holds named int identifiers in the 0x7f0fxxxx range, split into inline compile-time constants
 * and blank finals that the static initializer assigns once.
 */
package app.resources;

public final class StringIds {
    /**
     * Each blank final here needs exactly one assignment in the static block. Such fields are read
     * at run time and are not usable as switch case labels.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_searchview_description_search;

    /**
     * These values are copied into callers at compile time, so an edit here needs those callers
     * rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0003;
    public static final int abc_action_menu_overflow_description = 0x7f0f0005;
    public static final int abc_action_mode_done = 0x7f0f0006;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0008;
    public static final int abc_capital_off = 0x7f0f0009;
    public static final int abc_capital_on = 0x7f0f000a;
    public static final int abc_search_hint = 0x7f0f0015;
    public static final int abc_searchview_description_clear = 0x7f0f0016;
    public static final int abc_searchview_description_query = 0x7f0f0017;
    public static final int abc_searchview_description_submit = 0x7f0f0019;
    public static final int abc_searchview_description_voice = 0x7f0f001a;
    public static final int abc_shareactionprovider_share_with = 0x7f0f001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001c;
    public static final int abc_toolbar_collapse_description = 0x7f0f001d;
    public static final int search_menu_title = 0x7f0f0156;
    public static final int status_bar_notification_info_overflow = 0x7f0f016f;

    static {
        // Runs once, on first use of the class. For example, 0x7f0f0004 fills the gap between the
        // inline 0x7f0f0003 and 0x7f0f0005.
        abc_action_bar_up_description = 0x7f0f0004;
        abc_menu_alt_shortcut_label = 0x7f0f000b;
        abc_menu_ctrl_shortcut_label = 0x7f0f000c;
        abc_menu_delete_shortcut_label = 0x7f0f000d;
        abc_menu_enter_shortcut_label = 0x7f0f000e;
        abc_menu_function_shortcut_label = 0x7f0f000f;
        abc_menu_meta_shortcut_label = 0x7f0f0010;
        abc_menu_shift_shortcut_label = 0x7f0f0011;
        abc_menu_space_shortcut_label = 0x7f0f0012;
        abc_menu_sym_shortcut_label = 0x7f0f0013;
        abc_prepend_shortcut_label = 0x7f0f0014;
        abc_searchview_description_search = 0x7f0f0018;
    }
}
