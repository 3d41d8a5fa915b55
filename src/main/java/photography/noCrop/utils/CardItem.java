/*
 * Immutable holder of a title resource id, a text resource id and an image path, all fixed in the
 * constructor.
 */
package photography.noCrop.utils;

public class CardItem {


    private int mTextResource;
    private int mTitleResource;
    private String imagepath;
    /**
     * The title comes first, before the text.
     */
    public CardItem(int title, int text, String imagePath) {
        mTitleResource = title;
        mTextResource = text;
        this.imagepath=imagePath;
    }

    public int getText() {
        return mTextResource;
    }

    public int getTitle() {
        return mTitleResource;
    }

    public String getImage() {
        return imagepath;
    }
}
