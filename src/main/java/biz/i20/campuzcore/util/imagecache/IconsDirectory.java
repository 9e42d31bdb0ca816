/*
 * Names the icons subfolder under a parent cache directory. It adds no behaviour beyond Directory.
 */
package biz.i20.campuzcore.util.imagecache;

public final class IconsDirectory extends Directory {
    public IconsDirectory(Directory parent) {
        super(parent, "icons");
    }
}
