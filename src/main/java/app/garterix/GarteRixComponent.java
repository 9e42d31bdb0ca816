/*
 * Screen component for choosing an access rule, built around one FensaTecAccessModel that is
 * shared with the role, user and group sub-pickers, while the type picker gets the available
 * operators and the model's current operation. The constructor reads the operators list and an
 * optional JSON model from its parameters, and createView binds each sub-picker to its section of
 * the inflated layout. Changes go through modify, which re-evaluates the done icon. Pressing done
 * publishes the model as an entity and navigates back, and Companion.pick launches this screen and
 * maps its result back to a model.
 */
package app.garterix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.R;
import app.ui.binding.TripleBinding;
import app.entity.factory.ActionResolver;
import app.navigation.Navigator;
import app.paging.BindingContextKt;
import app.paging.ScreenDslKt;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;

import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.ng.engine.manager.functions.Operator;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class GarteRixComponent extends ViewComponent {
    private TripleBinding binding;
    private final GarteRixGroupsComponent groupsPicker;
    private final GarteRixComponentRole fensaTec;
    private final GarteRixUsersComponent userPicker;
    private final GarteRixTypeComponent typePicker;
    private final List<Operator> operators;
    /**
     * A single instance, passed by reference to the role, user and group pickers and serialized by
     * commit.
     */
    private final FensaTecAccessModel model;
    private static final List<Operator> allAccessTypes = ArraysKt.toList(Operator.values());
    /**
     * Identifies the done icon so that setIconEnabled targets the icon added in onViewCreated.
     */
    private static String ICON_DONE_TAG = "ICON_DONE_TAG";
    public static final Companion Companion = new Companion();

    public GarteRixComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // Operators are stored as a ":"-separated list of keys
        List<String> keys = StringsKt.split(getComponentObject().getString("operators"), new String[]{":"}, false, 0);
        Collection<Operator> parsed = new ArrayList<>(keys.size());
        // Kotlin split keeps empty segments, so an empty parameter yields one empty key and "a::b"
        // yields three keys.
        for (String key : keys) {
            parsed.add(Operator.Companion.fromKey(key));
        }
        operators = CollectionsKt.toList(parsed);
        // The model is built before the pickers because each of them receives it.
        model = computeInitialModel(operators);
        typePicker = new GarteRixTypeComponent(this, Operator.Companion.fromKey(model.getOperation()), operators);
        fensaTec = new GarteRixComponentRole(this, model);
        userPicker = new GarteRixUsersComponent(this, model);
        groupsPicker = new GarteRixGroupsComponent(this, model);
    }

    private void commit() {
        // The result is published as a one-element mutable list before navigating back.
        EntityObject entity = model.toEntity();
        fetchInputContext().getResultEntities().onNext(CollectionsKt.mutableListOf(entity));
        Navigator.navigate(ScreenDslKt.back());
    }

    private FensaTecAccessModel computeInitialModel(List<? extends Operator> availableOperators) {
        // A "model" parameter written by Companion.pick takes priority when it parses; Gson
        // returns null for empty input, which falls through to the default.
        String json = getObj().getStringOrNull("model");
        FensaTecAccessModel initial;
        if (json != null) {
            initial = CommonUtils.GSON.fromJson(json, FensaTecAccessModel.class);
            if (initial != null) {
                return initial;
            }
        }
        // For the default, operators [X, Y] create a model from X's machine name, and an empty
        // list passes null.
        Operator first = CollectionsKt.firstOrNull(availableOperators);
        initial = FensaTecAccessModel.Companion.create(first != null ? first.getMachineName() : null);
        return initial;
    }

    private void invalidateDoneIconEnabled() {
        TopBarComponent topBar = getScreen().getTopBar();
        if (topBar != null) {
            // Done is enabled only while model.hasAccess() is true; with no top bar, nothing
            // happens.
            topBar.setIconEnabled(model.hasAccess(), ICON_DONE_TAG);
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx), R.layout.view_pick_access, parent, false);
        binding.setComponent(this);
        typePicker.bindTo(binding.actionTypePicker);
        fensaTec.bind(binding.byRole);
        userPicker.bind(binding.byUser);
        groupsPicker.bindTo(binding.byGroup);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        TopBarComponent topBar = getScreen().getTopBar();
        if (topBar != null) {
            topBar.addIcon(R.drawable.ic_done, () -> {
                commit();
                return Unit.INSTANCE;
            }, ICON_DONE_TAG);
        }
        // Runs after addIcon so the new icon starts enabled or disabled to match the current
        // model.
        invalidateDoneIconEnabled();
    }

    public final void modify(Function1<? super FensaTecAccessModel, Unit> modifier) {
        // The modifier mutates the shared model in place, and the icon state is refreshed
        // afterwards so it reflects the change.
        modifier.invoke(model);
        invalidateDoneIconEnabled();
    }

    public static final class Companion {

        /**
         * Returns a Maybe that emits the edited model, or completes empty when the pick returns no
         * entities.
         */
        public final Maybe<FensaTecAccessModel> pick(DCComponent invoker, FensaTecAccessModel initial,
                List<? extends Operator> availableOperators) {
            // Constructor call that leaves its first argument at the default value
            ViewComponentObject component = new ViewComponentObject(null, 1, null);
            // This type string selects GarteRixComponent. The "model" and "operators" params
            // written below are the ones its constructor reads.
            component.setType("PICK_ACCESS_COMPONENT");
            if (initial != null) {
                component.putParam("model", CommonUtils.GSON.toJson(initial));
            }
            // Joins machine names with ":" and no prefix, postfix or limit, so two operators
            // become "name1:name2".
            component.putParam("operators", CollectionsKt.joinToString(availableOperators, ":", "", "", -1, "...",
                    OperatorNameFunction.INSTANCE));
            // Mask 6 leaves the last two arguments at their default values
            DCActionObject action = ActionResolver.INSTANCE.resolve(component);
            ArrayList<EntityObject> entities = new ArrayList<>();
            // The initial model also goes along as a preselected entity; with no initial model the
            // list stays empty.
            if (initial != null) {
                entities.add(initial.toEntity());
            }
            Maybe<EntityObject> picked = invoker.goPick(action, entities).flatMapMaybe(EntitiesToMaybeFunction.INSTANCE);
            FromEntityFunction fromEntity = new FromEntityFunction(FensaTecAccessModel.Companion);
            // Each picked entity is converted back into a model through fromEntity on the model's
            // companion.
            return picked.map(new ActionWrapper<EntityObject, FensaTecAccessModel>(fromEntity));
        }

        private Companion() {
        }

        public final List<Operator> getAllAccessTypes() {
            return allAccessTypes;
        }
    }
}
