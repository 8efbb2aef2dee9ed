// Stand-in for an image library's image data.
package imagedata;

public interface ImageData {}
