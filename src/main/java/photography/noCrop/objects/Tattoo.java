/*
 * Plain data holder for one tattoo: an image string, a name, an id and a drawable resource id,
 * each with a getter and a setter and no validation.
 */
package photography.noCrop.objects;

public class Tattoo {
    private String tattoo_img;

    private String tattoo_name;

    private String tattoo_id;

    public int getTattoo_drawable() {
        return tattoo_drawable;
    }

    public void setTattoo_drawable(int tattoo_drawable) {
        this.tattoo_drawable = tattoo_drawable;
    }

    /**
     * -1 means no drawable resource is set; TattooGridAdapter then loads the image string instead.
     */
    private int tattoo_drawable=-1;

    public String getTattoo_img ()
    {
        return tattoo_img;
    }

    public void setTattoo_img (String tattoo_img)
    {
        this.tattoo_img = tattoo_img;
    }

    public String getTattoo_name ()
    {
        return tattoo_name;
    }

    public void setTattoo_name (String tattoo_name)
    {
        this.tattoo_name = tattoo_name;
    }

    public String getTattoo_id ()
    {
        return tattoo_id;
    }

    public void setTattoo_id (String tattoo_id)
    {
        this.tattoo_id = tattoo_id;
    }

    @Override
    public String toString()
    {
        // Leaves out the drawable id.
        return "ClassPojo [tattoo_img = "+tattoo_img+", tattoo_name = "+tattoo_name+", tattoo_id = "+tattoo_id+"]";
    }
}
