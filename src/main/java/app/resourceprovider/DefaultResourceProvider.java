/*
 * Singleton default ResourceProvider. Image lookups by ImageType go through the interface's
 * default implementation, which turns the type into its machine name and calls back into the
 * String overload; that overload asks DateParser to find the drawable resource. The app name comes
 * from the application's label resource.
 */
package app.resourceprovider;

import android.content.Context;

import app.event.util.DateParser;

import biz.i20.campuzcore.util.ImageType;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultResourceProvider implements ResourceProvider {
   public static final DefaultResourceProvider INSTANCE = new DefaultResourceProvider();

   private DefaultResourceProvider() {
   }

   @Override
   public int getDrawableResFor(Context ctx, ImageType standardImage) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      Intrinsics.checkParameterIsNotNull(standardImage, "standardImage");
      return ResourceProvider.DefaultImpls.getDrawableResFor(this, ctx, standardImage);
   }

   @Override
   public int getDrawableResFor(Context ctx, String standardImage) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      Intrinsics.checkParameterIsNotNull(standardImage, "standardImage");
      return DateParser.INSTANCE.findDrawableResource(ctx, standardImage);
   }

   @Override
   public String getAppName(Context ctx) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      int labelRes = ctx.getApplicationInfo().labelRes;
      String appName;
      // A labelRes of 0 means the application declares no label resource, so an empty name is
      // returned instead of calling getString.
      if (labelRes == 0) {
         appName = "";
      } else {
         appName = ctx.getString(labelRes);
         Intrinsics.checkExpressionValueIsNotNull(appName, "ctx.getString(labelRes)");
      }

      return appName;
   }
}
