package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.wrap.Format;
import biz.i20.data.database.entity.wrap.commentable.Commentable;
import biz.i20.data.database.wrap.countable.CommentableDelegate;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.entity.wrap.likeable.Likeable;
import biz.i20.data.database.wrap.api.LikeableDelegate;

import app.access.filter.ContentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

@Metadata(
        d1 = {
                "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\r\n\u0002\u0010\u000b\n\u0002\b\f\n\u0002\u0010\t\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u00012\u00020\u00022\u00020\u0003:\u0001ZB\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010X\u001a\u000202J\u0006\u0010Y\u001a\u000202R\u001b\u0010\u0007\u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0018\u0010\r\u001a\u00020\bX\u0096\u000f\u00a2\u0006\f\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0011\u001a\u00020\u00128FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\f\u001a\u0004\b\u0013\u0010\u0014R\u001b\u0010\u0016\u001a\u00020\u00178FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\f\u001a\u0004\b\u0018\u0010\u0019R\u001d\u0010\u001b\u001a\u0004\u0018\u00010\u001c8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\f\u001a\u0004\b\u001d\u0010\u001eR\u001b\u0010 \u001a\u00020\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\f\u001a\u0004\b!\u0010\nR\u001d\u0010#\u001a\u0004\u0018\u00010$8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b'\u0010\f\u001a\u0004\b%\u0010&R\u001b\u0010(\u001a\u00020$8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010\f\u001a\u0004\b)\u0010&R\u001d\u0010+\u001a\u0004\u0018\u00010$8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010\f\u001a\u0004\b,\u0010&R\u001b\u0010.\u001a\u00020$8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b0\u0010\f\u001a\u0004\b/\u0010&R\u0018\u00101\u001a\u000202X\u0096\u000f\u00a2\u0006\f\u001a\u0004\b3\u00104\"\u0004\b5\u00106R\u0018\u00107\u001a\u00020\bX\u0096\u000f\u00a2\u0006\f\u001a\u0004\b8\u0010\n\"\u0004\b9\u0010\u0010R\u001d\u0010:\u001a\u0004\u0018\u00010\b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b=\u0010\f\u001a\u0004\b;\u0010<R\u001b\u0010>\u001a\u00020?8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\bB\u0010\f\u001a\u0004\b@\u0010AR\u001d\u0010C\u001a\u0004\u0018\u00010?8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\bF\u0010\f\u001a\u0004\bD\u0010ER\u001d\u0010G\u001a\u0004\u0018\u00010H8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\bK\u0010\f\u001a\u0004\bI\u0010JR\u0011\u0010L\u001a\u00020M8F\u00a2\u0006\u0006\u001a\u0004\bN\u0010OR(\u0010Q\u001a\u0004\u0018\u00010$2\b\u0010P\u001a\u0004\u0018\u00010$8F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\bR\u0010&\"\u0004\bS\u0010TR\u001b\u0010U\u001a\u00020$8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\bW\u0010\f\u001a\u0004\bV\u0010&\u00a8\u0006[" }, d2 = {
                "Lbiz/i20/data/database/object/wrap/news/News;",
                "Lbiz/i20/data/database/object/wrap/EntityWrapper;",
                "Lbiz/i20/data/database/object/wrap/likeable/Likeable;",
                "Lbiz/i20/data/database/object/wrap/commentable/Commentable;",
                "entity",
                "Lbiz/i20/data/database/object/EntityObject;",
                "(Lbiz/i20/data/database/object/EntityObject;)V",
                "authorId",
                "",
                "getAuthorId",
                "()I",
                "authorId$delegate",
                "Lkotlin/Lazy;",
                "commentsCount",
                "getCommentsCount",
                "setCommentsCount",
                "(I)V",
                "createdDate",
                "Lorg/threeten/bp/ZonedDateTime;",
                "getCreatedDate",
                "()Lorg/threeten/bp/ZonedDateTime;",
                "createdDate$delegate",
                "format",
                "Lbiz/i20/data/database/object/wrap/Format;",
                "getFormat",
                "()Lbiz/i20/data/database/object/wrap/Format;",
                "format$delegate",
                "image",
                "Lbiz/i20/data/database/object/wrap/image/Image;",
                "getImage",
                "()Lbiz/i20/data/database/object/wrap/image/Image;",
                "image$delegate",
                "imageId",
                "getImageId",
                "imageId$delegate",
                "imagePreviewUrl",
                "",
                "getImagePreviewUrl",
                "()Ljava/lang/String;",
                "imagePreviewUrl$delegate",
                "imageUrl",
                "getImageUrl",
                "imageUrl$delegate",
                "imageUrlNullable",
                "getImageUrlNullable",
                "imageUrlNullable$delegate",
                "info",
                "getInfo",
                "info$delegate",
                "liked",
                "",
                "getLiked",
                "()Z",
                "setLiked",
                "(Z)V",
                "likes",
                "getLikes",
                "setLikes",
                "programId",
                "getProgramId",
                "()Ljava/lang/Integer;",
                "programId$delegate",
                "publishDateSeconds",
                "",
                "getPublishDateSeconds",
                "()J",
                "publishDateSeconds$delegate",
                "publishDateSecondsNullable",
                "getPublishDateSecondsNullable",
                "()Ljava/lang/Long;",
                "publishDateSecondsNullable$delegate",
                "publishDateTime",
                "Lorg/threeten/bp/LocalDateTime;",
                "getPublishDateTime",
                "()Lorg/threeten/bp/LocalDateTime;",
                "publishDateTime$delegate",
                "status",
                "Lbiz/i20/data/database/object/wrap/news/News$Status;",
                "getStatus",
                "()Lbiz/i20/data/database/object/wrap/news/News$Status;",
                "value",
                "statusStr",
                "getStatusStr",
                "setStatusStr",
                "(Ljava/lang/String;)V",
                "title",
                "getTitle",
                "title$delegate",
                "hasImage",
                "isTitleAndMessageEditable",
                "Status",
                "data_release"
        },
        mv = {1, 1, 16}
)
public final class News extends EntityWrapper<News> implements Likeable, Commentable {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "programId", "getProgramId()Ljava/lang/Integer;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "title", "getTitle()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "info", "getInfo()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "createdDate", "getCreatedDate()Lorg/threeten/bp/ZonedDateTime;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "publishDateSeconds", "getPublishDateSeconds()J")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "publishDateSecondsNullable", "getPublishDateSecondsNullable()Ljava/lang/Long;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "publishDateTime", "getPublishDateTime()Lorg/threeten/bp/LocalDateTime;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "imageUrl", "getImageUrl()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "imageUrlNullable", "getImageUrlNullable()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "imagePreviewUrl", "getImagePreviewUrl()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "imageId", "getImageId()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "image", "getImage()Lbiz/i20/data/database/object/wrap/image/Image;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "authorId", "getAuthorId()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(News.class), "format", "getFormat()Lbiz/i20/data/database/object/wrap/Format;"))};
   private final LikeableDelegate entityHelper;
   private final Lazy information$delegate;
   private final Lazy image$delegate;
   private final Lazy publishDateSecondsNullable$delegate;
   private final Lazy imageUrlNullable$delegate;
   private final Lazy publishDateTime$delegate;
   private final Lazy title$delegate;
   private final Lazy imageUrl$delegate;
   private final Lazy createdDate$delegate;
   private final Lazy format$delegate;
   private final Lazy imagePreviewUrl$delegate;
   private final CommentableDelegate information;
   private final Lazy programId$delegate;
   private final Lazy imageId$delegate;
   private final Lazy authorId$delegate;

   public final String getTitle() {
      Lazy delegate = this.title$delegate;
      KProperty property = $$delegatedProperties[1];
      return (String)delegate.getValue();
   }

   public final boolean hasImage() {
      return this.getImageId() > 0 && this.getFormat() == Format.PLAIN_TEXT;
   }

   public void setCommentsCount(int value) {
      this.information.setCommentsCount(value);
   }

   @Override
   public boolean getLiked() {
      return this.entityHelper.getLiked();
   }

   @Override
   public int getLikes() {
      return this.entityHelper.getLikes();
   }

   @Override
   public int getCommentsCount() {
      return this.information.getCommentsCount();
   }

   public final int getAuthorId() {
      Lazy delegate = this.authorId$delegate;
      KProperty property = $$delegatedProperties[12];
      return ((Number)delegate.getValue()).intValue();
   }

   public final ZonedDateTime getCreatedDate() {
      Lazy delegate = this.createdDate$delegate;
      KProperty property = $$delegatedProperties[3];
      return (ZonedDateTime)delegate.getValue();
   }

   public final Format getFormat() {
      Lazy delegate = this.format$delegate;
      KProperty property = $$delegatedProperties[13];
      return (Format)delegate.getValue();
   }

   public final AssetObjectWrapper getImage() {
      Lazy delegate = this.image$delegate;
      KProperty property = $$delegatedProperties[11];
      return (AssetObjectWrapper)delegate.getValue();
   }

   public final int getImageId() {
      Lazy delegate = this.imageId$delegate;
      KProperty property = $$delegatedProperties[10];
      return ((Number)delegate.getValue()).intValue();
   }

   public final String getImagePreviewUrl() {
      Lazy delegate = this.imagePreviewUrl$delegate;
      KProperty property = $$delegatedProperties[9];
      return (String)delegate.getValue();
   }

   public final String getImageUrl() {
      Lazy delegate = this.imageUrl$delegate;
      KProperty property = $$delegatedProperties[7];
      return (String)delegate.getValue();
   }

   public final String getImageUrlNullable() {
      Lazy delegate = this.imageUrlNullable$delegate;
      KProperty property = $$delegatedProperties[8];
      return (String)delegate.getValue();
   }

   public final String getInfo() {
      Lazy delegate = this.information$delegate;
      KProperty property = $$delegatedProperties[2];
      return (String)delegate.getValue();
   }

   public final Integer getProgramId() {
      Lazy delegate = this.programId$delegate;
      KProperty property = $$delegatedProperties[0];
      return (Integer)delegate.getValue();
   }

   public final Long getPublishDateSecondsNullable() {
      Lazy delegate = this.publishDateSecondsNullable$delegate;
      KProperty property = $$delegatedProperties[5];
      return (Long)delegate.getValue();
   }

   public final LocalDateTime getPublishDateTime() {
      Lazy delegate = this.publishDateTime$delegate;
      KProperty property = $$delegatedProperties[6];
      return (LocalDateTime)delegate.getValue();
   }

   public final News.Status getStatus() {
      News.Status.Companion companion = News.Status.Companion;
      return companion.fromMachineName(this.getStatusStr());
   }

   public final String getStatusStr() {
      return this.getEntity().getString("publicationStatus");
   }

   public News(final EntityObject entity) {
      super(entity, NewsFactory.INSTANCE);
      this.entityHelper = new LikeableDelegate(entity);
      this.information = new CommentableDelegate(entity);
      this.programId$delegate = LazyKt.lazy(new ProgramIdPropertyReference(entity));
      this.title$delegate = LazyKt.lazy(new TitleLoader(entity));
      this.information$delegate = LazyKt.lazy(new InfoLoader(entity));
      this.createdDate$delegate = LazyKt.lazy(new CreatedDateLoader(entity));
      // the lazy value for the raw publish date is created but not kept
      LazyKt.lazy(new PublishDateSecondsLoader(entity));
      this.publishDateSecondsNullable$delegate = LazyKt.lazy(new PublishDateSecondsNullableLoader(entity));
      this.publishDateTime$delegate = LazyKt.lazy(new PublishDateTimeLoader(entity));
      this.imageUrl$delegate = LazyKt.lazy(new ImageUrlLoader(entity));
      this.imageUrlNullable$delegate = LazyKt.lazy(new ImageUrlNullableLoader(entity));
      this.imagePreviewUrl$delegate = LazyKt.lazy(new ImagePreviewUrlLoader(entity));
      this.imageId$delegate = LazyKt.lazy(new ImageIdLoader(entity));
      final class ImageLoader extends Lambda<AssetObjectWrapper> implements Function0<AssetObjectWrapper> {
         ImageLoader() {
            super(0);
         }

         @Override
         public final AssetObjectWrapper invoke() {
            EntityObject imageEntity = ContentManager.Companion.getImage(Integer.valueOf(News.this.getImageId()));
            if (imageEntity != null) {
               return new AssetObjectWrapper(imageEntity);
            }

            return null;
         }
      }
      this.image$delegate = LazyKt.lazy(new ImageLoader());
      this.authorId$delegate = LazyKt.lazy(new AuthorIdLoader(entity));
      this.format$delegate = LazyKt.lazy(new FormatLoader(entity));
   }

   @Metadata(
           d1 = {
                   "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\n\b\u0086\u0001\u0018\0 \f2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\fB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\r" },
           d2 = {
                   "Lbiz/i20/data/database/object/wrap/news/News$Status;",
                   "",
                   "machineName",
                   "",
                   "(Ljava/lang/String;ILjava/lang/String;)V",
                   "getMachineName",
                   "()Ljava/lang/String;",
                   "REJECTED",
                   "IDLE_FOR_REVIEW",
                   "IDLE_FOR_PUBLISH",
                   "PUBLISHED",
                   "UNKNOWN",
                   "Companion",
                   "data_release"
           },
           mv = {1, 1, 16}
   )
   public static enum Status {
      REJECTED("rejected"),
      IDLE_FOR_REVIEW("needs_review"),
      IDLE_FOR_PUBLISH("waiting_published"),
      PUBLISHED("published"),
      UNKNOWN("");

      private final String machineName;
      public static final News.Status.Companion Companion = new News.Status.Companion((DefaultConstructorMarker)null);

      public final String getMachineName() {
         return this.machineName;
      }

      private Status(String machineName) {
         this.machineName = machineName;
      }

      public static final class Companion {
         private Companion() {
         }

         public final Status fromMachineName(String name) {
            News.Status[] statuses = News.Status.values();
            int length = statuses.length;
            int index = 0;

            while(true) {
               News.Status status;
               if (index < length) {
                  status = statuses[index];
                  if (!Intrinsics.areEqual((Object)status.getMachineName(), (Object)name)) {
                     ++index;
                     continue;
                  }
               } else {
                  status = null;
               }

               return status == null ? News.Status.UNKNOWN : status;
            }
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }
}
