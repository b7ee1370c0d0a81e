/*
 * Holds integer identifiers for array values as public static final int constants. Because they
 * are compile-time constants, Java copies each value into the code that reads it, so changing one
 * needs callers rebuilt.
 */
package app.resource.ids;

public final class ArrayIds
{
    public static final int reader_drawer_catelog_indicator_titles = 2130903047;
    public static final int book_detail_indicator_titles = 2130903042;
    public static final int book_category_indicator_titles = 2130903041;
    public static final int book_category_indicator_orders = 2130903040;
    public static final int book_final_tab_titles = 2130903043;
    public static final int reader_font_span_arr = 2130903048;
    public static final int reader_page_model_arr = 2130903049;
}
