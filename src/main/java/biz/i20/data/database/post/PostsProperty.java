/*
 * Read-only property reference bound to one EntityObject that exposes its posts to Kotlin
 * reflection. The name, owner and signature identify the getPosts getter.
 */
package biz.i20.data.database.post;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostsProperty extends PropertyReference0
{
    PostsProperty(EntityObject entity) {
        super(entity);
    }
    
    @Override
    public String getName() {
        return "posts";
    }
    
    @Override
    public Object get() {
        // Each call goes to getPosts on the bound receiver rather than keeping an earlier result.
        return ((EntityObject) receiver).getPosts();
    }
    
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }
    
    @Override
    public String getSignature() {
        return "getPosts()Ljava/util/List;";
    }
}
