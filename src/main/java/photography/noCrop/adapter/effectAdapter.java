/*
 * Shows one thumbnail per filter name in a RecyclerView and marks the row whose position equals
 * the static pos. Each row draws the same photo in a GPUImageView. Row 0 shows the photo
 * unfiltered. For other rows Glide decodes the photo to a Bitmap; the callback sets it and, for a
 * non-null FilterType, applies a filter built through GPUImageFilterTools. A tap stores the
 * position, then calls setDefaultImage on the hosting EffectActivity for row 0 or passes a newly
 * built filter to the chooser listener, and redraws every row. The Context must be an
 * EffectActivity for a row-0 tap to work.
 */
package photography.noCrop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photography.noCrop.activity.EffectActivity;
import photography.noCrop.utils.GPUImageFilterTools;
import photography.tattooforlove.photosuit.R;

public class effectAdapter extends RecyclerView.Adapter<effectAdapter.ViewHolder> {

    /**
     * Static, so the marked row is shared across instances and survives recreating the adapter.
     */
    public static int pos = 0;
    private GPUImageFilter mFilter;
    Context ctx;
    /**
     * The path or URL string of the photo, for Glide to load.
     */
    String imagePath;
    /**
     * Parallel to names by index. The row count comes from names, so filters needs an entry for
     * every index above 0 that can be bound or tapped.
     */
    List<GPUImageFilterTools.FilterType> filters;
    List<String> names;
    GPUImageFilterTools.OnGpuImageFilterChosenListener listener;
    private LayoutInflater inflater;


    public effectAdapter(Context c, List<String> names, List<GPUImageFilterTools.FilterType> filters, String imagePath, GPUImageFilterTools.OnGpuImageFilterChosenListener listener) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ctx = c;
        this.names = names;
        this.imagePath = imagePath;
        this.filters = filters;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder Holder, final int position) {
        try {
            // Both branches are needed because a recycled holder keeps its previous visibility.
            if (pos == position) {
                Holder.ivSelected.setVisibility(View.VISIBLE);
            } else {
                Holder.ivSelected.setVisibility(View.GONE);
            }

            Holder.tvName.setText(names.get(position));
            // Clears a recycled holder's filter; position 0 and null filter types stay unfiltered.
            Holder.ivimg.setFilter(new GPUImageFilter());

            if(position==0){
                // SOURCE keeps the original file in Glide's disk cache, so every row decodes from
                // the same cached source.
                Glide.with(ctx).load(imagePath).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                Holder.ivimg.setImage(bitmap);
                                }
                        });

                }else{

                Glide.with(ctx).load(imagePath).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                // A late load for a holder since bound elsewhere is dropped.
                                if (Holder.getLayoutPosition() != position) return;
                                Holder.ivimg.setImage(bitmap);

                                if (filters.get(position) != null) {
                                    if (mFilter == null || !mFilter.getClass().equals(filters.get(position).getClass())) {
                                        Holder.ivimg.setFilter(GPUImageFilterTools.createFilterForType(ctx, filters.get(position)));
                                        // Asks the GPUImageView to redraw with the new filter.
                                        Holder.ivimg.requestRender();
                                    }
                                }

                            }
                        });

            }


            Holder.lout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pos = position;
                    if (position == 0) {
                        ((EffectActivity) ctx).setDefaultImage();
                    } else {
                        // A new filter instance is built on each tap, separate from the one drawn
                        // in the thumbnail.
                        listener.onGpuImageFilterChosenListener(GPUImageFilterTools.createFilterForType(ctx, filters.get(position)));
                    }
                    // Rebinding every row moves the marker, and it also starts a new Glide load
                    // for each visible row.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelected;
        TextView tvName;
        LinearLayout lout_main;
        GPUImageView ivimg;

        public ViewHolder(View convertView) {
            super(convertView);

            ivimg = convertView.findViewById(R.id.ivimg);
            ivSelected = convertView.findViewById(R.id.ivSelected);
            tvName = convertView.findViewById(R.id.tvName);
            lout_main = convertView.findViewById(R.id.lout_main);
        }
    }
}
