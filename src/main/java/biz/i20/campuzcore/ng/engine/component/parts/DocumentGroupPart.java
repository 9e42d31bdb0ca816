/*
 * Shows a titled group of documents: the title given at construction comes back from
 * assembleTitle, and each AssetDocument becomes one row built through a ListDocumentComponent. The
 * part counts as displayable only while the document list is non-empty, and rows are rebuilt in
 * list order on every assembleListItems call.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ViewComponent;
import app.home.cards.ListEntityComponent;
import app.mobile.core.ng.engine.component.list.entity.document.ListDocumentComponent;
import app.list.holder.ListEntityViewHolder;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DocumentGroupPart extends TitledListPart {
    /**
     * Stored as passed in, so rows follow this list's order.
     */
    private final List<AssetDocument> docs;
    private final String title;

    public DocumentGroupPart(String title, List<AssetDocument> docs, ViewComponent parent) {
        super(parent, false, 2, null);
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(docs, "docs");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.title = title;
        this.docs = docs;
    }

    @Override
    public boolean isDisplayable() {
        return !this.docs.isEmpty();
    }

    @Override
    public List<View> assembleListItems(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Iterable<AssetDocument> iterable = this.docs;
        ArrayList<View> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AssetDocument document : iterable) {
            arrayList.add(createDocumentView(parent, document));
        }
        return arrayList;
    }

    private final View createDocumentView(ViewGroup viewGroup, AssetDocument assetDocument) {
        // The row's context comes from the container view; the ctx given to assembleListItems is
        // only null-checked.
        Context context = viewGroup.getContext();
        EntityObject entity = assetDocument.getEntity();
        // A fresh component per document wraps its entity and hangs under this part's parent
        // component.
        ListDocumentComponent documentListItem = new ListDocumentComponent(new ViewComponentObject(entity), getParentComponent());
        Intrinsics.checkExpressionValueIsNotNull(context, "ctx");
        // The view must exist first, because the holder passed to adjustToSelected is built around
        // it.
        View generateView = documentListItem.generateView(context, viewGroup);
        // Kotlin default-argument call: the flag takes its declared default value.
        documentListItem.adjustToSelected(context, new ListEntityViewHolder(generateView), false);
        return generateView;
    }

    @Override
    public String assembleTitle(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // Returns the stored title unchanged, whatever the context.
        return this.title;
    }
}
