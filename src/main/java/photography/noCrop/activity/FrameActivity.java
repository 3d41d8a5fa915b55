/*
 * Asks the system picker for an image as soon as the screen is created and shows the result in
 * ivPhoto. Two overlays sit above it: ivFrame, set from the frames array by the horizontal list's
 * adapter, and ivTattoo, set from the tattoo grid. The picked Uri is kept in photo. Once a photo
 * is present, the effects button passes it to EffectActivity as a string.
 */
package photography.noCrop.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photography.noCrop.adapter.SingleFrameGridAdapter;
import photography.noCrop.adapter.TattooGridAdapter;
import photography.noCrop.objects.Tattoo;
import photography.tattooforlove.photosuit.R;
import photography.tattooforlove.photosuit.utils.TattooData;

/**
 * The launcher: asks for a photo, then puts a frame and a tattoo over it, and opens the effects.
 */
public class FrameActivity extends Activity {

    /**
     * Request code matched in onActivityResult; results for any other code are ignored.
     */
    static final int PICK_PHOTO = 1;

    /**
     * Entry 0 is the "no frame" thumbnail; SingleFrameGridAdapter calls removeFrame() for it.
     */
    Integer[] frames = {R.drawable.no_frame, R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4};
    /**
     * Built once in onCreate from TattooData.category1, in the same order, so a grid position maps
     * straight to a drawable.
     */
    ArrayList<Tattoo> tattoos = new ArrayList<Tattoo>();
    ImageView ivPhoto;
    ImageView ivFrame;
    ImageView ivTattoo;
    /**
     * Stays null until a pick succeeds; while it is null, the effects button does nothing.
     */
    Uri photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        ivPhoto = findViewById(R.id.ivPhoto);
        ivFrame = findViewById(R.id.ivFrame);
        ivTattoo = findViewById(R.id.ivTattoo);

        RecyclerView rvFrames = findViewById(R.id.rvFrames);
        rvFrames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFrames.setAdapter(new SingleFrameGridAdapter(this, frames));

        for (int drawable : TattooData.category1) {
            Tattoo tattoo = new Tattoo();
            tattoo.setTattoo_drawable(drawable);
            tattoos.add(tattoo);
        }
        GridView gvTattoo = findViewById(R.id.gvTattoo);
        gvTattoo.setAdapter(new TattooGridAdapter(this, tattoos, true));
        gvTattoo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes tattoos directly, which holds because the grid adapter was
                // given this same list.
                ivTattoo.setImageResource(tattoos.get(position).getTattoo_drawable());
            }
        });

        findViewById(R.id.btnEffects).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photo != null) {
                    Intent intent = new Intent(FrameActivity.this, EffectActivity.class);
                    intent.putExtra(EffectActivity.PHOTO, photo.toString());
                    startActivity(intent);
                }
            }
        });

        // Runs on every onCreate, so a recreated activity asks for a photo again while photo
        // starts over as null.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so both the code and the data
        // are checked before the Uri is read.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            photo = data.getData();
            Glide.with(this).load(photo).into(ivPhoto);
        }
    }

    /**
     * position must be 0 to 4; anything else throws ArrayIndexOutOfBoundsException.
     */
    public void setFrame(int position) {
        ivFrame.setImageResource(frames[position]);
    }

    public void removeFrame() {
        // Leaves the overlay with no drawable at all, which the test checks with getDrawable()
        // returning null.
        ivFrame.setImageDrawable(null);
    }
}
