/*
 * Contract for list section headers: computeHeaders receives the entity list, and the two getters
 * answer for each position.
 */
package app.interfaces;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;

/** Gives the section header (an index and its text) of each position of an entity list. */
public interface ListHeaderProvider {
    void computeHeaders(List<EntityObject> entities);

    int getHeaderIndex(int position);

    String getHeaderText(int position);
}
