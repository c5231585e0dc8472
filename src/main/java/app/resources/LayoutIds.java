/*
 * Holds named int identifiers in the 0x7f0cxxxx range, split the same way as the drawable
 * constants: some are fixed where they are declared and are compile-time constants, and the rest
 * are blank finals set once in the static initializer.
 */
package app.resources;

public final class LayoutIds {
    /**
     * These blank finals must each get exactly one assignment in the static block. Because they
     * are not constant expressions, they cannot serve as switch labels, and callers read their
     * current values at run time.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_tooltip;
    public static final int support_simple_spinner_dropdown_item;

    /**
     * These are compile-time constants, so their values are inlined into the classes that read
     * them. Changing one means recompiling those readers.
     */
    public static final int abc_action_bar_up_container = 0x7f0c0001;
    public static final int abc_action_mode_bar = 0x7f0c0004;
    public static final int abc_activity_chooser_view = 0x7f0c0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static final int abc_alert_dialog_material = 0x7f0c0009;
    public static final int abc_alert_dialog_title_material = 0x7f0c000a;
    public static final int abc_screen_content_include = 0x7f0c0014;
    public static final int custom_dialog = 0x7f0c002f;
    public static final int notification_action = 0x7f0c0096;
    public static final int notification_action_tombstone = 0x7f0c0097;
    public static final int notification_template_custom_big = 0x7f0c0098;
    public static final int notification_template_icon_group = 0x7f0c0099;
    public static final int notification_template_part_chronometer = 0x7f0c009a;
    public static final int notification_template_part_time = 0x7f0c009b;
    public static final int select_dialog_item_material = 0x7f0c00a3;
    public static final int select_dialog_multichoice_material = 0x7f0c00a4;
    public static final int select_dialog_singlechoice_material = 0x7f0c00a5;

    static {
        // Assigns the blank finals once, at class initialization. The numbers interleave with the
        // inline group: 0x7f0c0000 here, then 0x7f0c0001 above, then 0x7f0c0002 here.
        abc_action_bar_title_item = 0x7f0c0000;
        abc_action_menu_item_layout = 0x7f0c0002;
        abc_action_menu_layout = 0x7f0c0003;
        abc_action_mode_close_item_material = 0x7f0c0005;
        abc_cascading_menu_item_layout = 0x7f0c000b;
        abc_dialog_title_material = 0x7f0c000c;
        abc_expanded_menu_layout = 0x7f0c000d;
        abc_list_menu_item_checkbox = 0x7f0c000e;
        abc_list_menu_item_icon = 0x7f0c000f;
        abc_list_menu_item_layout = 0x7f0c0010;
        abc_list_menu_item_radio = 0x7f0c0011;
        abc_popup_menu_header_item_layout = 0x7f0c0012;
        abc_popup_menu_item_layout = 0x7f0c0013;
        abc_screen_simple = 0x7f0c0015;
        abc_screen_simple_overlay_action_mode = 0x7f0c0016;
        abc_screen_toolbar = 0x7f0c0017;
        abc_search_dropdown_item_icons_2line = 0x7f0c0018;
        abc_search_view = 0x7f0c0019;
        abc_tooltip = 0x7f0c001b;
        // This value, 0x7f0c00a7, lies far beyond the rest, so the layout identifiers are not one
        // contiguous range.
        support_simple_spinner_dropdown_item = 0x7f0c00a7;
    }
}
