package photography.Advertize;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad network's full-screen ad, which is not rebuilt here: it serves no ad and
 * only logs each request, under the tag "LoadAds", so that a run can see when one is asked for.
 */
public class LoadAds {

    Activity activity;

    public LoadAds(Activity activity) {
        this.activity = activity;
    }

    public void LoadFullScreenAdd() {
        Log.i("LoadAds", "full-screen ad requested by " + activity.getClass().getSimpleName() + "; no ad served");
    }
}
