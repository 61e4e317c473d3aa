/*
 * Binds the view_navigation_main layout: a root RelativeLayout plus seven views with ids (a
 * header, a title text, four row layouts and a privacy text) are found once in the constructor and
 * exposed as final fields. Every static inflate and bind method ends in the constructor, either
 * through DataBindingUtil or directly. bind rejects any view whose tag does not mark it as this
 * layout's root. No variables or observable fields are bound, so the dirty-flag methods only track
 * whether the one initial binding pass has run.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photo.editor.collage.R;

public class ViewNavigationMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 so every bit is set and the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvTitleBy;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks work as pending; requestRebind then schedules executeBindings, which clears
            // the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so hasPendingBindings reports false once this pass has run;
            // there are no expressions to apply.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if asked, and builds the binding from
        // the tagged layout.
        return (ViewNavigationMainBinding) DataBindingUtil.inflate(inflater, R.layout.view_navigation_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no container layout params apply; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.view_navigation_main, null, false), bindingComponent);
    }

    @NonNull
    public static ViewNavigationMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_navigation_main_0".equals(view.getTag())) {
            return new ViewNavigationMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot numbers here must match the indices the constructor reads; slot 0 belongs to the
        // root, which is why the constructor asks for 8 slots.
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvTitleBy, 2);
        sViewsWithIds.put(R.id.llAbout, 3);
        sViewsWithIds.put(R.id.llRate, 4);
        sViewsWithIds.put(R.id.llShare, 5);
        sViewsWithIds.put(R.id.llFeedback, 6);
        sViewsWithIds.put(R.id.tvPrivacy, 7);
    }

    public ViewNavigationMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 8 slots: the root at 0 and each id'd view
        // at its index from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llAbout = (LinearLayout) bindings[3];
        this.llFeedback = (LinearLayout) bindings[6];
        this.llHeader = (LinearLayout) bindings[1];
        this.llRate = (LinearLayout) bindings[4];
        this.llShare = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views have been found.
        this.mboundView0.setTag(null);
        this.tvPrivacy = (TextView) bindings[7];
        this.tvTitleBy = (TextView) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces one initial executeBindings pass.
        invalidateAll();
    }
}
