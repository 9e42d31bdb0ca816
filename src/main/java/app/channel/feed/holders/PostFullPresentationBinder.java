package app.channel.feed.holders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.channel.avatar.AvatarImageLoader;
import app.channel.avatar.ImageArranger;
import app.channel.create.ChannelUtils;
import app.channel.message.content.AnonymousUser;
import app.channel.message.content.UserVm;
import app.databinding.StringIds;
import app.group.avatar.AvatarClickDelegate;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.paging.AppContextKt;
import app.paging.BindingContextKt;
import app.ui.binding.IconGridBinding;
import app.ui.binding.PostFullPresentationBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.post.Post;
import biz.i20.data.database.object.wrap.user.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012J\u0010\u0010\u0013\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0002J\u0010\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0002J\b\u0010\u0015\u001a\u00020\u0010H\u0002R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
	d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/feedholders/PostFullPresentationBinder;", "", "post", "Lbiz/i20/data/database/object/wrap/chat/Post;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/wrap/chat/Post;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "author", "Lbiz/i20/data/database/object/wrap/user/User;", "avatarClickDelegate", "Lbiz/i20/campuzcore/ng/engine/component/util/AvatarClickDelegate;", "getParent", "()Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "userVm", "Lcom/stfalcon/chatkit/commons/models/IUser;", "bind", "", "binding", "Lbiz/i20/campuzcore/databinding/PostFullPresentationBinding;", "bindAvatar", "bindLink", "onAvatarClick", "Companion", "campuzcore_release"},
	mv = {1, 1, 16}
)
public final class PostFullPresentationBinder {
    private final AvatarClickDelegate avatarClickDelegate;
    private final User author;
    private final com.stfalcon.chatkit.commons.models.IUser userVm;
    private final Post post;
    private final DCComponent parent;
    private static final org.threeten.bp.format.DateTimeFormatter dateFormatter;

    public PostFullPresentationBinder(Post post, DCComponent parent) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.post = post;
        this.parent = parent;
        this.avatarClickDelegate = new AvatarClickDelegate(parent);
        this.author = this.post.getAuthor();
        com.stfalcon.chatkit.commons.models.IUser userVm;
        if (this.author != null) {
            User author = this.author;
            userVm = (com.stfalcon.chatkit.commons.models.IUser)(new UserVm(author));
        } else {
            userVm = (com.stfalcon.chatkit.commons.models.IUser)AnonymousUser.instance;
        }

        this.userVm = userVm;
    }

    private final void onAvatarClick() {
        User author = this.author;
        if (author != null) {
            this.avatarClickDelegate.onUserAvatarClick(author);
        }

    }

    private final void bindAvatar(PostFullPresentationBinding binding) {
        AvatarImageLoader.INSTANCE.loadImage(binding.avatar, this.userVm.getAvatar(), null);
        binding.avatarOverlay.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                PostFullPresentationBinder.handleAvatarClick(PostFullPresentationBinder.this);
            }
        }));
        View overlay = binding.avatarOverlay;
        Intrinsics.checkExpressionValueIsNotNull(overlay, "binding.avatarOverlay");
        overlay.setClickable(!(this.userVm instanceof AnonymousUser));
    }

    private final void bindLink(PostFullPresentationBinding binding) {
        Context context = BindingContextKt.getRootContext(binding);
        FrameLayout container = binding.entityLinkContainer;
        Intrinsics.checkExpressionValueIsNotNull(container, "binding.entityLinkContainer");
        container.removeAllViews();
        ListEntityComponent component = ChannelUtils.instance.getPostLinkComponent(this.post, this.parent);
        if (component != null) {
            View view = component.generateView(context, container);
            ListEntityViewHolder holder = new ListEntityViewHolder(view);
            container.addView(ChannelUtils.instance.wrapLinkWithCardViewIfNeed(component, view));
            component.bindData(context, holder, true);
        }

        ViewUtilsKt.setVisibleOrGone(container, component != null);
    }

    public static final void handleAvatarClick(PostFullPresentationBinder binder) {
        binder.onAvatarClick();
    }

    public final void bind(PostFullPresentationBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        TextView textView = binding.name;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.name");
        textView.setText((CharSequence)this.userVm.getName());
        textView = binding.created;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.created");
        textView.setText((CharSequence)this.post.getCreatedDate().format(dateFormatter));
        textView = binding.text;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.text");
        ViewUtilsKt.setHtmlOrGone(textView, this.post.getInfo());
        IconGridBinding images = binding.images;
        Intrinsics.checkExpressionValueIsNotNull(images, "binding.images");
        ScreenActivity activity = this.parent.getActivity();
        (new ImageArranger((app.databinding.PartialAttachedImages5Binding) images, activity)).arrange(this.post);
        this.bindLink(binding);
        this.bindAvatar(binding);
    }

    static {
        new PostFullPresentationBinder.Companion((DefaultConstructorMarker)null);
        String date = AppContextKt.getAppContext().getString(StringIds.comment_date_format);
        dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(date);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
