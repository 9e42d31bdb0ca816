package app.ui.component.factory;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.contestitem.ContestListItemView;
import app.home.cards.DefaultCard;
import app.home.cards.LeaderListItem;
import app.home.cards.ListEntityComponent;
import app.home.cards.ListPointsComponent;
import app.home.cards.StaticTextListComponent;
import app.ui.asset.media.GalleryMediaAssetComponent;
import app.ui.asset.media.AudioMediaAssetComponent;
import app.ui.asset.media.VideoMediaAssetComponent;
import biz.i20.campuzcore.ng.engine.component.catalog.CatalogItem;
import biz.i20.campuzcore.ng.engine.component.channel.ChannelListItem;
import app.ui.company.list.CompanyListItem;
import app.mobile.core.ng.engine.component.list.entity.document.ListDocumentComponent;
import biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder;
import app.exhibit.list.item.ExhibitListItem;
import app.group.list.item.GroupListItem;
import app.list.news.NewsListItem;
import app.ui.place.PlaceItem;
import app.poll.view.PollComponent;
import app.product.list.ProductListItem;
import app.list.section.ListSectionComponent;
import app.ui.list.user.ListUserComponent;
import app.entity.menu.EntityMenuList;
import app.meeting.list.MeetingListItem;
import app.program.component.ProgramItem;
import app.push.detail.PushListItem;
import ui.sectionheader.SectionHeaderComponent;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\u001a\u0010\t\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016\u00a8\u0006\u000b"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListVmList;", "Lbiz/i20/campuzcore/ng/engine/component/list/viewmode/ListViewMode;", "()V", "defaultItemComponent", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "compObj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "generateListItemComponent", "Companion", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class ListComponentFactory extends ComponentFactory {
   static {
      new Companion(null);
   }

   @Override
   public ListEntityComponent createComponent(ViewComponentObject compObj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(compObj, "compObj");

      switch(compObj.getType()) {
      case "LEADER":
         return new LeaderListItem(compObj, parent);
      case "SECTION_HEADER":
         return new SectionHeaderComponent(compObj, parent);
      case "exhibit":
         return new ExhibitListItem(compObj, parent);
      case "group":
         return new GroupListItem(compObj, parent);
      case "menu":
         return EntityMenuList.factory.create(compObj, parent, null, false);
      case "news":
         return new NewsListItem(compObj, parent);
      case "place":
         return new PlaceItem(compObj, parent);
      case "points":
         return new ListPointsComponent(compObj, parent);
      case "product":
         return new ProductListItem(compObj, parent);
      case "program":
         return new ProgramItem(compObj, parent);
      case "push":
         return new PushListItem(compObj, parent);
      case "meeting":
         return new MeetingListItem(compObj, parent);
      case "user":
         return new ListUserComponent(compObj, parent);
      case "static":
         return new StaticTextListComponent(compObj, parent);
      case "audio":
      case "assetAudio":
         return new AudioMediaAssetComponent(compObj, parent);
      case "assetGallery":
         return new GalleryMediaAssetComponent(compObj, parent);
      case "video":
      case "assetVideo":
         return new VideoMediaAssetComponent(compObj, parent);
      case "section":
         return new ListSectionComponent(compObj, parent);
      case "poll":
      case "quiz":
         return new PollComponent(compObj, parent);
      case "event":
         return new EventListItemHolder(compObj, parent);
      case "channel":
         return new ChannelListItem(compObj, parent);
      case "catalog":
         return new CatalogItem(compObj, parent);
      case "organization":
         if (parent != null) {
            parent.getParentComponent();
         }

         return new CompanyListItem(compObj, parent);
      case "contest":
         return new ContestListItemView(compObj, parent);
      case "document":
         return new ListDocumentComponent(compObj, parent);
      default:
         return this.createDefaultComponent(compObj, parent);
      }
   }

   protected ListEntityComponent createDefaultComponent(ViewComponentObject compObj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(compObj, "compObj");
      return new DefaultCard(compObj, parent);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
