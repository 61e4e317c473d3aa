/*
 * RecyclerView adapter over a list of saved image files. onBindViewHolder decodes each file
 * synchronously with BitmapLoader, sampled down to fit 512x512, into the row's ImageView. Each
 * ViewHolder sends clicks on the photo, the share button and the delete button to one
 * OnItemClickListener with the adapter position. The receiver tells the actions apart by the
 * clicked view's id.
 */
package photo.editor.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import photo.editor.collage.R;
import photo.editor.collage.bitmap.BitmapLoader;

/** My Collage grid: a thumbnail with share and delete buttons for each saved photo. */
public class MyCollageAdapter extends RecyclerView.Adapter<MyCollageAdapter.ViewHolder> {
    /**
     * The thumbnail bound in pixels per side. BitmapLoader halves by powers of two until the image
     * fits. For example, a 3000x2000 file samples by 8 and decodes to 375x250.
     */
    private static final int THUMB_SIZE = 512;
    private final List<File> list;
    private final Context context;
    private final AdapterView.OnItemClickListener listener;
    private final BitmapLoader bitmapLoader = new BitmapLoader();

    public MyCollageAdapter(List<File> list, Context context, AdapterView.OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The decode runs on the calling thread during binding. A missing or undecodable file
        // gives a null bitmap, which clears the image.
        holder.ivPhoto.setImageBitmap(bitmapLoader.load(context, new int[]{THUMB_SIZE, THUMB_SIZE},
                list.get(position).getAbsolutePath()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView ivPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            ivPhoto.setOnClickListener(this);
            itemView.findViewById(R.id.llShare).setOnClickListener(this);
            itemView.findViewById(R.id.llDelete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is NO_POSITION while the item is being removed or re-laid out,
            // and such clicks are dropped. The parent is passed as null and the id as 0, so the
            // listener gets only the view and the position.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(null, view, position, 0);
            }
        }
    }
}
