/*
 * Robolectric tests of the InflateRequest and InflateResult value classes in this package and of
 * ViewPumpContextWrapper. The value classes compare and hash by their fields, print those fields
 * in a fixed form and throw NullPointerException for some null arguments. The wrapper hands out a
 * single ViewPumpLayoutInflater for the layout inflater service and passes other services through
 * from the wrapped context.
 */
package d.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.a.a.a.i.ViewPumpLayoutInflater;

import io.github.inflationx.viewpump.FallbackViewCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library leftovers keep their behaviour. */
@RunWith(RobolectricTestRunner.class)
public class LeftoversTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fallback creator that always returns null. The same instance goes into every request, so
     * equality compares the same reference.
     */
    private final FallbackViewCreator creator = (parent, name, viewContext, attrs) -> null;

    @Test
    public void inflateRequestComparesHashesAndPrintsItsFields() {
        View parent = new View(context);
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        InflateRequest request = new InflateRequest("TextView", context, attrs, parent, creator);
        // Two requests built from the same arguments are equal and hash alike, while a different
        // name makes them unequal.
        assertEquals(request, new InflateRequest("TextView", context, attrs, parent, creator));
        assertEquals(request.hashCode(), new InflateRequest("TextView", context, attrs, parent, creator).hashCode());
        assertNotEquals(request, new InflateRequest("Button", context, attrs, parent, creator));
        // Built with the extra 12, the request prints attrs and parent as null even though both
        // were passed. The creator prints through its own toString.
        assertEquals("InflateRequest(name=TextView, context=" + context + ", attrs=null, parent=null, fallbackViewCreator="
                + creator + ")", new InflateRequest("TextView", context, attrs, parent, creator, 12).toString());
        // With 4, the attributes are dropped but the parent is kept.
        InflateRequest withParent = new InflateRequest("TextView", context, attrs, parent, creator, 4);
        assertNull(withParent.attrs);
        assertSame(parent, withParent.parent);
        // Passing null for attrs, parent and creator together throws, so at least one of them is
        // checked.
        assertThrows(NullPointerException.class, () -> new InflateRequest("TextView", context, null, null, null));
    }

    @Test
    public void inflateResultComparesHashesAndPrintsItsFields() {
        View view = new View(context);
        // A null attrs argument is accepted here.
        InflateResult result = new InflateResult(view, "View", context, null);
        assertEquals(result, new InflateResult(view, "View", context, null));
        assertEquals(result.hashCode(), new InflateResult(view, "View", context, null).hashCode());
        // A null view makes the result unequal to one holding a view, and it prints as view=null.
        assertNotEquals(result, new InflateResult(null, "View", context, null));
        assertEquals("InflateResult(view=null, name=View, context=" + context + ", attrs=null)",
                new InflateResult(null, "View", context, null).toString());
        // A null name throws.
        assertThrows(NullPointerException.class, () -> new InflateResult(view, null, context, null));
    }

    @Test
    public void wrapperAnswersTheLayoutInflaterServiceWithItsOwnInflater() {
        // The wrapper is built with null as its second argument and still answers services.
        ViewPumpContextWrapper wrapper = new ViewPumpContextWrapper(context, null);
        Object inflater = wrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assertTrue(inflater instanceof ViewPumpLayoutInflater);
        // Repeated requests give the same inflater instance, so it is made once and kept.
        assertSame(inflater, wrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Other services come from the wrapped context unchanged.
        assertSame(context.getSystemService(Context.UI_MODE_SERVICE), wrapper.getSystemService(Context.UI_MODE_SERVICE));
    }
}
