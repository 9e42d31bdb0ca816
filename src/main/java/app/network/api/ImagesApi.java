package app.network.api;

import i.e.y;

import o.d0;

import r.r_2;
import r.x.f_2;

/**
 * Image bundle fetched as a raw body for the Android platform.
 */
public interface ImagesApi {

    @f_2("static/images?platform=android")
    y<r_2<d0>> getImages(@r.x.r_2("density") final float density);

}
