/*
 * Binds an array of drawable resource ids to thumbnail cells in a RecyclerView and marks the cell
 * whose position equals the static pos. A tap stores that position. It then tells the hosting
 * FrameActivity to remove the frame for position 0, or to apply the frame at that position
 * otherwise, and redraws every cell so the marker moves. The same tap advances the shared
 * TattooData.frameAds counter. The Activity passed in must be a FrameActivity, or the cast in the
 * tap handler fails.
 */
package photography.noCrop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import photography.Advertize.LoadAds;
import photography.noCrop.activity.FrameActivity;
import photography.tattooforlove.photosuit.R;
import photography.tattooforlove.photosuit.utils.TattooData;

public class SingleFrameGridAdapter extends RecyclerView.Adapter<SingleFrameGridAdapter.ViewHolder> {

    /**
     * Static, so every instance shares the selection and it outlives any one adapter. Starting at
     * 0 marks the first cell, the no-frame entry, until a tap changes it.
     */
    public static int pos=0;
    Activity ctx;
    Integer[] data;


    public SingleFrameGridAdapter(Activity c, Integer[] data) {
        this.ctx = c;
        this.data = data;

    }



    @Override
    public SingleFrameGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_twoway, parent, false);
        return new SingleFrameGridAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(SingleFrameGridAdapter.ViewHolder holder, final int position) {

        // A recycled holder keeps its last visibility, so both branches must set it.
        if (pos == position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        Glide.with(ctx).load(data[position]).centerCrop().crossFade().into(holder.ivimg);


        holder.lout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before notifyDataSetChanged so that the rebind below shows the marker on
                // this cell and hides it on every other cell.
                pos = position;
                // Index 0 is the entry that removes the frame; any other index goes to setFrame as
                // it is.
                if (position == 0) {
                    ((FrameActivity) ctx).removeFrame();

                } else {
                    ((FrameActivity) ctx).setFrame(position);

                }
                notifyDataSetChanged();
                // Ad counter: at 1 it becomes 2 and an ad loads; 2..4 just count up; at 5 it
                // resets to 0 and an ad loads. From its start at 1, taps 1, 5, 7, 11, 13... show ads.
                if (TattooData.frameAds == 1 || TattooData.frameAds == 5) {
                    if (TattooData.frameAds == 5)
                        TattooData.frameAds = 0;
                    if (TattooData.frameAds == 1)
                        TattooData.frameAds++;
                    ads(ctx);
                } else {
                    TattooData.frameAds++;
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivimg;
        ImageView ivSelected;
        RelativeLayout lout_main;

        public ViewHolder(View v) {
            super(v);
            ivimg = v.findViewById(R.id.ivimg);
            ivSelected = v.findViewById(R.id.ivSelected);
            lout_main = v.findViewById(R.id.lout_main);
        }


    }
    /**
     * Makes a new LoadAds on each call and asks it for a full-screen ad.
     */
    public void ads(Activity context){
        LoadAds loadAds=new LoadAds(context);

        loadAds.LoadFullScreenAdd();


    }
}
