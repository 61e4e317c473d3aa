/*
 * Binds the mirror_image_activity layout and exposes its view flipper, fragment containers, ad
 * strip, editor container and header as final fields. Six views are located by id through the
 * static table, and the root and the flipper are found by marker, with their tags cleared by the
 * constructor. The static inflate and bind methods create instances, and each path checks the
 * root's tag. Without variables or expressions, the rebind cycle only sets and clears a dirty flag
 * under the instance's lock.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import photo.editor.collage.R;

@SuppressWarnings("unchecked")
public class MirrorImageActivityBinding extends ViewDataBinding {
    /**
     * No included layouts exist for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 7. Slots 0 (root) and 1 (flipper) have no entry here and are found by
     * marker.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mirror_header, 2);
        sViewsWithIds.put(R.id.text_view_fragment_container, 3);
        sViewsWithIds.put(R.id.linearAds, 4);
        sViewsWithIds.put(R.id.mirror_effect_fragment_container, 5);
        sViewsWithIds.put(R.id.fl_full, 6);
        sViewsWithIds.put(R.id.viewEditorContainer, 7);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout flFull;
    @NonNull
    public final android.widget.RelativeLayout layoutMirrorActivity;
    @NonNull
    public final android.widget.LinearLayout linearAds;
    @NonNull
    public final android.widget.RelativeLayout mirrorEffectFragmentContainer;
    /**
     * A plain View marked nullable, so code using it should check for null first.
     */
    @Nullable
    public final android.view.View mirrorHeader;
    @NonNull
    public final photo.editor.collage.utils.CustomViewFlipper mirrorViewFlipper;
    @NonNull
    public final android.widget.RelativeLayout textViewFragmentContainer;
    @NonNull
    public final android.widget.RelativeLayout viewEditorContainer;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Super gets 0 observed fields, which is why onFieldChange can always answer false.
     */
    public MirrorImageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The highest slot is 7, so the array holds 8 entries. A new slot beyond 7 requires
        // raising this number.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flFull = (android.widget.RelativeLayout) bindings[6];
        this.layoutMirrorActivity = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tags of the two marker-found views, this one and the flipper below,
        // once they are mapped.
        this.layoutMirrorActivity.setTag(null);
        this.linearAds = (android.widget.LinearLayout) bindings[4];
        this.mirrorEffectFragmentContainer = (android.widget.RelativeLayout) bindings[5];
        this.mirrorHeader = (android.view.View) bindings[2];
        this.mirrorViewFlipper = (photo.editor.collage.utils.CustomViewFlipper) bindings[1];
        this.mirrorViewFlipper.setTag(null);
        this.textViewFragmentContainer = (android.widget.RelativeLayout) bindings[3];
        this.viewEditorContainer = (android.widget.RelativeLayout) bindings[7];
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    /**
     * Flag writes share the lock with executeBindings, so a concurrent clear cannot silently undo
     * this invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither argument is used, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No change to any field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock. There are no expressions to apply, so nothing else
     * changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Relies on DataBindingUtil returning this class for mirror_image_activity.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MirrorImageActivityBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mirror_image_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, using the default component.
     */
    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then passes the root through bind's tag
     * check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mirror_image_activity, null, false), bindingComponent);
    }

    /**
     * Binds with DataBindingUtil's default component.
     */
    @NonNull
    public static MirrorImageActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/mirror_image_activity_0". A mismatched or null tag throws
     * RuntimeException, and the message ends with the tag that was found.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MirrorImageActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/mirror_image_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MirrorImageActivityBinding(bindingComponent, view);
    }
}
