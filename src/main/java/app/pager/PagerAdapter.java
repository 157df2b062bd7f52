package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.ViewGroup;

/**
 * Subclasses supply page creation, removal, count and state restore; since no observer is kept,
 * data changes are never passed on to a pager.
 */
public abstract class PagerAdapter
{
    public PagerAdapter() {
        // The observable is created but not kept.
        new DataSetObservable();
    }

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract void startUpdate(ViewGroup container);

    public void setViewPagerObserver(DataSetObserver observer) {
        // Only takes the adapter's lock; the observer is not stored.
        synchronized(this) {
        }
    }

}
