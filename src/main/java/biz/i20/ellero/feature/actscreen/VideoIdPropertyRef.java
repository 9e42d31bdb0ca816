/*
 * Read-only Kotlin property reference to videoId on VideoIdResponse, held as the single INSTANCE
 * so the getter can be passed as a function object.
 */
package biz.i20.ellero.feature.actscreen;

final class VideoIdPropertyRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getName() {
        return "videoId";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        // The receiver must be a VideoIdResponse or the cast throws; the result is the Integer
        // object getVideoId returns, as the reported signature states.
        return ((app.network.response2.VideoIdResponse) receiver).getVideoId();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.network.response2.VideoIdResponse.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getSignature() {
        return "getVideoId()Ljava/lang/Integer;";
    }
    
    static {
        INSTANCE = new VideoIdPropertyRef();
    }
}
