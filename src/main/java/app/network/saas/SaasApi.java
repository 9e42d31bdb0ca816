package app.network.saas;

import biz.i20.campuzcore.saas.model.ZalveroInstanceResponse;
import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0003\u0010\t\u001a\u00020\nH'\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/network/saas/SaasApi;",
        "", "getEventByCode", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/saas/model/SingleZalveroInstanceResponse;",
        "code", "", "getEventsList", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceResponse;", "skipDates", "",
        "campuzcore_release"}, mv = {1, 1, 16})
public abstract interface SaasApi {
    
    @GET("domain")
    public abstract Single<SingleZalveroInstanceResponse> getEventByCode(@Query("code") String code);
    
    @GET("domain/list")
    public abstract Single<ZalveroInstanceResponse> getEventsList(@Query("skip_dates") boolean skipDates);
    
    public static final class SaasApiDefaults {
        
        // Default-argument bridge: skipDates becomes true when bit 1 of the mask is set
        public static Single getEventsList(SaasApi api, boolean skipDates, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEventsList");
            }
            return api.getEventsList((mask & 1) != 0 ? true : skipDates);
        }
    }
}
