/*
 * Adapts a function from a LimitOffset window to a Single page of entities into the Generator
 * interface, so a caller asks for any page by passing its window to generate.
 */
package paging;

import collection.generator.Generator;
import app.util.type.CollectionSpec;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class PageGenerator implements Generator<LimitOffset> {
    private final Function1<LimitOffset, Single<List<EntityObject>>> pageCreator;
    
    public PageGenerator(Function1<? super LimitOffset, ? extends Single<List<EntityObject>>> pageCreator) {
        super();
        // Going through the raw Function1 lets the wildcard-typed function be stored with exact
        // type arguments; generics are erased, so no check runs.
        this.pageCreator = (Function1<LimitOffset, Single<List<EntityObject>>>) (Function1) pageCreator;
    }
    
    @java.lang.Override()
    public Observable<List<EntityObject>> generate(LimitOffset params) {
        // Each call invokes pageCreator afresh, and the resulting Observable emits its one page or
        // its error.
        return pageCreator.invoke(params).toObservable();
    }
    
    @java.lang.Override()
    public boolean isRemoteGenerator() {
        throw null;
    }
    
    @java.lang.Override()
    public CollectionSpec defineCollectionType() {
        throw null;
    }
}
