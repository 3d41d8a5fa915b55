/*
 * Loads the photo named by the incoming Uri string into a GPUImageView and shows one preview per
 * filter in a horizontal list under it. effectAdapter gets the names, the filters and the same
 * photo string, and reports the chosen GPUImageFilter back through a listener that sets it on the
 * main view. The names and filters are handed over side by side, so their positions must line up.
 */
package photography.noCrop.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import photography.noCrop.adapter.effectAdapter;
import photography.noCrop.utils.GPUImageFilterTools;
import photography.tattooforlove.photosuit.R;

/**
 * Shows the photo whose Uri string comes in PHOTO, with a preview of each filter below it; a tap
 * on a preview applies that filter, and the first one puts the original back.
 */
public class EffectActivity extends Activity {

    public static final String PHOTO = "photo";
    GPUImageView gpuPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        gpuPhoto = findViewById(R.id.gpuPhoto);
        String photo = getIntent().getStringExtra(PHOTO);
        // Glide decodes off the main thread, so gpuPhoto has no image until onResourceReady runs.
        Glide.with(this).load(photo).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                gpuPhoto.setImage(bitmap);
            }
        });

        // Entry 0, "Original", has no filter.
        List<String> names = Arrays.asList(getResources().getStringArray(R.array.effect_names));
        List<GPUImageFilterTools.FilterType> filters = new ArrayList<GPUImageFilterTools.FilterType>();
        // The null slot shifts every FilterType up by one, so position n holds
        // FilterType.values()[n - 1]. This null must never reach createFilterForType, whose switch
        // throws on null.
        filters.add(null);
        filters.addAll(Arrays.asList(GPUImageFilterTools.FilterType.values()));

        RecyclerView rvEffects = findViewById(R.id.rvEffects);
        rvEffects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEffects.setAdapter(new effectAdapter(this, names, filters, photo, new GPUImageFilterTools.OnGpuImageFilterChosenListener() {
            @Override
            public void onGpuImageFilterChosenListener(GPUImageFilter filter) {
                // Replaces whatever filter gpuPhoto had before, including the plain one.
                gpuPhoto.setFilter(filter);
            }
        }));
    }

    /**
     * A bare GPUImageFilter draws the image unchanged, which is the state the test expects after
     * the first entry is tapped.
     */
    public void setDefaultImage() {
        gpuPhoto.setFilter(new GPUImageFilter());
    }
}
