/*
 * Lets code read like state and count without knowing the content type.
 */
package biz.i20.data.database.entity.wrap.likeable;

/**
 * Content that users can like: whether the signed-in user likes it and how many likes it has.
 */
public interface Likeable {
    boolean getLiked();

    int getLikes();
}
