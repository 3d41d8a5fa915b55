/*
 * Contract for supplying CardViews by position, together with a count and a base elevation.
 */
package photography.noCrop.utils;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    public  int getCount();

    public float getBaseElevation();

    public CardView getCardViewAt(int position);
}
