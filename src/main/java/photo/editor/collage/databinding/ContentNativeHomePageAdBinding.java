/*
 * Wraps an inflated content_native_home_page_ad layout, a native ad card, and exposes its logo,
 * cover image, media view and text views as final fields for filling in. The static id table and
 * the constructor together turn the view tree into those fields, and the static inflate and bind
 * methods are the entry points. The binding has no variables or expressions. Its rebind cycle only
 * sets and clears a dirty flag guarded by the instance's lock.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import photo.editor.collage.R;

@SuppressWarnings("unchecked")
public class ContentNativeHomePageAdBinding extends ViewDataBinding {
    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 1 to 9. Slot 0 is the outer RelativeLayout, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPromotion, 1);
        sViewsWithIds.put(R.id.ivCoverPhoto, 2);
        sViewsWithIds.put(R.id.media, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvHeadline, 6);
        sViewsWithIds.put(R.id.tvAdvertiser, 7);
        sViewsWithIds.put(R.id.tvActionCall, 8);
        sViewsWithIds.put(R.id.tvBody, 9);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivCoverPhoto;
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * Outer layout from slot 0, kept private.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Typed as the ads library's MediaView, so the layout must hold that class under this id or
     * the cast in the constructor throws ClassCastException.
     */
    @NonNull
    public final com.google.android.gms.ads.formats.MediaView media;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView tvActionCall;
    @NonNull
    public final android.widget.TextView tvAdvertiser;
    @NonNull
    public final android.widget.TextView tvBody;
    @NonNull
    public final android.widget.TextView tvHeadline;
    @NonNull
    public final android.widget.RelativeLayout viewPromotion;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Super receives 0 observed fields, which matches onFieldChange returning false.
     */
    public ContentNativeHomePageAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine id slots plus slot 0 for the outer layout, so the array needs 10 entries.
        // Any new id needs a new slot number and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCoverPhoto = (android.widget.ImageView) bindings[2];
        this.ivLogo = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the outer view's plain tag is cleared, and the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.media = (com.google.android.gms.ads.formats.MediaView) bindings[3];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.tvActionCall = (android.widget.TextView) bindings[8];
        this.tvAdvertiser = (android.widget.TextView) bindings[7];
        this.tvBody = (android.widget.TextView) bindings[9];
        this.tvHeadline = (android.widget.TextView) bindings[6];
        this.viewPromotion = (android.widget.RelativeLayout) bindings[1];
        // Records this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Requests the first pass straight away, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Both this method and executeBindings touch the flag only while holding this lock, so a flag
     * set here cannot be lost in a reset happening at the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set, which is the state right after construction.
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
     * Accepts any id and value without storing them, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports every change as not needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. There is nothing to apply to the views, so
     * hasPendingBindings becomes false afterwards.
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
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes DataBindingUtil returns this class for content_native_home_page_ad.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContentNativeHomePageAdBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_native_home_page_ad, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflation with the default component.
     */
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, and lets bind check the tag on the resulting
     * root.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_native_home_page_ad, null, false), bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ContentNativeHomePageAdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged "layout/content_native_home_page_ad_0" is accepted. A view from another
     * layout, or one with a null tag, throws RuntimeException whose message includes the tag
     * found.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNativeHomePageAdBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/content_native_home_page_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentNativeHomePageAdBinding(bindingComponent, view);
    }
}
