package app.darkmode;

import com.gokapps.DarkNightMode.R;

/**
 * Ids of the views in the supported-apps sheet and its items.
 */
public final class ViewIds {
    public static final int list = R.id.list;
    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_support = R.id.app_support;
    public static final int app_card = R.id.app_card;
}
