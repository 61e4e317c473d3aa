/*
 * Binds the create_collage_activity layout and exposes the collage editor's containers, view
 * flipper, footer, context menu, warning images, seek bar and cut button as final fields. Views
 * are found in two ways: ids listed in the static table, and markers on four inner views and the
 * root, whose tags the constructor clears afterwards. The static inflate and bind methods are the
 * only ways to build an instance, and they check the root's tag first. There are no variables or
 * expressions, so the rebind cycle just sets and clears a dirty flag under the object's lock.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import photo.editor.collage.R;

@SuppressWarnings("unchecked")
public class CreateCollageActivityBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id lookups start at slot 5. Slots 0 to 4 are absent from this table, so mapBindings has to
     * find those five views through markers on the views themselves rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iclSaveHeader, 5);
        sViewsWithIds.put(R.id.linearAds, 6);
        sViewsWithIds.put(R.id.collage_text_view_fragment_container, 7);
        sViewsWithIds.put(R.id.select_image_swap, 8);
        sViewsWithIds.put(R.id.hide_select_image_warning, 9);
        sViewsWithIds.put(R.id.select_image_swap_text, 10);
        sViewsWithIds.put(R.id.select_image_filter, 11);
        sViewsWithIds.put(R.id.hide_select_image_warning_filter, 12);
        sViewsWithIds.put(R.id.select_image_filter_text, 13);
        sViewsWithIds.put(R.id.collage_effect_fragment_container, 14);
        sViewsWithIds.put(R.id.fl_full, 15);
        sViewsWithIds.put(R.id.viewEditorContainer, 16);
        sViewsWithIds.put(R.id.view_sticker_tools, 17);
        sViewsWithIds.put(R.id.seekbar_transparent, 18);
        sViewsWithIds.put(R.id.buttonCutSelectionPhoto, 19);
    }

    // views
    @NonNull
    public final android.widget.Button buttonCutSelectionPhoto;
    @NonNull
    public final android.widget.FrameLayout collageEffectFragmentContainer;
    @NonNull
    public final android.widget.RelativeLayout collageMainLayout;
    @NonNull
    public final android.widget.RelativeLayout collageTextViewFragmentContainer;
    @NonNull
    public final photo.editor.collage.utils.CustomViewFlipper collageViewFlipper;
    @NonNull
    public final android.widget.FrameLayout flFull;
    @NonNull
    public final android.widget.ImageView hideSelectImageWarning;
    @NonNull
    public final android.widget.ImageView hideSelectImageWarningFilter;
    /**
     * Declared as a plain View and marked nullable, unlike the other fields, so callers should
     * check it for null before use.
     */
    @Nullable
    public final android.view.View iclSaveHeader;
    @NonNull
    public final android.widget.LinearLayout linearAds;
    @NonNull
    public final android.widget.LinearLayout llContainerCollageContextMenu;
    @NonNull
    public final android.widget.LinearLayout llContainerCollageFooter;
    /**
     * Inner layout at slot 1, found by marker rather than by id, and kept private.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.SeekBar seekbarTransparent;
    @NonNull
    public final android.widget.LinearLayout selectImageFilter;
    @NonNull
    public final android.widget.TextView selectImageFilterText;
    @NonNull
    public final android.widget.LinearLayout selectImageSwap;
    @NonNull
    public final android.widget.TextView selectImageSwapText;
    @NonNull
    public final android.widget.RelativeLayout viewEditorContainer;
    @NonNull
    public final android.widget.LinearLayout viewStickerTools;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 0 handed to super is the number of observed fields, which matches onFieldChange watching
     * nothing.
     */
    public CreateCollageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 come from markers and slots 5 to 19 come from ids, so the array needs 20
        // entries. Adding slot 20 without raising this count would make its read throw
        // ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.buttonCutSelectionPhoto = (android.widget.Button) bindings[19];
        this.collageEffectFragmentContainer = (android.widget.FrameLayout) bindings[14];
        this.collageMainLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view found by marker (slots 0 to 4) has its plain tag cleared after mapping. This
        // is done here and for slots 1 to 4 below, leaving those tags null for the app.
        this.collageMainLayout.setTag(null);
        this.collageTextViewFragmentContainer = (android.widget.RelativeLayout) bindings[7];
        this.collageViewFlipper = (photo.editor.collage.utils.CustomViewFlipper) bindings[2];
        this.collageViewFlipper.setTag(null);
        this.flFull = (android.widget.FrameLayout) bindings[15];
        this.hideSelectImageWarning = (android.widget.ImageView) bindings[9];
        this.hideSelectImageWarningFilter = (android.widget.ImageView) bindings[12];
        // Cast to plain View, so any view class under iclSaveHeader fits this field.
        this.iclSaveHeader = (android.view.View) bindings[5];
        this.linearAds = (android.widget.LinearLayout) bindings[6];
        this.llContainerCollageContextMenu = (android.widget.LinearLayout) bindings[4];
        this.llContainerCollageContextMenu.setTag(null);
        this.llContainerCollageFooter = (android.widget.LinearLayout) bindings[3];
        this.llContainerCollageFooter.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.seekbarTransparent = (android.widget.SeekBar) bindings[18];
        this.selectImageFilter = (android.widget.LinearLayout) bindings[11];
        this.selectImageFilterText = (android.widget.TextView) bindings[13];
        this.selectImageSwap = (android.widget.LinearLayout) bindings[8];
        this.selectImageSwapText = (android.widget.TextView) bindings[10];
        this.viewEditorContainer = (android.widget.RelativeLayout) bindings[16];
        this.viewStickerTools = (android.widget.LinearLayout) bindings[17];
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * The write happens under the lock that executeBindings also uses. An invalidation racing with
     * a pass therefore ends up either consumed by that pass or still pending afterwards.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, with the flag at -1 and then 1, until executeBindings sets it to 0.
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
     * Discards the id and the value, and returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports that a change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags while holding the lock. No expressions exist, so no view is
     * updated during the pass.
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
     * Same as the four-argument form, with the default component.
     */
    @NonNull
    public static CreateCollageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the binding class from the layout id, and the cast expects this type
     * for create_collage_activity.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CreateCollageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CreateCollageActivityBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_collage_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static CreateCollageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then hands the result to bind so the
     * root tag is checked.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CreateCollageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.create_collage_activity, null, false), bindingComponent);
    }

    /**
     * Binds with DataBindingUtil's default component.
     */
    @NonNull
    public static CreateCollageActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag has to equal "layout/create_collage_activity_0". Otherwise a RuntimeException
     * is thrown, and a null tag gives the message "view tag isn't correct on view:null" rather
     * than a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CreateCollageActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/create_collage_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateCollageActivityBinding(bindingComponent, view);
    }
}
