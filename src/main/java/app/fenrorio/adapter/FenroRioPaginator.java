/*
 * Supplies the page loader for the dossier paginator: each requested page is fetched from the
 * shared API manager as a page-size plus offset query.
 */
package app.fenrorio.adapter;

import app.network.ZenvirenApiManager;
import app.network.response.ListResponse;
import app.model.server.protobrain.response.ServerDossier;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.Paginator;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class FenroRioPaginator extends Paginator<ServerDossier> {
    public FenroRioPaginator(DCComponent component) {
        // Passes the component to the base Paginator along with fixed constructor arguments.
        super(component, 0, 2, null);
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    @Override
    public Single<ListResponse<ServerDossier>> loadPage(int pageNo, int pageSize) {
        // The offset is pageNo * pageSize; for example, page 0 gives offset 0, and page 3 with a
        // size of 20 gives offset 60.
        return ZenvirenApiManager.Companion.getInstance().getAvailableDossiers(pageSize, pageNo * pageSize);
    }
}
