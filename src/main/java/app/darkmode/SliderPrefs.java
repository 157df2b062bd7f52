/*
 * Opens the private "snow-intro-slider" preferences file for the given context, keeps an editor
 * started on it, and tracks a position that starts at zero.
 */
package app.darkmode;

import android.content.Context;
import android.content.SharedPreferences;

public class SliderPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    public int position = 0;

    public SliderPrefs(Context context)
    {
        this.context = context;
        prefs = context.getSharedPreferences("snow-intro-slider", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
