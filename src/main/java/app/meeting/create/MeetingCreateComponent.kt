/*
 * Runs a screen that creates or edits one meeting and writes the result to the server and to the
 * user's own schedule. The meeting model `event` is built lazily from the component object's
 * entity. An entity with a non-blank name is edited; otherwise a new meeting gets default dates.
 * `createView` must run first: it sets `binding`, loads the usable places and fills the observable
 * strings and input parts the layout shows. Pickers and inputs then change `event` in place.
 * `onBtnClick` validates and then creates or updates. Deleting removes the meeting on the server,
 * unregisters it from the schedule and clears the local copy.
 */
package app.meeting.create

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.databinding.LayoutIds
import biz.i20.campuzcore.base.databinding.model.ObservableString
import app.paging.appContext
import biz.i20.campuzcore.base.util.context
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import biz.i20.campuzcore.data.myschedule2.controller.CommonScheduleController
import app.myschedule.local.ScheduleControllerI
import app.ui.binding.ComponentMeetingCreateBinding
import app.alert.AlertManager
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import event.creation.EventCreationUtils
import app.meeting.component.MeetingException
import app.meeting.component.UserListPickAuthorizedComponent
import app.meeting.schedule.FavoriteEventsBus
import app.meeting.screen.MeetingsInteractor
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.input.InputLayoutPart
import biz.i20.campuzcore.ng.engine.component.parts.spinner.SpinnerPart
import app.place.util.Place
import app.access.UserAccessPolicy
import app.settings.AppConfig
import app.theme.ThemeManager
import app.theme.ThemeManager.ColorKey
import event.settings.model.MeetingSettings
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialog
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem
import biz.i20.campuzcore.util.ErrorMessageFormatter
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import app.rxtrackable.trackReplace
import app.access.filter.ContentManager
import biz.i20.store.db.remote.cleanup.LocalEntityCleaner
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.TimeZone

class MeetingCreateComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
    ViewComponent(obj, parent) {
    /**
     * Assigned only in `createView`, so `validate`, `onDeleteClick`, `onParticipantsPicked` and
     * the success handlers need the view to be created first.
     */
    private lateinit var binding: ComponentMeetingCreateBinding

    private val themeManager = ThemeManager.instance

    /**
     * Display values the layout reads through `binding.component = this`: place title, start date,
     * start time and end time.
     */
    val oMeetingPlace = ObservableString()
    val oMeetingDate = ObservableString()
    val oMeetingTimeStart = ObservableString()
    val oMeetingTimeEnd = ObservableString()

    /**
     * Draws the participant rows into the participants container; it is called again each time the
     * participant list changes.
     */
    private val meetingParticipantsDelegate = UserEmbeddedListDelegate(false)

    /**
     * Starts as CREATE and is overwritten when `event` is first read, so it is only meaningful
     * after that lazy block has run.
     */
    var screenState = ScreenState.CREATE

    /**
     * Both patterns come from string resources, so `activity` must already be available when the
     * component is constructed.
     */
    private val timeFormatter =
        DateTimeFormatter.ofPattern(activity.getString(R.string.component_meeting_create_time_format))
    private val dateFormatter =
        DateTimeFormatter.ofPattern(activity.getString(R.string.component_meeting_create_date_format))

    /**
     * The start setter fills both the time and the date text; there is only one date field, and
     * `onDateClick` keeps the end on the same day as the start.
     */
    private val dateStartSetter = { time: ZonedDateTime ->
        oMeetingTimeStart.set(timeFormatter.format(time))
        oMeetingDate.set(dateFormatter.format(time))
    }

    private var dateEndSetter = { time: ZonedDateTime ->
        oMeetingTimeEnd.set(timeFormatter.format(time))
        Unit
    }

    private val meetingInteractor = MeetingsInteractor.getInstance()

    // Разрешены ли для заседаний все даты (без ограничения доступными датами)
    private val allDatesOfMeeting = AppConfig.getInstance().allDatesOfMeeting

    // Даты, на которые доступно создание заседаний
    private val availableDates: List<ZonedDateTime> =
        EventCreationUtils.INSTANCE.eventCreateAvailableDates

    // Контроллер для работы с моим расписанием
    private val myScheduleController: ScheduleControllerI by lazy {
        // Lazy, so the schedule controller is created only when a create, update or remove reaches
        // its schedule step.
        CommonScheduleController.createDefault(activity)
    }

    // минимальная продолжительность заседания
    private val minimumMeetingDuration = computeMinimumMeetingDuration()

    // Модель события. Будет попытка получения модели события из обьекта заседания
    // если поле name не пустое, оно считается проинициализированным, иначе считаем
    // что в нем данные по умолчанию и задаем даты создания заседания. Их вычисляем
    // в зависимости от того включен ли фильтр дат заседаний и есть ли даты когда добавление заседаний
    // доступно
    private val event by lazy {
        // A blank entity name means there is no saved meeting yet, so a default entity is built
        // instead.
        var objectOrNull = obj.entity

        // Если событие уже инициализировано
        if (!objectOrNull.name.isBlank()) {
            screenState = ScreenState.EDIT

        } else {
            screenState = ScreenState.CREATE

            // Событие не задано, создаем новое
            // Задаем новые даты начала и конца
            val created = EntityObject()

            // Если есть даты создания, новое событие создается на самую первую дату
            val now = if (allDatesOfMeeting) {
                ZonedDateTime.now()
            } else {
                // With date filtering on, a new meeting starts on the first available date; if
                // that list is empty it falls back to the current moment.
                availableDates.firstOrNull() ?: ZonedDateTime.now()
            }

            // Example: with a start of 10:00 and a configured minimum of 30, the end becomes
            // 10:30; with a missing or non-positive minimum it becomes 10:05. Both are stored as
            // epoch seconds.
            val meetingTimestamp = now.plus(computeMinimumMeetingDuration())

            created.put("dateStart", now.toEpochSecond())
            created.put("dateEnd", meetingTimestamp.toEpochSecond())
            objectOrNull = created
        }

        Event.from(objectOrNull)
    }

    // список доступных для заседания помещений
    private lateinit var places: List<EntityObject>

    /**
     * Reads the configured minimum in minutes and falls back to 5 when it is null, 0 or negative;
     * for example, -1 gives a duration of 5 minutes.
     */
    private fun computeMinimumMeetingDuration(): Duration {
        val integer = AppConfig.getInstance().features.meetingSettings.minimumDuration
        val durationMinutes = when {
            integer != null && integer > 0 -> integer
            else -> 5
        }
        return Duration.ofMinutes(durationMinutes.toLong())
    }

    /**
     * The comment field starts from the event's comment, and every edit writes the trimmed text
     * back to `event.comment`.
     */
    private fun createCommentPart(): ComponentPart {
        return InputLayoutPart(
            this,
            event.comment,
            hint = activity.getString(R.string.component_meeting_create_hint_meeting_comment),
            onTextChanged = { event.comment = it.toString().trim() }
        )
    }

    private fun createMeetingTypePart(): ComponentPart? {
        val typeList = AppConfig.getInstance().features.meetingSettings.themes
        val selectedValue = event.theme
        // `selected` stays null when the event's theme id matches none of the configured themes,
        // so the spinner opens with nothing chosen.
        val selected = typeList.firstOrNull { it.id == selectedValue }

        if (typeList.isNotEmpty()) {
            return SpinnerPart<MeetingSettings.Theme>(
                this,
                // Выберите
                activity.getString(R.string.select),
                typeList,
                selected,
                { it.title },
                LayoutIds.spinner_dropdown_item,
                { theme ->
                    event.theme = theme.id
                },
                {}
            )
        }

        // With no themes configured, no part is returned and `createView` leaves the theme wrapper
        // empty.
        return null
    }

    private fun createTitlePart(): ComponentPart {
        // Each title change is trimmed before it is stored, so a title of only spaces becomes
        // empty and fails `validate`.
        return InputLayoutPart(
            this,
            event.title,
            hint = activity.getString(R.string.component_meeting_create_hint_meeting_topic),
            onTextChanged = { event.title = it.toString().trim() }
        )
    }

    /**
     * Sends the new meeting to the interactor, then registers the same event in the user's
     * schedule. On success it closes the screen, shows a confirmation and publishes the favorite
     * status. An error from either step goes to `onCreateOrEditError`.
     */
    private fun createMeeting() {
        ViewUtil.showProgressBarAboveWholeScreen()

        // flatMap is used here, so the result of addEvent is subscribed to as a stream, as in
        // updateMeeting.
        val disposable = meetingInteractor.createMeeting(event)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally {
                ViewUtil.hideProgressBarAboveWholeScreen()
            }
            .flatMap {
                myScheduleController.registerEventAsync(event.toScheduleEvent())
            }
            .subscribe({
                goBack()
                ViewUtil.hideProgressBar(binding.root)
                AlertManager.INSTANCE.showInfoResource(R.string.component_meeting_create_meeting_created)
                FavoriteEventsBus.instance.publishFavoriteStatus()
            }, ::onCreateOrEditError)

        // Uses the same tracking key as `updateMeeting`.
        disposable.trackReplace("createMeetingRequest", this)

    }

    private fun onDeleteClick() {
        // Removal runs only after the user confirms with OK; Cancel just closes the dialog.
        val builder = ConfirmationDialogs.create(
            binding.context,
            R.string.component_meeting_create_are_you_sure_want_to_delete_meeting
        )
        builder.setPositiveButton(R.string.ok) { _, _ ->
            removeMeeting()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    /**
     * Follows the same chain as `createMeeting`, but calls `editMeeting` and shows the "saved"
     * message.
     */
    private fun updateMeeting() {
        ViewUtil.showProgressBarAboveWholeScreen()

        val disposable = meetingInteractor.editMeeting(event)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally {
                ViewUtil.hideProgressBarAboveWholeScreen()
            }
            .flatMap {
                myScheduleController.registerEventAsync(event.toScheduleEvent())
            }
            .subscribe({
                goBack()
                AlertManager.INSTANCE.showInfoResource(R.string.component_meeting_create_meeting_saved)
                ViewUtil.hideProgressBar(binding.root)
                FavoriteEventsBus.instance.publishFavoriteStatus()
            }, ::onCreateOrEditError)

        disposable.trackReplace("createMeetingRequest", this)
    }

    /**
     * Обновить даты
     */
    private fun refreshDateTime() {
        // Redraws all three date and time texts from the event; call it after any change to
        // `dateStart` or `dateEnd`.
        dateStartSetter.invoke(event.dateStart)
        dateEndSetter.invoke(event.dateEnd)
    }

    /**
     * Removes the meeting on the server first, then unregisters it from the schedule. Only after
     * both succeed is the local entity cleanup added to the composite. Here `doFinally` sits after
     * `flatMap`, so the overlay stays until the schedule step ends. Errors are logged and reported
     * rather than sent to `onCreateOrEditError`.
     */
    private fun removeMeeting() {
        ViewUtil.showProgressBarAboveWholeScreen()
        val disposable = meetingInteractor.removeMeeting(event.id)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap {
                myScheduleController.unregisterEventAsync(event.toScheduleEvent())
            }
            .doFinally {
                ViewUtil.hideProgressBarAboveWholeScreen()
            }
            .subscribe({
                addToComposite(
                    LocalEntityCleaner.removeEntity(
                        event.id,
                        event.toScheduleEvent().id,
                        "meeting"
                    )
                )
                goBack()
                AlertManager.INSTANCE.showInfoResource(R.string.component_meeting_create_meeting_removed)
                FavoriteEventsBus.instance.publishFavoriteStatus()
            }, { err ->
                Timber.e(err)
                AlertManager.INSTANCE.reportError(err, null)
            })

        disposable.trackReplace("deleteMeetingRequest", this)
    }

    private fun createTimePicker(
        time: ZonedDateTime,
        listener: TimePickerDialog.OnTimeSetListener
    ): TimePickerDialog {
        // Opens at the event's current hour and minute; the final `true` selects the 24-hour mode
        // of this picker library.
        val dialog = TimePickerDialog.newInstance(
            listener,
            time.hour,
            time.minute,
            true
        )

        dialog.setAccentColor(themeManager[ColorKey.ELEMENT_DEFAULT_TINT_COLOR])
        dialog.version = TimePickerDialog.Version.VERSION_2

        return dialog
    }

    /**
     * Shows the place name, or the "choose place" prompt when the event has no place or the place
     * has no name.
     */
    private fun initPlace(context: Context) {
        val place = event.place
        val title = place?.getStringOrNull("name")
            ?: context.getString(R.string.component_meeting_create_choose_place)
        oMeetingPlace.set(title)
    }

    private fun onCreateOrEditError(err: Throwable) {
        // A recognised meeting error supplies its own message; any other throwable is turned into
        // text by `ErrorMessageFormatter`.
        val meetingException = MeetingException.from(err)
        val message = meetingException?.message
            ?: ErrorMessageFormatter.INSTANCE.format(err)

        AlertManager.INSTANCE.showError(message, null)
    }

    private fun setCurrentPlace(place: EntityObject) {
        event.place = place
        // The title is set to the place's name, which may be null.
        oMeetingPlace.set(place.getStringOrNull("name"))
    }

    private fun onParticipantsPicked(users: List<EntityObject>) {
        // Replaces the contents of the existing list instead of assigning a new one, and then
        // redraws the rows from it.
        event.participants.clear()
        event.participants.addAll(users)
        meetingParticipantsDelegate.renderParticipants(
            event.participants,
            binding.participants.listContainer
        )
    }

    fun onAddParticipantClick() {
        // Берем участников, выбираем
        val disposable = goPick(UserListPickAuthorizedComponent.createMeetingAction(), event.participants)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(::onParticipantsPicked, Timber::e)

        track(disposable)
    }

    fun onBtnClick() {
        // `validate` shows its own error dialog, so a failed check just stops here.
        if (!validate()) {
            return
        }

        if (screenState == ScreenState.CREATE)
            createMeeting()
        else
            updateMeeting()
    }

    /**
     * Обработчик выбора места клика
     */
    fun onChoosePlaceClick() {
        // `places` is filled in `createView`; when it is empty the sheet shows a "no places" title
        // and no items.
        val messageId = if (places.isNotEmpty())
            R.string.component_meeting_create_choose_place_please
        else
            R.string.component_meeting_create_no_specific_places

        // Показывать ли родительское место в списке мест
        val showParent = UserAccessPolicy.instance.canPerformByName("showParentPlaceOnPlaceList")

        val dialogFragment = BottomMenuDialog()

        dialogFragment.withTitle(binding.context.getString(messageId))

        // Each item's tag is its index in `places`, so choosing the third row gives tag 2 and
        // selects `places[2]`.
        dialogFragment.withItems(places
            .map { Place(it) }
            .mapIndexed { index, place ->
                BottomMenuItem(

                    // Если включен показ родительского места,
                    // то берем название с учетом родителя
                    text = if (showParent) {
                        place.titleWith { it.parentTitle }
                    } else {
                        place.title
                    },
                    tag = index
                )
            }
        )

        dialogFragment.withListCallback { item ->
            setCurrentPlace(places[item.tag as Int])
        }

        dialogFragment.build().show(activity.supportFragmentManager, null)
    }

    /**
     * Обработчик события «клик по дате»
     */
    fun onDateClick() {
        val calendar = DateTimeUtils.toGregorianCalendar(event.dateStart)
        // The calendar is moved to the device time zone so that the picker opens on the local day
        // of the start.
        calendar.timeZone = TimeZone.getDefault()

        val dialog = DatePickerDialog.newInstance(
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1

                event.dateStart = event.dateStart
                    .withYear(year)
                    .withMonth(month)
                    .withDayOfMonth(dayOfMonth)

                // The end moves to the same date while keeping its hour and minute, so the meeting
                // stays on a single day.
                event.dateEnd = event.dateEnd
                    .withYear(year)
                    .withMonth(month)
                    .withDayOfMonth(dayOfMonth)

                // Обновляем дату
                refreshDateTime()
            },
            calendar
        )

        // Если даты ограничены и есть доступные для встреч даты,
        // то разрешаем выбирать только их
        if (!allDatesOfMeeting && availableDates.isNotEmpty()) {
            // Limits the picker to the calendar days of `availableDates`; the time parts of those
            // dates are dropped.
            val limiter = LocalDateRangeLimiter()
            limiter.setSelectableDays(availableDates.map { it.toLocalDate() })
            dialog.setDateRangeLimiter(limiter)
        }
        dialog.setAccentColor(themeManager[ColorKey.ELEMENT_DEFAULT_TINT_COLOR])
        dialog.version = DatePickerDialog.Version.VERSION_2
        dialog.show(activity.supportFragmentManager, null)
    }

    /**
     * Обработчик события «клик по времени окончания»
     */
    fun onTimeEndClick() {
        val dialog = createTimePicker(event.dateEnd,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->

                event.dateEnd = event.dateEnd
                    .withHour(hourOfDay).withMinute(minute)

                // Example with a 30-minute minimum: if start is 10:00 and the user picks an end of
                // 10:10, this check triggers and start becomes 09:40.
                if (event.isEndBeforeStart() || event.isShorterThan(minimumMeetingDuration)) {
                    // Нельзя оставить конец заседания раньше или равным началу

                    // Ставим начало заседания
                    // чуть раньше окончания
                    event.dateStart = event.dateEnd
                        .minus(minimumMeetingDuration)
                }

                // Обновляем всё отображаемое время
                refreshDateTime()
            })

        dialog.show(activity.supportFragmentManager, null)
    }

    /**
     * Обработчик события «нажатие на время начала»
     */
    fun onTimeStartClick() {
        val dialog = createTimePicker(
            event.dateStart,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->

                event.dateStart = event.dateStart
                    .withHour(hourOfDay).withMinute(minute)

                // Example with a 30-minute minimum: if end is 10:30 and the user picks a start of
                // 10:20, this check triggers and end becomes 10:50.
                if (event.isEndBeforeStart() || event.isShorterThan(
                        minimumMeetingDuration
                    )
                ) {
                    // Нельзя оставить конец заседания раньше или равным началу

                    // Ставим окончание заседания
                    // чуть позже начала
                    event.dateEnd = event.dateStart
                        .plus(minimumMeetingDuration)
                }

                // Обновляем всё отображаемое время
                refreshDateTime()
            })

        dialog.show(activity.supportFragmentManager, null)
    }

    /**
     * Checks run in order (title, invited users, place), and only the first failure shows a
     * dialog; `true` is returned only when all of them pass.
     */
    fun validate(): Boolean {
        val context = binding.context
        val dialogs = ConfirmationDialogs
        fun showError(messageId: Int) {
            dialogs.create(context, messageId).show()
        }

        when {
            event.title.isEmpty() -> showError(
                R.string.component_meeting_create_set_topic
            )
            event.invitedUsers.isEmpty() -> showError(
                R.string.component_meeting_create_add_at_least_one_participant
            )
            event.place == null -> {
                showError(
                    R.string.component_meeting_create_choose_place_please
                )
            }
            else -> return true
        }

        return false
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        // The view is inflated without attaching it; `binding.component = this` lets the layout
        // read the observable fields and call the click handlers.
        binding = DataBindingUtil.inflate(
            ctx.toInflater(),
            R.layout.component_meeting_create,
            parent,
            false
        )

        binding.component = this

        // Only entities of type "place" whose `canUseForMeeting` flag is true can be offered or
        // defaulted.
        places = ContentManager.getEntitiesByType("place")
            .filter { it.getBoolean("canUseForMeeting") }

        // Reading `event.place` here forces the lazy `event`, so `screenState` is correct for the
        // checks below. The first usable place is the default, and it stays null when there are
        // none, which `validate` then blocks.
        if (event.place == null) {
            event.place = places.firstOrNull()
        }

        refreshDateTime()

        initPlace(ctx)

        // The user id is read from `settings`; when it is absent, `userId` is null and no user
        // lookup is made.
        val userId = settings.getIntOrNull("USER_ID")

        // For a new meeting, this sets the participants to just the current user. If USER_ID is
        // missing or not found, the list becomes empty.
        if (screenState == ScreenState.CREATE) {
            // For a new meeting, the participants are set to just the current user, or to an empty
            // list when no user entity is found.
            onParticipantsPicked(listOfNotNull(userId?.let { ContentManager.getEntityOfType("user", it) }))
        }

        // Устанавливаем данные о заседании
        if (screenState == ScreenState.EDIT) {

            // When editing, the saved place name replaces the text set by `initPlace`, but only
            // when the name exists.
            event.place?.getStringOrNull("name")?.let {
                oMeetingPlace.set(it)
            }

            refreshDateTime()
        }

        // Задаем цвет кнопки
        ViewCompat.setBackgroundTintList(
            binding.btn,
            ColorStateList.valueOf(ThemeManager.instance[ColorKey.ELEMENT_DEFAULT_TINT_COLOR])
        )

        // The label applies the same blank-name test on the entity that decides between create and
        // edit in `event`.
        binding.btn.setText(
            if (componentObject.entity.name.isBlank()) R.string.component_meeting_create_btn_create else R.string.component_meeting_create_btn_save
        )

        // Заполнить части
        createTitlePart().attach(binding.titleWrapper)
        // The theme part is attached only when themes are configured.
        createMeetingTypePart()?.attach(binding.themeWrapper)
        createCommentPart().attach(binding.commentWrapper)

        return binding.root
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The participant rows are drawn again once the view exists, so meetings opened for
        // editing show their saved participants.
        meetingParticipantsDelegate.renderParticipants(
            event.participants,
            binding.participants.listContainer
        )

        if (screenState == ScreenState.EDIT) {
            // Only meetings being edited get a delete icon in the top bar; it opens the
            // confirmation dialog.
            val toolbar = fetchCurrentScreen().topBar
            toolbar?.addIcon(
                R.drawable.ic_delete,
                { onDeleteClick() })
        }
    }

    /**
     * CREATE makes the button call `createMeeting`; EDIT makes it call `updateMeeting` and adds
     * the delete action.
     */
    enum class ScreenState {
        CREATE,
        EDIT
    }

    companion object
}
