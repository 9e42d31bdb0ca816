package app.ui.list.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.meeting.component.MeetingMarker;
import app.paging.AppContextKt;
import app.question.UserNameFormatter;
import app.ui.binding.CardItemBinding2;
import app.ui.component.DCComponent;
import app.ui.list.component.EntityListComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.object.wrap.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 '2\u00020\u0001:\u0001'B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J \u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\n\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0016J\u0013\u0010\u0017\u001a\u00020\u00142\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0096\u0002J\u001a\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u00102\b\u0010\u0004\u001a\u0004\u0018\u00010\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\u000e2\u0006\u0010\u001f\u001a\u00020\u001dH\u0002J\b\u0010 \u001a\u00020!H\u0016J\u0018\u0010\"\u001a\u00020\u000e2\u0006\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&H\u0002R\u0014\u0010\u0007\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006("}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/entity/user/ListUserComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "userEntity", "Lbiz/i20/data/database/object/EntityObject;", "getUserEntity", "()Lbiz/i20/data/database/object/EntityObject;", "vm", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/user/ListUserVm;", "bindData", "", "ctx", "Landroid/content/Context;", "parentHolder", "Lbiz/i20/campuzcore/ng/engine/component/list/system/vh/ListEntityComponentViewHolder;", "isSelected", "", "buildActionForGenerateScreen", "Lbiz/i20/data/database/object/DCActionObject;", "equals", "other", "", "generateView", "Landroid/view/View;", "context", "Landroid/view/ViewGroup;", "invalidateBadges", "badgeContainer", "toString", "", "translateBadgeByX", "index", "", "badge", "Landroid/widget/ImageView;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public class ListUserComponent extends ListEntityComponent {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final int badgeSize = ViewUtilsKt.dpToPx(12);
    // neighbouring badges overlap by a third of their size
    private static final int badgeOffset = (badgeSize / 3);
    private final ListUserVm vm = ListUserVm.Companion.create(AppContextKt.getAppContext(), new User(getUserEntity()));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getBadgeSize() {
            return ListUserComponent.badgeSize;
        }
    }

    public EntityObject getUserEntity() {
        return getEntity();
    }

    public ListUserComponent(ViewComponentObject viewComponentObject, DCComponent parent) {
        super(viewComponentObject, parent);
    }

    private final void translateBadgeByX(int index, ImageView imageView) {
        imageView.setTranslationX(index * -badgeOffset);
    }

    private final void invalidateBadges(ViewGroup viewGroup) {
        viewGroup.removeAllViews();
        Context context = viewGroup.getContext();
        Iterable badges = this.vm.getBadges();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(badges, 10));
        Iterator it = badges.iterator();
        while (it.hasNext()) {
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "ctx");
            arrayList.add(viewUtil.createUserBadge(context, (Drawable) it.next(), badgeSize));
        }
        int index = 0;
        for (Object next : (List) arrayList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            translateBadgeByX(index, (ImageView) next);
            index = nextIndex;
        }
        ViewExtensionsKt.addViews(viewGroup, (List) arrayList);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ListUserComponent) && Intrinsics.areEqual(((ListUserComponent) obj).vm, this.vm);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        return getParentComponent() instanceof EntityListComponent ? ActionBuilder.nextWithContent(getEntity()) : ActionResolver.INSTANCE.fromEntity(this.vm.getUser().getEntity());
    }

    @Override
    public View generateView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        boolean z = getParentComponent() instanceof MeetingMarker;
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.component_user_list_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "v");
        CheckBox checkBox = (CheckBox) inflate.findViewById(ViewIds.checkbox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "v.checkbox");
        ViewUtilsKt.setVisibleOrGone(checkBox, z);
        ImageView imageView = (ImageView) inflate.findViewById(ViewIds.arrow);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "v.arrow");
        ViewUtilsKt.setVisibleOrGone(imageView, !z);
        return inflate;
    }

    @Override
    public void bindData(Context context, ListEntityViewHolder listEntityViewHolder, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(listEntityViewHolder, "parentHolder");
        super.bindData(context, listEntityViewHolder, z);
        CardItemBinding2 cardItemBinding2 = (CardItemBinding2) listEntityViewHolder.getTaggedDisposables();
        cardItemBinding2.setItem(this);
        TextView textView = cardItemBinding2.profession;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.profession");
        ViewUtilsKt.setTextOrGone(textView, this.vm.getProfession());
        TextView textView2 = cardItemBinding2.title;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.title");
        textView2.setText(this.vm.getTitle());
        this.vm.getPortraitStyle().applyTo(cardItemBinding2.portrait);
        UserNameFormatter.INSTANCE.bindPortrait(this.vm.getUser(), cardItemBinding2.portrait, this.vm.getPortraitPlaceholder());
        LinearLayout linearLayout = cardItemBinding2.badges;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.badges");
        invalidateBadges(linearLayout);
    }

    @Override
    public String toString() {
        return new User(getComponentObject().getEntity()).getFullName();
    }
}
