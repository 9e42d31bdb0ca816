package app.menu.saas.image;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.engine.manager.LifecycleManager;
import app.engine.manager.ScreenManager;
import app.paging.BindingContextKt;
import app.ui.binding.InfoItemBinding2;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.SplitPanelBinding;

import biz.i20.campuzcore.saas.datasource.ZalveroInstanceProvider;
import biz.i20.campuzcore.saas.datasource.ZalveroInstancesProviderImpl;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.ui.util.ViewUtilsKt;

@Metadata(d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0018\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u001a\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\b\u0010\u0004\u001a\u0004\u0018\u00010\u0018H\u0016J\u0006\u0010\u0019\u001a\u00020\u000eJ\u0010\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\u0015H\u0016J\u0010\u0010\u001c\u001a\u00020\n2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/saas/InstanceComponent;", "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentInstanceBinding;", "instance", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfo;", "instancesProvider", "Lbiz/i20/campuzcore/saas/datasource/ZalveroInstanceProvider;", "bindTime", "", "bindTimePart", "timePartBinding", "Lbiz/i20/campuzcore/databinding/ComponentInstanceTimePartBinding;", "dateTime", "Lorg/threeten/bp/LocalDateTime;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "onActionClick", "onViewCreated", "v", "restoreInstance", "entity", "Lbiz/i20/data/database/object/EntityObject;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class ContentSynopsisMapper extends EntityComponent {
    public static final InstanceMapper mapper = new InstanceMapper(null);
    private ProfileDetailBinding binding;
    private ZalveroInstanceInfo instance;
    private final ZalveroInstanceProvider instancesProvider = ZalveroInstancesProviderImpl.Companion.getInstance();

    public ContentSynopsisMapper(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public static final DCScreenComponentObject toDataObject(ZalveroInstanceInfo instance) {
        return mapper.toDataObject(instance);
    }

    private final void bindTime(ProfileDetailBinding profileBinding, ZalveroInstanceInfo instance) {
        LocalDateTime startDateTime;
        Date date = instance.getTimeStart();
        LocalDateTime localDateTime = null;
        if (date == null || !(date.getTime() > 0)) {
            date = null;
        }
        if (date != null) {
            startDateTime = DateKt.toLocalDateTime(date);
        } else {
            startDateTime = null;
        }
        Date date2 = instance.getTimeEnd();
        if (date2 == null || date2.getTime() <= 0) {
            date2 = null;
        }
        if (date2 != null) {
            localDateTime = DateKt.toLocalDateTime(date2);
        }
        SplitPanelBinding dateWrapper = profileBinding.dateWrapper;
        Intrinsics.checkExpressionValueIsNotNull(dateWrapper, "binding.dateWrapper");
        InfoItemBinding2 startView = dateWrapper.rightPanel;
        Intrinsics.checkExpressionValueIsNotNull(startView, "dateWrapper.dateStart");
        InfoItemBinding2 endView = dateWrapper.leftPanel;
        Intrinsics.checkExpressionValueIsNotNull(endView, "dateWrapper.dateEnd");
        View view = startView.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "startView.root");
        ViewUtilsKt.setVisibleOrGone(view, startDateTime != null);
        View view2 = endView.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view2, "endView.root");
        ViewUtilsKt.setVisibleOrGone(view2, localDateTime != null);
        View view3 = dateWrapper.spacer;
        Intrinsics.checkExpressionValueIsNotNull(view3, "dateWrapper.timeDivider");
        ViewUtilsKt.setVisibleOrGone(view3, startDateTime != null && localDateTime != null);
        ConstraintLayout constraintLayout = dateWrapper.container;
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "dateWrapper.dateWrapper");
        ViewUtilsKt.setVisibleOrGone(constraintLayout, startDateTime != null || localDateTime != null);
        startView.valueView.setText(StringIds.component_instance_time_start);
        endView.valueView.setText(StringIds.component_instance_time_end);
        if (startDateTime != null) {
            bindTimePart(startView, startDateTime);
        }
        if (localDateTime != null) {
            bindTimePart(endView, localDateTime);
        }
    }

    private final void bindTimePart(InfoItemBinding2 timePartBinding, LocalDateTime dateTime) {
        Resources resources = BindingContextKt.getRootContext(timePartBinding).getResources();
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(resources.getString(StringIds.zalvero_instance_date_format));
        DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern(resources.getString(StringIds.normal_time_format));
        TextView textView = timePartBinding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "timePartBinding.date");
        textView.setText(ofPattern.format(dateTime));
        TextView textView2 = timePartBinding.captionView;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "timePartBinding.time");
        textView2.setText(ofPattern2.format(dateTime));
    }

    private final ZalveroInstanceInfo toInstance(EntityObject entity) {
        EntityObject entityObject = entity;
        return new ZalveroInstanceInfo(entityObject.getModelVersion(), entityObject.getStringOrEmpty("PARAM_SERVER_URL"), entityObject.getStringOrEmpty("PARAM_SERVER_API_KEY"), entityObject.getStringOrEmpty("PARAM_NAME"), entityObject.getStringOrEmpty("PARAM_DESCRIPTION"), new Date(entityObject.getLongOrZero("PARAM_TIME_START")), new Date(entityObject.getLongOrZero("PARAM_TIME_END")), entityObject.getStringOrEmpty("PARAM_PLACE"), entityObject.getStringOrEmpty("PARAM_IMAGE"), entityObject.getStringOrEmpty("PARAM_LOGO"), 0, null, 3072, null);
    }

    public final void switchInstance() {
        ZalveroInstanceInfo currentSelectedInstance = this.instancesProvider.getCurrentSelectedInstance();
        if (currentSelectedInstance != null) {
            int currentId = currentSelectedInstance.getId();
            ZalveroInstanceInfo instanceInfo = this.instance;
            if (instanceInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            } else if (currentId == instanceInfo.getId()) {
                ScreenManager.instance.replaceWithDefaultScreen();
                return;
            }
        }
        LifecycleManager instance2 = LifecycleManager.Companion.getInstance();
        ZalveroInstanceInfo instanceInfo2 = this.instance;
        if (instanceInfo2 != null) {
            instance2.reloadWithNewPreferredServer(instanceInfo2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public View createView(Context c, ViewGroup group) {
        Intrinsics.checkParameterIsNotNull(c, "ctx");
        this.instance = toInstance(getEntity());
        ViewDataBinding view = DataBindingUtil.inflate(LayoutInflater.from(c), LayoutIds.component_instance, group, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "DataBindingUtil.inflate(\u2026_instance, parent, false)");
        this.binding = (ProfileDetailBinding) view;
        ProfileDetailBinding profileDetailBinding = this.binding;
        if (profileDetailBinding != null) {
            profileDetailBinding.setDetail(this);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        ProfileDetailBinding profileDetailBinding = this.binding;
        if (profileDetailBinding != null) {
            ZalveroInstanceInfo instanceInfo = this.instance;
            if (instanceInfo != null) {
                bindTime(profileDetailBinding, instanceInfo);
                ProfileDetailBinding profileDetailBinding2 = this.binding;
                if (profileDetailBinding2 != null) {
                    TextView textView = profileDetailBinding2.title;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "binding.title");
                    ZalveroInstanceInfo instanceInfo2 = this.instance;
                    if (instanceInfo2 != null) {
                        ViewUtilsKt.setTextOrGone(textView, (CharSequence) instanceInfo2.getName());
                        ZalveroInstanceInfo instanceInfo3 = this.instance;
                        if (instanceInfo3 != null) {
                            String place = instanceInfo3.getPlace();
                            ProfileDetailBinding profileDetailBinding3 = this.binding;
                            if (profileDetailBinding3 != null) {
                                TextView textView2 = profileDetailBinding3.labelLocation;
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.labelLocation");
                                ViewUtilsKt.setVisibleOrGone(textView2, !(place == null || StringsKt.isBlank(place)));
                                ProfileDetailBinding profileDetailBinding4 = this.binding;
                                if (profileDetailBinding4 != null) {
                                    TextView textView3 = profileDetailBinding4.location;
                                    Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.location");
                                    ViewUtilsKt.setTextOrGone(textView3, (CharSequence) place);
                                    ProfileDetailBinding profileDetailBinding5 = this.binding;
                                    if (profileDetailBinding5 != null) {
                                        TextView textView4 = profileDetailBinding5.description;
                                        Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.description");
                                        ZalveroInstanceInfo instanceInfo4 = this.instance;
                                        if (instanceInfo4 != null) {
                                            ViewUtilsKt.setHtml(textView4, instanceInfo4.getDescription());
                                            RequestManager with = Glide.with(v.getContext());
                                            ZalveroInstanceInfo instanceInfo5 = this.instance;
                                            if (instanceInfo5 != null) {
                                                RequestBuilder requestBuilder = with.load(instanceInfo5.getImage()).apply(new RequestOptions().placeholder(DrawableIds.zalvero_saas_bg));
                                                ProfileDetailBinding profileDetailBinding6 = this.binding;
                                                if (profileDetailBinding6 != null) {
                                                    requestBuilder.into(profileDetailBinding6.image);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final class InstanceMapper {
        private InstanceMapper() {
        }

        public InstanceMapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DCScreenComponentObject toDataObject(ZalveroInstanceInfo zalveroInstanceInfo) {
            Intrinsics.checkParameterIsNotNull(zalveroInstanceInfo, "instance");
            EntityObject entityObject = new EntityObject(null, 1, null);
            entityObject.setModelVersion(zalveroInstanceInfo.getId());
            entityObject.setValue("PARAM_SERVER_URL", zalveroInstanceInfo.getServerUrl());
            entityObject.setValue("PARAM_SERVER_API_KEY", zalveroInstanceInfo.getApiKey());
            entityObject.setValue("PARAM_NAME", zalveroInstanceInfo.getName());
            entityObject.setValue("PARAM_DESCRIPTION", zalveroInstanceInfo.getDescription());
            Long l = null;
            Date timeStart = zalveroInstanceInfo.getTimeStart();
            if (timeStart != null) {
                l = Long.valueOf(timeStart.getTime());
            }
            if (l != null) {
                entityObject.setValue("PARAM_TIME_START", Long.valueOf(l.longValue()));
            }
            Date timeEnd = zalveroInstanceInfo.getTimeEnd();
            if (timeEnd != null) {
                entityObject.setValue("PARAM_TIME_END", Long.valueOf(timeEnd.getTime()));
            }
            entityObject.setValue("PARAM_PLACE", zalveroInstanceInfo.getPlace());
            entityObject.setValue("PARAM_IMAGE", zalveroInstanceInfo.getImage());
            entityObject.setValue("PARAM_LOGO", zalveroInstanceInfo.getLogo());
            ViewComponentObject viewComponentObject = new ViewComponentObject(entityObject);
            viewComponentObject.setName("INSTANCE");
            DCScreenComponentObject dCScreenComponentObject = new DCScreenComponentObject("content_fullscreen");
            RegionObject regionObject = new RegionObject("content");
            regionObject.addComponent(viewComponentObject);
            dCScreenComponentObject.addRegion(regionObject);
            return dCScreenComponentObject;
        }
    }
}
