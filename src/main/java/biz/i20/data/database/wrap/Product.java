package biz.i20.data.database.wrap;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(
    mv = {1, 1, 16},
    d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010 \n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010 \u001a\u0004\u0018\u00010\u00062\u0006\u0010!\u001a\u00020\"R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001b\u0010\u000b\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\n\u001a\u0004\b\f\u0010\bR!\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00030\u000f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\n\u001a\u0004\b\u0010\u0010\u0011R\u001b\u0010\u0013\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\n\u001a\u0004\b\u0014\u0010\bR\u001b\u0010\u0016\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\n\u001a\u0004\b\u0017\u0010\bR\u001b\u0010\u0019\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\n\u001a\u0004\b\u001a\u0010\bR!\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001d0\u000f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\n\u001a\u0004\b\u001e\u0010\u0011\u00a8\u0006#",
    d2 = {"Lbiz/i20/data/database/object/wrap/Product;", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "headerImageUrl", "", "getHeaderImageUrl", "()Ljava/lang/String;", "headerImageUrl$delegate", "Lkotlin/Lazy;", "imageUrl", "getImageUrl", "imageUrl$delegate", "images", "", "getImages", "()Ljava/util/List;", "images$delegate", "info", "getInfo", "info$delegate", "link", "getLink", "link$delegate", "name", "getName", "name$delegate", "prices", "Lbiz/i20/data/database/object/wrap/Price;", "getPrices", "prices$delegate", "getPreviewPrice", "ctx", "Landroid/content/Context;", "data_release"}
)
public final class Product extends EntityWrapper<Product> {
  static final KProperty[] $$delegatedProperties = {
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "name", "getName()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "info", "getInfo()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "link", "getLink()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "imageUrl", "getImageUrl()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "headerImageUrl", "getHeaderImageUrl()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "images", "getImages()Ljava/util/List;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Product.class), "prices", "getPrices()Ljava/util/List;"))
  };
  private final Lazy name$delegate;
  private final Lazy imageUrl$delegate;
  private final Lazy prices$delegate;

  @NotNull
  public final String getName() {
    Lazy lazy = this.name$delegate;
    KProperty property = $$delegatedProperties[0];
    return (String)lazy.getValue();
  }

  @NotNull
  public final String getImageUrl() {
    Lazy lazy = this.imageUrl$delegate;
    KProperty property = $$delegatedProperties[3];
    return (String)lazy.getValue();
  }

  @NotNull
  public final List<Price> getPrices() {
    Lazy lazy = this.prices$delegate;
    KProperty property = $$delegatedProperties[6];
    return (List)lazy.getValue();
  }

  @Nullable
  public final String getPreviewPrice(@NotNull Context ctx) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Collection prices = (Collection)this.getPrices();
    Collection filtered = (Collection)(new ArrayList());
    Iterator iterator = prices.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      if(!StringsKt.isBlank((CharSequence)((Price)element).getPriceText())) {
        filtered.add(element);
      }
    }

    List result = (List)filtered;
    return result.size() == 1?((Price)CollectionsKt.first(result)).getPreviewPrice(ctx):(String)null;
  }

  public Product(@NotNull EntityObject entity) {
    super(entity, (Function1)ProductFactory.INSTANCE);
    this.name$delegate = LazyKt.lazy(new NameInit(entity));
    // the info, link, headerImageUrl and images delegates are created but not kept
    LazyKt.lazy(new InfoInit(entity));
    LazyKt.lazy(new LinkInit(entity));
    this.imageUrl$delegate = LazyKt.lazy(new ImageUrlInit(entity));
    LazyKt.lazy(new HeaderImageUrlInit(entity));
    LazyKt.lazy(new ImagesInit(entity));
    this.prices$delegate = LazyKt.lazy(new PricesInit(entity));
  }
}
