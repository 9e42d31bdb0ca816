package app.fenrorio.adapter;

import app.network.ApiManager;
import app.network.response.ListResponse;
import app.profile.response.VideoSetItem;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.Paginator;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paged source of available dossiers shown as video sets.
 */
public final class FenroRioPaginator extends Paginator<VideoSetItem> {
    public FenroRioPaginator(DCComponent component) {
        // Passes the start page 0 and the value 2 to the base paginator. The null is the default
        // marker.
        super(component, 0, 2, null);
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    @Override
    public Single<ListResponse<VideoSetItem>> loadPage(int pageNo, int pageSize) {
        return ((ApiManager) ApiManager.companion.getInstance()).getAvailableDossiers(pageNo, pageSize);
    }
}
