/*
 * Gives the two-photo cut editor typed, final fields for its two photo choices, swap button,
 * stacked background and top images, tool rows, alpha seek bar and ad area. A static inflate or
 * bind call yields the view tree. The constructor fills 20 slots in one pass, casts them into
 * fields, clears the root tag and schedules a rebind. No variables or observed fields exist here,
 * so the rebind only resets the dirty mask. bind refuses a view whose root tag names any other
 * layout.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import uk.co.senab.photoview.PhotoView;

import photo.editor.collage.R;
import photo.editor.collage.widget.SmartImageView;

public class ActivityPhotoCutEditorBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot. Slot 0 is the root, the 19 views here use 1 to 19, and so the
     * constructor requests 20 slots. An entry, the slot count, the field and the cast must all
     * change together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChoice1, 1);
        sViewsWithIds.put(R.id.tvPhoto1, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.ivSwitch, 4);
        sViewsWithIds.put(R.id.llChoice2, 5);
        sViewsWithIds.put(R.id.tvPhoto2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.rlViewData, 8);
        sViewsWithIds.put(R.id.rlScreenData, 9);
        sViewsWithIds.put(R.id.ivBackground, 10);
        sViewsWithIds.put(R.id.ivImageTop, 11);
        sViewsWithIds.put(R.id.llTools, 12);
        sViewsWithIds.put(R.id.horizontalScrollView, 13);
        sViewsWithIds.put(R.id.llToolSave, 14);
        sViewsWithIds.put(R.id.tvToolTransparent, 15);
        sViewsWithIds.put(R.id.discreteSeekBarAlpha, 16);
        sViewsWithIds.put(R.id.llToolEditor, 17);
        sViewsWithIds.put(R.id.llAds, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }

    /**
     * The ad view, background image and top image use library and project widget classes. The
     * layout must declare those same classes or the casts in the constructor fail.
     */
    @NonNull
    public final AdView adView;
    @NonNull
    public final SeekBar discreteSeekBarAlpha;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final PhotoView ivBackground;
    @NonNull
    public final SmartImageView ivImageTop;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final LinearLayout llAds;
    @NonNull
    public final LinearLayout llChoice1;
    @NonNull
    public final LinearLayout llChoice2;
    @NonNull
    public final LinearLayout llToolEditor;
    @NonNull
    public final LinearLayout llToolSave;
    @NonNull
    public final LinearLayout llTools;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlScreenData;
    @NonNull
    public final RelativeLayout rlViewData;
    @NonNull
    public final TextView tvPhoto1;
    @NonNull
    public final TextView tvPhoto2;
    @NonNull
    public final TextView tvToolTransparent;
    /**
     * Guarded by this object's lock. It starts at -1 (all bits set), becomes 1 in invalidateAll,
     * and is reset to 0 only by executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPhotoCutEditorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root once and puts each view listed in sViewsWithIds into its slot.
        // The casts then turn each slot into its field type; a view of another type at that ID
        // throws ClassCastException, for example if slot 11 held a plain ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[19];
        this.discreteSeekBarAlpha = (SeekBar) bindings[16];
        this.horizontalScrollView = (HorizontalScrollView) bindings[13];
        this.imageView1 = (ImageView) bindings[3];
        this.imageView2 = (ImageView) bindings[7];
        this.ivBackground = (PhotoView) bindings[10];
        this.ivImageTop = (SmartImageView) bindings[11];
        this.ivSwitch = (ImageView) bindings[4];
        this.llAds = (LinearLayout) bindings[18];
        this.llChoice1 = (LinearLayout) bindings[1];
        this.llChoice2 = (LinearLayout) bindings[5];
        this.llToolEditor = (LinearLayout) bindings[17];
        this.llToolSave = (LinearLayout) bindings[14];
        this.llTools = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After the root's tag is cleared, bind no longer accepts this view.
        this.mboundView0.setTag(null);
        this.rlScreenData = (RelativeLayout) bindings[9];
        this.rlViewData = (RelativeLayout) bindings[8];
        this.tvPhoto1 = (TextView) bindings[2];
        this.tvPhoto2 = (TextView) bindings[6];
        this.tvToolTransparent = (TextView) bindings[15];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves the binding dirty until the scheduled rebind runs; only that rebind resets the
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings tests only for non-zero, so bit 1 alone marks a full rebind.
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
        // Any variable ID is reported as handled, but nothing is kept and no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step keeps it in line with
            // hasPendingBindings. No view is written, because nothing here is bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout ID, and parent and attach
        // flags apply as in LayoutInflater.
        return (ActivityPhotoCutEditorBinding) DataBindingUtil.<ActivityPhotoCutEditorBinding>inflate(inflater, R.layout.activity_photo_cut_editor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the root gets no parent layout params; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_photo_cut_editor, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutEditorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout passes. A view from another layout, or one this
        // class has already bound and cleared, throws RuntimeException with the tag it found.
        if (!"layout/activity_photo_cut_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoCutEditorBinding(bindingComponent, view);
    }
}
