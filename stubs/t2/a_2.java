// Stand-in for the image-slider library (not served here): one slide, an image and its title.
package t2;

public class a_2 {
    public final int imageRes;
    public final String title;

    public a_2(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
