/*
 * Stores a preview image Uri on the workshop view model; PreviewPhotoListener wraps each Uri it
 * receives in one and passes it to NewsManagementButtons.modifyVm.
 */
package app.news.attach;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PreviewUriAction extends Lambda implements Function1 {
  final Uri uri;

  PreviewUriAction(Uri uri) {
    super(1);
    this.uri = uri;
  }

  public final void applyPreviewUri(NewsWorkshopVm vm) {
    vm.setPreviewUri(this.uri);
  }

  @Override
  public Object invoke(Object vm) {
    this.applyPreviewUri((NewsWorkshopVm)vm);
    return Unit.INSTANCE;
  }
}
