package app.news.attach;

import android.net.Uri;

import app.news.workshop.buttons.NewsManagementButtons;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
   d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
   d2 = {"<anonymous>", "", "uri", "Landroid/net/Uri;", "invoke"},
   mv = {1, 1, 16}
)
final class AttachPhotoListener extends Lambda implements Function1 {
   final NewsManagementButtons buttons;

   AttachPhotoListener(NewsManagementButtons buttons) {
      super(1);
      this.buttons = buttons;
   }

   public final void handleAttachUri(Uri uri) {
      NewsManagementButtons buttons = this.buttons;
      buttons.modifyVm(new AttachUriAction(uri));
   }

   @Override
   public Object invoke(Object uri) {
      this.handleAttachUri((Uri)uri);
      return Unit.INSTANCE;
   }
}
