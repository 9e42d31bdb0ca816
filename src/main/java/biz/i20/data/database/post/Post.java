/*
 * Wraps a post EntityObject and exposes its fields as cached lazy properties. Each Lazy holds a
 * loader that reads from the entity on first access. Like and comment state go through
 * LikeableDelegate and CommentableDelegate, both built from the same entity. The author is rebuilt
 * as a User from flattened "author" keys on the post entity. sameAuthor and isMine both compare
 * author ids, and isMine also needs the current user id from UserDelegates.
 */
package biz.i20.data.database.post;

import app.access.filter.DataDelegates.UserDelegates;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import biz.i20.data.database.entity.wrap.commentable.Commentable;
import biz.i20.data.database.wrap.countable.CommentableDelegate;
import biz.i20.data.database.entity.wrap.likeable.Likeable;
import biz.i20.data.database.wrap.api.LikeableDelegate;
import biz.i20.data.database.object.wrap.user.User;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import org.threeten.bp.ZonedDateTime;

public final class Post extends EntityWrapper<Post> implements Likeable, Commentable {
    /**
     * Reflective descriptors for the delegated properties. Each getter reads the entry at its own
     * index, for example getInfo reads index 4, which names "info".
     */
    static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "author",
                    "getAuthor()Lbiz/i20/data/database/object/wrap/user/User;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "created",
                    "getCreated()J")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "createdDate",
                    "getCreatedDate()Lorg/threeten/bp/ZonedDateTime;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "name",
                    "getName()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "info",
                    "getInfo()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "attachedImage",
                    "getAttachedImage()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "assetImages",
                    "getAssetImages()Ljava/util/List;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "isMine",
                    "isMine()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "viewed",
                    "getViewed()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Post.class), "entityLink",
                    "getEntityLink()Lbiz/i20/data/database/object/EntityObject;"))};

    /**
     * The base class receives the entity and PostFactory.INSTANCE, a function reference to this
     * constructor. Nothing is read from the entity here, because each Lazy runs its loader only
     * when its getter is first called.
     */
    public Post(EntityObject entity) {
        super(entity, PostFactory.INSTANCE);
        this.likeable = new LikeableDelegate(entity);
        this.commentable = new CommentableDelegate(entity);
        this.author = LazyKt.lazy(new ComputeAuthor(this));
        this.created = LazyKt.lazy(new CreatedMillisLoader(entity));
        this.createdDate = LazyKt.lazy(new CreatedDateLoader(entity));
        // the name delegate is created but not stored
        LazyKt.lazy(new NameLoader(entity));
        this.info = LazyKt.lazy(new InfoLoader(entity));
        this.attachedImage = LazyKt.lazy(new AttachedImageLoader(entity));
        this.assetImages = LazyKt.lazy(new AssetImagesLoader(entity));
        // IsMineLoader is an inner class that calls getAuthor through Post.this, so evaluating
        // isMine also forces the author lazy.
        this.isMine = LazyKt.lazy(new IsMineLoader());
        this.viewed = LazyKt.lazy(new ViewedLoader(entity));
        this.entityLink = LazyKt.lazy(new EntityLinkLoader(entity));
    }

    private final LikeableDelegate likeable;
    private final CommentableDelegate commentable;

    private final Lazy author;

    /**
     * Static bridge that lets ComputeAuthor reach the private computeAuthor method.
     */
    public static final User authorOf(Post post) {
        return post.computeAuthor();
    }

    /**
     * Returns null when the entity has no "author" key. Otherwise it creates a new "user" entity
     * from the integer author value. It then copies authorImageUrl, authorName and authorSurName
     * into imageUrl, name and surName, so authorName "Ann" becomes name "Ann" on the new User.
     */
    private final User computeAuthor() {
        User author;
        if (getEntity().contains("author")) {
            EntityObject authorObject = EntityObject.Companion.create(getEntity().getIntOrZero("author"), "user");
            authorObject.put("imageUrl", (Object) getEntity().getStringOrEmpty("authorImageUrl"));
            authorObject.put("name", (Object) getEntity().getStringOrEmpty("authorName"));
            authorObject.put("surName", (Object) getEntity().getStringOrEmpty("authorSurName"));
            author = new User(authorObject);
        } else {
            author = null;
        }
        return author;
    }

    private final Lazy created;
    private final Lazy createdDate;
    private final Lazy info;
    private final Lazy attachedImage;
    private final Lazy assetImages;
    private final Lazy isMine;
    private final Lazy viewed;
    private final Lazy entityLink;

    @Override
    public boolean getLiked() {
        return this.likeable.getLiked();
    }

    /**
     * Null is allowed on either side of the id comparison. Two posts with no author count as the
     * same author, and a post with no author never matches one that has an author.
     */
    public final boolean sameAuthor(Post another) {
        User postAuthor = this.getAuthor();
        Integer authorId = postAuthor != null ? postAuthor.getId() : null;
        User anotherAuthor = another.getAuthor();
        return Intrinsics.areEqual(authorId, anotherAuthor != null ? anotherAuthor.getId() : null);
    }

    /**
     * Each getter forces its Lazy. The first call runs the loader and later calls return the
     * cached value, so later changes to the entity are not reflected here.
     */
    public final User getAuthor() {
        Lazy lazy = this.author;

        KProperty property = properties[0];
        return (User) lazy.getValue();
    }

    public final long getCreated() {
        Lazy lazy = this.created;

        KProperty property = properties[1];
        // The loader returns a boxed long, which is unboxed here through Number.
        return ((Number) lazy.getValue()).longValue();
    }

    public final ZonedDateTime getCreatedDate() {
        Lazy lazy = this.createdDate;

        KProperty property = properties[2];
        return (ZonedDateTime) lazy.getValue();
    }

    public final String getInfo() {
        Lazy lazy = this.info;

        KProperty property = properties[4];
        return (String) lazy.getValue();
    }

    public final String getAttachedImage() {
        Lazy lazy = this.attachedImage;
        KProperty property = properties[5];
        return (String) lazy.getValue();
    }

    public final List<AssetImage> getAssetImages() {
        Lazy lazy = this.assetImages;
        KProperty property = properties[6];
        return (List<AssetImage>) lazy.getValue();
    }

    public final boolean isMine() {
        Lazy lazy = this.isMine;

        KProperty property = properties[7];
        // IsMineLoader always yields a boxed primitive boolean, so the unboxing here has a value
        // to read.
        return (Boolean) lazy.getValue();
    }

    public final boolean getViewed() {
        Lazy lazy = this.viewed;

        KProperty property = properties[8];
        return (Boolean) lazy.getValue();
    }

    public final EntityObject getEntityLink() {
        Lazy lazy = this.entityLink;

        KProperty property = properties[9];
        return (EntityObject) lazy.getValue();
    }

    @Override
    public String toString() {
        // The format is id:info, so id 12 with info "Hello" gives "12:Hello". When a user is
        // logged in, the viewed flag is appended, giving "12:Hello viewed=true".
        StringBuilder text = (new StringBuilder()).append(getId()).append(":").append(this.getInfo());
        if (UserDelegates.INSTANCE.getLoggedIn().invoke()) {
            text.append(" viewed=").append(this.getViewed());
        }
        return text.toString();
    }

    /**
     * Function reference to computeAuthor, bound to the given post as its receiver. getName,
     * getOwner and getSignature describe that target, and invoke routes through the static
     * authorOf.
     */
    final class ComputeAuthor extends FunctionReference implements Function0 {
        ComputeAuthor(Post post) {
            super(0, post);
        }

        @Override
        public final String getName() {
            return "computeAuthor";
        }

        @Override
        public final User invoke() {
            return Post.authorOf((Post) this.receiver);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Post.class);
        }

        @Override
        public final String getSignature() {
            return "computeAuthor()Lbiz/i20/data/database/object/wrap/user/User;";
        }
    }

    final class IsMineLoader extends Lambda implements Function0 {
        IsMineLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.isMineFlag();
        }

        /**
         * True only when the post has an author and that author's id equals the user id from
         * UserDelegates. A post with no author is never counted as mine.
         */
        public final boolean isMineFlag() {
            User postAuthor = Post.this.getAuthor();
            return postAuthor != null && postAuthor.getId() == ((Number) UserDelegates.INSTANCE.getUserId().invoke()).intValue();
        }
    }

    /**
     * Comment count and like state are read from and written to the delegates rather than held in
     * Post's lazies, so Post does not cache them.
     */
    @Override
    public int getCommentsCount() {
        return this.commentable.getCommentsCount();
    }

    public void setCommentsCount(int commentsCount) {
        this.commentable.setCommentsCount(commentsCount);
    }

    public void setLiked(boolean liked) {
        likeable.setLiked(liked);
    }

    @Override
    public int getLikes() {
        return likeable.getLikes();
    }

    public void setLikes(int likes) {
        likeable.setLikes(likes);
    }

}
