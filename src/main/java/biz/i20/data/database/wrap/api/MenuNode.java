/*
 * Declares two queries a menu node answers: expandability and nesting level.
 */
package biz.i20.data.database.wrap.api;

public interface MenuNode {

    boolean isExpandable();

    int getNesting();

}
