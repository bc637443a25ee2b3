/*
 * Holds named int constants with no methods. The values rise strictly in declaration order, which
 * also follows the alphabetical order of the names, so no two fields share a value. Most fields
 * are compile-time constants that the compiler copies into each class that reads them. Five are
 * left blank and assigned in the static block at the end, which limits where they can be used and
 * makes reading them initialize this class.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, and every member is static, so callers
 * read the values through the class name.
 */
public abstract class DrawableRes {
  /**
   * The abc_ group runs without a gap from 2131230729 here to 2131230807 at abc_vector_test:
   * 2131230807 - 2131230729 + 1 = 79, the number of fields in the group. Each value is inlined
   * into readers at compile time, so a change here reaches other classes only once they are
   * recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
  public static final int abc_action_bar_item_background_material = 2131230730;
  public static final int abc_btn_borderless_material = 2131230731;
  public static final int abc_btn_check_material = 2131230732;
  public static final int abc_btn_check_material_anim = 2131230733;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
  public static final int abc_btn_colored_material = 2131230736;
  public static final int abc_btn_default_mtrl_shape = 2131230737;
  public static final int abc_btn_radio_material = 2131230738;
  public static final int abc_btn_radio_material_anim = 2131230739;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
  public static final int abc_cab_background_internal_bg = 2131230744;
  public static final int abc_cab_background_top_material = 2131230745;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
  public static final int abc_control_background_material = 2131230747;
  public static final int abc_dialog_material_background = 2131230748;
  public static final int abc_edit_text_material = 2131230749;
  public static final int abc_ic_ab_back_material = 2131230750;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
  public static final int abc_ic_clear_material = 2131230752;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
  public static final int abc_ic_go_search_api_material = 2131230754;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
  public static final int abc_ic_menu_overflow_material = 2131230757;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
  public static final int abc_ic_search_api_material = 2131230761;
  public static final int abc_ic_voice_search_api_material = 2131230762;
  public static final int abc_item_background_holo_dark = 2131230763;
  public static final int abc_item_background_holo_light = 2131230764;
  public static final int abc_list_divider_material = 2131230765;
  public static final int abc_list_divider_mtrl_alpha = 2131230766;
  public static final int abc_list_focused_holo = 2131230767;
  public static final int abc_list_longpressed_holo = 2131230768;
  public static final int abc_list_pressed_holo_dark = 2131230769;
  public static final int abc_list_pressed_holo_light = 2131230770;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
  public static final int abc_list_selector_background_transition_holo_light = 2131230772;
  public static final int abc_list_selector_disabled_holo_dark = 2131230773;
  public static final int abc_list_selector_disabled_holo_light = 2131230774;
  public static final int abc_list_selector_holo_dark = 2131230775;
  public static final int abc_list_selector_holo_light = 2131230776;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
  public static final int abc_popup_background_mtrl_mult = 2131230778;
  public static final int abc_ratingbar_indicator_material = 2131230779;
  public static final int abc_ratingbar_material = 2131230780;
  public static final int abc_ratingbar_small_material = 2131230781;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
  public static final int abc_seekbar_thumb_material = 2131230787;
  public static final int abc_seekbar_tick_mark_material = 2131230788;
  public static final int abc_seekbar_track_material = 2131230789;
  public static final int abc_spinner_mtrl_am_alpha = 2131230790;
  public static final int abc_spinner_textfield_background_material = 2131230791;
  public static final int abc_star_black_48dp = 2131230792;
  public static final int abc_star_half_black_48dp = 2131230793;
  public static final int abc_switch_thumb_material = 2131230794;
  public static final int abc_switch_track_mtrl_alpha = 2131230795;
  public static final int abc_tab_indicator_material = 2131230796;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
  public static final int abc_text_cursor_material = 2131230798;
  public static final int abc_text_select_handle_left_mtrl = 2131230799;
  public static final int abc_text_select_handle_middle_mtrl = 2131230800;
  public static final int abc_text_select_handle_right_mtrl = 2131230801;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_material = 2131230806;
  public static final int abc_vector_test = 2131230807;
  /**
   * The abc_ run ends at 2131230807 and this field takes 2131230817, so the nine values between
   * them belong to no field in this class.
   */
  public static final int avd_hide_password = 2131230817;
  public static final int avd_show_password = 2131230818;
  /**
   * The eight btn_ fields run contiguously from 2131230821 to 2131230828, two values after
   * avd_show_password at 2131230818.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230821;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;
  public static final int btn_checkbox_unchecked_mtrl = 2131230823;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;
  public static final int btn_radio_off_mtrl = 2131230825;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;
  public static final int btn_radio_on_mtrl = 2131230827;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;
  /**
   * The five design_ fields run contiguously from 2131230835 to 2131230839, six values after the
   * btn_ run ends.
   */
  public static final int design_fab_background = 2131230835;
  public static final int design_ic_visibility = 2131230836;
  public static final int design_ic_visibility_off = 2131230837;
  public static final int design_password_eye = 2131230838;
  public static final int design_snackbar_background = 2131230839;
  /**
   * From here the ic_ values are sparse: consecutive fields differ by 1 to 28, the largest step
   * being from ic_open at 2131230915 to ic_sync_problem at 2131230944.
   */
  public static final int ic_arrow_down_24dp = 2131230848;
  /**
   * Having no initializer, this is a blank final that the static block must assign exactly once.
   * It is not a compile-time constant, so it cannot serve as a switch case label or an annotation
   * value, and reading it initializes this class instead of being inlined. The same holds for
   * ic_fluent, ic_noto, ic_openmoji and ic_twemoji.
   */
  public static final int ic_blobmoji;
  public static final int ic_cancel = 2131230857;
  public static final int ic_clock_black_24dp = 2131230864;
  public static final int ic_custom_emojis = 2131230867;
  public static final int ic_default_emojis = 2131230869;
  public static final int ic_download = 2131230870;
  public static final int ic_file = 2131230880;
  /**
   * Assigned 2131230884 in the static block, which keeps it between ic_file at 2131230880 and
   * ic_keyboard_black_24dp at 2131230888.
   */
  public static final int ic_fluent;
  public static final int ic_keyboard_black_24dp = 2131230888;
  public static final int ic_m3_chip_check = 2131230895;
  public static final int ic_m3_chip_checked_circle = 2131230896;
  public static final int ic_m3_chip_close = 2131230897;
  public static final int ic_mtrl_checked_circle = 2131230901;
  public static final int ic_mtrl_chip_checked_black = 2131230902;
  public static final int ic_mtrl_chip_checked_circle = 2131230903;
  public static final int ic_mtrl_chip_close_circle = 2131230904;
  public static final int ic_noto;
  public static final int ic_open = 2131230915;
  /**
   * Assigned 2131230916 in the static block, one above ic_open.
   */
  public static final int ic_openmoji;
  public static final int ic_sync_problem = 2131230944;
  public static final int ic_twemoji;
  public static final int ic_update = 2131230948;
  /**
   * The m3_ fields and material_cursor_drawable form one contiguous run from 2131230952 to
   * 2131230960.
   */
  public static final int m3_appbar_background = 2131230952;
  public static final int m3_popupmenu_background_overlay = 2131230953;
  public static final int m3_radiobutton_ripple = 2131230954;
  public static final int m3_selection_control_ripple = 2131230955;
  public static final int m3_tabs_background = 2131230956;
  public static final int m3_tabs_line_indicator = 2131230957;
  public static final int m3_tabs_rounded_line_indicator = 2131230958;
  public static final int m3_tabs_transparent_background = 2131230959;
  public static final int material_cursor_drawable = 2131230960;
  /**
   * The material_ic_ fields run contiguously from 2131230972 to 2131230980, eleven values after
   * material_cursor_drawable.
   */
  public static final int material_ic_calendar_black_24dp = 2131230972;
  public static final int material_ic_clear_black_24dp = 2131230973;
  public static final int material_ic_edit_black_24dp = 2131230974;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230975;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230976;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230977;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230978;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131230979;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131230980;
  /**
   * From here through notify_panel_notification_icon_bg the values are contiguous: 2131231007 -
   * 2131230985 + 1 = 23, matching the 23 fields in that stretch.
   */
  public static final int mtrl_dialog_background = 2131230985;
  public static final int mtrl_dropdown_arrow = 2131230986;
  public static final int mtrl_ic_arrow_drop_down = 2131230987;
  public static final int mtrl_ic_arrow_drop_up = 2131230988;
  public static final int mtrl_ic_cancel = 2131230989;
  public static final int mtrl_ic_error = 2131230990;
  public static final int mtrl_navigation_bar_item_background = 2131230991;
  public static final int mtrl_popupmenu_background = 2131230992;
  public static final int mtrl_popupmenu_background_overlay = 2131230993;
  public static final int mtrl_tabs_default_indicator = 2131230994;
  public static final int navigation_empty_icon = 2131230995;
  public static final int notification_action_background = 2131230996;
  public static final int notification_bg = 2131230997;
  public static final int notification_bg_low = 2131230998;
  public static final int notification_bg_low_normal = 2131230999;
  public static final int notification_bg_low_pressed = 2131231000;
  public static final int notification_bg_normal = 2131231001;
  public static final int notification_bg_normal_pressed = 2131231002;
  public static final int notification_icon_background = 2131231003;
  public static final int notification_template_icon_bg = 2131231004;
  public static final int notification_template_icon_low_bg = 2131231005;
  public static final int notification_tile_bg = 2131231006;
  public static final int notify_panel_notification_icon_bg = 2131231007;
  /**
   * The last five fields are sparse again: 2131231011, then a run of four from 2131231018 to
   * 2131231021.
   */
  public static final int preference_list_divider_material = 2131231011;
  public static final int test_custom_background = 2131231018;
  public static final int test_level_drawable = 2131231019;
  public static final int tooltip_frame_dark = 2131231020;
  public static final int tooltip_frame_light = 2131231021;

  static {
    // Runs once, when the class is initialized, for example on the first read of one of these five
    // fields; reading a constant field elsewhere does not trigger it. Each value here falls
    // between its alphabetical neighbours, so the ascending order still holds.
    ic_blobmoji = 2131230851;
    ic_fluent = 2131230884;
    ic_noto = 2131230913;
    ic_openmoji = 2131230916;
    // 2131230946 places ic_twemoji between ic_sync_problem at 2131230944 and ic_update at
    // 2131230948.
    ic_twemoji = 2131230946;
  }
}
