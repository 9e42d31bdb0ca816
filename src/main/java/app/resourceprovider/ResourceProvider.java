package app.resourceprovider;

import android.content.Context;

import biz.i20.campuzcore.util.ImageType;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u0000 \n2\u00020\u0001:\u0001\nJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\tH\u0017J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u0003H'¨\u0006\u000b"},
   d2 = {"Lbiz/i20/campuzcore/resourceprovider/ResourceProvider;", "", "getAppName", "", "ctx", "Landroid/content/Context;", "getDrawableResFor", "", "standardImage", "Lbiz/i20/campuzcore/util/StandardImage;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public interface ResourceProvider {
   ResourceProvider.Companion Companion = ResourceProvider.Companion.INSTANCE;

   int getDrawableResFor(Context ctx, String standardImage);

   int getDrawableResFor(Context ctx, ImageType standardImage);

   String getAppName(Context ctx);

   static ResourceProvider instance() {
      return ResourceProvider.Companion.INSTANCE.getDefault();
   }

   public static final class DefaultImpls {
      public static int getDrawableResFor(ResourceProvider provider, Context ctx, ImageType standardImage) {
         Intrinsics.checkParameterIsNotNull(ctx, "ctx");
         Intrinsics.checkParameterIsNotNull(standardImage, "standardImage");
         return provider.getDrawableResFor(ctx, standardImage.getMachineName());
      }
   }

   public static final class Companion {
      static final ResourceProvider.Companion INSTANCE = new ResourceProvider.Companion();

      private Companion() {
      }

      public final ResourceProvider getDefault() {
         return DefaultResourceProvider.INSTANCE;
      }

      public final ResourceProvider getInstance() {
         return getDefault();
      }
   }
}
