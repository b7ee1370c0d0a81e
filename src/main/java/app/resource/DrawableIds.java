/*
 * Holds named int constants, one per image identifier, so other code can refer to each image by
 * name instead of by bare number. Each value is a compile-time constant, so the Java compiler
 * copies it into every class that reads it; a changed number reaches those callers only once they
 * are recompiled as well. The values rise from field to field with a few skipped numbers, and no
 * two fields share a value.
 */
package app.resource;

/**
 * The class is final, so it cannot be subclassed. It keeps no instance state and declares no
 * constructor, so only its static fields carry meaning.
 */
public final class DrawableIds {

    /**
     * No field here holds the number one above this value, and none holds the two numbers after
     * bg_read_first_cover_frame_hor either. Callers should therefore pick the field by name rather
     * than find a neighbouring identifier by adding to this one.
     */
    public static final int bg_index_bookshelf_empty = 2131623936;
    public static final int bg_popularize_top = 2131623938;
    public static final int bg_read_first_cover_frame = 2131623939;
    public static final int bg_read_first_cover_frame_hor = 2131623940;
    /**
     * The default and night back arrows are separate identifiers, so switching between them means
     * reading the other field rather than changing a value.
     */
    public static final int ic_backpress_default_arrow = 2131623943;
    public static final int ic_backpress_night_arrow = 2131623944;
    public static final int ic_book_comment_write = 2131623945;
    public static final int ic_book_detail_menu_share = 2131623946;
    public static final int ic_book_store_filter = 2131623947;
    public static final int ic_bookshelf_menu_bookshelf_mod_grid = 2131623948;
    public static final int ic_bookshelf_menu_bookshelf_mod_list = 2131623949;
    public static final int ic_bookshelf_menu_download = 2131623950;
    public static final int ic_bookshelf_menu_his = 2131623951;
    public static final int ic_bookshelf_menu_manage = 2131623952;
    public static final int ic_et_clear = 2131623953;
    public static final int ic_index_bookshelf_list_chapter = 2131623954;
    public static final int ic_index_bookstore_more = 2131623955;
    public static final int ic_index_bookstore_recomment_star = 2131623956;
    public static final int ic_index_bookstore_search = 2131623957;
    /**
     * Each bottom navigation icon comes as a checked and a normal field. In all six pairs the
     * checked value is exactly one below its normal partner, for example 2131623958 and 2131623959
     * here.
     */
    public static final int ic_index_bottom_nav_bookshelf_checked = 2131623958;
    public static final int ic_index_bottom_nav_bookshelf_normal = 2131623959;
    public static final int ic_index_bottom_nav_bookstore_checked = 2131623960;
    public static final int ic_index_bottom_nav_bookstore_normal = 2131623961;
    public static final int ic_index_bottom_nav_classify_checked = 2131623962;
    public static final int ic_index_bottom_nav_classify_normal = 2131623963;
    public static final int ic_index_bottom_nav_me_checked = 2131623964;
    public static final int ic_index_bottom_nav_me_normal = 2131623965;
    public static final int ic_index_bottom_nav_popularize_checked = 2131623966;
    public static final int ic_index_bottom_nav_popularize_normal = 2131623967;
    public static final int ic_index_bottom_nav_welfare_checked = 2131623968;
    public static final int ic_index_bottom_nav_welfare_normal = 2131623969;
    public static final int ic_index_list_adv_close = 2131623970;
    public static final int ic_index_me_download = 2131623971;
    public static final int ic_index_me_feedback_findbbook = 2131623972;
    public static final int ic_index_me_head_img_edit = 2131623973;
    public static final int ic_index_me_help_feedback = 2131623974;
    public static final int ic_index_me_intro_friend = 2131623975;
    public static final int ic_index_me_my_setting = 2131623976;
    public static final int ic_index_me_night_mod = 2131623977;
    public static final int ic_index_me_notify_msg = 2131623978;
    public static final int ic_index_me_read_gender = 2131623979;
    public static final int ic_index_me_read_his = 2131623980;
    public static final int ic_index_me_skin_change = 2131623981;
    public static final int ic_index_multi_menu = 2131623982;
    public static final int ic_index_search = 2131623983;
    public static final int ic_launcher = 2131623984;
    public static final int ic_loadend_line = 2131623985;
    public static final int ic_more_down = 2131623986;
    public static final int ic_popularize_left = 2131623987;
    public static final int ic_read_bgcolor_checked = 2131623988;
    public static final int ic_read_bookmark_trash = 2131623989;
    /**
     * The selected and unselected brightness states are separate fields one value apart. Changing
     * state means choosing the other field, not flipping a flag.
     */
    public static final int ic_read_bottom_menu_auto_brightness_selected = 2131623990;
    public static final int ic_read_bottom_menu_auto_brightness_unselected = 2131623991;
    public static final int ic_read_bottom_menu_brightness = 2131623992;
    public static final int ic_read_bottom_menu_brightness_light = 2131623993;
    public static final int ic_read_top_menu_listener = 2131623994;
    public static final int ic_read_top_menu_refresh = 2131623995;
    public static final int ic_read_top_multi_menu = 2131623996;
    public static final int ic_reader_catelog_chapter_selected = 2131623997;
    public static final int ic_reader_listen_close = 2131623998;
    public static final int ic_reader_popup_menu_detail = 2131623999;
    public static final int ic_reader_popup_menu_listen = 2131624000;
    public static final int ic_reader_popup_menu_share = 2131624001;
    public static final int ic_right_arrow_gray = 2131624002;
    public static final int ic_star_background = 2131624003;
    public static final int ic_star_foreground = 2131624004;
    public static final int ic_toast_succ = 2131624005;
    public static final int ic_user_login_phone = 2131624006;
    /**
     * This is the last and largest value in the class, and every field above it is smaller. Values
     * stay unique only as long as any new field takes a number that no existing field uses.
     */
    public static final int ic_user_login_pwd = 2131624007;
}
