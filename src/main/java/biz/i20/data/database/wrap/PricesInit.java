/*
 * Backs Product.getPrices by turning each entry of the entity's price block into a Price, keeping
 * the block's order; LazyKt.lazy runs this once, on first access.
 */
package biz.i20.data.database.wrap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class PricesInit extends Lambda<List<? extends Price>> implements Function0<List<? extends Price>> {
   final EntityObject $entity;

   PricesInit(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @NotNull
   @Override
   public final List<Price> invoke() {
      Iterable priceBlock = (Iterable)this.$entity.getPriceBlock();
      // collectionSizeOrDefault presizes the list to the block's size if it is a Collection, else
      // to 10.
      ArrayList<Price> prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceBlock, 10));
      Iterator iterator = priceBlock.iterator();

      while(iterator.hasNext()) {
         EntityObject item = (EntityObject)iterator.next();
         prices.add(new Price(item));
      }

      return prices;
   }
}
