package app.resource;

import app.res.R;

/**
 * Layouts of the bookstore rows and their items, taken from R.
 */
public final class ItemLayouts {
    public static final int item_index_bookstore_child_banner = R.layout.item_index_bookstore_child_banner;
    public static final int item_index_bookstore_child_heat_tag = R.layout.item_index_bookstore_child_heat_tag;
    public static final int item_index_bookstore_child_rv_final = R.layout.item_index_bookstore_child_rv_final;
    public static final int item_index_bookstore_child_rv_heat = R.layout.item_index_bookstore_child_rv_heat;
    public static final int item_index_bookstore_child_rv_new = R.layout.item_index_bookstore_child_rv_new;
    public static final int item_index_bookstore_child_rv_recommendv2 = R.layout.item_index_bookstore_child_rv_recommendv2;
    public static final int item_index_bookstore_child_title_with_more = R.layout.item_index_bookstore_child_title_with_more;
    public static final int item_index_bookstore_finalv2 = R.layout.item_index_bookstore_finalv2;
    public static final int item_index_bookstore_heat = R.layout.item_index_bookstore_heat;
    public static final int item_index_bookstore_heat_tag = R.layout.item_index_bookstore_heat_tag;
    public static final int item_index_bookstore_new = R.layout.item_index_bookstore_new;
    public static final int item_index_bookstore_recommend = R.layout.item_index_bookstore_recommend;
}
