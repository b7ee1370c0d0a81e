package app.resource;

import app.res.R;

/**
 * Colours, taken from R.
 */
public final class ColorRes {
    public static final int colorDefaultLine = R.color.colorDefaultLine;
    public static final int color_default_text_selector_v2 = R.color.color_default_text_selector_v2;
}
