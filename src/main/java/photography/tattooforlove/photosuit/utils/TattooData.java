/*
 * Holds app-wide static data: three mutable counters that start at one, and fixed tables of
 * drawable resource IDs, namely one table of category icons and per-category lists of tattoo
 * images.
 */
package photography.tattooforlove.photosuit.utils;

import photography.tattooforlove.photosuit.R;

public class TattooData {
    /**
     * These counters are public, static and non-final, so any class can change them and every
     * reader sees the same shared value.
     */
    public static int tattooAds = 1;
    public static int backgroundAds = 1;
    public static int frameAds = 1;

    /**
     * Category icon IDs in display order, held as boxed Integer values rather than int.
     */
    public static final Integer[] tattoCategoryImage = {
            R.drawable.cat1_white,
            R.drawable.cat2_white,
            R.drawable.cat3_ehite,
            R.drawable.cat4_white,
            R.drawable.cat5_white,
            R.drawable.cat6_white,
            R.drawable.cat7_white,
            R.drawable.cat8_white,
            R.drawable.cat9_white,
            R.drawable.cat10_white,
            R.drawable.cat11_white,
            R.drawable.cat12_white,
            R.drawable.cat13_white,
            R.drawable.cat14_white,
            R.drawable.cat15_white
    };

    /**
     * Ten tattoo image IDs, t1 through t10, in that order.
     */
    public static final int[] category1={
            R.drawable.t1,
            R.drawable.t2,
            R.drawable.t3,
            R.drawable.t4,
            R.drawable.t5,
            R.drawable.t6,
            R.drawable.t7,
            R.drawable.t8,
            R.drawable.t9,
            R.drawable.t10,
    };

    /**
     * This and each later category array has length zero, so any index into them throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] category2={

    };

    public static final int[] category3={

    };

    public static final int[] category4={

    };

    public static final int[] category5={

    };

    public static final int[] category6={

    };

    public static final int[] category7={

    };

    public static final int[] category8={

    };

    public static final int[] category9={

    };

    public static final int[] category10={

    };

    public static final int[] category11={

    };
}
