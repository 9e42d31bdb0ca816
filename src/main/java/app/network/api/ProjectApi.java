package app.network.api;

import event.settings.model.ContentResponse;

import i.e.y;

import r.r_2;
import r.x.f_2;

/**
 * Fetches project information, wrapped in r_2 for the status.
 */
public interface ProjectApi {

    @f_2("project/info")
    y<r_2<ContentResponse>> getProjectInfo();

}
