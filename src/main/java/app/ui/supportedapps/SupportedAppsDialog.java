/*
 * Shows the installed apps as a two-column grid of cards inside a bottom sheet and prepares the
 * labels used when one is tapped. After the layout is inflated, onViewCreated attaches an
 * AppsAdapter over appInfos, then builds a Markwon renderer with the activity and stores four bold
 * label spans. The adapter binds each InstalledApp to an AppViewHolder card showing its name and
 * icon, plus a supported or not-supported line chosen by hasDarkTheme. It also gives the card an
 * AppItemClickListener. That listener reads the stored labels and activity back through getDialog
 * and getAppActivity.
 */
package app.ui.supportedapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.darkmode.ThemedActivity;
import app.darkmode.apps.InstalledApp;

import com.gokapps.DarkNightMode.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom sheet listing installed apps in a two-column grid. Both activity and appInfos must be
 * assigned before onViewCreated runs, or it throws.
 */
public final class SupportedAppsDialog extends BottomSheetDialogFragment {

    /**
     * Maps view ids to looked-up views; created on first use and emptied when the view hierarchy
     * is destroyed.
     */
    public HashMap viewCache;
    /**
     * Apps to list; the adapter keeps this same list reference.
     */
    public List<InstalledApp> appInfos;

    /**
     * Set in onViewCreated and used to render each label from markdown.
     */
    public Markwon markwon;
    /**
     * Bold label spans, one per detail line; AppItemClickListener appends each before its matching
     * value, and a label text L is rendered from the markdown "**L** ".
     */
    public Spanned packageText;
    public Spanned versionText;
    public Spanned codeText;
    public Spanned updateText;

