/*
 * Binds the activity_main_type3 layout to typed fields. The constructor runs mapBindings over the
 * inflated tree once and gets a 34-entry array, casts each slot into a public final view field,
 * and registers the included navigation layout as a child binding. The static include and id
 * tables choose the slots, so the constructor indices must match them exactly. No variables or
 * expressions are bound here, so one dirty bit tracks pending work, and invalidation, pending
 * checks and execution are passed on to the child. Instances come from the static inflate and bind
 * methods, and bind refuses views tagged for any other layout.
 */
package photo.editor.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import photo.editor.collage.R;
import photo.editor.collage.widget.SquareLayout;

public class ActivityMainType3Binding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array size covers the root at 0, the navigation view at 1, the include's binding at 2,
    // and the 31 id-mapped views at 3 through 33.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    // Declares that the view at slot 1 contains the navigation include and that its binding goes
    // in slot 2. The three arrays are paired by position.
    sIncludes.setIncludes(1,
        new String[] {"view_navigation_main"},
        new int[] {2},
        new int[] {R.layout.view_navigation_main});
    // Maps each view id to the slot the constructor reads. Any change to a number needs the same
    // change to the cast, or a field receives the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.rlTopContent, 4);
    sViewsWithIds.put(R.id.containerNativeCustom, 5);
    sViewsWithIds.put(R.id.ivPromotion, 6);
    sViewsWithIds.put(R.id.ivWatermarkTopLeft, 7);
    sViewsWithIds.put(R.id.rlDetailCustom, 8);
    sViewsWithIds.put(R.id.relativeLayout, 9);
    sViewsWithIds.put(R.id.ivLogo, 10);
    sViewsWithIds.put(R.id.tvHeadline, 11);
    sViewsWithIds.put(R.id.tvAdvertiser, 12);
    sViewsWithIds.put(R.id.tvActionCall, 13);
    sViewsWithIds.put(R.id.containerNativeHomeAd, 14);
    sViewsWithIds.put(R.id.llTopNativeAdContainer, 15);
    sViewsWithIds.put(R.id.viewContainerMainAction, 16);
    sViewsWithIds.put(R.id.nativeBackup, 17);
    sViewsWithIds.put(R.id.llWhatNew, 18);
    // Here the rate tile is slot 19 and the more tile is slot 20, which is why the constructor
    // reads slRate from 19 and slMore from 20.
    sViewsWithIds.put(R.id.sl_rate, 19);
    sViewsWithIds.put(R.id.sl_more, 20);
    sViewsWithIds.put(R.id.sl_other, 21);
    sViewsWithIds.put(R.id.adLogo, 22);
    sViewsWithIds.put(R.id.adWatermark, 23);
    sViewsWithIds.put(R.id.viewNativeAd, 24);
    sViewsWithIds.put(R.id.viewSponsored, 25);
    sViewsWithIds.put(R.id.tvSponsored, 26);
    sViewsWithIds.put(R.id.viewSponsoredContainer, 27);
    sViewsWithIds.put(R.id.tvCollection, 28);
    sViewsWithIds.put(R.id.vpStickers, 29);
    sViewsWithIds.put(R.id.ipi, 30);
    sViewsWithIds.put(R.id.llBuger, 31);
    sViewsWithIds.put(R.id.ivBuger, 32);
    sViewsWithIds.put(R.id.gallery_fragment_container, 33);
  }
  // views
  @NonNull
  public final ImageView adLogo;
  @NonNull
  public final ImageView adWatermark;
  @NonNull
  public final RelativeLayout containerNativeCustom;
  @NonNull
  public final RelativeLayout containerNativeHomeAd;
  @NonNull
  public final DrawerLayout drawerLayout;
  /**
   * Holds the child binding for the included navigation layout. It is touched only by the
   * invalidate, pending and execute overrides.
   */
  @Nullable
  private final ViewNavigationMainBinding mboundView1;
  @NonNull
  public final RelativeLayout mainLayout;
  @NonNull
  public final FrameLayout galleryFragmentContainer;
  @NonNull
  public final InkPageIndicator ipi;
  @NonNull
  public final ImageView ivBuger;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final ImageView ivPromotion;
  @NonNull
  public final ImageView ivWatermarkTopLeft;
  @NonNull
  public final LinearLayout llBuger;
  @NonNull
  public final LinearLayout llTopNativeAdContainer;
  @NonNull
  public final LinearLayout llWhatNew;
  @NonNull
  public final LinearLayout nativeBackup;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final RelativeLayout rlDetailCustom;
  @NonNull
  public final RelativeLayout rlTopContent;
  @NonNull
  public final SquareLayout slMore;
  @NonNull
  public final SquareLayout slOther;
  @NonNull
  public final SquareLayout slRate;
  @NonNull
  public final TextView tvActionCall;
  @NonNull
  public final TextView tvAdvertiser;
  @NonNull
  public final TextView tvCollection;
  @NonNull
  public final TextView tvHeadline;
  @NonNull
  public final TextView tvSponsored;
  @NonNull
  public final LinearLayout viewContainerMainAction;
  @NonNull
  public final RelativeLayout viewNativeAd;
  @NonNull
  public final LinearLayout viewSponsored;
  @NonNull
  public final LinearLayout viewSponsoredContainer;
  @NonNull
  public final ViewPager vpStickers;
  /**
   * All bits are set at first, so a new instance reports pending work. The value is only read or
   * changed while holding this object's lock.
   */
  private long mDirtyFlags = -1;
  public ActivityMainType3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects every view in one tree walk, by tag and by the id table.
    final Object[] bindings = mapBindings(bindingComponent, root, 34,
        sIncludes, sViewsWithIds);
    this.adLogo = (ImageView) bindings[22];
    this.adWatermark = (ImageView) bindings[23];
    this.containerNativeCustom = (RelativeLayout) bindings[5];
    this.containerNativeHomeAd = (RelativeLayout) bindings[14];
    this.drawerLayout = (DrawerLayout) bindings[0];
    // The root sits in slot 0, and its tag is cleared once mapping has consumed it.
    this.drawerLayout.setTag(null);
    this.galleryFragmentContainer = (FrameLayout) bindings[33];
    this.ipi = (InkPageIndicator) bindings[30];
    this.ivBuger = (ImageView) bindings[32];
    this.ivLogo = (ImageView) bindings[10];
    this.ivPromotion = (ImageView) bindings[6];
    this.ivWatermarkTopLeft = (ImageView) bindings[7];
    this.llBuger = (LinearLayout) bindings[31];
    this.llTopNativeAdContainer = (LinearLayout) bindings[15];
    this.llWhatNew = (LinearLayout) bindings[18];
    this.mainLayout = (RelativeLayout) bindings[3];
    this.mboundView1 = (ViewNavigationMainBinding) bindings[2];
    // Makes the included binding a child, so the base class handles it together with this one.
    setContainedBinding(this.mboundView1);
    this.nativeBackup = (LinearLayout) bindings[17];
    // Slot 1 is the include's parent, and its tag is cleared in the same way as the root's.
    this.navView = (NavigationView) bindings[1];
    this.navView.setTag(null);
    this.relativeLayout = (RelativeLayout) bindings[9];
    this.rlDetailCustom = (RelativeLayout) bindings[8];
    this.rlTopContent = (RelativeLayout) bindings[4];
    // These indices follow the table above, with more at 20, other at 21 and rate at 19.
    this.slMore = (SquareLayout) bindings[20];
    this.slOther = (SquareLayout) bindings[21];
    this.slRate = (SquareLayout) bindings[19];
    this.tvActionCall = (TextView) bindings[13];
    this.tvAdvertiser = (TextView) bindings[12];
    this.tvCollection = (TextView) bindings[28];
    this.tvHeadline = (TextView) bindings[11];
    this.tvSponsored = (TextView) bindings[26];
    this.viewContainerMainAction = (LinearLayout) bindings[16];
    this.viewNativeAd = (RelativeLayout) bindings[24];
    this.viewSponsored = (LinearLayout) bindings[25];
    this.viewSponsoredContainer = (LinearLayout) bindings[27];
    this.vpStickers = (ViewPager) bindings[29];
    // Links this binding to the root and then requests the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }

  @NonNull
  public static ActivityMainType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMainType3Binding>inflate(inflater, R.layout.activity_main_type3, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_main_type3, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMainType3Binding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainType3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_main_type3_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainType3Binding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
