/*
 * Shows an indoor map: a zoomable floor image whose clickable polygons are the child places of the
 * current room, plus a dialog for switching between rooms. Each data pass in proceedDataFlowChain
 * clears all room state and picks the current room from the incoming entities through
 * initWithImage or initRooms. These fill rooms, imageEntity and placeKeepers through
 * showRoomContents, after which the pass starts loadBitmap and wires the click listeners. Glide
 * delivers the bitmap to setImageSource, whose ready callback hands the keepers to the view, hides
 * the progress bar and focuses startRoom once. createView must run first, since every step reads
 * binding.
 */
package app.campus.indoor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.campus.core.databinding.ComponentIndoorBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import geometry.PointPath;
import app.ui.dialog.SelectRoomDialog;
import app.access.filter.ContentManager;
import app.event.util.DateParser;

import biz.i20.campuzcore.ui.widget.polygonal.OnImageClickListener;
import biz.i20.campuzcore.ui.widget.polygonal.OnImageReadyListener;
import biz.i20.campuzcore.ui.widget.polygonal.OnPolygonClickedListener;
import biz.i20.campuzcore.ui.widget.polygonal.PolygonableEntity;
import biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This component is intended to use with custom layout [R.layout.component_indoor]
 * <p>
 * see [R.layout.component_indoor]
 */
public final class IndoorMapComponent extends CollectionComponent {

    /**
     * Loads the component's own image and clears {@link IndoorMapComponent#currentRoom}.
     */
    private void resetImage() {
        loadImageEntity(getComponentObject().getIntOrZero("image"));
        currentRoom = null;
    }

