package app.guide.advertising;

import app.broadcast.BannerResponse;

import java.util.Comparator;

import k.e0.ComparisonsKt;

public final class BannerComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      // Orders banners by weight. Both arguments are cast, so only BannerResponse.Banner values
      // may be compared.
      return ComparisonsKt.a((Comparable)((BannerResponse.Banner)first).getWeight(), (Comparable)((BannerResponse.Banner)second).getWeight());
   }
}
