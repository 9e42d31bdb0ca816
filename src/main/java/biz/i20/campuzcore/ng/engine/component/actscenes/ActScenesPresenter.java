/*
 * Builds one ActScene per part of the act when the first view attaches, and sends that list and
 * then the act title to the view state. Row clicks become a request to open that row's act.
 */
package biz.i20.campuzcore.ng.engine.component.actscenes;

import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActListItemInfo;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActScene;
import biz.app.fire.network.response.ActInfo;
import app.network.response2.ActPart;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import moxy.InjectViewState;

@InjectViewState
public final class ActScenesPresenter extends BasePresenter<ActScenesView> {

    private final ActInfo actInfo;

    public ActScenesPresenter(ActInfo actInfo) {
        super();
        this.actInfo = actInfo;
    }

    /**
     * Passes the clicked row's action info to the view state, which runs goToAct once on the
     * attached view.
     */
    public final void onClick(ActListItemInfo item) {
        getViewState().goToAct(item.getActionInfo());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        ActInfo.Scenes scenes = actInfo.getScenes();
        Iterable<ActPart> parts;
        // Missing scenes or a null part list both give an empty list, so the view still receives
        // setData with no rows.
        if (scenes == null || (parts = scenes.getParts()) == null) {
            parts = CollectionsKt.emptyList();
        }
        ArrayList<ActScene> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (ActPart part : parts) {
            data.add(new ActScene(actInfo, part));
        }
        getViewState().setData(data);
        getViewState().setTitle(actInfo.getTitle());
    }
}
