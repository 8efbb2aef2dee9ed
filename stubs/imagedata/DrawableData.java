// Stand-in for an image library's image data that holds a drawable.
package imagedata;

public interface DrawableData extends ImageData {}
