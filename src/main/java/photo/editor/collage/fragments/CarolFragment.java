/*
 * Shows one page of an image with a caption. When collectionObject is set, it loads that object's
 * photo and text and opens its link on tap. Otherwise it loads the sticker demo image at index pos
 * from the shared SingletonHelper list, with no caption. The caller assigns pos and
 * collectionObject directly. Both are written to the saved state and read back at the start of
 * onCreateView, so a recreated fragment shows the same page.
 */
package photo.editor.collage.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import photo.editor.collage.R;
import photo.editor.collage.helpers.AndroidHelper;
import photo.editor.collage.helpers.PlayStoresHelper;
import photo.editor.collage.helpers.SingletonHelper;
import photo.editor.collage.objects.CollectionObject;

public class CarolFragment extends Fragment {
    public int pos;
    public CollectionObject collectionObject;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pos = savedInstanceState.getInt("pos");
            collectionObject = (CollectionObject) savedInstanceState.getSerializable("collectionObject");
        }
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivStickerDemo);

        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);

        // square image, half the screen width
        imageView.getLayoutParams().width = AndroidHelper.getScreenWith(getActivity()) / 2;
        // Height copies the width just set; for example, a 1080-pixel-wide screen gives a 540 by
        // 540 image.
        imageView.getLayoutParams().height = imageView.getLayoutParams().width;

        if (collectionObject != null) {
            Picasso.with(getContext()).load(collectionObject.getPhotoUrl()).into(imageView);
            tvContent.setText(collectionObject.getText());

            // a link containing "/" is a web url, otherwise a Play Store package name
            imageView.setOnClickListener(v -> {
                if (collectionObject.getLinkUrl().contains("/")) {
                    PlayStoresHelper.openUrl(getContext(), collectionObject.getLinkUrl());
                } else {
                    PlayStoresHelper.openPlayApp(getContext(), collectionObject.getLinkUrl());
                }
            });
        } else {
            try {
                // An index outside listStickerDemo, or any other failure here, is swallowed and
                // leaves the image empty.
                Picasso.with(getContext()).load(SingletonHelper.getInstance().listStickerDemo.get(pos)).into(imageView);
                tvContent.setText("");
            } catch (Exception ignore){}
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pos", pos);
        // Compiles only because CollectionObject is Serializable; the whole object goes into the
        // saved state and is cast back on restore.
        outState.putSerializable("collectionObject", collectionObject);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
