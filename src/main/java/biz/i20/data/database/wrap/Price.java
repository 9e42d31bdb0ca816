/*
 * Reads one price-list line from its entity. The price stays text and is shown exactly as the
 * content writes it.
 */
package biz.i20.data.database.wrap;

import android.content.Context;

import biz.i20.data.database.entity.EntityObject;

/**
 * One line of a product's price list: a name, the price as the content gives it (a text such as
 * "1500 ₽" or "free"), a description and a link to buy.
 */
public final class Price extends EntityWrapper<Price> {

    public Price(EntityObject entity) {
        super(entity, Price::new);
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final String getPriceText() {
        // Empty when no "price" is set, whereas the description and url are null when missing.
        return getEntity().getStringOrEmpty("price");
    }

    public final String getDescription() {
        return getEntity().getStringOrNull("description");
    }

    public final String getUrl() {
        return getEntity().getStringOrNull("url");
    }

    /** The price as shown in the price list. */
    public final String getFormattedPrice(Context ctx) {
        // Returns the price text unchanged.
        return getPriceText();
    }

    /** The price as shown in a product preview. */
    public final String getPreviewPrice(Context ctx) {
        // Also returns the price text unchanged, so the preview and the price list show the same
        // text.
        return getPriceText();
    }
}
