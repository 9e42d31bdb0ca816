package fire.application;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0013\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R*\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0006\u0010\u0002\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR*\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\r\u0010\u0002\u001a\u0004\b\u000b\u0010\b\"\u0004\b\u000e\u0010\nR*\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\f0\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0010\u0010\u0002\u001a\u0004\b\u0011\u0010\b\"\u0004\b\u0012\u0010\nR*\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0014\u0010\u0002\u001a\u0004\b\u0015\u0010\b\"\u0004\b\u0016\u0010\nR*\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\f0\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0018\u0010\u0002\u001a\u0004\b\u0019\u0010\b\"\u0004\b\u001a\u0010\nR*\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u001c\u0010\u0002\u001a\u0004\b\u001d\u0010\b\"\u0004\b\u001e\u0010\n\u00a8\u0006\u001f", d2 = {"Lbiz/i20/ellero/application/FireZalveroDelegates;", "", "()V", "fireUrl", "Lkotlin/Function0;", "", "fireUrl$annotations", "getFireUrl", "()Lkotlin/jvm/functions/Function0;", "setFireUrl", "(Lkotlin/jvm/functions/Function0;)V", "isFeeleer", "", "isFeeleer$annotations", "setFeeleer", "needAuthToComment", "needAuthToComment$annotations", "getNeedAuthToComment", "setNeedAuthToComment", "zenvirenUrl", "zenvirenUrl$annotations", "getZenvirenUrl", "setZenvirenUrl", "showShareOnFire", "showShareOnFire$annotations", "getShowShareOnFire", "setShowShareOnFire", "workspaceId", "workspaceId$annotations", "getWorkspaceId", "setWorkspaceId", "fireto_release"}, mv = {1, 1, 16})
public final class FireZalveroDelegates {
    private static Function0<String> fireUrl;
    private static Function0<String> zenvirenUrl;
    private static Function0<Boolean> showShareOnFire;
    private static Function0<Boolean> needAuthToComment;
    private static Function0<Boolean> isFeeleer;
    private static Function0<String> workspaceId;

    static {
        new FireZalveroDelegates();
        fireUrl = FireUrlDefault.instance;
        isFeeleer = IsFeeleerDefault.instance;
        zenvirenUrl = ZenvirenUrlDefault.instance;
        workspaceId = WorkspaceIdDefault.instance;
        needAuthToComment = NeedAuthToCommentDefault.instance;
        showShareOnFire = ShowShareOnFireDefault.instance;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.String> getFireUrl() {
        return fireUrl;
    }
    
    public static final void setFireUrl(kotlin.jvm.functions.Function0<java.lang.String> fireUrl) {
        FireZalveroDelegates.fireUrl = fireUrl;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.String> getZenvirenUrl() {
        return zenvirenUrl;
    }
    
    public static final void setZenvirenUrl(kotlin.jvm.functions.Function0<java.lang.String> zenvirenUrl) {
        FireZalveroDelegates.zenvirenUrl = zenvirenUrl;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.String> getWorkspaceId() {
        return workspaceId;
    }

    public static final void setWorkspaceId(kotlin.jvm.functions.Function0<java.lang.String> workspaceId) {
        FireZalveroDelegates.workspaceId = workspaceId;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.Boolean> getShowShareOnFire() {
        return showShareOnFire;
    }
    
    public static final void setShowShareOnFire(kotlin.jvm.functions.Function0<java.lang.Boolean> showShareOnFire) {
        FireZalveroDelegates.showShareOnFire = showShareOnFire;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.Boolean> getNeedAuthToComment() {
        return needAuthToComment;
    }
    
    public static final void setNeedAuthToComment(kotlin.jvm.functions.Function0<java.lang.Boolean> needAuthToComment) {
        FireZalveroDelegates.needAuthToComment = needAuthToComment;
    }
    
    public static final kotlin.jvm.functions.Function0<java.lang.Boolean> isFeeleer() {
        return isFeeleer;
    }
    
    public static final void setFeeleer(kotlin.jvm.functions.Function0<java.lang.Boolean> isFeeleer) {
        FireZalveroDelegates.isFeeleer = isFeeleer;
    }
    
    private FireZalveroDelegates() {
        super();
    }
}
