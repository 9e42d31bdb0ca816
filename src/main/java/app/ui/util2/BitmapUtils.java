/*
 * Turns a drawable resource into a Bitmap through the singleton `instance`. A BitmapDrawable gives
 * up its own bitmap. Any other drawable is drawn at its intrinsic size onto a new ARGB_8888
 * bitmap.
 */
package app.ui.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import androidx.appcompat.content.res.AppCompatResources;

public final class BitmapUtils {

    private BitmapUtils() {
    }

   public final Bitmap getBitmapFromResource(@NonNull Context context, int resId) {
      Drawable drawable = AppCompatResources.getDrawable(context, resId);
      Bitmap bitmap;
      // A BitmapDrawable already holds a bitmap, so that one is returned rather than redrawn.
      // Other drawables, such as vectors, are rasterised.
      if (drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable) drawable).getBitmap();
      } else {
         bitmap = drawableToBitmap(drawable);
      }
      return bitmap;
   }

   public final Bitmap drawableToBitmap(@NonNull Drawable drawable) {
      // Bitmap.createBitmap rejects non-positive sizes, so the drawable must report an intrinsic
      // width and height.
      Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
         Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // Sets the bounds to the whole canvas so the drawable fills the bitmap it is drawn into.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      canvas.setDrawFilter(new PaintFlagsDrawFilter(1, 0));
      drawable.draw(canvas);
      return bitmap;
   }

   /**
    * The constructor is private, so this static field is the only instance callers can use.
    */
   public static final BitmapUtils instance;

   static {
      instance = new BitmapUtils();
   }
}
