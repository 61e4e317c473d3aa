/*
 * Gives the photo-cut screen typed, final fields for its header, loading panel, main image, crop
 * toolbox, seek bar and ad container. A static inflate or bind call yields the view tree. The
 * constructor fills 22 slots in one pass over that tree, casts each slot into a field, clears the
 * root tag and marks the binding dirty. Nothing is bound to data, so a rebind only resets the
 * dirty mask. bind rejects any view whose root lacks this layout's tag.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import photo.editor.collage.R;
import photo.editor.collage.widget.MergerImageView;

public class ActivityPhotoCutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to a slot index. Index 0 is kept for the root, so the 21 views here take 1
     * to 21 and the constructor passes a size of 22. Adding a view means adding an entry here,
     * raising that size and adding a field and cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHeaderDone, 1);
        sViewsWithIds.put(R.id.collage_header, 2);
        sViewsWithIds.put(R.id.button_cancel, 3);
        sViewsWithIds.put(R.id.button_apply, 4);
        sViewsWithIds.put(R.id.viewLoading, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.rlMainScreen, 7);
        sViewsWithIds.put(R.id.ivImageModifier, 8);
        sViewsWithIds.put(R.id.llRootCrop, 9);
        sViewsWithIds.put(R.id.rlToolbox, 10);
        sViewsWithIds.put(R.id.llSubToolCrop, 11);
        sViewsWithIds.put(R.id.btCropPhoto, 12);
        sViewsWithIds.put(R.id.tvNoneCrop, 13);
        sViewsWithIds.put(R.id.checkBoxNoneCrop, 14);
        sViewsWithIds.put(R.id.btReset, 15);
        sViewsWithIds.put(R.id.llSubToolCropEdit, 16);
        sViewsWithIds.put(R.id.topTip, 17);
        sViewsWithIds.put(R.id.discreteSeekBarAlpha, 18);
        sViewsWithIds.put(R.id.btMoreCut, 19);
        sViewsWithIds.put(R.id.btReset2, 20);
        sViewsWithIds.put(R.id.llAds, 21);
    }

    @NonNull
    public final Button btCropPhoto;
    @NonNull
    public final Button btMoreCut;
    @NonNull
    public final Button btReset;
    @NonNull
    public final Button btReset2;
    /**
     * The field types follow the widgets in the layout, not the names. buttonApply is a TextView,
     * buttonCancel an ImageView, and tvNoneCrop below is a Button.
     */
    @NonNull
    public final TextView buttonApply;
    @NonNull
    public final ImageView buttonCancel;
    @NonNull
    public final CheckBox checkBoxNoneCrop;
    @NonNull
    public final RelativeLayout collageHeader;
    @NonNull
    public final SeekBar discreteSeekBarAlpha;
    @NonNull
    public final MergerImageView ivImageModifier;
    @NonNull
    public final LinearLayout llAds;
    @NonNull
    public final LinearLayout llRootCrop;
    @NonNull
    public final LinearLayout llSubToolCrop;
    @NonNull
    public final LinearLayout llSubToolCropEdit;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlMainScreen;
    @NonNull
    public final LinearLayout rlToolbox;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinearLayout topTip;
    @NonNull
    public final Button tvNoneCrop;
    @NonNull
    public final RelativeLayout viewHeaderDone;
    @NonNull
    public final RelativeLayout viewLoading;
    /**
     * Pending-rebind mask guarded by this object's lock. It starts at -1, is set to 1 by
     * invalidateAll and is cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPhotoCutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree from root puts each view listed in sViewsWithIds into its slot.
        // Each cast below throws ClassCastException if the layout's widget at that ID has a
        // different type, for example if slot 18 were not a SeekBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btCropPhoto = (Button) bindings[12];
        this.btMoreCut = (Button) bindings[19];
        this.btReset = (Button) bindings[15];
        this.btReset2 = (Button) bindings[20];
        this.buttonApply = (TextView) bindings[4];
        this.buttonCancel = (ImageView) bindings[3];
        this.checkBoxNoneCrop = (CheckBox) bindings[14];
        this.collageHeader = (RelativeLayout) bindings[2];
        this.discreteSeekBarAlpha = (SeekBar) bindings[18];
        this.ivImageModifier = (MergerImageView) bindings[8];
        this.llAds = (LinearLayout) bindings[21];
        this.llRootCrop = (LinearLayout) bindings[9];
        this.llSubToolCrop = (LinearLayout) bindings[11];
        this.llSubToolCropEdit = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's layout tag so this same view cannot pass bind's tag check a second
        // time.
        this.mboundView0.setTag(null);
        this.rlMainScreen = (RelativeLayout) bindings[7];
        this.rlToolbox = (LinearLayout) bindings[10];
        this.textView2 = (TextView) bindings[6];
        this.topTip = (LinearLayout) bindings[17];
        this.tvNoneCrop = (Button) bindings[13];
        this.viewHeaderDone = (RelativeLayout) bindings[1];
        this.viewLoading = (RelativeLayout) bindings[5];
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. That rebind clears the flags and sets no
        // view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the mask to 1 is enough, because hasPendingBindings only tests for non-zero.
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
        // Returns true for any variable ID and keeps no value, so passing a variable has no effect
        // on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as hasPendingBindings means a caller sees either the old
            // mask or zero, never a partial state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout ID decides which binding class DataBindingUtil builds; the cast holds as long
        // as that layout maps to this class.
        return (ActivityPhotoCutBinding) DataBindingUtil.<ActivityPhotoCutBinding>inflate(inflater, R.layout.activity_photo_cut, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's XML layout params are not
        // generated. The tree then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_photo_cut, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoCutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this exact layout. A view inflated from another layout, or one already
        // bound here whose tag was cleared, fails and throws RuntimeException.
        if (!"layout/activity_photo_cut_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoCutBinding(bindingComponent, view);
    }
}
