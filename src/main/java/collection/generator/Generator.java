package collection.generator;

import app.util.type.CollectionSpec;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\n\u0010\u0003\u001a\u0004\u0018\u00010\u0004H\u0016J!\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070\u00062\u0006\u0010\t\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/GeneratorFlowI;",
        "Params", "", "defineCollectionType", "Lbiz/i20/data/util/type/CollectionType;", "generate",
        "Lio/reactivex/Observable;", "", "Lbiz/i20/data/database/object/EntityObject;", "params",
        "(Ljava/lang/Object;)Lio/reactivex/Observable;", "isRemoteGenerator", "", "campuzcore_release"}, mv = {1, 1, 16})
public abstract interface Generator<Params>
{
    
    public abstract CollectionSpec defineCollectionType();
    
    public abstract boolean isRemoteGenerator();
    
    public abstract Observable<List<EntityObject>> generate(Params params);
    
    // Default bodies used by implementations that do not override these members
    final class DefaultImpls {
        
        public static <Params> CollectionSpec defineCollectionType(Generator<Params> generator) {
            return null;
        }
        
        public static <Params> boolean isRemoteGenerator(Generator<Params> generator) {
            return false;
        }
    }
}
