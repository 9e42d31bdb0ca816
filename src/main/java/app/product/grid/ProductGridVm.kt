/*
 * The context serves only to format the preview price, which is null when the product gives none;
 * data-class equality compares the three values.
 */
package app.product.grid

import android.content.Context
import biz.i20.data.database.wrap.Product

/** What a product grid card shows, read once from the product when the card is built. */
data class ProductGridVm(
    val name: String,
    val price: String?,
    val imageUrl: String
) {
    companion object {
        @JvmStatic
        fun create(ctx: Context, product: Product): ProductGridVm =
            ProductGridVm(product.name, product.getPreviewPrice(ctx), product.imageUrl)
    }
}
