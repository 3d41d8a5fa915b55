/*
 * Drives the real screens under Robolectric from the launcher intent onward. FrameActivity is
 * built, its picker request is answered with a temporary PNG, and the tests then tap frames,
 * tattoos and effect previews and check what the overlay and GPUImage views show. Glide loads on
 * background threads, so waitFor alternates sleeping with idling the main looper until a view has
 * its drawable or filter. Requests for a full-screen ad are counted through log lines tagged
 * LoadAds.
 */
package photography.noCrop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import photography.noCrop.adapter.TattooGridAdapter;
import photography.noCrop.objects.Tattoo;
import photography.noCrop.utils.GPUImageFilterTools;
import photography.tattooforlove.photosuit.R;
import photography.tattooforlove.photosuit.utils.TattooData;

/**
 * The app's screens, run as the app joins its parts: the launcher starts FrameActivity, a photo comes
 * back for its request, and the screens are tapped as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSuitTest {

    /**
     * Gives each test its own directory, deleted afterwards, for the photo files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a 40 by 30 PNG, all black because a new TYPE_INT_RGB image is zero-filled, so Glide
     * has a real image to decode from a file Uri.
     */
    Uri photoFile() throws Exception {
        File file = folder.newFile();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Idles the main looper until the condition holds, for Glide's loads on its own threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds in all; each round idles the main
        // looper so posted Glide callbacks run. The final assert turns a timeout into a failure
        // instead of a silent pass.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts what the launcher starts and answers its photo request. */
    FrameActivity startWithPhoto(Uri photo) throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry is FrameActivity, so the flow starts where a
        // user would.
        assertEquals(FrameActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs onCreate through onResume, so the picker request is already recorded when
        // it is read below.
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, launch).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Answers with the recorded request intent, so onActivityResult sees the PICK_PHOTO code
        // together with RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, FrameActivity.RESULT_OK, new Intent().setData(photo));
        final ImageView ivPhoto = activity.findViewById(R.id.ivPhoto);
        waitFor(() -> ivPhoto.getDrawable() != null);
        return activity;
    }

    static View item(RecyclerView list, int position) {
        // Scrolling first makes the adapter bind a holder at that position. Without the idle,
        // layout has not run and findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int shownResource(View image) {
        // Reads the resource id Robolectric recorded when the drawable was created, which
        // identifies the image without comparing pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherStartsTheFrameScreenWhichShowsThePickedPhoto() throws Exception {
        startWithPhoto(photoFile());
    }

    @Test
    public void frameGoesOverThePhotoAndOnlyItsItemIsMarked() throws Exception {
        FrameActivity activity = startWithPhoto(photoFile());
        RecyclerView frames = activity.findViewById(R.id.rvFrames);
        View frame = activity.findViewById(R.id.ivFrame);

        item(frames, 2).performClick();
        assertEquals(R.drawable.frame2, shownResource(frame));
        // Only the tapped item shows ivSelected; every other frame's marker must be GONE.
        for (int i = 0; i < frames.getAdapter().getItemCount(); i++) {
            assertEquals("item " + i, i == 2 ? View.VISIBLE : View.GONE,
                    item(frames, i).findViewById(R.id.ivSelected).getVisibility());
        }

        // Entry 0 clears the overlay rather than showing the no_frame thumbnail, yet it still
        // becomes the marked item.
        item(frames, 0).performClick();
        assertNull(((ImageView) frame).getDrawable());
        assertEquals(View.VISIBLE, item(frames, 0).findViewById(R.id.ivSelected).getVisibility());
    }

    @Test
    public void frameTapsAskForAFullScreenAdOnTheFirstAndThenAtTheCounterRule() throws Exception {
        // The counter is static, so it is set first to make the ad sequence start from a known
        // value.
        TattooData.frameAds = 1;
        RecyclerView frames = startWithPhoto(photoFile()).findViewById(R.id.rvFrames);
        List<Integer> adTaps = new ArrayList<Integer>();
        for (int tap = 1; tap <= 12; tap++) {
            int before = ShadowLog.getLogsForTag("LoadAds").size();
            // tap % 5 walks positions 1, 2, 3, 4, 0 and repeats, so taps 1, 5, 7 and 11 land on
            // positions 1, 0, 2 and 1.
            item(frames, tap % 5).performClick();
            // A new LoadAds log line since the tap means that tap asked for a full-screen ad.
            if (ShadowLog.getLogsForTag("LoadAds").size() > before) {
                adTaps.add(tap);
            }
        }
        assertEquals(Arrays.asList(1, 5, 7, 11), adTaps);
    }

    @Test
    public void tattooGridShowsCategoryOneAndATapPutsThatTattooOverThePhoto() throws Exception {
        FrameActivity activity = startWithPhoto(photoFile());
        final GridView grid = activity.findViewById(R.id.gvTattoo);
        assertEquals(TattooData.category1.length, grid.getAdapter().getCount());
        // Child 9 needs at least ten cells laid out; with the true flag, its background is the
        // grid item colour.
        final View cell = grid.getChildAt(9);
        assertEquals(context.getColor(R.color.grid_item_color),
                ((ColorDrawable) cell.findViewById(R.id.lout_main).getBackground()).getColor());
        waitFor(() -> ((ImageView) cell.findViewById(R.id.ivimg)).getDrawable() != null);

        // Position 3 is the fourth entry of category1, which the activity shows as t4.
        grid.performItemClick(cell, 3, 3);
        assertEquals(R.drawable.t4, shownResource(activity.findViewById(R.id.ivTattoo)));

        // A tattoo with no drawable loads its image string; a sticker grid sets the drawable itself.
        Tattoo fromFile = new Tattoo();
        fromFile.setTattoo_img(photoFile().getPath());
        // Swaps in a grid holding one tattoo whose image is a file path and which has no drawable
        // set.
        grid.setAdapter(new TattooGridAdapter(activity, new ArrayList<Tattoo>(Arrays.asList(fromFile)), true));
        waitFor(() -> grid.getChildCount() == 1
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.ivimg)).getDrawable() != null);
        Tattoo sticker = new Tattoo();
        sticker.setTattoo_drawable(R.drawable.t1);
        // With the false flag, the cell gets its drawable without waiting and has no background.
        View stickerCell = new TattooGridAdapter(activity, new ArrayList<Tattoo>(Arrays.asList(sticker)), false)
                .getView(0, null, grid);
        assertEquals(R.drawable.t1, shownResource(stickerCell.findViewById(R.id.ivimg)));
        assertNull(stickerCell.findViewById(R.id.lout_main).getBackground());
    }

    @Test
    public void effectsScreenPreviewsEachFilterAndAppliesTheTappedOne() throws Exception {
        // The host device reports OpenGL ES 2, which GPUImage asks for.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        Uri photo = photoFile();
        FrameActivity frame = startWithPhoto(photo);
        frame.findViewById(R.id.btnEffects).performClick();
        // Building EffectActivity from the recorded intent repeats what the system would do with
        // it, carrying the Uri string along.
        Intent open = shadowOf(frame).getNextStartedActivity();
        assertEquals(photo.toString(), open.getStringExtra(EffectActivity.PHOTO));
        EffectActivity activity = Robolectric.buildActivity(EffectActivity.class, open).setup().get();

        RecyclerView previews = activity.findViewById(R.id.rvEffects);
        GPUImageView photoView = activity.findViewById(R.id.gpuPhoto);
        GPUImageFilterTools.FilterType[] types = GPUImageFilterTools.FilterType.values();
        // The adapter must have one item per effect name and one more than FilterType; the extra
        // item is the Original entry at 0.
        assertEquals(context.getResources().getStringArray(R.array.effect_names).length, previews.getAdapter().getItemCount());
        assertEquals(types.length + 1, previews.getAdapter().getItemCount());
        for (int n = 1; n <= types.length; n++) {
            // Preview n should use the filter for types[n - 1], matched by class because each call
            // makes a new instance.
            final Class<?> expected = GPUImageFilterTools.createFilterForType(context, types[n - 1]).getClass();
            final GPUImageView preview = item(previews, n).findViewById(R.id.ivimg);
            waitFor(() -> preview.getFilter() != null && preview.getFilter().getClass() == expected);

            item(previews, n).performClick();
            assertEquals(expected, photoView.getFilter().getClass());
            for (int i = 0; i <= types.length; i++) {
                assertEquals("item " + i, i == n ? View.VISIBLE : View.GONE,
                        item(previews, i).findViewById(R.id.ivSelected).getVisibility());
            }
        }
        item(previews, 0).performClick();
        assertEquals(GPUImageFilter.class, photoView.getFilter().getClass());

        // A filtered preview's holder, bound again for the original, shows it unfiltered.
        final View last = item(previews, types.length);
        final GPUImageView lastPreview = last.findViewById(R.id.ivimg);
        waitFor(() -> lastPreview.getFilter() != null && lastPreview.getFilter().getClass() != GPUImageFilter.class);
        // Binding the filtered holder for position 0 checks that a reused holder drops its old
        // filter.
        previews.getAdapter().bindViewHolder(previews.getChildViewHolder(last), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GPUImageFilter.class, lastPreview.getFilter().getClass());
    }
}
