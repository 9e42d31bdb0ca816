/*
 * Like the grid card, but it also records whether the product's entity is a favourite when built,
 * so a later favourite change does not alter this value.
 */
package app.product.list

import android.content.Context
import app.synopsis.FavoriteUtils
import biz.i20.data.database.wrap.Product

/** What a product list row shows, read once from the product when the row is built. */
data class ProductListVm(
    val title: String,
    val price: String?,
    val imageUrl: String,
    val isFavorite: Boolean
) {
    companion object {
        @JvmStatic
        fun create(ctx: Context, product: Product): ProductListVm = ProductListVm(
            product.name,
            product.getPreviewPrice(ctx),
            product.imageUrl,
            FavoriteUtils.isFavorite(product.entity)
        )
    }
}
