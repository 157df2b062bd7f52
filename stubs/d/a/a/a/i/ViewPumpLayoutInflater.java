// Stand-in for viewpump's own layout inflater, whose real name holds a '-' that Java cannot name:
// each view it makes from a tag name goes through ViewPump's interceptors.
package d.a.a.a.i;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.ViewPump;

public final class ViewPumpLayoutInflater extends LayoutInflater {
    // Marks the class as loaded; the wrapper reads it before building an inflater.
    public static final Object Companion = new Object();

    public ViewPumpLayoutInflater(LayoutInflater original, Context newContext, boolean cloned) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new ViewPumpLayoutInflater(this, newContext, true);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) {
        return ViewPump.get().inflate(new InflateRequest(name, getContext(), attrs, null,
                (parent, viewName, context, viewAttrs) -> {
                    try {
                        return super.onCreateView(viewName, viewAttrs);
                    } catch (ClassNotFoundException notFound) {
                        return null;
                    }
                })).view();
    }
}
