/*
 * Robolectric tests of WelcomeActivity's two start paths, sharing the "snow-intro-slider"
 * preferences through prefs. On a first launch the activity shows three slides with one page dot
 * each and a "Get Started" button. Moving the pager recolours the dots, and the button stores
 * IsFirstTimeLaunch as false, starts MainActivity and finishes. Once that flag is false, creating
 * the activity alone starts MainActivity and finishes it.
 */
package com.abc.qdarkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gokapps.DarkNightMode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("snow-intro-slider", Context.MODE_PRIVATE);

    @Test
    public void firstLaunchShowsTheSlidesAndGetStartedOpensTheMainScreen() {
        // setupActivity runs the activity through create, start and resume, so the pager has
        // already made page 0's view when title reads it.
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(3, activity.adapter.getCount());
        assertEquals(3, activity.pageIndicator.getChildCount());
        assertEquals("Get Started", activity.finishButton.getText().toString());
        assertEquals("Imazine Dark Mode", title(activity, 0));

        // Jumps without a smooth scroll; idling the main looper then lets the pager build page 2
        // and run its page-change listener before the checks.
        activity.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Protect Eyes", title(activity, 2));
        // After the move, page 2's dot is in the active colour and page 0's is in the inactive
        // one.
        assertEquals(ContextCompat.getColor(activity, R.color.green), dotColor(activity, 2));
        assertEquals(ContextCompat.getColor(activity, R.color.grey_600), dotColor(activity, 0));

        activity.finishButton.performClick();
        // getBoolean returns the default true if nothing was written, so false here proves the
        // click stored the flag.
        assertFalse(prefs.getBoolean("IsFirstTimeLaunch", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        // commit writes at once, so the flag is stored before the activity is created.
        prefs.edit().putBoolean("IsFirstTimeLaunch", false).commit();
        // Only create() runs, so the move to MainActivity and the finish must already happen
        // during creation.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // The card's first text is its title.
    private static String title(WelcomeActivity activity, int page) {
        // Walks from the card view to its first child group, then to that group's first TextView;
        // page 2 gives "Protect Eyes". Only pages the pager has made have a card view.
        return ((TextView) ((ViewGroup) activity.adapter.getCardViewAt(page).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static int dotColor(WelcomeActivity activity, int page) {
        // Reads the dot's GradientDrawable fill from its ColorStateList default, so a colour must
        // have been set on it.
        return ((GradientDrawable) activity.pageIndicator.getChildAt(page).getBackground()).getColor().getDefaultColor();
    }
}