    /**
     * Context for strings, Markwon and the details dialog; read through getAppActivity, which
     * throws while it is null.
     */
    public ThemedActivity activity;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // attachToRoot is false because the fragment adds the returned view itself; container only
        // supplies layout parameters.
        return layoutInflater.inflate(R.layout.fragment_supported_apps_dialog, container,false);
    }

    /**
     * Looks up a view under the fragment's root view and caches each result by id. Returns null
     * while there is no root view. A null result is stored, but a cached null counts as a miss, so
     * the lookup is retried on the next call.
     */
    public View findCachedViewById(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);

        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * A BottomSheetDialog built with the fragment's own theme gives the fragment its sheet
     * presentation.
     */
    @Override
    public Dialog onCreateDialog(final Bundle bundle) { return new BottomSheetDialog(this.requireContext(), getTheme()); }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the old hierarchy; clearing them makes lookups after a new
        // onCreateView find the new views. The map is still null if no lookup ever ran.
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // The layout must hold a view with id list, or the check below throws.
        final RecyclerView list = (RecyclerView) findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        final Context fragmentContext = this.getContext();
        // Span count 2 lays the cards out in two columns.
        list.setLayoutManager(new GridLayoutManager(fragmentContext, 2));
        final List<InstalledApp> appInfos = this.appInfos;
        if (appInfos != null) {
            list.setAdapter(new AppsAdapter(appInfos));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appInfoCollection");
            throw null;
        }

        // The activity, not the fragment's context, backs Markwon and the label strings.
        final Context context = this.activity;
        if (context != null) {
            // Builds the Markwon instance with two core plugins
            final ArrayList<MarkwonPlugin> plugins = new ArrayList<>(3);
            plugins.add(CorePlugin.create());
            plugins.add(CorePlugin.create());
            if (!plugins.isEmpty()) {
                // The SPANNABLE buffer type makes Markwon produce Spanned results that the click
                // listener can later append to its message builder.
                final Markwon markwonInstance = Markwon.builder(context).bufferType(TextView.BufferType.SPANNABLE).usePlugins(plugins).build();
                Intrinsics.checkNotNullExpressionValue(markwonInstance, "Markwon.builder(activity\u2026ePlugin.create()).build()");
                markwon = markwonInstance;

                // Each label is built the same way: fetch the string, wrap it as "**text** " and
                // render it. Labels are stored one at a time, so an exception partway through
                // leaves the earlier ones set.
                final StringBuilder packageMarkdown = new StringBuilder().append("**");
                final Activity activity_ = this.activity;
                if (activity_!=null) {
                    final String app_package = activity_.getString(R.string.app_package);
                    packageMarkdown.append(app_package).append("** ");
                    final Spanned packageText = markwonInstance.toMarkdown(packageMarkdown.toString());
                    Intrinsics.checkNotNullExpressionValue(packageText, "markwon.toMarkdown(\"**${\u2026string.app_package)}** \")");
                    this.packageText = packageText;

                    if (this.markwon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markwon");
                        throw null;
                    }

                    final StringBuilder versionMarkdown = new StringBuilder().append("**");
                    final Activity activity = this.activity;
                    if (activity != null) {
                        final String app_version = activity.getString(R.string.app_version);
                        versionMarkdown.append(app_version).append("** ");

                        Spanned versionText = this.markwon.toMarkdown(versionMarkdown.toString());

                        Intrinsics.checkNotNullExpressionValue(versionText, "markwon.toMarkdown(\"**${\u2026string.app_version)}** \")");
                        this.versionText = versionText;

                        if (this.markwon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("markwon");
                            throw null;
                        }

                        final StringBuilder codeMarkdown = new StringBuilder().append("**");
                        final Activity activity2 = this.activity;
                        if (activity2 != null) {
                            final String app_code = activity2.getString(R.string.app_code);
                            codeMarkdown.append(app_code).append("** ");

                            Spanned codeText = this.markwon.toMarkdown(codeMarkdown.toString());
                            Intrinsics.checkNotNullExpressionValue(codeText, "markwon.toMarkdown(\"**${\u2026(R.string.app_code)}** \")");
                            this.codeText = codeText;

                            if (this.markwon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("markwon");
                                throw null;
                            }

                            StringBuilder updateMarkdown = new StringBuilder().append("**");
                            final Activity activity3 = this.activity;
                            if (activity3 != null) {
                                final String app_update = activity3.getString(R.string.app_update);
                                updateMarkdown.append(app_update).append("** ");

                                Spanned updateText = this.markwon.toMarkdown(updateMarkdown.toString());

                                Intrinsics.checkNotNullExpressionValue(updateText, "markwon.toMarkdown(\"**${\u2026.string.app_update)}** \")");
                                this.updateText = updateText;

                                // Normal exit after all four labels are stored; every other path
                                // out of this method throws.
                                return; }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null; }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null; }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null; }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null; }
            // Reached only when plugins is empty. With the two add calls above, it never is.
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Static accessor shared by the adapter and the click listener; it returns the activity or
     * throws UninitializedPropertyAccessException naming activity.
     */
    public static final ThemedActivity getAppActivity(final SupportedAppsDialog receiver) {
        final ThemedActivity activity = receiver.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Holds the four views of one card, looked up once when the holder is created.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView appIcon;
        public final AppCompatTextView appName;
        public final AppCompatTextView appSupport;
        public final CardView appCard;

        public AppViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
            // super must run before anything else, so the item layout is inflated before the
            // argument checks; a null parent still inflates, without parent layout parameters, and
            // is then rejected below.
            super(inflater.inflate(R.layout.fragment_supported_apps_dialog_item, parent, false));
            if (inflater != null) {
                if (parent != null) {
                    // Each of the four ids must exist in the item layout, or its check throws.
                    final AppCompatImageView appIcon = itemView.findViewById(R.id.app_icon);
                    Intrinsics.checkNotNullExpressionValue(appIcon, "itemView.app_icon");
                    this.appIcon = appIcon;
                    final AppCompatTextView appName = itemView.findViewById(R.id.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "itemView.app_name");
                    this.appName = appName;
                    final AppCompatTextView appSupport = itemView.findViewById(R.id.app_support);
                    Intrinsics.checkNotNullExpressionValue(appSupport, "itemView.app_support");
                    this.appSupport = appSupport;
                    final CardView appCard = itemView.findViewById(R.id.app_card);
                    Intrinsics.checkNotNullExpressionValue(appCard, "itemView.app_card");
                    this.appCard = appCard;
                    return; }
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null; }
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
    }

    /**
     * The adapter is raw, so holders arrive as RecyclerView.ViewHolder and are cast;
     * onCreateViewHolder creates only AppViewHolder, which keeps that cast valid.
     */
    public final class AppsAdapter extends RecyclerView.Adapter {

        public final List<InstalledApp> appInfos;

        // The dialog that owns this adapter
        SupportedAppsDialog getDialog() { return SupportedAppsDialog.this; }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            if (parent != null) {
                // The inflater comes from the parent's context, so items are inflated with the
                // RecyclerView's theme.
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
                return new AppViewHolder(inflater, parent);
            }
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder != null) {
                final InstalledApp appInfo = appInfos.get(position);
                final AppViewHolder viewHolder = (AppViewHolder) holder;
                viewHolder.appName.setText(appInfo.label);
                viewHolder.appIcon.setImageDrawable(appInfo.icon);
                // hasDarkTheme picks which status string the card shows.
                if (appInfo.hasDarkTheme) {
                    final Activity activity = getAppActivity(SupportedAppsDialog.this);
                    viewHolder.appSupport.setText(activity.getString(R.string.app_supported));
                } else {
                    final Activity activity = getAppActivity(SupportedAppsDialog.this);
                    viewHolder.appSupport.setText(activity.getString(R.string.app_not_supported));
                }

                // A new listener is set on every bind, replacing the one from the card's previous
                // app, so a recycled card always opens the details of the app now bound to it.
                viewHolder.appCard.setOnClickListener(new AppItemClickListener(this,appInfo));
                return;
            }
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        @Override
        public final int getItemCount() { return appInfos.size(); }

        public AppsAdapter(final List<InstalledApp> appInfos) {
            super();
            if (appInfos != null) {
                this.appInfos = appInfos;
                return;
            }
            // A null list is rejected here, reported under the name appInfoCollection.
            Intrinsics.checkNotNullParameter(null, "appInfoCollection");
            throw null;
        }
    }
}
