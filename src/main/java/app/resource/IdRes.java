package app.resource;

import app.res.R;

/**
 * View ids, taken from R.
 */
public final class IdRes {
    public static final int iv_cover = R.id.iv_cover;
    public static final int rv_new = R.id.rv_new;
    public static final int rv_recommend = R.id.rv_recommend;
    public static final int rv_tag = R.id.rv_tag;
    public static final int spv_more = R.id.spv_more;
    public static final int tv_author = R.id.tv_author;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_score = R.id.tv_score;
    public static final int tv_title = R.id.tv_title;
}
