package biz.i20.ellero.feature.actscreen;

@kotlin.Metadata(mv = {1, 1, 16}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0092\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\bf\u0018\u00002\u00020\u0001:\u0001;J\b\u0010\u0002\u001a\u00020\u0003H&J\u000e\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&J*\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\b\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0010\u001a\u00020\fH&J\u0010\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u0013H&J\"\u0010\u0014\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\u000f2\b\u0010\u0015\u001a\u0004\u0018\u00010\u000eH&J\u0018\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u000fH&J\u0014\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u0005H&J\u001a\u0010\u001d\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\f0\u001e0\u0005H&J\u000e\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00130\u0005H&J\u000e\u0010 \u001a\b\u0012\u0004\u0012\u00020!0\u0005H&J\u000e\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H&J\u001a\u0010#\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0$0\u001b0\u0005H&J\u0014\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020'0\u001b0\u0005H&J\u000e\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&J\u000e\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H&J\u000e\u0010*\u001a\b\u0012\u0004\u0012\u00020+0\u0005H&J\u000e\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00130\u0005H&J\u0014\u0010-\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020/0$0.H&J\u0014\u00100\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002010\u001b0\u0005H&J\u0014\u00102\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002030\u001b0\u0005H&J\b\u00104\u001a\u00020\u0003H&J\u001e\u00105\u001a\b\u0012\u0004\u0012\u0002010.2\u0006\u00106\u001a\u00020\u000f2\u0006\u00107\u001a\u00020\u000fH&J\b\u00108\u001a\u00020\u0003H&J\b\u00109\u001a\u00020\u0003H&J\b\u0010:\u001a\u00020\u0003H&\u00a8\u0006<"}, d2 = {"Lbiz/i20/ellero/feature/actscreen/ActInteractor;", "", "authIfNeed", "", "authIfNeedAndGetIsLoggedIn", "Lio/reactivex/Observable;", "", "commentTextChanged", "comment", "", "createEmojiLabel", "actPassedMillis", "", "emojiData", "Lbiz/i20/ellero/model/EmojiData;", "", "scenePassedMillis", "createFireLabel", "passed", "", "createFireLabelWithComment", "emoji", "editComment", "userComment", "Lbiz/i20/ellero/model/UserComment;", "newCommentText", "getActInfo", "Lbiz/i20/ellero/base/model/Response;", "Lbiz/i20/ellero/network/response/FullActInfo;", "getAddEmojiObservable", "Lkotlin/Pair;", "getAudioCommentLength", "getAudioCommentState", "Lbiz/i20/ellero/feature/actscreen/components/actcomment/AudioCommentRecordView$CommentRecordState;", "getCommentSended", "getComments", "", "Lbiz/i20/ellero/feature/actscreen/comments/vm/UserCommentVm;", "getFiregramInfo", "Lbiz/i20/ellero/network/response/FiregramInfo;", "getIsNeedAuth", "getKeyboardCloseEvents", "getPlayPauseVideoAction", "Lbiz/i20/ellero/feature/actscreen/ActInteractor$VideoState;", "getSoundLevel", "getVimeoVideoSamples", "Lio/reactivex/Single;", "Lbiz/i20/exoplayerdelegate/VideoSample;", "onLabelCreated", "Lbiz/i20/ellero/network/response/OkResponse;", "onShareUrlObtained", "Lbiz/i20/ellero/base/network/ShareUrlResponse;", "release", "sendActReport", "email", "report", "startRecordAudioComment", "stopRecordAudioComment", "updateComments", "VideoState", "fireto_release"})
public abstract interface ActInteractor {
    
    public abstract void authIfNeed();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<rx.Response<biz.i20.ellero.network.response.FullActInfo>> getActInfo();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Boolean> getIsNeedAuth();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Boolean> authIfNeedAndGetIsLoggedIn();
    
    /**
     * Получение сэмплов для вимео
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<exoplayer.delegate.VideoSample>> getVimeoVideoSamples();
    
    /**
     * Получение списка комментариев.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<rx.Response<java.util.List<biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm>>> getComments();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<rx.Response<biz.i20.ellero.network.response.FiregramInfo>> getFiregramInfo();
    
    /**
     * Получение действия проигрывания с состоянием.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<biz.i20.ellero.feature.actscreen.ActInteractor.VideoState> getPlayPauseVideoAction();
    
    /**
     * Получение состояния записи аудио комментариев
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView.CommentRecordState> getAudioCommentState();
    
    /**
     * Получение текущей громкости звука.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Integer> getSoundLevel();
    
    /**
     * Событие ответа от сервера после создания шэрит урла
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<rx.Response<biz.i20.ellero.base.network.ShareUrlResponse>> onShareUrlObtained();
    
    /**
     * Длина записанного аудио комментария.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Integer> getAudioCommentLength();
    
    /**
     * Событие создания лейбла.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<rx.Response<biz.i20.ellero.network.response.OkResponse>> onLabelCreated();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<kotlin.Pair<biz.i20.ellero.model.EmojiData, java.lang.Long>> getAddEmojiObservable();
    
    /**
     * Процедура начала записи комментария
     */
    public abstract void startRecordAudioComment();
    
    /**
     * Процедура остановки записи комментария.
     */
    public abstract void stopRecordAudioComment();
    
    /**
     * Создание лейбла-огня.
     */
    public abstract void createFireLabel(int passed);
    
    /**
     * Создание лейбла-эмоции
     */
    public abstract void createEmojiLabel(long actPassedMillis, @org.jetbrains.annotations.NotNull()
    biz.i20.ellero.model.EmojiData emojiData, @org.jetbrains.annotations.Nullable()
    java.lang.String comment, long scenePassedMillis);
    
    public abstract void createFireLabelWithComment(long actPassedMillis, @org.jetbrains.annotations.NotNull()
    java.lang.String comment, @org.jetbrains.annotations.Nullable()
    biz.i20.ellero.model.EmojiData emoji);
    
    public abstract void editComment(@org.jetbrains.annotations.NotNull()
    biz.i20.ellero.model.UserComment userComment, @org.jetbrains.annotations.NotNull()
    java.lang.String newCommentText);
    
    public abstract void commentTextChanged(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence comment);
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<kotlin.Unit> getCommentSended();
    
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<kotlin.Unit> getKeyboardCloseEvents();
    
    public abstract void release();
    /** Reports the act: the reporter's e-mail and what is wrong with it. */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<biz.i20.ellero.network.response.OkResponse> sendActReport(@org.jetbrains.annotations.NotNull()
    java.lang.String email, @org.jetbrains.annotations.NotNull()
    java.lang.String report);
    
    public static enum VideoState {
        PLAY,
        PAUSE;
        
        VideoState() {
        }
    }
}