    /**
     * Does nothing while imageEntity is null. Otherwise it shows the progress bar and loads
     * asynchronously, and the bitmap reaches the view only through applyImageSource, whose ready
     * callback hides the bar again. A cleared load leaves the view untouched.
     */
    private void loadBitmap() {
        if (imageEntity != null) {
            View rootView = binding.getRoot();
            ViewUtil.INSTANCE.showProgressBar(rootView);
            RequestBuilder<Bitmap> image = Glide.with(rootView.getContext())
                    .asBitmap();
            ImageExtensionsKt.loadImage(image, imageEntity).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    applyImageSource(IndoorMapComponent.this, ImageSource.cachedBitmap(resource));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });

        }
    }

    private void setOnImageClickListener(OnImageClickListener listener) {
        binding.image.setOnImageClickListener(listener);
    }

    private void setOnPolygonClickedListener(OnPolygonClickedListener<PolygonableEntity> listener) {
        binding.image.setOnPolygonClickedListener(listener);
    }

    /**
     * When this leaves imageEntity null, both loadBitmap and proceedDataFlowChain skip loading.
     */
    private void loadImageEntity(int imageId) {
        imageEntity = ContentManager.Companion.getImage(imageId);
    }

    private void setImageSource(ImageSource src) {
        if (src == null) {
            return;
        }
        PolygonalSubsamplingScaleImageView imageView = binding.image;
        // The ready listener is set before setImage so that it is in place when the new image
        // becomes ready.
        imageView.setOnImageReadyListener(new OnImageReadyListener() {
            @Override
            public void onImageReady() {
                // Every keeper of the current room becomes a polygon on the image.
                imageView.setEntities(DateParser.INSTANCE.toList(getPlaceKeepers(IndoorMapComponent.this)));
                ViewUtil.INSTANCE.hideProgressBar(getBinding(IndoorMapComponent.this).getRoot());

                // focus the start place when it is one of the current room's children
                if (getStartRoom(IndoorMapComponent.this) != null && getCurRoom() != null) {
                    // Without a current room there are no children to search, so the start room
                    // is left for a later image load.
                    List<EntityObject> children = getCurRoom().getChildren();
                    boolean contains = false;
                    for (EntityObject child : children) {
                        // The match is by model id, but the keeper is then looked up by entity id,
                        // because placeKeepers is keyed by getId.
                        if (child.getModelId() == getStartRoom(IndoorMapComponent.this).getModelId()) {
                            contains = true;
                            break;
                        }
                    }
                    if (contains) {
                        EntityKeeper initial = getPlaceKeepers(IndoorMapComponent.this).get(getStartRoom(IndoorMapComponent.this).getId());
                        // initial is null when the start place has no "coordinates" field, since
                        // such children get no keeper; startRoom is then kept.
                        if (initial != null) {
                            imageView.setCurrentEntity(initial);
                            imageView.animateToCurrentEntity();
                            applyEntityKeeper(IndoorMapComponent.this, initial);
                            // Cleared so that the start place is focused only once, and not again
                            // after a later room change.
                            setStartRoom(IndoorMapComponent.this, null);
                        }
                    }
                }
            }
        });

        imageView.setImage(src);
    }

    private void showPlace(EntityKeeper keeper) {
        // A new SnippetBinder is created on each call and fills the snippet view with the keeper's
        // place.
        new SnippetBinder(this, binding.snippet).bind(keeper);
    }

    /**
     * Polygons for the current room, keyed by entity id, rebuilt on each showRoomContents call.
     */
    private final SparseArray<EntityKeeper> placeKeepers = new SparseArray<>();
    /**
     * Rooms offered by the change-room dialog; the button and the dialog appear only when this
     * list holds more than one room.
     */
    private final ArrayList<EntityObject> rooms = new ArrayList<>();

    /**
     * Only children with a "coordinates" field become clickable keepers, keyed by id.
     */
    private void buildPlaceKeepers(Collection<EntityObject> entities) {
        // SparseArray.put replaces an earlier entry with the same id, so when ids are duplicated
        // only the last entity keeps a keeper.
        placeKeepers.clear();
        for (EntityObject position : CollectionsKt.filter(entities, new Function1<EntityObject, Boolean>() {
            @Override
            public Boolean invoke(EntityObject entityObject) {
                return entityObject.hasField("coordinates");
            }
        })
        ) {
            placeKeepers.put(position.getId(), new EntityKeeper(position));
        }
    }

    /**
     * Walks up the parent chain to the nearest entity with an "image" field, or to the root when
     * none has one. For example, desk, then a room without an image, then a floor with one returns
     * the floor. The throw is reached only when place itself is null.
     */
    private EntityObject findRoomPlace(EntityObject place) {
        EntityObject curRoom = place;
        while (curRoom != null) {
            if (curRoom.hasField("image") || curRoom.getParent() == null) {
                return curRoom;
            }
            curRoom = curRoom.getParent();
        }
        throw new NullPointerException();

    }

    private void initWithImage(EntityObject place) {
        // A place without an image id (0) is swapped for its image-bearing ancestor or for the
        // root.
        if (place.getLongOrZero("image") == 0) {
            place = findRoomPlace(place);
        }
        // With a parent, the place's siblings go to initRooms, which may set currentRoom and load
        // the first sibling. The lines below then reset currentRoom, and the final
        // showRoomContents call replaces that image and those keepers with this place's.
        EntityObject parent = place.getParent();
        if (parent != null) {
            List<EntityObject> children = parent.getChildren();
            initRooms(children);
            EntityObject target = place;
            // Swaps in the sibling with the same model id, so currentRoom is the very object in
            // the sibling list; changeRoom compares rooms by reference.
            EntityObject destRoom = CollectionsKt.firstOrNull(children, new Function1<EntityObject, Boolean>() {
                @Override
                public Boolean invoke(EntityObject entityObject) {
                    return entityObject.getModelId() == target.getModelId();
                }
            });
            if (destRoom != null) {
                place = destRoom;
            }
            currentRoom = place;

        } else {
            // A root place is the only room.
            currentRoom = place;
            rooms.add(place);
        }
        showRoomContents(place);
    }

    /**
     * children must be non-empty, or get(0) throws IndexOutOfBoundsException. When every child has
     * an image, all of them become selectable rooms and the first is shown. For example, with
     * three floors that each have an image, rooms holds three and the change-room button shows.
     */
    private void initRooms(List<EntityObject> children) {
        boolean hasImages = CollectionsKt.all(children, new Function1<EntityObject, Boolean>() {
            @Override
            public Boolean invoke(EntityObject entityObject) {
                return entityObject.hasField("image");
            }
        });
        EntityObject curRoom = children.get(0);
        currentRoom = curRoom;
        if (hasImages) {
            rooms.addAll(children);
            showRoomContents(curRoom);
        } else {
            // When some child lacks an image but all children share the first child's parent, that
            // parent is tried as the room through initWithImage, which can climb further; a null
            // parent throws. Children with different parents leave imageEntity as it was, so no
            // new image is chosen.
            EntityObject parent = curRoom.getParent();
            boolean onSameLevel = CollectionsKt.all(children, new Function1<EntityObject, Boolean>() {
                @Override
                public Boolean invoke(EntityObject entityObject) {
                    return Objects.equals(parent, entityObject.getParent());
                }
            });
            if (onSameLevel) {
                if (parent != null) {
                    initWithImage(parent);
                } else {
                    throw new NullPointerException();
                }
            }
        }

    }

    /**
     * Only sets imageEntity and the keepers; callers must follow with loadBitmap for the view to
     * change.
     */
    private void showRoomContents(EntityObject place) {
        loadImageEntity(place.getIntOrZero("image"));
        buildPlaceKeepers(place.getChildren());
    }

    /**
     * Place to focus once the image is ready; it is set from startPlaceId and cleared after
     * focusing.
     */
    private EntityObject startRoom;
    private EntityObject currentRoom;
    /**
     * Null means there is no image to load.
     */
    private EntityObject imageEntity;

    /**
     * Compares by reference, so choosing the room already shown does nothing. Otherwise it loads
     * the new room's image and keepers, puts the room's name in the top bar, and hides the place
     * snippet, whose place belongs to the old room.
     */
    private void changeRoom(EntityObject room) {
        if (currentRoom != room) {
            currentRoom = room;
            showRoomContents(room);
            loadBitmap();

            TopBarComponent topbar = fetchCurrentScreen().getTopBar();
            if (topbar != null) {
                topbar.setTitle(room.getStringOrEmpty("name"));
            }
            binding.snippet.entityInfoSubstrate.setVisibility(View.GONE);
        }
    }

    private ComponentIndoorBinding binding;

    static {
        new Companion(null);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // binding is set only here, so createView must run before onResume or any data pass.
        binding = (ComponentIndoorBinding) DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_indoor, parent, false);
        binding.image.setMaxScale(4);
        // The progress bar shown here stays until the first image is ready.
        ViewUtil.INSTANCE.showProgressBar(binding.getRoot());
        return binding.getRoot();
    }


    public IndoorMapComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }


    @Override
    public boolean needPutToScrollView() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the snippet frame; this needs the binding created in createView.
        binding.snippet.entityInfoSubstrate.setEnabled(true);
    }

    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> entities) {
        // Runs on the main thread because every step touches views or the fields that the
        // listeners read.
        Completable ignoreElement = Single.just(entities)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<EntityObject>>() {
                    @Override
                    public void accept(List<EntityObject> referenceEntities) {
                        // All state from the previous pass is cleared before rooms are chosen, so
                        // rooms and keepers never mix two data sets.
                        rooms.clear();
                        IndoorMapComponent.this.currentRoom = null;
                        startRoom = null;
                        imageEntity = null;
                        placeKeepers.clear();

                        // With no entities the component's own image is used and there are no
                        // rooms; with one entity that place and its siblings are used; with
                        // several entities they are the candidate rooms.
                        if (entities.isEmpty()) {
                            resetImage();
                        } else if (entities.size() == 1) {
                            initWithImage(entities.get(0));
                        } else {
                            initRooms(entities);
                        }
                        EntityObject curRoom = IndoorMapComponent.this.currentRoom;

                        if (curRoom != null) {
                            TopBarComponent topBar = fetchCurrentScreen().getTopBar();
                            if (topBar != null) {
                                topBar.setTitle(curRoom.getStringOrEmpty("name"));
                            }
                        }
                        // A missing or non-positive id means there is no start place. startRoom is
                        // set before the bitmap is requested, so the ready callback can see it.
                        int startPlaceId = getComponentObject().getIntOrZero("startPlaceId");
                        if (startPlaceId > 0) {
                            startRoom = ContentManager.Companion.getEntityOfType("place", startPlaceId);
                        }
                        // The map listeners are wired only when there is an image to show.
                        if (imageEntity != null) {
                            loadBitmapOf(IndoorMapComponent.this);
                            applyPolygonClickListener(IndoorMapComponent.this, new OnPolygonClickedListener<PolygonableEntity>() {
                                @Override
                                public boolean onPolygonClicked(PointPath path, boolean alreadySelected, PolygonableEntity entity) {
                                    applyEntityKeeper(IndoorMapComponent.this, (EntityKeeper) entity);
                                    return !alreadySelected;
                                }
                            });

                            applyImageClickListener(IndoorMapComponent.this, new OnImageClickListener() {
                                @Override
                                public void onPolygonSelectionChanged(boolean selected, boolean isEmpty) {
                                    FrameLayout frame = getBinding(IndoorMapComponent.this).snippet.entityInfoSubstrate;
                                    ViewUtilsKt.setVisible(frame, selected);
                                    // A deselection that leaves polygons on the image toggles the
                                    // change-room button when there are several rooms, so tapping
                                    // empty space shows or hides it.
                                    if (!selected && !isEmpty) {
                                        if (getRooms(IndoorMapComponent.this).size() > 1) {
                                            ViewUtil.INSTANCE.toggleViewVisibility(getBinding(IndoorMapComponent.this).componentIndoorChangeRoom);
                                        }
                                    }
                                }
                            });
                        }
                        if (getRooms(IndoorMapComponent.this).size() > 1) {
                            getBinding(IndoorMapComponent.this).componentIndoorChangeRoom.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    FragmentManager manager = getCurrentActivity().getSupportFragmentManager();
                                    // The dialog gets a ChangeRoomRef, so picking a room calls
                                    // changeRoom on this component.
                                    SelectRoomDialog.Companion.newInstance(new ChangeRoomRef(IndoorMapComponent.this), getRooms(IndoorMapComponent.this), getCurRoom()).show(manager, "selectRoom");
                                }
                            });
                        }

                        // Visibility is set on every pass, which hides the button for a single
                        // room even if an earlier pass showed it.
                        ViewUtilsKt.setVisible(getBinding(IndoorMapComponent.this).componentIndoorChangeRoom, getRooms(IndoorMapComponent.this).size() > 1);
                    }
                })
                .ignoreElement();
        return ignoreElement;
    }

    public final EntityObject getCurRoom() {
        return currentRoom;
    }

    /**
     * Sets the field only; unlike changeRoom, it loads no image or keepers.
     */
    public final void setCurRoom(EntityObject room) {
        this.currentRoom = room;
    }

    /**
     * These static accessors let the anonymous listeners and ChangeRoomRef reach private members,
     * and each one forwards straight to the given component.
     */
    public static final ComponentIndoorBinding getBinding(IndoorMapComponent component) {
        return component.binding;
    }

    public static final SparseArray<EntityKeeper> getPlaceKeepers(IndoorMapComponent component) {
        return component.placeKeepers;
    }

    public static final ArrayList<EntityObject> getRooms(IndoorMapComponent component) {
        return component.rooms;
    }

    public static final EntityObject getStartRoom(IndoorMapComponent component) {
        return component.startRoom;
    }

    public static final void setStartRoom(IndoorMapComponent component, EntityObject room) {
        component.startRoom = room;
    }

    public static final void applyImageSource(IndoorMapComponent component, ImageSource source) {
        component.setImageSource(source);
    }

    public static final void applyEntityKeeper(IndoorMapComponent component, EntityKeeper keeper) {
        component.showPlace(keeper);
    }

    public static final void applyPolygonClickListener(IndoorMapComponent component,
            OnPolygonClickedListener<PolygonableEntity> listener) {
        component.setOnPolygonClickedListener(listener);
    }

    public static final void applyImageClickListener(IndoorMapComponent component, OnImageClickListener listener) {
        component.setOnImageClickListener(listener);
    }

    public static final void applyRoomChange(IndoorMapComponent component, EntityObject room) {
        component.changeRoom(room);
    }

    public static final void loadBitmapOf(IndoorMapComponent component) {
        component.loadBitmap();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
