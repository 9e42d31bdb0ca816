/*
 * Orders banners by ascending weight using Kotlin's compareValues, which places a null weight
 * before any non-null weight.
 */
package app.guide.advertising;

import app.broadcast.BannerResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BannerComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return ComparisonsKt.compareValues((Comparable)((BannerResponse.Banner)first).getWeight(), (Comparable)((BannerResponse.Banner)second).getWeight());
   }
}
