/*
 * Fills one grid cell for each Tattoo in a list and reuses cell views through a holder kept as the
 * view's tag. In tattoo mode a cell gets the grid background colour. Glide then loads the item's
 * drawable resource, or its image string when the drawable is -1. Otherwise the drawable id is set
 * directly on the ImageView.
 */
package photography.noCrop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import photography.noCrop.objects.Tattoo;
import photography.tattooforlove.photosuit.R;

public class TattooGridAdapter extends BaseAdapter {


    LayoutInflater inflater;
    Activity ctx;
    private ArrayList<Tattoo> data;
    boolean isTattoo = false;

    public TattooGridAdapter(Activity c, ArrayList<Tattoo> data, boolean isTattoo) {
        this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ctx = c;
        this.data = data;
        this.isTattoo = isTattoo;

    }

    /**
     * Replaces the list with the given one instead of appending to it, then asks the grid to
     * redraw.
     */
    public void addAll(ArrayList<Tattoo> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        final ViewHolder Holder;
        // A null convertView means a new cell. Its holder is stored as the tag so that later reuse
        // skips the findViewById calls.
        if (convertView == null) {
            Holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.grid_item_sticker, null);
            Holder.ivimg = convertView.findViewById(R.id.ivimg);
            Holder.lout_main = convertView.findViewById(R.id.lout_main);
            convertView.setTag(Holder);
        } else
            Holder = (ViewHolder) convertView.getTag();

        // Any exception while filling the cell is swallowed, and the reused view keeps whatever it
        // showed last.
        try {
            if (isTattoo) {
                Holder.lout_main.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grid_item_color));

               Log.d("TAG", "getView: "+data.get(position).getTattoo_drawable()+"    "+data.get(position).getTattoo_img());

                // -1 is Tattoo's default drawable value, so an item with no resource set falls
                // back to its image string.
                if (data.get(position).getTattoo_drawable() == (-1)) {



                    Glide.with(ctx).load(data.get(position).getTattoo_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(Holder.ivimg);


                } else {


                    Glide.with(ctx).load(data.get(position).getTattoo_drawable()).diskCacheStrategy(DiskCacheStrategy.ALL).into(Holder.ivimg);

                }
            } else {


                Holder.ivimg.setImageResource(data.get(position).getTattoo_drawable());
            }
        } catch (Exception e) {

        }

        return convertView;
    }


    class ViewHolder {

        ImageView ivimg;
        LinearLayout lout_main;
    }
}
