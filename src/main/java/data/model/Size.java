/*
 * Plain width and height pair in final fields.
 */
package data.model;

public class Size {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
