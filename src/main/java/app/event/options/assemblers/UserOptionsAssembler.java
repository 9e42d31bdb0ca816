package app.event.options.assemblers;

import android.content.Context;

import app.permission.Permission;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.option.model.Option;
import app.question.MessageInteractor;
import app.favorite.BookmarkUtils;
import app.favorite.FavoritesComponent;
import app.engine.manager.DCUserManager;
import app.access.UserAccessPolicy;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import app.synopsis.FavoriteUtils;

import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u001e\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001e\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u0002H\u0016J\u001e\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u0002H\u0002J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\r\u001a\u00020\u000eH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0015"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/option/assemblers/UserOptionsAssembler;", "Lbiz/i20/campuzcore/ng/engine/component/entity/option/assemblers/OptionsAssembler;", "Lbiz/i20/data/database/object/wrap/user/User;", "component", "Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/UserEntityComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/UserEntityComponent;)V", "settings", "Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;", "getSettings", "()Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;", "assemble", "", "Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;", "ctx", "Landroid/content/Context;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "entityWrapper", "buildOptionsForAnother", "user", "buildOptionsForMe", "campuzcore_release"}
)
public final class UserOptionsAssembler extends OptionsAssembler<User> {
   private final DCSettingsManager settings;
   private final UserEntityComponent component;

   private final List<Option> buildOptionsForMe(Context ctx) {
      List options = new ArrayList();
      if (this.settings.isQrEnabled()) {
         int id = ViewIds.option_user_qr;
         int iconId = DrawableIds.ic_option_qr;
         String labelString = ctx.getString(StringIds.option_qr);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeShowQR();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      options.add(new Option(ViewIds.option_user_edit, DrawableIds.ic_edit, ctx.getString(StringIds.option_edit), new Function0() {
         public Object invoke() {
            UserOptionsAssembler.this.component.goEdit();
            return Unit.INSTANCE;
         }
      }, false, 0, 0, 112, null));
      if (BookmarkUtils.instance.isBookmarkingAvailable()) {
         int id = ViewIds.option_user_favorites;
         int iconId = DrawableIds.ic_star_border_black_24dp;
         String labelString = ctx.getString(StringIds.bookmarked);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               FavoriteUtils.execute(FavoritesComponent.Companion.getInstance());
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      if (UserAccessPolicy.instance.canPerformByName("canShowMeetingsOnSelfScreen", Permission.EDIT)) {
         int id = ViewIds.option_user_my_schedule;
         int iconId = DrawableIds.ic_my_schedule;
         String labelString = ctx.getString(StringIds.option_my_schedule);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeGoToMySchedule();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      return options;
   }

   private final List<Option> buildOptionsForAnother(Context ctx, final User user) {
      List options = new ArrayList();
      if (MessageInteractor.Companion.getInstance().showChatButtonOnUserScreen(user)) {
         int id = ViewIds.option_user_message;
         int iconId = DrawableIds.ic_user_option_message;
         String labelString = ctx.getString(StringIds.user_option_message);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.startChat();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      if (UserAccessPolicy.instance.canMeetUser(user.getEntity())) {
         int id = ViewIds.option_user_meeting;
         int iconId = DrawableIds.ic_user_option_meeting;
         String labelString = ctx.getString(StringIds.user_option_meeting);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.goToMeetings();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      if (UserAccessPolicy.instance.canQuestionUser(user.getEntity())) {
         int id = ViewIds.option_user_question;
         int iconId = DrawableIds.ic_option_question;
         String labelString = ctx.getString(StringIds.option_question);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeAskQuestion();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      boolean enabled = this.settings.isPollingEnabled();
      boolean restricted = this.settings.isPollingRestricted();
      if (enabled && (!restricted || DCUserManager.Companion.getInstance().isLoggedIn())) {
         int id = ViewIds.option_user_polling;
         int iconId = DrawableIds.ic_option_polling;
         String labelString = ctx.getString(StringIds.option_polling);
         Option oPolls = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeGoToPoll();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(oPolls);
      }

      if (this.settings.isNoteEnabled()) {
         Option oNote = user.hasNotes() ? new Option(ViewIds.option_user_note, DrawableIds.note_view_icon, ctx.getString(StringIds.event_option_notes), new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeGoToNoteAction();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null) : new Option(ViewIds.option_user_note, DrawableIds.ic_option_note, ctx.getString(StringIds.user_option_note), new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeGoToNoteAction();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(oNote);
      }

      AccessInteractor aInteractor = AccessInteractor.Companion.getInstance();
      if (aInteractor.iCanVerifyUsers() && !aInteractor.userIsVerified(user.getRoleIds())) {
         int id = ViewIds.option_user_verify;
         int iconId = DrawableIds.ic_user_option_verify;
         String labelString = ctx.getString(StringIds.user_option_verify);
         Option option = new Option(id, iconId, labelString, new Function0() {
            public Object invoke() {
               UserOptionsAssembler.this.component.invokeVerifyAction();
               return Unit.INSTANCE;
            }
         }, false, 0, 0, 112, null);
         options.add(option);
      }

      return options;
   }

   @Override
   public List<Option> assemble(Context ctx, EntityObject entity) {
      User user = new User(entity);
      return this.assemble(ctx, user);
   }

   public List<Option> assemble(Context ctx, User entityWrapper) {
      // the own profile gets its own set of options
      return entityWrapper.isMe() ? this.buildOptionsForMe(ctx) : this.buildOptionsForAnother(ctx, entityWrapper);
   }

   public UserOptionsAssembler(UserEntityComponent component) {
      super();
      this.component = component;
      this.settings = DCSettingsManager.Companion.getInstance();
   }
}
