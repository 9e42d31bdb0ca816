/*
 * Stores a photo Uri on the workshop view model; AttachPhotoListener wraps each Uri it receives in
 * one and passes it to NewsManagementButtons.modifyVm.
 */
package app.news.attach;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AttachUriAction extends Lambda implements Function1 {
  final Uri uri;

  AttachUriAction(Uri uri) {
    super(1);
    this.uri = uri;
  }

  public final void applyAttachUri(NewsWorkshopVm vm) {
    vm.setAttachUri(this.uri);
  }

  @Override
  public Object invoke(Object vm) {
    this.applyAttachUri((NewsWorkshopVm)vm);
    return Unit.INSTANCE;
  }
}
