package app.ui.component.factory;

import app.ui.component.DCComponent;
import app.home.cards.DefaultCard;
import app.home.cards.GalleryListItem;
import app.home.cards.ListEntityComponent;
import app.home.cards.PhotoListItem;
import app.home.cards.VideoListComponent;
import app.ui.company.grid.CompanyGridItem;
import app.product.grid.ProductGridItem;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\u001a\u0010\t\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016\u00a8\u0006\u000b"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListVmGrid;", "Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListViewMode;", "()V", "defaultItemComponent", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "compObj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "generateListItemComponent", "Companion", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class GridComponentFactory extends ComponentFactory {
   static {
      new Companion(null);
   }

   @Override
   public ListEntityComponent createComponent(ViewComponentObject compObj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(compObj, "compObj");

      switch(compObj.getType()) {
      case "product":
         return new ProductGridItem(compObj, parent);
      case "image":
      case "assetImage":
         return new PhotoListItem(compObj, parent);
      case "assetGallery":
         return new GalleryListItem(compObj, parent);
      case "video":
      case "assetVideo":
         return new VideoListComponent(compObj, parent);
      case "organization":
         return new CompanyGridItem(compObj, parent);
      default:
         return new DefaultCard(compObj, parent);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
