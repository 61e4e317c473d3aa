/*
 * Maps layout ids and layout tag strings to generated data-binding classes. getDataBinder(view)
 * turns a layout id into the binding returned by that layout's bind(view, component). getLayoutId
 * turns a view tag into the layout id it names. convertBrIdToString turns a numeric BR id into its
 * name through a fixed lookup array. Every lookup returns null or 0 for input it does not
 * recognise, so callers must check the result.
 */
package android.databinding;
import photo.editor.collage.BR;
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * Each known layout id goes to its own generated binding's static bind(view,
     * bindingComponent). Any other id falls through to null, so callers must handle a null
     * binding.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case photo.editor.collage.R.layout.activity_main_type2:
                    return photo.editor.collage.databinding.ActivityMainType2Binding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.activity_main_type3:
                    return photo.editor.collage.databinding.ActivityMainType3Binding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.activity_my_collage:
                    return photo.editor.collage.databinding.ActivityMyCollageBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.activity_photo_cut:
                    return photo.editor.collage.databinding.ActivityPhotoCutBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.activity_photo_cut_editor:
                    return photo.editor.collage.databinding.ActivityPhotoCutEditorBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.activity_text:
                    return photo.editor.collage.databinding.ActivityTextBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.content_native_home_page_ad:
                    return photo.editor.collage.databinding.ContentNativeHomePageAdBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.create_collage_activity:
                    return photo.editor.collage.databinding.CreateCollageActivityBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.mirror_image_activity:
                    return photo.editor.collage.databinding.MirrorImageActivityBinding.bind(view, bindingComponent);
                case photo.editor.collage.R.layout.view_navigation_main:
                    return photo.editor.collage.databinding.ViewNavigationMainBinding.bind(view, bindingComponent);
        }
        return null;
    }
    /**
     * The switch has no cases, so this overload returns null for every layoutId.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    /**
     * A null tag gives 0, the same value returned for an unknown tag, so 0 means "no layout".
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The switch matches on tag.hashCode() first. The equals check inside each case then
        // confirms the full string, because different strings can share a hash code. A tag whose
        // hash matches a case but whose text differs breaks out of the switch and returns 0.
        final int code = tag.hashCode();
        switch(code) {
            case -898997394: {
                if(tag.equals("layout/activity_main_type2_0")) {
                    return photo.editor.collage.R.layout.activity_main_type2;
                }
                break;
            }
            case -898996433: {
                if(tag.equals("layout/activity_main_type3_0")) {
                    return photo.editor.collage.R.layout.activity_main_type3;
                }
                break;
            }
            case -1779683140: {
                if(tag.equals("layout/activity_my_collage_0")) {
                    return photo.editor.collage.R.layout.activity_my_collage;
                }
                break;
            }
            case 1546224059: {
                if(tag.equals("layout/activity_photo_cut_0")) {
                    return photo.editor.collage.R.layout.activity_photo_cut;
                }
                break;
            }
            case -1843379725: {
                if(tag.equals("layout/activity_photo_cut_editor_0")) {
                    return photo.editor.collage.R.layout.activity_photo_cut_editor;
                }
                break;
            }
            case 628303849: {
                if(tag.equals("layout/activity_text_0")) {
                    return photo.editor.collage.R.layout.activity_text;
                }
                break;
            }
            case -1236672223: {
                if(tag.equals("layout/content_native_home_page_ad_0")) {
                    return photo.editor.collage.R.layout.content_native_home_page_ad;
                }
                break;
            }
            case 1526143402: {
                if(tag.equals("layout/create_collage_activity_0")) {
                    return photo.editor.collage.R.layout.create_collage_activity;
                }
                break;
            }
            case -509071105: {
                if(tag.equals("layout/mirror_image_activity_0")) {
                    return photo.editor.collage.R.layout.mirror_image_activity;
                }
                break;
            }
            case -277702368: {
                if(tag.equals("layout/view_navigation_main_0")) {
                    return photo.editor.collage.R.layout.view_navigation_main;
                }
                break;
            }
        }
        return 0;
    }
    /**
     * The id is a direct index into sKeys. With the single entry shown, id 0 gives "_all". Id 1 or
     * id -1 fails the bounds check and gives null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * sKeys is indexed by BR id, so the position of each name is its id.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"};
    }
}
