/*
 * Gives typed access to the views of the activity_text layout. The static table maps view ids to
 * array slots, and the constructor copies each slot into a final field. The static inflate and
 * bind methods are the ways to create an instance, and each path ends with a check on the root
 * view's tag. The binding declares no variables or expressions, so its rebind cycle only sets and
 * clears a dirty flag under the object's lock.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import photo.editor.collage.R;

@SuppressWarnings("unchecked")
public class ActivityTextBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is not
     * listed here and holds the outer RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.ivBold, 3);
        sViewsWithIds.put(R.id.ivItalic, 4);
        sViewsWithIds.put(R.id.ivUnderline, 5);
        sViewsWithIds.put(R.id.ivColor, 6);
        sViewsWithIds.put(R.id.AviaryAppCompatButtonDone, 7);
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.lltooltext, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textSeekBar, 12);
        sViewsWithIds.put(R.id.spinner, 13);
    }

    // views
    @NonNull
    public final android.widget.ImageButton AviaryAppCompatButtonDone;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView ivBold;
    @NonNull
    public final android.widget.ImageView ivColor;
    @NonNull
    public final android.widget.ImageView ivItalic;
    @NonNull
    public final android.widget.ImageView ivUnderline;
    @NonNull
    public final android.widget.LinearLayout lltooltext;
    /**
     * Outer layout, taken from slot 0 and kept private, so no public field exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.SeekBar textSeekBar;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageButton tvCancel;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super is the count of observed fields, which matches onFieldChange watching
     * nothing.
     */
    public ActivityTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The table uses slots 1 to 13 and the outer layout takes slot 0, so the array needs 14
        // entries. A new table entry at slot 14 would need this count raised, or reading
        // bindings[14] throws ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.AviaryAppCompatButtonDone = (android.widget.ImageButton) bindings[7];
        this.editText = (android.widget.EditText) bindings[9];
        this.ivBold = (android.widget.ImageView) bindings[3];
        this.ivColor = (android.widget.ImageView) bindings[6];
        this.ivItalic = (android.widget.ImageView) bindings[4];
        this.ivUnderline = (android.widget.ImageView) bindings[5];
        this.lltooltext = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears this view's plain tag once mapping is done. The binding is attached to the root
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout2 = (android.widget.RelativeLayout) bindings[8];
        this.spinner = (android.widget.Spinner) bindings[13];
        this.textSeekBar = (android.widget.SeekBar) bindings[12];
        this.textView = (android.widget.TextView) bindings[11];
        this.tvCancel = (android.widget.ImageButton) bindings[2];
        // Stores this binding on the root view, so the binding can be looked up later from the
        // view alone.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that executeBindings uses to read and clear it. As a
     * result, an invalidation is either seen by a pass in progress or left pending for the next
     * one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts out true, because the flag begins at -1 and is then set to 1. It turns false only
     * after executeBindings zeroes the flag.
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
     * Ignores both arguments and reports success for every id, because there are no variable
     * fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. With no expressions to evaluate, this is the
     * whole pass.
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
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the binding class from the layout id, and the cast relies on it
     * returning this type for activity_text.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTextBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_text, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, through the default component.
     */
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, then routes through bind so
     * the root's tag is checked.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_text, null, false), bindingComponent);
    }

    /**
     * Binds with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal "layout/activity_text_0". Any other value throws RuntimeException,
     * and a null tag fails the equals check instead of throwing NullPointerException, giving the
     * message "view tag isn't correct on view:null".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityTextBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextBinding(bindingComponent, view);
    }
}
