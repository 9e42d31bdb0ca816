package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Collections;
import java.util.List;

import biz.i20.campuzcore.R;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import app.ui.util.ViewUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Компонент, состоящий из списка с заголовком. Наследуй для отображения данных.
 *
 * @param parent     parent компонент
 * @param hideTitle  задайте true, чтобы скрыть заголовок (даже если он не пустой!)
 */
public class TitledListPart extends ComponentPart {


    private TextView title;
    private LinearLayout list;
    private final boolean hideTitle;

    public TitledListPart(ViewComponent parent, boolean hideTitle) {
        super(parent);
        this.hideTitle = hideTitle;
    }

    public TitledListPart(ViewComponent parent, boolean hideTitle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask means hideTitle was omitted, so it defaults to false.
        this(parent, (mask & 2) != 0 ? false : hideTitle);
    }

    /**
     * Подготовьте View partial_titled_list для работы.
     */
    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup group) {
         View v = inflater.inflate(R.layout.partial_titled_list, group, false);
        // The root is set before the lookups because they search under getRoot().
        setRoot(v);
        TextView titleView = (TextView) getRoot().findViewById(R.id.title);
        this.title = titleView;
        LinearLayout listView = (LinearLayout) getRoot().findViewById(R.id.list);
        this.list = listView;
        return getRoot();
    }

    /**
     * Заголовок списка. По умолчанию пустой.
     *
     * @return заголовок списка.
     */

    public String assembleTitle(Context ctx) {
        return "";
    }

    /**
     * Верните список View элементов, например, Card View. По умолчанию пустой,
     * переопределите для заполнения списка.
     *
     * @param parent контейнер, в который будут добавлены элементы.
     *
     * @return элементы списка.
     */

    public List<View> assembleListItems(Context ctx,  ViewGroup parent){
        return Collections.emptyList();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        Context ctx = v.getContext();
        String titleText = this.assembleTitle(ctx);
        // assembleTitle runs twice here, so an override must return the same text on both calls.
        this.title.setText(this.assembleTitle(ctx));
        // The title is shown only when it has non-blank text and hideTitle is false.
        boolean showTitle = !StringsKt.isBlank(titleText) && !this.hideTitle;
        ViewUtilsKt.setVisibleOrGone(this.title, showTitle);
        RequestBuilder<Drawable> iconRequest = this.loadTitleLeftIcon(ctx);
        if (iconRequest != null) {
            class DrawableTarget  extends CustomTarget<Drawable> {

                @Override
                public void onResourceReady(Drawable resource,  Transition<? super Drawable> transition) {
                    // The icon can arrive after binding, so it is placed asynchronously on the
                    // title view.
                    TitledListPart.this.title.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            }
            DrawableTarget target = new DrawableTarget();
            iconRequest.into(target);
        }

        // The list container is passed so items can build layout params against it.
        List<View> items = this.assembleListItems(ctx, this.list);
        ViewExtensionsKt.setChildren(this.list, items);
        // With no items the whole root, title included, is gone even if the title is set.
        ViewUtilsKt.setVisibleOrGone(this.getRoot(), !items.isEmpty());
    }

    /**
     * Запрос загрузки иконки слева от заголовка; по умолчанию null (без иконки).
     * Переопределите, чтобы показать иконку.
     */

    public RequestBuilder<Drawable> loadTitleLeftIcon(Context ctx) {
        return null;
    }
}
