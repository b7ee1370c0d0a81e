/*
 * One int constant per named array, for code that looks arrays up by id; the class is final, with
 * static fields only.
 */
package app.resource;

/**
 * Compile-time constants, so callers inline these values and need recompiling after any change.
 * Values run consecutively from 2130903040 to 2130903049.
 */
public final class ArrayIds {

    public static final int book_category_indicator_orders = 2130903040;
    public static final int book_category_indicator_titles = 2130903041;
    public static final int book_detail_indicator_titles = 2130903042;
    public static final int book_final_tab_titles = 2130903043;
    public static final int fragment_index_boostore_child_layouts = 2130903044;
    /**
     * The boy and girl background arrays are separate ids; nothing here maps a gender to one of
     * them.
     */
    public static final int index_bookstore_recommend_bgs_boy = 2130903045;
    public static final int index_bookstore_recommend_bgs_girl = 2130903046;
    public static final int reader_drawer_catelog_indicator_titles = 2130903047;
    public static final int reader_font_span_arr = 2130903048;
    public static final int reader_page_model_arr = 2130903049;
}
