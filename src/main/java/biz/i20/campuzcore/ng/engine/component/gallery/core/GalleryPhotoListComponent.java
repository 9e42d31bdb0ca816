package biz.i20.campuzcore.ng.engine.component.gallery.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.mobile.core.R;
import app.entity.factory.ActionResolver;
import app.access.UserAccessPolicy;
import app.permission.Permission;
import app.ui.component.DCComponent;
import app.channel.post.edit.asset.TypedAssetLoader;
import app.channel.post.edit.asset.GalleryAssetLoader;
import collection.flow.model.SimpleCollectionModelFlow;
import collection.flow.sorter.SorterFlow;
import collection.flow.sorter.SorterFlowI;
import collection.flow.model.CollectionModelFlowI;
import app.option.model.Option;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.ui.component.factory.ComponentFactory;
import app.ui.component.factory.GridComponentFactory;
import app.ui.component.factory.ListComponentFactory;
import app.alert.AlertManager;
import app.synopsis.FavoriteUtils;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.sort.SortPresets;
import biz.i20.data.database.entity.wrap.assets.Asset;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import biz.i20.data.database.photo.AssetGallery;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;
import app.zalvero.list.datagrouper.EntityGrouper;

/**
 * This class is a {@link ListComponent ListComponent} which displays a {@link AssetGallery
 * gallery}.
 */
public final class GalleryPhotoListComponent extends ListComponent {

	/**
	 * Creates a view component which can display {@link GalleryPhotoListComponent gallery
	 * pictures}.
	 */
	public static final class Companion {

		private Companion() { }

		/**
		 * Creates a {@link ViewComponentObject component object} to display a {@link
		 * AssetGallery gallery}.
		 */
		public final ViewComponentObject createComponentObject(AssetGallery gallery) {
			// The extra arguments fill the Kotlin default-argument slots; the third and the marker
			// are left for the constructor's defaults.
			ViewComponentObject component = new ViewComponentObject(null, 1, null);
			component.setType("GALLERY_PHOTO_LIST_COMPONENT");
			component.setEntity(gallery.getEntity());
			List<EntityObject> list = component.getEntities();
			List<Asset<?>> assets = gallery.getAssets();
			// Presizes the list to the asset count, falling back to 10 when the count is unknown.
			ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(assets, 10));
			for (Asset asset : assets) {
				arrayList.add(asset.getEntity());
			}
			// Assets are appended after the gallery entity was modelled, so they follow whatever
			// entities toModel already placed.
			list.addAll(arrayList);
			return component;
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Shared factory instance; the marker constructor only forwards to the private one.
	 */
	public static final Companion Companion = new Companion(null);

	private final GalleryAssetLoader assetLoader;
	/**
	 * Built on first access from the component's entity, so the gallery is read only once and then
	 * reused.
	 */
	private final Lazy galleryLazy;

	@Override
	protected CollectionModelFlowI howToFlow() {
		// Only date-sorted galleries get a date sorter; any other sort type keeps the flow's own
		// order.
		SorterFlowI sorter = getGallery().getGalleryType() == AssetGallery.Type.DATE
				? new SorterFlow(SortPresets.INSTANCE.byDateDescending(), false) : null;
		return SimpleCollectionModelFlow.Companion.create(this, null, new GalleryPhotoListGenerator(this), null, sorter, null);
	}

	public GalleryPhotoListComponent(ViewComponentObject viewComponentObject, DCComponent parent) {
		super(viewComponentObject, parent);
		// The lazy must be set before getGallery is called on the next line, or the loader would
		// be created from an uninitialised field.
		this.galleryLazy = LazyKt.lazy(new GalleryInitializer(viewComponentObject));
		this.assetLoader = TypedAssetLoader.Companion.create(getGallery());
	}

	private final AssetGallery getGallery() {
		return (AssetGallery) this.galleryLazy.getValue();
	}

	private final void onAddPhotoClick() {
		Maybe picker = GeneralImagePicker.INSTANCE.pickMultipleImage(getCurrentActivity(), "").observeOn(AndroidSchedulers.mainThread());
		Function1<List<? extends File>, Unit> pickSuccess = images -> {
			onImagePickSuccess(images);
			return Unit.INSTANCE;
		};
		FunctionConsumer successConsumer = new FunctionConsumer(pickSuccess);
		Function1<Throwable, Unit> pickError = error -> {
			onImagePickError(error);
			return Unit.INSTANCE;
		};
		Disposable disposable = picker.subscribe(successConsumer, new FunctionConsumer(pickError));
		// Ties the picker subscription to this component so it is disposed with it.
		connect(disposable);
	}

