/*
 * Contract for reaching SaaS instances: listing and lookup by code arrive asynchronously as RxJava
 * Singles, while the current selection, and whether one exists, are read synchronously.
 */
package biz.i20.campuzcore.saas.datasource;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import io.reactivex.Single;

import java.util.List;

public interface ZalveroInstanceProvider {
   Single<List<ZalveroInstanceInfo>> getZalveroInstances(int limit, int offset);

   ZalveroInstanceInfo getCurrentSelectedInstance();

   Single<SingleZalveroInstanceResponse> getInstanceByCode(String code);

   boolean isInstanceSelected();
}
