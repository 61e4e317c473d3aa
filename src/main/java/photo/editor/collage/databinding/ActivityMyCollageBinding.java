/*
 * Gives the collage-list screen typed, final fields for its views, so callers need no lookups by
 * ID. A static inflate or bind call produces the view tree. The constructor then walks it once,
 * fills six slots and casts each slot into a field. It marks the binding dirty at the end. No
 * variables or observed fields take part, so the rebind cycle only clears the dirty mask, and a
 * view is accepted only if its root carries this layout's tag.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photo.editor.collage.R;

public class ActivityMyCollageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these five views use 1 to 5 and the constructor asks for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbAbout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rlEmpty, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.containerAdBanner, 5);
    }

    @NonNull
    public final LinearLayout containerAdBanner;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final RecyclerView rv;
    /**
     * Unlike the other fields, this one is typed as a plain View and marked nullable, so callers
     * should null-check it before use.
     */
    @Nullable
    public final View tbAbout;
    @NonNull
    public final TextView tvNo;
    /**
     * Bit mask of pending rebinds, guarded by this object's lock. It starts at -1 (all bits set),
     * the constructor's invalidateAll sets it to 1, and it stays non-zero until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCollageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root once and stores each view whose ID appears in sViewsWithIds in
        // its slot. The casts below assume the layout uses these exact widget types; any other
        // type throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerAdBanner = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rlEmpty = (RelativeLayout) bindings[3];
        this.rv = (RecyclerView) bindings[2];
        this.tbAbout = (View) bindings[1];
        this.tvNo = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as handled and stores nothing, so setting a variable never
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask under the lock makes hasPendingBindings return false
            // afterwards. There is nothing to bind, so no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout ID, so root and attachToRoot
        // work as they do in LayoutInflater.inflate.
        return (ActivityMyCollageBinding) DataBindingUtil.<ActivityMyCollageBinding>inflate(inflater, R.layout.activity_my_collage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tree detached, so no parent layout params apply.
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_my_collage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCollageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. A view from another layout, or one
        // whose tag an earlier binding cleared, throws RuntimeException.
        if (!"layout/activity_my_collage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollageBinding(bindingComponent, view);
    }
}