	private final void onAllImagesLoaded() {
		AlertManager.INSTANCE.showSuccessResource(R.string.all_images_are_uploaded);
	}

	private final void onImageLoaded(AssetImage assetImage) {
		// Each uploaded image is appended and the list refreshed at once, so photos appear one by
		// one rather than after the whole batch.
		getViewComponentObject().getEntities().add(assetImage.toEntity());
		refresh();
	}

	/**
	 * Show error pop.
	 *
	 * @param error the error emitted in loading the gallery photos or uploading new pictures
	 */
	private final void onImageLoadError(Throwable error) {
		AlertManager.reportError$default(AlertManager.INSTANCE, error, null, 2, null);
	}

	/**
	 * Log the exception and show an error in UI.
	 *
	 * @param error the error for which the image pick intent has failed.
	 */
	private final void onImagePickError(Throwable error) {
		Timber.e(error);
		AlertManager.reportError$default(AlertManager.INSTANCE, error, null, 2, null);
	}

	/**
	 * Shows a progress bar, uploads the picked images one by one and adds each loaded image to
	 * the list.
	 *
	 * @param images the picked image files
	 */
	private final void onImagePickSuccess(List<? extends File> images) {
		ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
		Observable upload = this.assetLoader.uploadAndGetFilesOneByOne(images);
		Function1<AssetImage, Unit> imageLoaded = image -> {
			onImageLoaded(image);
			return Unit.INSTANCE;
		};
		// The steps below run in order: add each image, report success on completion, report an
		// error, then hide the progress bar.
		Observable withImageLoaded = upload.doOnNext(new FunctionConsumer(imageLoaded));
		Function0<Unit> allImagesLoaded = () -> {
			onAllImagesLoaded();
			return Unit.INSTANCE;
		};
		Observable withAllImagesLoaded = withImageLoaded.doOnComplete(new ActionRunnable(allImagesLoaded));
		Function1<Throwable, Unit> imageLoadError = error -> {
			onImageLoadError(error);
			return Unit.INSTANCE;
		};
		Observable withLoadError = withAllImagesLoaded.doOnError(new FunctionConsumer(imageLoadError));
		// Runs whether the upload completes or fails, so the progress bar shown above is always
		// hidden.
		Observable withProgressHidden = withLoadError.doFinally(new ActionRunnable(new HideProgressBarRef(ViewUtil.INSTANCE)));
		// Items are already handled upstream, so the subscriber ignores them and only logs errors
		// that reach it.
		Disposable disposable = withProgressHidden.subscribe(NoOpConsumer.NO_OP, new FunctionConsumer(ErrorLogger.INSTANCE));
		connect(disposable);
	}

	/**
	 * Adds an option for adding photos to the floating action button menu if the user may add
	 * images to the gallery.
	 *
	 * @return the options of the parent menu, followed by the add photo option if allowed
	 */
	@Override
	public List<Option> assembleFabMenu() {
		List<Option> fabMenu = super.assembleFabMenu();
		Boolean canAddImage = UserAccessPolicy.instance.canPerformTypedFunction(getGallery().getEntity(), "canAddImageToGallery", Permission.VIEW);
		// listOfNotNull drops the option when adding is not allowed, leaving the parent menu
		// unchanged.
		return CollectionsKt.plus(fabMenu, CollectionsKt.listOfNotNull(canAddImage ? Option.Companion.create(R.drawable.ic_plus, () -> {
			onAddPhotoClick();
			return Unit.INSTANCE;
		}) : null));
	}

	@Override
	protected RecyclerView.LayoutManager createLayoutManager(Context context) {
		// Four spans in the component's orientation.
		return new StaggeredGridLayoutManager(4, getOrientation());
	}

	@Override
	protected ListEntityComponent createItem(ViewComponentObject viewComponentObject) {
		ComponentFactory componentFactory;
		String typeName = viewComponentObject.getType();
		// Media entities are the grid's photo and video tiles; every other type gets a list item.
		switch (typeName) {
			case "image":
			case "video":
			case "assetImage":
			case "assetVideo":
				componentFactory = new GridComponentFactory();
				break;
			default:
				componentFactory = new ListComponentFactory();
				break;
		}
		return componentFactory.createComponent(viewComponentObject, this);
	}

	@Override
	public boolean onItemClick(ListEntityComponent listEntityComponent) {
		FavoriteUtils.execute(ActionResolver.INSTANCE.resolve(PhotoSliderComponent.Companion.createEntity(getModelFlow().getEntities(), listEntityComponent.getEntityObject())));
		// Returning true marks the click as handled.
		return true;
	}

	@Override
	public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
		return new GalleryAssetGrouper(getCurrentActivity()).groupEntities(data);
	}
}
