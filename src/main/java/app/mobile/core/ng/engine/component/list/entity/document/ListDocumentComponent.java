/*
 * Shows a document asset as a list row and builds the action that opens it. The constructor wraps
 * the component's entity in an AssetDocument and hands it to a DocumentMediaVm, whose callback
 * leads back to onItemClick, so a tap inside the media view acts like a tap on the row. bindData
 * attaches that view-model to the row's binding. buildActionForGenerateScreen asks the companion
 * for the action, which sends a PDF to ActionResolver only when the policy flag and API level
 * allow it, and otherwise falls back to a plain view-URI action for the same URL.
 */
package app.mobile.core.ng.engine.component.list.entity.document;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mobile.core.R;
import app.ui.binding.ItemAssetMediaBinding;
import app.media.items.DocumentMediaVm;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.access.UserAccessPolicy;
import app.settings.AppConfig;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ListDocumentComponent extends ListEntityComponent {
  public static final Companion Companion2 = new Companion();

  public static final class Companion {
    private Companion() {}

    public final DCActionObject createComponentFor(AssetDocument document) {
      // The document URL is resolved against the base URL from the app-wide config, so the same
      // asset yields different URLs under different configs.
      String url = document.getUrl(AppConfig.Companion.getInstance().getBaseUrl());
      // PDFs open inside the app only when enabled and on API levels above 19
      if (StringsKt.endsWith(url, ".pdf", false)
          && UserAccessPolicy.instance.isAllowed("openAllPDFinComponent")
          && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
        return ActionResolver.INSTANCE.forDocument(document);
      }
      return ActionBuilder.viewUri(url);
    }
  }

  /**
   * Field initializers run after super(obj, parent) returns, so getEntity() is already available
   * here, and document is set before the constructor body builds docVm from it.
   */
  private final AssetDocument document = new AssetDocument(getEntity());
  private final DocumentMediaVm docVm;

  public ListDocumentComponent(ComponentObject<?, ?> obj, DCComponent parent) {
    super(obj, parent);

    // Kotlin Function1 passed to DocumentMediaVm; the AssetDocument it receives is ignored and
    // only triggers the row's click handling.
    final class DocumentUpdateHandler extends Lambda implements Function1 {

      public final void invoke(AssetDocument it) {
        ListDocumentComponent.this.onItemClick();
      }

      /**
       * Untyped Function1 entry point: casts its argument to AssetDocument, delegates, and returns
       * Unit as Kotlin callers expect.
       */
      @Override public Object invoke(Object it) {
        invoke((AssetDocument) it);
        return Unit.INSTANCE;
      }

      DocumentUpdateHandler() {
        super(1);
      }

    }

    docVm = new DocumentMediaVm(document, new DocumentUpdateHandler());
  }

  @Override public DCActionObject buildActionForGenerateScreen() {
    return Companion2.createComponentFor(document);
  }

  @Override public void bindData(
      Context ctx, ListEntityViewHolder parentHolder, boolean isSelected) {
    super.bindData(ctx, parentHolder, isSelected);
    // The cast assumes the holder's binding comes from the item_asset_media layout inflated in
    // generateView.
    docVm.bindWith((ItemAssetMediaBinding) parentHolder.getBinding());
  }

  @Override public View generateView(Context context, ViewGroup parent) {
    // attachToRoot is false so that the list, not the inflater, adds the row to the parent.
    View v = LayoutInflater.from(context).inflate(R.layout.item_asset_media, parent, false);
    return v;
  }
}
