/*
 * Turns a view inflated from a data-bound layout into its generated ViewDataBinding. getDataBinder
 * maps the layout resource id to a dense index from 1 to 404 through the static SparseIntArray. It
 * then picks one of nine helpers by (index - 1) / 50, each a switch over at most fifty indices.
 * Each helper compares the root view's tag with the one string expected for that layout, then
 * either constructs that layout's binding class or throws IllegalArgumentException. getLayoutId
 * goes the other way, reading a tag string in the map held by InnerLayoutIdLookup. Both tables are
 * filled in static initializers and only read afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CalendarBinding;
import app.ui.binding.TitleListBinding;
import app.ui.binding.StringTextBinding;
import app.ui.binding.DialogCardBinding;
import app.ui.binding.CalendarHeaderBinding;
import app.ui.binding.ZalveroCalendarViewBindingImpl;
import app.ui.binding.ChannelDateHeaderLayoutBinding;
import app.ui.binding.PostFeedBinding;
import app.ui.binding.CommentActionBinding;
import app.ui.binding.ChannelImageMessageIncBinding;
import app.ui.binding.ChannelImageMessageOutBinding;
import app.ui.binding.ChannelTextMessageIncBinding;
import app.ui.binding.ChannelTextBinding;
import app.ui.binding.ChannelPostBinding;
import app.ui.binding.ComponentAccessBinding;
import app.ui.binding.ComponentAccessCheckByQrBindingImpl;
import app.ui.binding.ComponentAccessCheckDialogUserBindingImpl;
import app.ui.binding.ComponentAccessSectionBinding;
import app.ui.binding.PartialAccessBinding;
import app.ui.binding.ComponentAccessesBinding;
import app.ui.binding.ComponentAskQuestionBinding;
import app.ui.binding.ToDialogBinding;
import app.ui.binding.QuestionFormBinding;
import app.ui.binding.ComponentAssetSlideBinding;
import app.ui.binding.ComponentAuthNgBinding;
import app.ui.binding.ComponentAuthNgEmailBindingImpl;
import app.ui.binding.MagicLinkBinding;
import app.ui.binding.RegistrationBinding;
import app.ui.binding.ComponentAuthNgPhoneSmsBindingImpl;
import app.ui.binding.AuthPhoneBinding;
import app.ui.binding.ComponentAuthNgPhoneSms2BindingImpl;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ComponentAuthNgPartnerBinding;
import app.ui.binding.AuthWebBinding;
import app.ui.binding.ComponentBroadcastLiveBinding;
import app.ui.binding.AppBarFabBinding;
import app.ui.binding.ComponentCalendarHeaderBindingImpl;
import app.ui.binding.AuthRegistrationDialogBinding;
import app.ui.binding.ChannelCreateBinding;
import app.ui.binding.ChannelInputBinding;
import app.ui.binding.ImageProgressBinding;
import app.ui.binding.EditorFrameBinding;
import app.ui.binding.ChatDialogItemBinding;
import app.ui.binding.ChatInputBinding;
import app.ui.binding.ComponentChannelWorkshopBinding;
import app.ui.binding.ComponentChannelWorkshopAvatarViewBindingImpl;
import app.ui.binding.AccessListBinding;
import app.ui.binding.ComponentChannelWorkshopSectionAccessItemBinding;
import app.ui.binding.ArchiveTextBinding;
import app.databinding.ComponentChannelWorkshopSectionPrimaryBinding;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.CardLogoNameBinding;
import app.ui.binding.CardTitleBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ComponentCommentBindingImpl;
import app.ui.binding.CommentListBinding;
import app.ui.binding.CommentsBinding;
import app.ui.binding.ComponentCompanyListItemSmallBindingImpl;
import app.databinding.ComponentCompanyListItemBinding;
import app.ui.binding.ComponentEventListItemSw600dpBinding;
import app.ui.binding.ComponentEventWorkshopBinding;
import app.ui.binding.ComponentEventWorkshopScheduleLineBinding;
import app.ui.binding.ComponentEventWorkshopScheduleLineCloseableBinding;
import app.ui.binding.ComponentEventWorkshopSelectOptionBinding;
import app.ui.binding.ComponentExhibitListItemBinding;
import app.ui.binding.ComponentFireBinding;
import app.ui.binding.ComponentFireEventChooseBinding;
import app.ui.binding.ComponentFireNextEventChooseBinding;
import app.ui.binding.ComponentFiretoEventsBinding;
import app.ui.binding.ComponentFooterWideBannerBinding;
import app.ui.binding.ComponentFragmentPlaybackBinding;
import app.ui.binding.ComponentObraZoBinding;
import app.ui.binding.ComponentGuideBinding;
import app.ui.binding.ComponentImageBinding;
import app.ui.binding.ComponentIndoorSnippetBinding;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.ComponentDateTabsBindingImpl;
import app.ui.binding.ComponentContestListItemBindingImpl;
import app.ui.binding.EventDetailsBinding;
import app.ui.binding.EventTimeBinding;
import app.ui.binding.FireButtonBindingImpl;
import app.ui.binding.FireDescriptionBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.GroupListItemBindingImpl;
import app.ui.binding.IconNameBinding;
import app.ui.binding.IndoorSnippetBinding;
import app.ui.binding.InnerContentBinding;
import app.ui.binding.ListFilterBindingImpl;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.ComponentCompanyCarouselBindingImpl;
import app.ui.binding.PagerScreenBinding;
import app.ui.binding.PostCommentsBinding;
import app.ui.binding.PostFooterBinding;
import app.ui.binding.PublicitySettingsBinding;
import app.ui.binding.SeekBarListBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SiteDetailBinding;
import app.ui.binding.ComponentGroupEntityBindingImpl;
import app.ui.binding.ThemeDaysBinding;
import app.ui.binding.VocabularyBinding;
import app.ui.binding.WorkshopDetailBinding;
import app.ui.binding.ComponentInstanceTimePartBinding;
import app.ui.binding.ComponentMeetingCreateBinding;
import app.ui.binding.ComponentPdfBinding;
import app.ui.binding.MyProfileNewInfoBinding;
import app.ui.binding.ScoreCardBinding;
import app.databinding.ComponentMeetingListItemBinding;
import app.ui.binding.ComponentPhotoListItemBinding;
import app.ui.binding.ComponentProfileNewInfoItemBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.ImageOnlyBindingImpl;
import app.ui.binding.ComponentPlaceEntityBinding;
import app.ui.binding.ComponentProgramEntityMenuItemBinding;
import app.ui.binding.NoDataListBinding;
import app.ui.binding.ComponentMenuListItemBindingImpl;
import app.ui.binding.GapScrollBinding;
import app.ui.binding.ComponentPushListItemBinding;
import app.ui.binding.DividerListBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.PhoneDescriptionBindingImpl;
import app.ui.binding.ComponentFenriRioAdditionalOptionChannelBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.IconCardBinding;
import app.ui.binding.ComponentFenriRioAdditionalOptionDateBinding;
import app.ui.binding.ComponentListSectionBinding;
import app.ui.binding.ComponentNearestEventListItemBinding;
import app.ui.binding.ComponentPlaceStructureBinding;
import app.ui.binding.ComponentFenriRioAddresseeBinding;
import app.ui.binding.ComponentListUserEducationBinding;
import app.ui.binding.ComponentNewsEntityBinding;
import app.ui.binding.ComponentPointsHistoryBinding;
import app.ui.binding.MapSearchBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.ComponentPointsHistoryTitleBinding;
import app.ui.binding.ComponentFenriRioBinding;
import app.ui.binding.ComponentMapFilterBinding;
import app.ui.binding.ComponentNoteEditEntityBinding;
import app.ui.binding.ComponentPointsHistoryTitleItemBinding;
import app.ui.binding.ComponentInputCodeBindingImpl;
import app.ui.binding.ComponentMapPlaceSnippetBinding;
import app.ui.binding.ComponentNoteListItemBinding;
import app.ui.binding.ComponentPointsListItemBinding;
import app.ui.binding.ComponentInstanceBinding;
import app.ui.binding.ComponentMapPlaceSnippetPhoneBinding;
import app.ui.binding.ComponentNoteViewEntityBinding;
import app.ui.binding.ComponentProductListGridItemBinding;
import app.ui.binding.ComponentInstanceDatesBinding;
import app.ui.binding.ComponentMediaboxListBinding;
import app.ui.binding.WebViewProgressBinding;
import app.ui.binding.MyProfileNewBinding;
import app.ui.binding.ComponentFenriRioAddresseeOptionBindingImpl;
import app.ui.binding.ComponentQrScannerBindingImpl;
import app.ui.binding.ComponentQuestionEntityBindingImpl;
import app.ui.binding.ComponentQuizBindingImpl;
import app.ui.binding.ComponentQuizHeaderBindingImpl;
import app.ui.binding.ComponentQuizStateEmptyBindingImpl;
import app.ui.binding.ComponentQuizStateEndedBindingImpl;
import app.ui.binding.ComponentQuizStateResultBindingImpl;
import app.ui.binding.ComponentQuizStateVoteBindingImpl;
import app.ui.binding.ComponentSaasEventListBindingImpl;
import app.ui.binding.ComponentSaasEventListSearchBarBindingImpl;
import app.ui.binding.ComponentSaasInstancesBindingImpl;
import app.ui.binding.ComponentSaasMenuImageBindingImpl;
import app.ui.binding.ComponentSearchBarBindingImpl;
import app.ui.binding.ComponentSearchByHashtagBindingImpl;
import app.ui.binding.ComponentSearchSynopsesBindingImpl;
import app.ui.binding.ComponentSectionHeaderBindingImpl;
import app.ui.binding.ComponentSettingsBindingImpl;
import app.ui.binding.ComponentSliderBindingImpl;
import app.ui.binding.ComponentStaticListItemBindingImpl;
import app.ui.binding.ComponentSynergyAuthBindingImpl;
import app.ui.binding.ComponentSynopsisCreateBindingImpl;
import app.ui.binding.ComponentSynopsisEditBindingImpl;
import app.ui.binding.ComponentSynopsisListBindingImpl;
import app.ui.binding.ComponentSynopsisShowInfoBindingImpl;
import app.ui.binding.ComponentTextBindingImpl;
import app.ui.binding.ComponentTimeCounterPlateBindingImpl;
import app.ui.binding.ComponentTimeCounterVmCarouselBindingImpl;
import app.ui.binding.ComponentTimeCounterVmFooterBindingImpl;
import app.ui.binding.ComponentTimeCounterVmFullScreenBindingImpl;
import app.ui.binding.ComponentTimelineBindingImpl;
import app.ui.binding.ComponentTopBarBindingImpl;
import app.ui.binding.ComponentUserContactsListItemBindingImpl;
import app.ui.binding.ComponentUserListItemBindingImpl;
import app.ui.binding.ComponentUserPointAddBindingImpl;
import app.ui.binding.ComponentUserPointSearchBindingImpl;
import app.ui.binding.ComponentUserPointSearchByQrBindingImpl;
import app.ui.binding.ComponentUserProfileBindingImpl;
import app.ui.binding.ComponentVideoBindingImpl;
import app.ui.binding.ComponentVideoListItemBindingImpl;
import app.ui.binding.ComponentFenroRioBindingImpl;
import app.ui.binding.ComponentVotesResultSliderBindingImpl;
import app.ui.binding.ComponentWatchAllBindingImpl;
import app.ui.binding.ComponentWebBindingImpl;
import app.ui.binding.ContainerAdBindingImpl;
import app.ui.binding.DialogContainerBindingImpl;
import app.ui.binding.ElementDialogRadioButtonBindingImpl;
import app.ui.binding.ExpandingSearchViewBindingImpl;
import app.ui.binding.FillerDialogSelectRoomBindingImpl;
import app.ui.binding.FillerRateEventsBindingImpl;
import app.ui.binding.FillerSendQuestionToExpertBinding;
import app.ui.binding.FilterBlockHorizontalArrangementBinding;
import app.ui.binding.FilterBlockImageBrickBinding;
import app.ui.binding.FilterBlockTextBrickBinding;
import app.databinding.FireAchievementFragmentBinding;
import app.ui.binding.FireBtnBindingImpl;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImagePreloaderWrapperBinding;
import app.ui.binding.ItemAccessRejectBinding;
import app.ui.binding.TransactionStatusBinding;
import app.ui.binding.ItemAdBinding;
import app.ui.binding.ItemAdvertizingBinding;
import app.ui.binding.ItemAlphabeticDividerBinding;
import app.ui.binding.ItemAssetMediaBinding;
import app.ui.binding.ItemBottomMenuBinding;
import app.ui.binding.ItemZalveroEventBinding;
import app.ui.binding.ItemZalveroEventDividerBinding;
import app.ui.binding.FavoriteItemBinding;
import app.ui.binding.CompanyLogoBinding;
import app.ui.binding.NoConnectBinding;
import app.ui.binding.IconTextCardBinding;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.ItemContactBinding;
import app.ui.binding.ItemCurrentEventBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ItemEditorFragmentBinding;
import app.ui.binding.ItemEmptyConspectsInStreamBinding;
import app.ui.binding.ItemEmptyDataInfoBinding;
import app.ui.binding.ItemErrorConnectionEmptyBinding;
import app.ui.binding.ItemErrorEmptyBinding;
import app.ui.binding.ItemFilterBinding;
import app.ui.binding.ItemFilterSeparatorBinding;
import app.ui.binding.ItemFilterSubtitleBindingImpl;
import app.ui.binding.GridLayoutBinding;
import app.ui.binding.ItemFilterViewmodeCheckboxesBinding;
import app.ui.binding.ItemFilterViewmodeCheckboxesCheckboxBinding;
import app.ui.binding.FlexLayoutBinding;
import app.ui.binding.ItemFilterViewmodeListContentBinding;
import app.ui.binding.ItemFilterViewmodeTimelineBinding;
import app.ui.binding.ItemFullscreenProgressBinding;
import app.ui.binding.ItemHashtagBinding;
import app.ui.binding.ItemInstanceBinding;
import app.ui.binding.ItemInstanceAddMoreBinding;
import app.ui.binding.ItemLoadMoreBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FireMediaBinding;
import app.ui.binding.ItemMyProfileBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.FlexboxHashtagsBindingImpl;
import app.databinding.ItemMyProfileDateBinding;
import app.ui.binding.ItemMyProfileEditableTextBinding;
import app.ui.binding.ItemMyProfilePhoneBinding;
import app.ui.binding.ItemMyProfileQrCodeBinding;
import app.ui.binding.ItemMyProfileRolesListBinding;
import app.ui.binding.ItemMyProfileUserEducationBinding;
import app.ui.binding.ItemPlaceBinding;
import app.ui.binding.PriceCardBinding;
import app.ui.binding.ItemProgramBindingImpl;
import app.ui.binding.ItemProgressBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ItemProgressSimpleBinding;
import app.ui.binding.EventDetailBinding;
import app.ui.binding.ItemSubtitleBinding;
import app.ui.binding.ItemSynopsisBinding;
import app.ui.binding.ItemSynopsisInfoBinding;
import app.ui.binding.ItemSynopsisOnEditorFragmentBinding;
import app.ui.binding.ItemSynopsisWithoutPreviewBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.ItemVoteComponentBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.NavigationControllerDrawerBinding;
import app.ui.binding.ScreenImageBinding;
import app.ui.binding.OptionItemBinding;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.PartialAttachedImages1Binding;
import app.ui.binding.PartialAttachedImages2Binding;
import app.ui.binding.PartialAttachedImages3Binding;
import app.ui.binding.ImageStripBinding;
import app.databinding.PartialAttachedImages5Binding;
import app.ui.binding.PartialZalveroAuthFieldBinding;
import app.ui.binding.PartialComponentFireDescriptionBinding;
import app.ui.binding.PartialComponentMeetingDateTimeFieldBindingImpl;
import app.ui.binding.PartialComponentMeetingParticipantItemBindingImpl;
import app.ui.binding.PartialComponentPlaceWeekDayBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.PartialContestHeaderBinding;
import app.ui.binding.EventDateTimeBinding;
import app.ui.binding.PartialDateIntervalSelectBinding;
import app.ui.binding.PartialDatePagerTabBinding;
import app.ui.binding.PartialDateSchedulePickerBinding;
import app.ui.binding.ContestTimeBinding;
import app.ui.binding.PartialDebugButtonBinding;
import app.ui.binding.PartialDebugSwitchBinding;
import app.ui.binding.PartialDebugTextInputBinding;
import app.ui.binding.InfoItemBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.PartialEducationBtnBinding;
import app.ui.binding.PartialEducationCheckboxBindingImpl;
import app.ui.binding.AddParticipantsBinding;
import app.ui.binding.PartialImageSliderSlideBindingImpl;
import app.ui.binding.CityHeaderBinding;
import app.ui.binding.PartialGroupHeaderBindingImpl;
import app.ui.binding.DateFavoriteBinding;
import app.ui.binding.EventCardBinding;
import app.ui.binding.FavoriteCheckBinding;
import app.ui.binding.PartialProgramHeaderBindingImpl;
import app.ui.binding.PartialImageBindingImpl;
import app.ui.binding.PartialPollResultImageBindingImpl;
import app.ui.binding.ImageSliderBinding;
import app.ui.binding.PartialProgressBindingImpl;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.PartialFireOnAirBinding;
import app.ui.binding.PartialFooterTabBinding;
import app.ui.binding.PartialGeneralOption2Binding;
import app.ui.binding.PartialGeneralOptionBinding;
import app.ui.binding.PartialGeoMapMiniBinding;
import app.ui.binding.PartialGridMenuBindingImpl;
import app.ui.binding.PartialHashtagBinding;
import app.ui.binding.PartialInputLayoutBinding;
import app.ui.binding.PartialLikesCounterBinding;
import app.ui.binding.PartialMeetingActionsBinding;
import app.ui.binding.PartialMyProfileTextFieldBinding;
import app.ui.binding.PartialNewsAttachBindingImpl;
import app.ui.binding.PartialOpeningHoursBinding;
import app.ui.binding.PartialOptionsBinding;
import app.ui.binding.PartialPlaceEntityHeaderBinding;
import app.ui.binding.PartialPollCheckboxTextBinding;
import app.ui.binding.PartialPollImageBinding;
import app.ui.binding.PartialPollResultStarsBinding;
import app.ui.binding.PartialPollResultTextBinding;
import app.ui.binding.PartialPollWriteInBinding;
import app.ui.binding.PartialProductPriceBinding;
import app.ui.binding2.PartialProgressBarCoverBinding;
import app.ui.binding.PartialRateBinding;
import app.ui.binding.PartialSynergyAuthFieldBinding;
import app.ui.binding.PartialTitledListBinding;
import app.ui.binding.PartialUserGroupPickerBinding;
import app.ui.binding.RatingRowBinding;
import app.ui.binding.PartialGridSpan2BindingImpl;
import app.ui.binding.SectionAddressBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SpinnerBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.PartialSavingOverlayBindingImpl;
import app.ui.binding.PartialTextGapBindingImpl;
import app.ui.binding.VoteBinding;
import app.ui.binding.WebsiteItemBinding;
import app.ui.binding.WorkshopPlaceBinding;
import app.ui.binding.PartialWorkshopButtonsBinding;
import app.ui.binding.SaasMultipleChoiceSelectBinding;
import app.databinding.ViewAlertListBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.PhotoSliderBinding;
import app.ui.binding.SaasSimpleTextBinding;
import app.ui.binding.ViewAudioAssetPlayerBinding;
import app.ui.binding.ViewPickerSearchBinding;
import app.ui.binding.ViewFenroRioItemBinding;
import app.ui.binding.VideoControlsBinding;
import app.ui.binding.ChoiceDialogBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.SubsamplingImageBinding;
import app.ui.binding.RadioButtonBinding;
import app.ui.binding.RoleListBinding;
import app.ui.binding.ActionsBinding;
import app.ui.binding.PhotoSliderTopControlsBinding;
import app.ui.binding.ScreenActivityBinding;
import app.ui.binding.ViewCurrentEventsBinding;
import app.ui.binding.ViewStreamListItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.UserPointsPartBindingImpl;
import app.ui.binding.DialogTitleBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.PlaybackControlViewBinding;
import app.ui.binding.UserRoleBadgeBinding;
import app.ui.binding.ViewFullSizeImageViewerBinding;
import app.ui.binding.ViewUniversity2035AuthBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.VerifiedTextBinding;
import app.ui.binding.GroupListItemBinding;
import app.ui.binding.UserProfessionBinding;
import app.ui.binding.PostFullPresentationBinding;
import app.ui.binding.ViewAccessListItemBinding;
import app.ui.binding.ViewGuideSlideBinding;
import app.ui.binding.ViewUserPickerRelTypesBinding;
import app.ui.binding.TitleContentBinding;
import app.ui.binding.ViewActScenesBindingImpl;
import app.ui.binding.ViewHashTagBindingImpl;
import app.ui.binding.UserPickerBinding;
import app.ui.binding.SaasDialogWrapWrapBinding;
import app.ui.binding.ViewAddVideoSetBinding;
import app.ui.binding.ViewHashTagDialogBinding;
import app.ui.binding.ViewUserRelTypePickerWrapBinding;
import app.ui.binding.SaasMultipleChoiceBinding;
import app.ui.binding.ViewAddVideoSetMiniBinding;
import app.ui.binding.ViewGarteRixBinding;
import app.ui.binding.ViewVideoAssetPlayerBinding;
import app.ui.binding.SaasMultipleChoiceCheckboxItemBindingImpl;
import app.ui.binding.ViewAlertBindingImpl;
import app.ui.binding.ViewPickerBinding;
import app.ui.binding.ViewVideoSetItemBindingImpl;
import app.comment.binding.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper whose layout table starts with room for 404 entries.
 * Binding mapper for this module's data-bound layouts, built on the androidx data binding library.
 * The table below is filled once, when the class is first loaded, and is only read afterwards.
 * Readers of a SparseIntArray need no locking once the static initializer has finished.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  // Maps layout resource ids to internal layout indices.
  private static final SparseIntArray layoutIds = new SparseIntArray(404);
    
    /**
     * Index values start at 1 because getDataBinder treats a lookup result of 0 or less as an
     * unknown layout, and SparseIntArray.get returns 0 for a key it does not hold. Index 1 gives
     * (1 - 1) / 50 = 0 in the dispatch, which selects createBindingFirstBlock. Its case 1 is
     * written as the literal 1, so this constant and that label must both stay at 1.
     */
    private static final int LAYOUT_ACTIVITYTEST = 1;
    
    /**
     * This constant feeds the static table, while the switch case uses the literal 2. Suppose this
     * value alone were changed to 3. asset_images_slider would then be stored as 3, and case 3
     * would compare the view's tag with the bottom_popup_title string. That check fails, so every
     * asset_images_slider view would throw IllegalArgumentException.
     */
    private static final int LAYOUT_ASSETIMAGESSLIDER = 2;
    
    /**
     * The table below names only the first seven indices. Every later entry uses a bare
     * literal that continues the same sequence, so renumbering one of these constants has to be
     * matched by hand against the literals.
     */
    private static final int LAYOUT_BOTTOMPOPUPTITLE = 3;
    
    /**
     * Only the number links the table to the switch. The constant's name and the layout it is
     * stored for, R.layout.zalvero_alert_dialog, need not agree for the code to work, and case 4
     * checks the zalvero_alert_dialog tag.
     */
    private static final int LAYOUT_CAMPUZALERTDIALOG = 4;
    
    /**
     * Stored in the static table for R.layout.zalvero_calendar_day. Since (5 - 1) / 50 = 0, this
     * index stays in the first helper, and case 5 there checks the zalvero_calendar_day tag.
     */
    private static final int LAYOUT_CAMPUZCALENDARDAY = 5;
    
    /**
     * Stored for R.layout.zalvero_calendar_view. Case 6 is the first case in the file that builds
     * a class whose name ends in Impl, and the switch handles it no differently from the others.
     */
    private static final int LAYOUT_CAMPUZCALENDARVIEW = 6;
    
    /**
     * This is the last named constant used by the static table. Indices 8 to 100 and 201 to 404
     * are bare literals in both the table and the switches. Indices 101 to 200 have named
     * constants, but only the switches use them, so any renumbering there has to be repeated by
     * hand in the table.
     */
    private static final int LAYOUT_CHANNELDATEHEADERLAYOUT = 7;

    static {
        // Keys are R.layout resource ids and values are the dense indices. SparseIntArray keeps
        // its keys sorted and finds them by binary search, so the order of these puts does not
        // affect lookups. What matters is that each resource id appears once, because a second put
        // for the same key would replace the earlier index without any error.
        layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        layoutIds.put(R.layout.asset_images_slider, LAYOUT_ASSETIMAGESSLIDER);
        layoutIds.put(R.layout.bottom_popup_title, LAYOUT_BOTTOMPOPUPTITLE);
        layoutIds.put(R.layout.zalvero_alert_dialog, LAYOUT_CAMPUZALERTDIALOG);
        layoutIds.put(R.layout.zalvero_calendar_day, LAYOUT_CAMPUZCALENDARDAY);
        layoutIds.put(R.layout.zalvero_calendar_view, LAYOUT_CAMPUZCALENDARVIEW);
        layoutIds.put(R.layout.channel_date_header_layout, LAYOUT_CHANNELDATEHEADERLAYOUT);
        // Literal indices begin here. Each number must equal the case label that handles its
        // layout: channel_feed_item is 8 in the table, and case 8 checks the channel_feed_item
        // tag. If this were typed as 9, these views would reach case 9, fail the
        // channel_feed_item_controls tag check and throw.
        layoutIds.put(R.layout.channel_feed_item, 8);
        layoutIds.put(R.layout.channel_feed_item_controls, 9);
        layoutIds.put(R.layout.channel_image_message_inc, 10);
        layoutIds.put(R.layout.channel_image_message_out, 11);
        layoutIds.put(R.layout.channel_text_message_inc, 12);
        layoutIds.put(R.layout.channel_text_message_out, 13);
        layoutIds.put(R.layout.channel_text_partial, 14);
        layoutIds.put(R.layout.component_access_check, 15);
        layoutIds.put(R.layout.component_access_check_by_qr, 16);
        layoutIds.put(R.layout.component_access_check_dialog_user, 17);
        layoutIds.put(R.layout.component_access_section, 18);
        layoutIds.put(R.layout.component_access_settings, 19);
        layoutIds.put(R.layout.component_accesses, 20);
        layoutIds.put(R.layout.component_ask_question, 21);
        layoutIds.put(R.layout.component_ask_question_addressee, 22);
        layoutIds.put(R.layout.component_ask_question_form, 23);
        layoutIds.put(R.layout.component_asset_slide, 24);
        layoutIds.put(R.layout.component_auth_ng, 25);
        layoutIds.put(R.layout.component_auth_ng_email, 26);
        layoutIds.put(R.layout.component_auth_ng_magic_link, 27);
        layoutIds.put(R.layout.component_auth_ng_ostrov, 28);
        layoutIds.put(R.layout.component_auth_ng_phone_sms, 29);
        layoutIds.put(R.layout.component_auth_ng_phone_sms_1, 30);
        layoutIds.put(R.layout.component_auth_ng_phone_sms_2, 31);
        layoutIds.put(R.layout.component_auth_ng_register_part, 32);
        layoutIds.put(R.layout.component_auth_ng_spbilf, 33);
        layoutIds.put(R.layout.component_auth_ng_web, 34);
        layoutIds.put(R.layout.component_broadcast_live, 35);
        layoutIds.put(R.layout.component_calendar, 36);
        layoutIds.put(R.layout.component_calendar_header, 37);
        layoutIds.put(R.layout.component_zalvero_auth_registration_dialog, 38);
        layoutIds.put(R.layout.component_channel_create, 39);
        layoutIds.put(R.layout.component_channel_input, 40);
        layoutIds.put(R.layout.component_channel_input_attach, 41);
        layoutIds.put(R.layout.component_channel_input_edit, 42);
        layoutIds.put(R.layout.component_channel_list_item, 43);
        layoutIds.put(R.layout.component_channel_personal, 44);
        layoutIds.put(R.layout.component_channel_workshop, 45);
        layoutIds.put(R.layout.component_channel_workshop_avatar_view, 46);
        layoutIds.put(R.layout.component_channel_workshop_section_access, 47);
        layoutIds.put(R.layout.component_channel_workshop_section_access_item, 48);
        layoutIds.put(R.layout.component_channel_workshop_section_archive, 49);
        // Index 50 closes the first block, since (50 - 1) / 50 = 0. createBindingFirstBlock holds
        // case 50 as its last label.
        layoutIds.put(R.layout.component_channel_workshop_section_primary, 50);
        // Index 51 opens the second block: (51 - 1) / 50 = 1 selects createBindings51To100. Moving
        // a layout across a multiple of fifty means moving its case into the other helper too.
        // Each helper returns null for an index it has no case for, and getDataBinder passes that
        // null straight back.
        layoutIds.put(R.layout.component_channel_workshop_section_secondary, 51);
        layoutIds.put(R.layout.component_comment, 52);
        layoutIds.put(R.layout.component_comment_target_news, 53);
        layoutIds.put(R.layout.component_comment_target_post, 54);
        layoutIds.put(R.layout.component_comments, 55);
        layoutIds.put(R.layout.component_comments_controls, 56);
        layoutIds.put(R.layout.component_company_carousel, 57);
        layoutIds.put(R.layout.component_company_list_grid_item, 58);
        layoutIds.put(R.layout.component_company_list_item, 59);
        layoutIds.put(R.layout.component_company_list_item_small, 60);
        layoutIds.put(R.layout.component_contest_entity, 61);
        layoutIds.put(R.layout.component_contest_list_item, 62);
        layoutIds.put(R.layout.component_contest_registration, 63);
        layoutIds.put(R.layout.component_contest_unregister_dialog, 64);
        layoutIds.put(R.layout.component_create_news, 65);
        layoutIds.put(R.layout.component_current_events_list_no_data, 66);
        layoutIds.put(R.layout.component_date_tabs, 67);
        layoutIds.put(R.layout.component_default_list_item, 68);
        layoutIds.put(R.layout.component_dossier, 69);
        layoutIds.put(R.layout.component_editorial_synopsis_show_info, 70);
        // One resource id stands for both the default file and the layout-sw600dp file of this
        // layout, because Android chooses between them by configuration under a single R.layout
        // name. Index 71 is therefore the same for both, and its switch case tells them apart by
        // the root tag.
        layoutIds.put(R.layout.component_event_list_item, 71);
        layoutIds.put(R.layout.component_event_workshop, 72);
        layoutIds.put(R.layout.component_event_workshop_place_item, 73);
        layoutIds.put(R.layout.component_event_workshop_schedule_date, 74);
        layoutIds.put(R.layout.component_event_workshop_schedule_line, 75);
        layoutIds.put(R.layout.component_event_workshop_schedule_line_closeble, 76);
        layoutIds.put(R.layout.component_event_workshop_select_option, 77);
        layoutIds.put(R.layout.component_exhibit_list_item, 78);
        layoutIds.put(R.layout.component_exhibit_slider_item, 79);
        layoutIds.put(R.layout.component_filter, 80);
        layoutIds.put(R.layout.component_filter_block, 81);
        layoutIds.put(R.layout.component_fire, 82);
        layoutIds.put(R.layout.component_fire_2, 83);
        layoutIds.put(R.layout.component_fire_auth, 84);
        layoutIds.put(R.layout.component_fire_event_choose, 85);
        layoutIds.put(R.layout.component_fire_event_marks, 86);
        layoutIds.put(R.layout.component_fire_next_event_choose, 87);
        layoutIds.put(R.layout.component_fireto_events, 88);
        layoutIds.put(R.layout.component_footer_wide_banner, 89);
        layoutIds.put(R.layout.component_fragment_playback, 90);
        layoutIds.put(R.layout.component_full_screen_banner, 91);
        layoutIds.put(R.layout.component_gallery, 92);
        layoutIds.put(R.layout.component_gallery_list_item, 93);
        layoutIds.put(R.layout.component_group_entity, 94);
        layoutIds.put(R.layout.component_group_list_item, 95);
        layoutIds.put(R.layout.component_group_list_item_in, 96);
        layoutIds.put(R.layout.component_guide, 97);
        layoutIds.put(R.layout.component_image, 98);
        layoutIds.put(R.layout.component_indoor, 99);
        // Index 100 is the last one for createBindings51To100: (100 - 1) / 50 = 1.
        layoutIds.put(R.layout.component_indoor_snippet, 100);
        // Index 101 gives (101 - 1) / 50 = 2, which selects createComponentBinding. That helper's
        // labels are the LAYOUT_ constants declared just above it, beginning with
        // LAYOUT_COMPONENTINPUTCODE, which also holds 101. This literal and that constant must
        // stay equal.
        layoutIds.put(R.layout.component_input_code, 101);
        layoutIds.put(R.layout.component_instance, 102);
        layoutIds.put(R.layout.component_instance_dates, 103);
        layoutIds.put(R.layout.component_instance_time_part, 104);
        layoutIds.put(R.layout.component_leader_list_item, 105);
        layoutIds.put(R.layout.component_leaderboard, 106);
        layoutIds.put(R.layout.component_list, 107);
        layoutIds.put(R.layout.component_list_footer, 108);
        layoutIds.put(R.layout.component_list_qr_code, 109);
        layoutIds.put(R.layout.component_list_section, 110);
        layoutIds.put(R.layout.component_list_user_education, 111);
        layoutIds.put(R.layout.component_map, 112);
        layoutIds.put(R.layout.component_map_filter, 113);
        layoutIds.put(R.layout.component_map_place_snippet, 114);
        layoutIds.put(R.layout.component_map_place_snippet_phone, 115);
        layoutIds.put(R.layout.component_mediabox_list, 116);
        layoutIds.put(R.layout.component_meeting_create, 117);
        layoutIds.put(R.layout.component_meeting_list_item, 118);
        layoutIds.put(R.layout.component_menu_image, 119);
        layoutIds.put(R.layout.component_menu_list_item, 120);
        layoutIds.put(R.layout.component_menu_list_separate_screen_item, 121);
        layoutIds.put(R.layout.component_my_profile, 122);
        layoutIds.put(R.layout.component_nearest_event_list_item, 123);
        layoutIds.put(R.layout.component_news_entity, 124);
        layoutIds.put(R.layout.component_news_list_item, 125);
        layoutIds.put(R.layout.component_note_edit_entity, 126);
        layoutIds.put(R.layout.component_note_list_item, 127);
        layoutIds.put(R.layout.component_note_view_entity, 128);
        layoutIds.put(R.layout.component_payment, 129);
        layoutIds.put(R.layout.component_pdf, 130);
        layoutIds.put(R.layout.component_photo_list_item, 131);
        layoutIds.put(R.layout.component_place_entity, 132);
        layoutIds.put(R.layout.component_place_entity_section_information, 133);
        layoutIds.put(R.layout.component_place_entity_section_information_phone, 134);
        layoutIds.put(R.layout.component_place_short, 135);
        layoutIds.put(R.layout.component_place_structure, 136);
        layoutIds.put(R.layout.component_points_history, 137);
        layoutIds.put(R.layout.component_points_history_title, 138);
        layoutIds.put(R.layout.component_points_history_title_item, 139);
        layoutIds.put(R.layout.component_points_list_item, 140);
        layoutIds.put(R.layout.component_product_list_grid_item, 141);
        layoutIds.put(R.layout.component_profile_new, 142);
        layoutIds.put(R.layout.component_profile_new_info, 143);
        layoutIds.put(R.layout.component_profile_new_info_item, 144);
        layoutIds.put(R.layout.component_program_entity_menu_item, 145);
        layoutIds.put(R.layout.component_push_list_item, 146);
        layoutIds.put(R.layout.component_push_workshop, 147);
        layoutIds.put(R.layout.component_push_workshop_additional_option_channel, 148);
        layoutIds.put(R.layout.component_push_workshop_additional_option_date, 149);
        // Index 150 is handled by createComponentBinding under
        // LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE: (150 - 1) / 50 = 2.
        layoutIds.put(R.layout.component_push_workshop_addressee, 150);
        // Index 151: (151 - 1) / 50 = 3 selects createLayoutBinding, where
        // LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION holds the same 151.
        layoutIds.put(R.layout.component_push_workshop_addressee_option, 151);
        layoutIds.put(R.layout.component_qr_scanner, 152);
        layoutIds.put(R.layout.component_question_entity, 153);
        layoutIds.put(R.layout.component_quiz, 154);
        layoutIds.put(R.layout.component_quiz_header, 155);
        layoutIds.put(R.layout.component_quiz_state_empty, 156);
        layoutIds.put(R.layout.component_quiz_state_ended, 157);
        layoutIds.put(R.layout.component_quiz_state_result, 158);
        layoutIds.put(R.layout.component_quiz_state_vote, 159);
        layoutIds.put(R.layout.component_saas_event_list, 160);
        layoutIds.put(R.layout.component_saas_event_list_search_bar, 161);
        layoutIds.put(R.layout.component_saas_instances, 162);
        layoutIds.put(R.layout.component_saas_menu_image, 163);
        layoutIds.put(R.layout.component_search_bar, 164);
        layoutIds.put(R.layout.component_search_by_hashtag, 165);
        layoutIds.put(R.layout.component_search_synopses, 166);
        layoutIds.put(R.layout.component_section_header, 167);
        layoutIds.put(R.layout.component_settings, 168);
        layoutIds.put(R.layout.component_slider, 169);
        layoutIds.put(R.layout.component_static_list_item, 170);
        layoutIds.put(R.layout.component_synergy_auth, 171);
        layoutIds.put(R.layout.component_synopsis_create, 172);
        layoutIds.put(R.layout.component_synopsis_edit, 173);
        layoutIds.put(R.layout.component_synopsis_list, 174);
        layoutIds.put(R.layout.component_synopsis_show_info, 175);
        layoutIds.put(R.layout.component_text, 176);
        layoutIds.put(R.layout.component_time_counter_plate, 177);
        layoutIds.put(R.layout.component_time_counter_vm_carousel, 178);
        layoutIds.put(R.layout.component_time_counter_vm_footer, 179);
        layoutIds.put(R.layout.component_time_counter_vm_full_screen, 180);
        layoutIds.put(R.layout.component_timeline, 181);
        layoutIds.put(R.layout.component_top_bar, 182);
        layoutIds.put(R.layout.component_user_contacts_list_item, 183);
        layoutIds.put(R.layout.component_user_list_item, 184);
        layoutIds.put(R.layout.component_user_point_add, 185);
        layoutIds.put(R.layout.component_user_point_search, 186);
        layoutIds.put(R.layout.component_user_point_search_by_qr, 187);
        layoutIds.put(R.layout.component_user_profile, 188);
        layoutIds.put(R.layout.component_video, 189);
        layoutIds.put(R.layout.component_video_list_item, 190);
        layoutIds.put(R.layout.component_video_set_list, 191);
        layoutIds.put(R.layout.component_votes_result_slider, 192);
        layoutIds.put(R.layout.component_watch_all, 193);
        layoutIds.put(R.layout.component_web, 194);
        layoutIds.put(R.layout.container_ad, 195);
        layoutIds.put(R.layout.dialog_container, 196);
        layoutIds.put(R.layout.element_dialog_radio_button, 197);
        layoutIds.put(R.layout.expanding_search_view, 198);
        layoutIds.put(R.layout.filler_dialog_select_room, 199);
        // Index 200 is the top of createLayoutBinding's range, matched there by
        // LAYOUT_FILLERRATEEVENTS; (200 - 1) / 50 = 3.
        layoutIds.put(R.layout.filler_rate_events, 200);
        // Index 201 gives (201 - 1) / 50 = 4 and so reaches createBindingGroup4. That helper, like
        // every helper after it, writes its case labels as literals again.
        layoutIds.put(R.layout.filler_send_question_to_expert, 201);
        layoutIds.put(R.layout.filter_block_horizontal_arrangement, 202);
        layoutIds.put(R.layout.filter_block_image_brick, 203);
        layoutIds.put(R.layout.filter_block_text_brick, 204);
        layoutIds.put(R.layout.fire_achievement_fragment, 205);
        layoutIds.put(R.layout.fire_btn, 206);
        layoutIds.put(R.layout.flexbox_hashtags, 207);
        layoutIds.put(R.layout.full_size_page, 208);
        layoutIds.put(R.layout.image_preloader_wrapper, 209);
        layoutIds.put(R.layout.item_access_reject, 210);
        layoutIds.put(R.layout.item_access_transaction, 211);
        layoutIds.put(R.layout.item_ad, 212);
        layoutIds.put(R.layout.item_advertizing, 213);
        layoutIds.put(R.layout.item_alphabetic_divider, 214);
        layoutIds.put(R.layout.item_asset_media, 215);
        layoutIds.put(R.layout.item_bottom_menu, 216);
        layoutIds.put(R.layout.item_zalvero_event, 217);
        layoutIds.put(R.layout.item_zalvero_event_divider, 218);
        layoutIds.put(R.layout.item_catalog_component, 219);
        layoutIds.put(R.layout.item_company_carousel, 220);
        layoutIds.put(R.layout.item_connection_error, 221);
        layoutIds.put(R.layout.item_contact, 222);
        layoutIds.put(R.layout.item_current_event, 223);
        layoutIds.put(R.layout.item_dummy, 224);
        layoutIds.put(R.layout.item_editor_fragment, 225);
        layoutIds.put(R.layout.item_empty_conspects_in_stream, 226);
        layoutIds.put(R.layout.item_empty_data_info, 227);
        layoutIds.put(R.layout.item_error_connection_empty, 228);
        layoutIds.put(R.layout.item_error_empty, 229);
        layoutIds.put(R.layout.item_filter, 230);
        layoutIds.put(R.layout.item_filter_separator, 231);
        layoutIds.put(R.layout.item_filter_subtitle, 232);
        layoutIds.put(R.layout.item_filter_viewmode_block, 233);
        layoutIds.put(R.layout.item_filter_viewmode_block_content, 234);
        layoutIds.put(R.layout.item_filter_viewmode_checkboxes, 235);
        layoutIds.put(R.layout.item_filter_viewmode_checkboxes_checkbox, 236);
        layoutIds.put(R.layout.item_filter_viewmode_list, 237);
        layoutIds.put(R.layout.item_filter_viewmode_list_content, 238);
        layoutIds.put(R.layout.item_filter_viewmode_timeline, 239);
        layoutIds.put(R.layout.item_fullscreen_progress, 240);
        layoutIds.put(R.layout.item_hashtag, 241);
        layoutIds.put(R.layout.item_instance, 242);
        layoutIds.put(R.layout.item_instance_add_more, 243);
        layoutIds.put(R.layout.item_load_more, 244);
        layoutIds.put(R.layout.item_main_empty_data_info, 245);
        layoutIds.put(R.layout.item_media_box, 246);
        layoutIds.put(R.layout.item_my_profile, 247);
        layoutIds.put(R.layout.item_my_profile_add_new_education, 248);
        layoutIds.put(R.layout.item_my_profile_big, 249);
        // Index 250 is the last case of createBindingGroup4: (250 - 1) / 50 = 4.
        layoutIds.put(R.layout.item_my_profile_check_your_data, 250);
        // Index 251 moves to createBindingGroup5, since (251 - 1) / 50 = 5.
        layoutIds.put(R.layout.item_my_profile_date, 251);
        layoutIds.put(R.layout.item_my_profile_editable_text, 252);
        layoutIds.put(R.layout.item_my_profile_phone, 253);
        layoutIds.put(R.layout.item_my_profile_qr_code, 254);
        layoutIds.put(R.layout.item_my_profile_roles_list, 255);
        layoutIds.put(R.layout.item_my_profile_user_education, 256);
        layoutIds.put(R.layout.item_place, 257);
        layoutIds.put(R.layout.item_product_component, 258);
        layoutIds.put(R.layout.item_program, 259);
        layoutIds.put(R.layout.item_progress, 260);
        layoutIds.put(R.layout.item_progress_load_more, 261);
        layoutIds.put(R.layout.item_progress_simple, 262);
        layoutIds.put(R.layout.item_stream, 263);
        layoutIds.put(R.layout.item_subtitle, 264);
        layoutIds.put(R.layout.item_synopsis, 265);
        layoutIds.put(R.layout.item_synopsis_info, 266);
        layoutIds.put(R.layout.item_synopsis_on_editor_fragment, 267);
        layoutIds.put(R.layout.item_synopsis_without_preview, 268);
        layoutIds.put(R.layout.item_title, 269);
        layoutIds.put(R.layout.item_vote_component, 270);
        layoutIds.put(R.layout.item_wide_banner, 271);
        layoutIds.put(R.layout.navigation_controller_bottom_tab, 272);
        layoutIds.put(R.layout.navigation_controller_drawer, 273);
        layoutIds.put(R.layout.navigation_controller_none, 274);
        layoutIds.put(R.layout.option_item, 275);
        layoutIds.put(R.layout.partial_access_setting_radio, 276);
        layoutIds.put(R.layout.partial_attached_images_1, 277);
        layoutIds.put(R.layout.partial_attached_images_2, 278);
        layoutIds.put(R.layout.partial_attached_images_3, 279);
        layoutIds.put(R.layout.partial_attached_images_4, 280);
        layoutIds.put(R.layout.partial_attached_images_5, 281);
        layoutIds.put(R.layout.partial_zalvero_auth_field, 282);
        layoutIds.put(R.layout.partial_component_fire_description, 283);
        layoutIds.put(R.layout.partial_component_meeting_date_time_field, 284);
        layoutIds.put(R.layout.partial_component_meeting_participant_item, 285);
        layoutIds.put(R.layout.partial_component_place_week_day, 286);
        layoutIds.put(R.layout.partial_contest_button, 287);
        layoutIds.put(R.layout.partial_contest_header, 288);
        layoutIds.put(R.layout.partial_contest_time, 289);
        layoutIds.put(R.layout.partial_date_interval_select, 290);
        layoutIds.put(R.layout.partial_date_pager_tab, 291);
        layoutIds.put(R.layout.partial_date_schedule_picker, 292);
        layoutIds.put(R.layout.partial_date_time_interval, 293);
        layoutIds.put(R.layout.partial_debug_button, 294);
        layoutIds.put(R.layout.partial_debug_switch, 295);
        layoutIds.put(R.layout.partial_debug_text_input, 296);
        layoutIds.put(R.layout.partial_description_expandable, 297);
        layoutIds.put(R.layout.partial_divider, 298);
        layoutIds.put(R.layout.partial_education_btn, 299);
        // Index 300 is the highest case in createBindingGroup5: (300 - 1) / 50 = 5.
        layoutIds.put(R.layout.partial_education_checkbox, 300);
        // Index 301 gives (301 - 1) / 50 = 6, which getDataBinder sends to bindLayout.
        layoutIds.put(R.layout.partial_event_entity_header, 301);
        layoutIds.put(R.layout.partial_favorite, 302);
        layoutIds.put(R.layout.partial_fire_on_air, 303);
        layoutIds.put(R.layout.partial_footer_tab, 304);
        layoutIds.put(R.layout.partial_general_option, 305);
        layoutIds.put(R.layout.partial_general_option2, 306);
        layoutIds.put(R.layout.partial_general_option3, 307);
        layoutIds.put(R.layout.partial_geo_map_mini, 308);
        layoutIds.put(R.layout.partial_grid_menu, 309);
        layoutIds.put(R.layout.partial_grid_span_2, 310);
        layoutIds.put(R.layout.partial_group_header, 311);
        layoutIds.put(R.layout.partial_hashtag, 312);
        layoutIds.put(R.layout.partial_image, 313);
        layoutIds.put(R.layout.partial_image_slider, 314);
        layoutIds.put(R.layout.partial_image_slider_slide, 315);
        layoutIds.put(R.layout.partial_input_layout, 316);
        layoutIds.put(R.layout.partial_input_spinner, 317);
        layoutIds.put(R.layout.partial_likes_counter, 318);
        layoutIds.put(R.layout.partial_locality_header, 319);
        layoutIds.put(R.layout.partial_meeting_actions, 320);
        layoutIds.put(R.layout.partial_my_profile_text_field, 321);
        layoutIds.put(R.layout.partial_news_attach, 322);
        layoutIds.put(R.layout.partial_news_date_comment_like, 323);
        layoutIds.put(R.layout.partial_news_header, 324);
        layoutIds.put(R.layout.partial_opening_hours, 325);
        layoutIds.put(R.layout.partial_options, 326);
        layoutIds.put(R.layout.partial_participant_list, 327);
        layoutIds.put(R.layout.partial_place_address, 328);
        layoutIds.put(R.layout.partial_place_entity_header, 329);
        layoutIds.put(R.layout.partial_place_picker, 330);
        layoutIds.put(R.layout.partial_poll_checkbox_text, 331);
        layoutIds.put(R.layout.partial_poll_container, 332);
        layoutIds.put(R.layout.partial_poll_image, 333);
        layoutIds.put(R.layout.partial_poll_result_image, 334);
        layoutIds.put(R.layout.partial_poll_result_stars, 335);
        layoutIds.put(R.layout.partial_poll_result_text, 336);
        layoutIds.put(R.layout.partial_poll_stars, 337);
        layoutIds.put(R.layout.partial_poll_write_in, 338);
        layoutIds.put(R.layout.partial_product_price, 339);
        layoutIds.put(R.layout.partial_program, 340);
        layoutIds.put(R.layout.partial_program_header, 341);
        layoutIds.put(R.layout.partial_progress, 342);
        layoutIds.put(R.layout.partial_progress_bar_cover_zalvero, 343);
        layoutIds.put(R.layout.partial_rate, 344);
        layoutIds.put(R.layout.partial_saving_overlay, 345);
        layoutIds.put(R.layout.partial_synergy_auth_field, 346);
        layoutIds.put(R.layout.partial_text_gap, 347);
        layoutIds.put(R.layout.partial_titled_list, 348);
        layoutIds.put(R.layout.partial_user_group_picker, 349);
        // Index 350 ends bindLayout's range: (350 - 1) / 50 = 6.
        layoutIds.put(R.layout.partial_website_link, 350);
        // Index 351 gives (351 - 1) / 50 = 7 and reaches createBindingGroup7.
        layoutIds.put(R.layout.partial_workshop_buttons, 351);
        layoutIds.put(R.layout.photo_slider, 352);
        layoutIds.put(R.layout.photo_slider_bottom_controls, 353);
        layoutIds.put(R.layout.photo_slider_photo_slide, 354);
        layoutIds.put(R.layout.photo_slider_top_controls, 355);
        layoutIds.put(R.layout.photo_slider_video_slide, 356);
        layoutIds.put(R.layout.playback_control_view, 357);
        layoutIds.put(R.layout.popup_divider, 358);
        layoutIds.put(R.layout.post_full_presentation, 359);
        layoutIds.put(R.layout.saas_dialog_wrap_match, 360);
        layoutIds.put(R.layout.saas_dialog_wrap_wrap, 361);
        layoutIds.put(R.layout.saas_multiple_choice, 362);
        layoutIds.put(R.layout.saas_multiple_choice_checkbox_item, 363);
        layoutIds.put(R.layout.saas_multiple_choice_select, 364);
        layoutIds.put(R.layout.saas_simple_text, 365);
        layoutIds.put(R.layout.saas_single_choice, 366);
        layoutIds.put(R.layout.saas_single_choice_rb_item, 367);
        layoutIds.put(R.layout.screen_activity, 368);
        layoutIds.put(R.layout.user_points_part, 369);
        layoutIds.put(R.layout.user_role_badge, 370);
        layoutIds.put(R.layout.user_verified_badge, 371);
        layoutIds.put(R.layout.view_access_list_item, 372);
        layoutIds.put(R.layout.view_act_scenes, 373);
        layoutIds.put(R.layout.view_add_video_set, 374);
        layoutIds.put(R.layout.view_add_video_set_mini, 375);
        layoutIds.put(R.layout.view_alert, 376);
        layoutIds.put(R.layout.view_alert_list, 377);
        layoutIds.put(R.layout.view_audio_asset_player, 378);
        layoutIds.put(R.layout.view_banner_window, 379);
        layoutIds.put(R.layout.view_choose_stream_dialog, 380);
        layoutIds.put(R.layout.view_current_events, 381);
        layoutIds.put(R.layout.view_email_chip, 382);
        layoutIds.put(R.layout.view_full_size_image_viewer, 383);
        layoutIds.put(R.layout.view_group_picker_item, 384);
        layoutIds.put(R.layout.view_guide_slide, 385);
        layoutIds.put(R.layout.view_hash_tag, 386);
        layoutIds.put(R.layout.view_hash_tag_dialog, 387);
        layoutIds.put(R.layout.view_pick_access, 388);
        layoutIds.put(R.layout.view_picker, 389);
        layoutIds.put(R.layout.view_picker_result, 390);
        layoutIds.put(R.layout.view_picker_search, 391);
        layoutIds.put(R.layout.view_role_picker, 392);
        layoutIds.put(R.layout.view_role_picker_all_roles_controller, 393);
        layoutIds.put(R.layout.view_stream_list_item, 394);
        layoutIds.put(R.layout.view_transparent_chip_light, 395);
        layoutIds.put(R.layout.view_university2035_auth, 396);
        layoutIds.put(R.layout.view_user_picker_item, 397);
        layoutIds.put(R.layout.view_user_picker_rel_types, 398);
        layoutIds.put(R.layout.view_user_rel_type_picker, 399);
        // Index 400 is the last label of createBindingGroup7: (400 - 1) / 50 = 7.
        layoutIds.put(R.layout.view_user_rel_type_picker_wrap, 400);
        // Index 401 gives (401 - 1) / 50 = 8 and is the first of the four indices
        // createBindingGroup8 handles.
        layoutIds.put(R.layout.view_video_asset_player, 401);
        layoutIds.put(R.layout.view_video_set_item, 402);
        layoutIds.put(R.layout.view_video_set_list, 403);
        // 404 is both the highest index and the capacity the SparseIntArray was created with, so
        // the table is sized for exactly the puts in this block. A layout added here as 405 would
        // still reach createBindingGroup8, because (405 - 1) / 50 = 8. That helper returns null
        // for it until a case 405 is written there.
        layoutIds.put(R.layout.view_video_set_list_item, 404);
    }

/**
 * Maps layout ids to the binding class that wraps a view inflated from that layout. Each id has
 * exactly one expected root tag and one binding type, so an id, its tag string and its constructor
 * must change together.
 */
    // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
    private final ViewDataBinding createBindingFirstBlock(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Any index outside 1..50 falls to the default branch and yields null rather than an
        // exception. getDataBinder only calls this method when (index - 1) / 50 is 0, so the
        // default is not reached through that path.
        switch (layoutId) {
            // Every case has the same two steps: compare the tag with one constant string, then
            // construct. The tag is already known to be non-null here. Calling equals on the
            // literal returns false for a tag of any other type, such as an Integer, so such a
            // view reaches the throw instead of a ClassCastException.
            case 1: {
              if ("layout/activity_test_0".equals(tag)) {
                return new app.ui.binding.CalendarBinding(component, view);
              }
              // The message is built by string concatenation, which prints the tag through its
              // toString. A view inflated from asset_images_slider but handed over with index 1
              // gives "The tag for activity_test is invalid. Received:
              // layout/asset_images_slider_0". The message names both the layout expected and the
              // one present.
              throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            // The same tag string is also a key in InnerLayoutIdLookup.layoutIds. If one of the
            // two copies were edited alone, getLayoutId would still recognise a tag that this case
            // then rejects, or the reverse.
            case 2: {
              if ("layout/asset_images_slider_0".equals(tag)) {
                return new app.ui.binding.TitleListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for asset_images_slider is invalid. Received: " + tag);
            }
            // bottom_popup_title gets its index from LAYOUT_BOTTOMPOPUPTITLE in the table, while
            // this label is the literal 3. The pair holds only as long as both read 3.
            case 3: {
              if ("layout/bottom_popup_title_0".equals(tag)) {
                return new app.ui.binding.StringTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_popup_title is invalid. Received: " + tag);
            }
            // Suppose a view tagged for a neighbouring layout, for example
            // layout/zalvero_calendar_day_0, arrives with index 4. It is refused here with the
            // zalvero_alert_dialog message instead of being wrapped by DialogCardBinding.
            case 4: {
              if ("layout/zalvero_alert_dialog_0".equals(tag)) {
                return new app.ui.binding.DialogCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_alert_dialog is invalid. Received: " + tag);
            }
            // The tags at index 5 and index 6 share the zalvero_calendar_ prefix. equals compares
            // the whole string, so layout/zalvero_calendar_view_0 never passes this check.
            case 5: {
              if ("layout/zalvero_calendar_day_0".equals(tag)) {
                return new app.ui.binding.CalendarHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_calendar_day is invalid. Received: " + tag);
            }
            // In this block, this case and cases 16, 17, 26, 29, 31, 37 and 46 build classes whose
            // names end in Impl, while the other cases do not. The switch treats both kinds alike,
            // passing the component and the view to a two-argument constructor.
            case 6: {
              if ("layout/zalvero_calendar_view_0".equals(tag)) {
                return new app.ui.binding.ZalveroCalendarViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvero_calendar_view is invalid. Received: " + tag);
            }
            // Index 7 is the last one stored through a named constant in the static table.
            // LAYOUT_CHANNELDATEHEADERLAYOUT and this label must both stay at 7.
            case 7: {
              if ("layout/channel_date_header_layout_0".equals(tag)) {
                return new app.ui.binding.ChannelDateHeaderLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_date_header_layout is invalid. Received: " + tag);
            }
            // channel_feed_item and channel_feed_item_controls at 9 share a prefix, but the whole
            // tag string is compared. layout/channel_feed_item_controls_0 fails here, so a
            // controls view handed index 8 throws rather than being wrapped by PostFeedBinding.
            case 8: {
              if ("layout/channel_feed_item_0".equals(tag)) {
                return new app.ui.binding.PostFeedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_feed_item is invalid. Received: " + tag);
            }
            // channel_feed_item_controls is wrapped by CommentActionBinding. A view whose tag
            // carries the plain channel_feed_item name fails this check, for the same whole-string
            // reason as in case 8.
            case 9: {
              if ("layout/channel_feed_item_controls_0".equals(tag)) {
                return new app.ui.binding.CommentActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_feed_item_controls is invalid. Received: " + tag);
            }
            // From here on the classes are named by simple name through the imports, where cases 1
            // to 9 spell out app.ui.binding. Both forms refer to the same classes, so they make no
            // difference to which object is built.
            case 10: {
              if ("layout/channel_image_message_inc_0".equals(tag)) {
                return new ChannelImageMessageIncBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_image_message_inc is invalid. Received: " + tag);
            }
            // channel_image_message_inc at 10 and channel_image_message_out here differ only in
            // the suffix, and each has its own class. A view of one handed the other's index
            // throws instead of binding to the wrong class.
            case 11: {
              if ("layout/channel_image_message_out_0".equals(tag)) {
                return new ChannelImageMessageOutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_image_message_out is invalid. Received: " + tag);
            }
            // The text message pair at 12 and 13 follows the image pair at 10 and 11. Each
            // direction has its own case, its own tag and its own binding class.
            case 12: {
              if ("layout/channel_text_message_inc_0".equals(tag)) {
                return new ChannelTextMessageIncBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_message_inc is invalid. Received: " + tag);
            }
            // channel_text_message_out is wrapped by ChannelTextBinding, while the inc layout at
            // 12 has ChannelTextMessageIncBinding. The two text directions therefore do not share
            // a binding class.
            case 13: {
              if ("layout/channel_text_message_out_0".equals(tag)) {
                return new ChannelTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_message_out is invalid. Received: " + tag);
            }
            // Index 14 is the last of the channel_ layouts at the start of the table. The
            // component_ layouts begin at 15, and more channel layouts appear later under
            // component_channel_.
            case 14: {
              if ("layout/channel_text_partial_0".equals(tag)) {
                return new ChannelPostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for channel_text_partial is invalid. Received: " + tag);
            }
            // component_access_check through component_accesses fill indices 15 to 20. Each keeps
            // its own full tag, so the shared prefix plays no part in matching.
            case 15: {
              if ("layout/component_access_check_0".equals(tag)) {
                return new ComponentAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check is invalid. Received: " + tag);
            }
            // This tag starts with the same characters as the index 15 tag, but equals needs the
            // full string. Neither case accepts the other's views.
            case 16: {
              if ("layout/component_access_check_by_qr_0".equals(tag)) {
                return new ComponentAccessCheckByQrBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check_by_qr is invalid. Received: " + tag);
            }
            // component_access_check_dialog_user, index 17, stays in this block because (17 - 1) /
            // 50 = 0.
            case 17: {
              if ("layout/component_access_check_dialog_user_0".equals(tag)) {
                return new ComponentAccessCheckDialogUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_check_dialog_user is invalid. Received: " + tag);
            }
            // component_access_section builds a class named after the layout, unlike
            // component_access_settings at 19, which builds PartialAccessBinding.
            case 18: {
              if ("layout/component_access_section_0".equals(tag)) {
                return new ComponentAccessSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_section is invalid. Received: " + tag);
            }
            // component_access_settings builds PartialAccessBinding, a class name that does not
            // echo the layout name. When renaming either one, keep this tag string equal to the
            // key for the layout in InnerLayoutIdLookup.layoutIds.
            case 19: {
              if ("layout/component_access_settings_0".equals(tag)) {
                return new PartialAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_access_settings is invalid. Received: " + tag);
            }
            // Index 20. A throw here leaves no binding object behind, so the caller of
            // getDataBinder receives the exception and nothing else.
            case 20: {
              if ("layout/component_accesses_0".equals(tag)) {
                return new ComponentAccessesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_accesses is invalid. Received: " + tag);
            }
            // component_ask_question opens a run of three related layouts at 21, 22 and 23, each
            // checked against its own full tag.
            case 21: {
              if ("layout/component_ask_question_0".equals(tag)) {
                return new ComponentAskQuestionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question is invalid. Received: " + tag);
            }
            // component_ask_question_addressee builds ToDialogBinding. Its index 22 in the static
            // table and this label have to match.
            case 22: {
              if ("layout/component_ask_question_addressee_0".equals(tag)) {
                return new ToDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question_addressee is invalid. Received: " + tag);
            }
            // component_ask_question_form stays in the first helper because (23 - 1) / 50 = 0. Its
            // sibling layouts at 21 and 22 build different classes.
            case 23: {
              if ("layout/component_ask_question_form_0".equals(tag)) {
                return new QuestionFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_ask_question_form is invalid. Received: " + tag);
            }
            // component_asset_slide at 24 is a separate layout from asset_images_slider at 2.
            // Their tags differ, so a slide view cannot pass the slider's check, or the slider's
            // view this one.
            case 24: {
              if ("layout/component_asset_slide_0".equals(tag)) {
                return new ComponentAssetSlideBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_asset_slide is invalid. Received: " + tag);
            }
            // Indices 25 to 34 are all component_auth_ng layouts. The bare component_auth_ng tag
            // ends in _0 right after ng, so whole-string equals keeps every variant in its own
            // case.
            case 25: {
              if ("layout/component_auth_ng_0".equals(tag)) {
                return new ComponentAuthNgBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng is invalid. Received: " + tag);
            }
            // component_auth_ng_email builds an Impl class. Index 26 is (26 - 1) / 50 = 0 and
            // stays here.
            case 26: {
              if ("layout/component_auth_ng_email_0".equals(tag)) {
                return new ComponentAuthNgEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_email is invalid. Received: " + tag);
            }
            // The constructor call spans two lines here, but the arguments are the same component
            // and view pair that every case passes.
            case 27: {
              if ("layout/component_auth_ng_magic_link_0".equals(tag)) {
                return new MagicLinkBinding(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_magic_link is invalid. Received: " + tag);
            }
            // component_auth_ng_ostrov builds RegistrationBinding. The layout name alone does not
            // reveal the class, so the tag string is the link to check when editing.
            case 28: {
              if ("layout/component_auth_ng_ostrov_0".equals(tag)) {
                return new RegistrationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_ostrov is invalid. Received: " + tag);
            }
            // component_auth_ng_phone_sms at 29 has two numbered siblings, at 30 and 31. Each of
            // the three is a separate case with its own class.
            case 29: {
              if ("layout/component_auth_ng_phone_sms_0".equals(tag)) {
                return new ComponentAuthNgPhoneSmsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms is invalid. Received: " + tag);
            }
            // The _1 variant builds AuthPhoneBinding. Its tag ends in _1_0: the _1 belongs to the
            // layout name, and the _0 ending is the one every tag in this file carries.
            case 30: {
              if ("layout/component_auth_ng_phone_sms_1_0".equals(tag)) {
                return new AuthPhoneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms_1 is invalid. Received: " + tag);
            }
            // The _2 variant builds ComponentAuthNgPhoneSms2BindingImpl, while the _1 variant at
            // 30 builds a class without Impl. The switch treats both the same way.
            case 31: {
              if ("layout/component_auth_ng_phone_sms_2_0".equals(tag)) {
                return new ComponentAuthNgPhoneSms2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_phone_sms_2 is invalid. Received: " + tag);
            }
            // component_auth_ng_register_part builds ClickableTextBinding, with the constructor
            // call split over two lines.
            case 32: {
              if ("layout/component_auth_ng_register_part_0".equals(tag)) {
                return new ClickableTextBinding(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_register_part is invalid. Received: " + tag);
            }
            // component_auth_ng_spbilf builds ComponentAuthNgPartnerBinding. The layout name is
            // used as it stands in the tag, which must match the resource name exactly.
            case 33: {
              if ("layout/component_auth_ng_spbilf_0".equals(tag)) {
                return new ComponentAuthNgPartnerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_spbilf is invalid. Received: " + tag);
            }
            // component_auth_ng_web, index 34, closes the auth_ng run and builds AuthWebBinding.
            case 34: {
              if ("layout/component_auth_ng_web_0".equals(tag)) {
                return new AuthWebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_auth_ng_web is invalid. Received: " + tag);
            }
            // component_broadcast_live at 35 builds a class named after the layout.
            case 35: {
              if ("layout/component_broadcast_live_0".equals(tag)) {
                return new ComponentBroadcastLiveBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_broadcast_live is invalid. Received: " + tag);
            }
            // component_calendar builds AppBarFabBinding, and its header at 37 builds a different
            // class. The two calendar cases are independent.
            case 36: {
              if ("layout/component_calendar_0".equals(tag)) {
                return new AppBarFabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_calendar is invalid. Received: " + tag);
            }
            // component_calendar_header's tag begins with the full component_calendar name. Case
            // 36 still rejects it, because the strings differ at the character after that name.
            case 37: {
              if ("layout/component_calendar_header_0".equals(tag)) {
                // The calendar header layout at id 37 uses ComponentCalendarHeaderBindingImpl. Id 5
                // uses CalendarHeaderBinding for a different layout, zalvero_calendar_day.
                return new ComponentCalendarHeaderBindingImpl(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_calendar_header is invalid. Received: " + tag);
            }
            // component_zalvero_auth_registration_dialog sits at 38, between the calendar header
            // and the channel layouts. It is not part of the component_auth_ng run at 25 to 34.
            case 38: {
              if ("layout/component_zalvero_auth_registration_dialog_0".equals(tag)) {
                return new AuthRegistrationDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_zalvero_auth_registration_dialog is invalid. Received: " + tag);
            }
            // component_channel_create begins a run of channel layouts from 39 to 51 that spans
            // the first two blocks. Indices 39 to 50 are here, while 51, the workshop secondary
            // section, is in createBindings51To100 because (51 - 1) / 50 = 1.
            case 39: {
              if ("layout/component_channel_create_0".equals(tag)) {
                return new ChannelCreateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_create is invalid. Received: " + tag);
            }
            // component_channel_input at 40 and its attach and edit variants at 41 and 42 build
            // three different classes: ChannelInputBinding, ImageProgressBinding and
            // EditorFrameBinding.
            case 40: {
              if ("layout/component_channel_input_0".equals(tag)) {
                return new ChannelInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/component_channel_input_attach_0".equals(tag)) {
                return new ImageProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input_attach is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/component_channel_input_edit_0".equals(tag)) {
                return new EditorFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_input_edit is invalid. Received: " + tag);
            }
            // component_channel_list_item builds ChatDialogItemBinding, and
            // component_channel_personal at 44 builds ChatInputBinding. Neither class name repeats
            // its layout name.
            case 43: {
              if ("layout/component_channel_list_item_0".equals(tag)) {
                return new ChatDialogItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_list_item is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/component_channel_personal_0".equals(tag)) {
                return new ChatInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_personal is invalid. Received: " + tag);
            }
            // component_channel_workshop and its sections take 45 to 51. All but 51 fall in this
            // block.
            case 45: {
              if ("layout/component_channel_workshop_0".equals(tag)) {
                return new ComponentChannelWorkshopBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop is invalid. Received: " + tag);
            }
            // The avatar view case splits the constructor call over two lines and builds an Impl
            // class.
            case 46: {
              if ("layout/component_channel_workshop_avatar_view_0".equals(tag)) {
                return new ComponentChannelWorkshopAvatarViewBindingImpl(
                    component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_avatar_view is invalid. Received: " + tag);
            }
            // component_channel_workshop_section_access builds AccessListBinding, and its item
            // layout at 48 builds a class named after that item.
            case 47: {
              if ("layout/component_channel_workshop_section_access_0".equals(tag)) {
                return new AccessListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_access is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/component_channel_workshop_section_access_item_0".equals(tag)) {
                return new ComponentChannelWorkshopSectionAccessItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_access_item is invalid. Received: " + tag);
            }
            // component_channel_workshop_section_archive builds ArchiveTextBinding.
            case 49: {
              if ("layout/component_channel_workshop_section_archive_0".equals(tag)) {
                return new ArchiveTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_archive is invalid. Received: " + tag);
            }
            // Index 50 is the last label of this switch.
            // ComponentChannelWorkshopSectionPrimaryBinding is imported from app.databinding, this
            // mapper's own package, while most classes come from app.ui.binding.
            case 50: {
              if ("layout/component_channel_workshop_section_primary_0".equals(tag)) {
                return new ComponentChannelWorkshopSectionPrimaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for component_channel_workshop_section_primary is invalid. Received: " + tag);
            }
            // Reached for any index outside 1..50. The null goes back through getDataBinder
            // unchanged.
            default:
              return null;
        }
    }

    /*
     * Maps the layout tags for layout ids 51 to 100 to their binding objects.
     */
    private final ViewDataBinding createBindings51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case here throws first when the tag does not match and returns after, the reverse
        // of the first block's order with the same result. Every case ends in return or throw, so
        // no break statements are needed and no case falls into the next.
        switch (layoutId) {
            // component_channel_workshop_section_secondary is the only channel workshop section
            // past index 50. It builds PublicitySettingsBinding.
            case 51:
                if (!"layout/component_channel_workshop_section_secondary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_channel_workshop_section_secondary is invalid. Received: "
                            + tag);
                }
                return new PublicitySettingsBinding(component, view);

            // component_comment builds ComponentCommentBindingImpl. The comment layouts run from
            // 52 to 56.
            case 52:
                if (!"layout/component_comment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment is invalid. Received: " + tag);
                }
                return new ComponentCommentBindingImpl(component, view);

            // component_comment_target_news builds CommentsBinding, and the target_post variant at
            // 54 builds PostCommentsBinding, so the news and post targets get separate classes.
            case 53:
                if (!"layout/component_comment_target_news_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment_target_news is invalid. Received: "
                            + tag);
                }
                return new CommentsBinding(component, view);

            case 54:
                if (!"layout/component_comment_target_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comment_target_post is invalid. Received: "
                            + tag);
                }
                return new PostCommentsBinding(component, view);

            // component_comments at 55 and component_comment at 52 differ by one letter.
            // Whole-string equals keeps them apart, and each has its own class.
            case 55:
                if (!"layout/component_comments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comments is invalid. Received: " + tag);
                }
                return new CommentListBinding(component, view);

            // component_comments_controls builds PostFooterBinding. Index 56 gives (56 - 1) / 50 =
            // 1.
            case 56:
                if (!"layout/component_comments_controls_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_comments_controls is invalid. Received: "
                            + tag);
                }
                return new PostFooterBinding(component, view);

            // component_company_carousel at 57 is distinct from item_company_carousel at 220,
            // which builds CompanyLogoBinding in createBindingGroup4.
            case 57:
                if (!"layout/component_company_carousel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_carousel is invalid. Received: "
                            + tag);
                }
                return new ComponentCompanyCarouselBindingImpl(component, view);

            // Three company list layouts follow at 58 to 60: grid item, list item and small list
            // item, each with its own class.
            case 58:
                if (!"layout/component_company_list_grid_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_grid_item is invalid. Received: "
                            + tag);
                }
                return new CardLogoNameBinding(component, view);

            // ComponentCompanyListItemBinding is imported from app.databinding rather than
            // app.ui.binding. The import decides which class this simple name refers to.
            case 59:
                if (!"layout/component_company_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentCompanyListItemBinding(component, view);

            // The small list item builds an Impl class, unlike the plain list item at 59.
            case 60:
                if (!"layout/component_company_list_item_small_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_company_list_item_small is invalid. Received: "
                            + tag);
                }
                return new ComponentCompanyListItemSmallBindingImpl(component, view);

            // component_contest_entity builds InnerContentBinding. The contest layouts take 61 to
            // 64.
            case 61:
                if (!"layout/component_contest_entity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_entity is invalid. Received: " + tag);
                }
                return new InnerContentBinding(component, view);

            // component_contest_list_item builds an Impl class.
            case 62:
                if (!"layout/component_contest_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentContestListItemBindingImpl(component, view);

            // component_contest_registration builds ContactFormBinding, and the unregister dialog
            // at 64 builds ButtonPairBinding.
            case 63:
                if (!"layout/component_contest_registration_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_registration is invalid. Received: "
                            + tag);
                }
                return new ContactFormBinding(component, view);

            case 64:
                if (!"layout/component_contest_unregister_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_contest_unregister_dialog is invalid. Received: "
                            + tag);
                }
                return new ButtonPairBinding(component, view);

            // component_create_news builds WorkshopDetailBinding. The class name matches neither
            // the layout nor its neighbours, so the tag is what ties the two together.
            case 65:
                if (!"layout/component_create_news_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_create_news is invalid. Received: " + tag);
                }
                return new WorkshopDetailBinding(component, view);

            // component_current_events_list_no_data builds FrameBinding. It is a separate layout
            // from view_current_events at 381.
            case 66:
                if (!"layout/component_current_events_list_no_data_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_current_events_list_no_data is invalid. Received: "
                            + tag);
                }
                return new FrameBinding(component, view);

            // component_date_tabs at 67 builds an Impl class.
            case 67:
                if (!"layout/component_date_tabs_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_date_tabs is invalid. Received: " + tag);
                }
                return new ComponentDateTabsBindingImpl(component, view);

            // component_default_list_item builds SingleTextBinding, and component_dossier at 69
            // builds ThemeDaysBinding.
            case 68:
                if (!"layout/component_default_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_default_list_item is invalid. Received: "
                            + tag);
                }
                return new SingleTextBinding(component, view);

            case 69:
                if (!"layout/component_dossier_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_dossier is invalid. Received: " + tag);
                }
                return new ThemeDaysBinding(component, view);

            // component_editorial_synopsis_show_info builds SeekBarListBinding. The similarly
            // named component_synopsis_show_info at 175 is a different layout with its own case in
            // createLayoutBinding.
            case 70:
                if (!"layout/component_editorial_synopsis_show_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_editorial_synopsis_show_info is invalid. Received: "
                            + tag);
                }
                return new SeekBarListBinding(component, view);

            // Index 71 is the only case that accepts two tags. The static table has one entry for
            // R.layout.component_event_list_item, but a view can come from the default file or
            // from the layout-sw600dp one, and each carries its own tag.
            case 71:
                // The default variant is checked first; its tag returns EventDetailsBinding at
                // once.
                if ("layout/component_event_list_item_0".equals(tag)) {
                    return new EventDetailsBinding(component, view);
                }
                // Only the layout-sw600dp tag is still acceptable at this point. A tag of
                // layout-sw600dp/component_event_list_item_0 fails the first check, passes this
                // one and gets ComponentEventListItemSw600dpBinding. A tag of
                // layout/component_event_workshop_0 fails both checks and throws with the
                // component_event_list_item message.
                if (!"layout-sw600dp/component_event_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentEventListItemSw600dpBinding(component, view);

            // component_event_workshop opens the workshop run from 72 to 77.
            case 72:
                if (!"layout/component_event_workshop_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop is invalid. Received: " + tag);
                }
                return new ComponentEventWorkshopBinding(component, view);

            // The workshop place item builds IconNameBinding, and the schedule date at 74 builds
            // EventTimeBinding.
            case 73:
                if (!"layout/component_event_workshop_place_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_place_item is invalid. Received: "
                            + tag);
                }
                return new IconNameBinding(component, view);

            case 74:
                if (!"layout/component_event_workshop_schedule_date_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_date is invalid. Received: "
                            + tag);
                }
                return new EventTimeBinding(component, view);

            case 75:
                if (!"layout/component_event_workshop_schedule_line_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_line is invalid. Received: "
                            + tag);
                }
                return new ComponentEventWorkshopScheduleLineBinding(component, view);

            // The tag spells the layout as schedule_line_closeble, as the resource itself is
            // named, while the class is spelled Closeable. The tag must keep the resource's
            // spelling to match what the view carries.
            case 76:
                if (!"layout/component_event_workshop_schedule_line_closeble_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_schedule_line_closeble is invalid. Received: "
                            + tag);
                }
                return new ComponentEventWorkshopScheduleLineCloseableBinding(component, view);

            // component_event_workshop_select_option, index 77, is the last of the workshop run.
            case 77:
                if (!"layout/component_event_workshop_select_option_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_event_workshop_select_option is invalid. Received: "
                            + tag);
                }
                return new ComponentEventWorkshopSelectOptionBinding(component, view);

            // component_exhibit_list_item builds a class named after it, and the exhibit slider
            // item at 79 builds SiteDetailBinding.
            case 78:
                if (!"layout/component_exhibit_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_exhibit_list_item is invalid. Received: "
                            + tag);
                }
                return new ComponentExhibitListItemBinding(component, view);

            case 79:
                if (!"layout/component_exhibit_slider_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_exhibit_slider_item is invalid. Received: "
                            + tag);
                }
                return new SiteDetailBinding(component, view);

            // component_filter builds ListFilterBindingImpl, and component_filter_block at 81
            // builds VocabularyBinding. These are separate from the filter_block layouts at 202 to
            // 204.
            case 80:
                if (!"layout/component_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_filter is invalid. Received: " + tag);
                }
                return new ListFilterBindingImpl(component, view);

            case 81:
                if (!"layout/component_filter_block_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_filter_block is invalid. Received: " + tag);
                }
                return new VocabularyBinding(component, view);

            // component_fire starts the fire layouts at 82 to 88.
            case 82:
                if (!"layout/component_fire_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire is invalid. Received: " + tag);
                }
                return new ComponentFireBinding(component, view);

            // component_fire_2 builds FireButtonBindingImpl. It is a different class from
            // FireBtnBindingImpl, which fire_btn at 206 builds.
            case 83:
                if (!"layout/component_fire_2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_2 is invalid. Received: " + tag);
                }
                return new FireButtonBindingImpl(component, view);

            // component_fire_auth builds LoginFormBinding.
            case 84:
                if (!"layout/component_fire_auth_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_auth is invalid. Received: " + tag);
                }
                return new LoginFormBinding(component, view);

            case 85:
                if (!"layout/component_fire_event_choose_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_event_choose is invalid. Received: "
                            + tag);
                }
                return new ComponentFireEventChooseBinding(component, view);

            // component_fire_event_marks builds FireDescriptionBinding.
            // partial_component_fire_description at 283 builds a separate class.
            case 86:
                if (!"layout/component_fire_event_marks_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_event_marks is invalid. Received: "
                            + tag);
                }
                return new FireDescriptionBinding(component, view);

            case 87:
                if (!"layout/component_fire_next_event_choose_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fire_next_event_choose is invalid. Received: "
                            + tag);
                }
                return new ComponentFireNextEventChooseBinding(component, view);

            // component_fireto_events, index 88, closes the fire run.
            case 88:
                if (!"layout/component_fireto_events_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fireto_events is invalid. Received: " + tag);
                }
                return new ComponentFiretoEventsBinding(component, view);

            // component_footer_wide_banner is a separate layout from item_wide_banner at 271,
            // which builds ImageItemBinding.
            case 89:
                if (!"layout/component_footer_wide_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_footer_wide_banner is invalid. Received: "
                            + tag);
                }
                return new ComponentFooterWideBannerBinding(component, view);

            // component_fragment_playback is a separate layout from playback_control_view at 357.
            case 90:
                if (!"layout/component_fragment_playback_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_fragment_playback is invalid. Received: "
                            + tag);
                }
                return new ComponentFragmentPlaybackBinding(component, view);

            // component_full_screen_banner builds ComponentObraZoBinding.
            case 91:
                if (!"layout/component_full_screen_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_full_screen_banner is invalid. Received: "
                            + tag);
                }
                return new ComponentObraZoBinding(component, view);

            // component_gallery builds PagerScreenBinding, and its list item at 93 builds
            // CardTitleBindingImpl.
            case 92:
                if (!"layout/component_gallery_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_gallery is invalid. Received: " + tag);
                }
                return new PagerScreenBinding(component, view);

            case 93:
                if (!"layout/component_gallery_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_gallery_list_item is invalid. Received: "
                            + tag);
                }
                return new CardTitleBindingImpl(component, view);

            // The group layouts take 94 to 96: entity, list item and list item in.
            case 94:
                if (!"layout/component_group_entity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_entity is invalid. Received: " + tag);
                }
                return new ComponentGroupEntityBindingImpl(component, view);

            // component_group_list_item builds GroupListItemBindingImpl. view_group_picker_item at
            // 384 builds GroupListItemBinding, a different class without Impl.
            case 95:
                if (!"layout/component_group_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_list_item is invalid. Received: "
                            + tag);
                }
                return new GroupListItemBindingImpl(component, view);

            // component_group_list_item_in builds CommentItemBinding, although its layout name
            // says group.
            case 96:
                if (!"layout/component_group_list_item_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_group_list_item_in is invalid. Received: "
                            + tag);
                }
                return new CommentItemBinding(component, view);

            // component_guide is separate from view_guide_slide at 385, and component_image at 98
            // is separate from partial_image at 313.
            case 97:
                if (!"layout/component_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_guide is invalid. Received: " + tag);
                }
                return new ComponentGuideBinding(component, view);

            case 98:
                if (!"layout/component_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_image is invalid. Received: " + tag);
                }
                return new ComponentImageBinding(component, view);

            // component_indoor builds IndoorSnippetBinding, while component_indoor_snippet at 100
            // builds ComponentIndoorSnippetBinding. The similar class names belong to different
            // layouts.
            case 99:
                if (!"layout/component_indoor_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_indoor is invalid. Received: " + tag);
                }
                return new IndoorSnippetBinding(component, view);

            // Index 100 is the last label here.
            case 100:
                if (!"layout/component_indoor_snippet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for component_indoor_snippet is invalid. Received: "
                            + tag);
                }
                return new ComponentIndoorSnippetBinding(component, view);
        }
        // Reached for any index outside 51..100, since this switch has no default label.
        // getDataBinder never calls this method with such an index.
        return null;
    }

    /**
     * These named indices serve only as case labels in createComponentBinding, and the static
     * table still gives the same layouts as literals 101 to 150. A constant renumbered here would
     * not move the table entry, and views of that layout would then fail another layout's tag
     * check or get null.
     */
    private static final int LAYOUT_COMPONENTINPUTCODE = 101;
    private static final int LAYOUT_COMPONENTINSTANCE = 102;
    private static final int LAYOUT_COMPONENTINSTANCEDATES = 103;
    private static final int LAYOUT_COMPONENTINSTANCETIMEPART = 104;
    private static final int LAYOUT_COMPONENTLEADERLISTITEM = 105;
    private static final int LAYOUT_COMPONENTLEADERBOARD = 106;
    private static final int LAYOUT_COMPONENTLIST = 107;
    private static final int LAYOUT_COMPONENTLISTFOOTER = 108;
    private static final int LAYOUT_COMPONENTLISTQRCODE = 109;
    private static final int LAYOUT_COMPONENTLISTSECTION = 110;
    private static final int LAYOUT_COMPONENTLISTUSEREDUCATION = 111;
    private static final int LAYOUT_COMPONENTMAP = 112;
    private static final int LAYOUT_COMPONENTMAPFILTER = 113;
    private static final int LAYOUT_COMPONENTMAPPLACESNIPPET = 114;
    private static final int LAYOUT_COMPONENTMAPPLACESNIPPETPHONE = 115;
    private static final int LAYOUT_COMPONENTMEDIABOXLIST = 116;
    private static final int LAYOUT_COMPONENTMEETINGCREATE = 117;
    private static final int LAYOUT_COMPONENTMEETINGLISTITEM = 118;
    private static final int LAYOUT_COMPONENTMENUIMAGE = 119;
    private static final int LAYOUT_COMPONENTMENULISTITEM = 120;
    private static final int LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM = 121;
    private static final int LAYOUT_COMPONENTMYPROFILE = 122;
    private static final int LAYOUT_COMPONENTNEARESTEVENTLISTITEM = 123;
    private static final int LAYOUT_COMPONENTNEWSENTITY = 124;
    private static final int LAYOUT_COMPONENTNEWSLISTITEM = 125;
    private static final int LAYOUT_COMPONENTNOTEEDITENTITY = 126;
    private static final int LAYOUT_COMPONENTNOTELISTITEM = 127;
    private static final int LAYOUT_COMPONENTNOTEVIEWENTITY = 128;
    private static final int LAYOUT_COMPONENTPAYMENT = 129;
    private static final int LAYOUT_COMPONENTPDF = 130;
    private static final int LAYOUT_COMPONENTPHOTOLISTITEM = 131;
    private static final int LAYOUT_COMPONENTPLACEENTITY = 132;
    private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION = 133;
    private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE = 134;
    private static final int LAYOUT_COMPONENTPLACESHORT = 135;
    private static final int LAYOUT_COMPONENTPLACESTRUCTURE = 136;
    private static final int LAYOUT_COMPONENTPOINTSHISTORY = 137;
    private static final int LAYOUT_COMPONENTPOINTSHISTORYTITLE = 138;
    private static final int LAYOUT_COMPONENTPOINTSHISTORYTITLEITEM = 139;
    private static final int LAYOUT_COMPONENTPOINTSLISTITEM = 140;
    private static final int LAYOUT_COMPONENTPRODUCTLISTGRIDITEM = 141;
    private static final int LAYOUT_COMPONENTPROFILENEW = 142;
    private static final int LAYOUT_COMPONENTPROFILENEWINFO = 143;
    private static final int LAYOUT_COMPONENTPROFILENEWINFOITEM = 144;
    private static final int LAYOUT_COMPONENTPROGRAMENTITYMENUITEM = 145;
    private static final int LAYOUT_COMPONENTPUSHLISTITEM = 146;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOP = 147;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONCHANNEL = 148;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONDATE = 149;
    private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE = 150;

    // Creates the binding for layout ids 101..150 after checking the view's layout tag.
    private final ViewDataBinding createComponentBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Labels are the constants declared above rather than literals. As compile-time constants
        // they behave like literals, and Java refuses to compile a switch in which two of them
        // hold the same value. That catches a duplicate within this block, but not a disagreement
        // with the literals in the static table.
        switch (layoutId) {
            // First of fifty cases, 101 to 150, all written without braces. Each if returns on a
            // match and otherwise its throw runs, so control never reaches the next label.
            case LAYOUT_COMPONENTINPUTCODE:
                if ("layout/component_input_code_0".equals(tag)) {
                    return new ComponentInputCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_input_code is invalid. Received: " + tag);
            // component_instance at 102, its dates at 103 and its time part at 104 each build a
            // class named after the layout.
            case LAYOUT_COMPONENTINSTANCE:
                if ("layout/component_instance_0".equals(tag)) {
                    return new ComponentInstanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance is invalid. Received: " + tag);
            case LAYOUT_COMPONENTINSTANCEDATES:
                if ("layout/component_instance_dates_0".equals(tag)) {
                    return new ComponentInstanceDatesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance_dates is invalid. Received: " + tag);
            case LAYOUT_COMPONENTINSTANCETIMEPART:
                if ("layout/component_instance_time_part_0".equals(tag)) {
                    return new ComponentInstanceTimePartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_instance_time_part is invalid. Received: " + tag);
            // component_leader_list_item builds ScoreCardBinding, and component_leaderboard at 106
            // builds TabPagerBindingImpl. The leader item and the board are separate cases with
            // different tags.
            case LAYOUT_COMPONENTLEADERLISTITEM:
                if ("layout/component_leader_list_item_0".equals(tag)) {
                    return new ScoreCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_leader_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLEADERBOARD:
                if ("layout/component_leaderboard_0".equals(tag)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_leaderboard is invalid. Received: " + tag);
            // component_list, list_footer and list_qr_code at 107 to 109 build NoDataListBinding,
            // DividerListBindingImpl and QrCodeBinding. None of the three class names repeats its
            // layout name.
            case LAYOUT_COMPONENTLIST:
                if ("layout/component_list_0".equals(tag)) {
                    return new NoDataListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTFOOTER:
                if ("layout/component_list_footer_0".equals(tag)) {
                    return new DividerListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_footer is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTQRCODE:
                if ("layout/component_list_qr_code_0".equals(tag)) {
                    return new QrCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_qr_code is invalid. Received: " + tag);
            // component_list_section and component_list_user_education at 110 and 111 keep class
            // names close to their layout names.
            case LAYOUT_COMPONENTLISTSECTION:
                if ("layout/component_list_section_0".equals(tag)) {
                    return new ComponentListSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_section is invalid. Received: " + tag);
            case LAYOUT_COMPONENTLISTUSEREDUCATION:
                if ("layout/component_list_user_education_0".equals(tag)) {
                    return new ComponentListUserEducationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_user_education is invalid. Received: " + tag);
            // component_map builds MapSearchBinding. The map filter and the two place snippet
            // layouts follow at 113 to 115.
            case LAYOUT_COMPONENTMAP:
                if ("layout/component_map_0".equals(tag)) {
                    return new MapSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMAPFILTER:
                if ("layout/component_map_filter_0".equals(tag)) {
                    return new ComponentMapFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_filter is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMAPPLACESNIPPET:
                if ("layout/component_map_place_snippet_0".equals(tag)) {
                    return new ComponentMapPlaceSnippetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_place_snippet is invalid. Received: " + tag);
            // component_map_place_snippet_phone at 115 and
            // component_place_entity_section_information_phone at 134 both end in _phone. They
            // build different classes, in different cases of this same switch.
            case LAYOUT_COMPONENTMAPPLACESNIPPETPHONE:
                if ("layout/component_map_place_snippet_phone_0".equals(tag)) {
                    return new ComponentMapPlaceSnippetPhoneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_map_place_snippet_phone is invalid. Received: " + tag);
            // component_mediabox_list is a separate layout from item_media_box at 246, which
            // builds FireMediaBinding.
            case LAYOUT_COMPONENTMEDIABOXLIST:
                if ("layout/component_mediabox_list_0".equals(tag)) {
                    return new ComponentMediaboxListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_mediabox_list is invalid. Received: " + tag);
            // component_meeting_create is at 117. The meeting list item at 118 builds
            // ComponentMeetingListItemBinding, imported from app.databinding rather than
            // app.ui.binding.
            case LAYOUT_COMPONENTMEETINGCREATE:
                if ("layout/component_meeting_create_0".equals(tag)) {
                    return new ComponentMeetingCreateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_meeting_create is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMEETINGLISTITEM:
                if ("layout/component_meeting_list_item_0".equals(tag)) {
                    return new ComponentMeetingListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_meeting_list_item is invalid. Received: " + tag);
            // component_menu_image, component_menu_list_item and
            // component_menu_list_separate_screen_item map to ImageOnlyBindingImpl,
            // ComponentMenuListItemBindingImpl and ItemBindingImpl in that order. The three names
            // are close, so check the tag string when changing any of them.
            case LAYOUT_COMPONENTMENUIMAGE:
                if ("layout/component_menu_image_0".equals(tag)) {
                    return new ImageOnlyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_image is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMENULISTITEM:
                if ("layout/component_menu_list_item_0".equals(tag)) {
                    return new ComponentMenuListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM:
                if ("layout/component_menu_list_separate_screen_item_0".equals(tag)) {
                    return new ItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_menu_list_separate_screen_item is invalid. Received: " + tag);
            // component_my_profile builds EditProfileBinding, while component_profile_new at 142
            // builds MyProfileNewBinding. The two profile layouts are unrelated cases.
            case LAYOUT_COMPONENTMYPROFILE:
                if ("layout/component_my_profile_0".equals(tag)) {
                    return new EditProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_my_profile is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNEARESTEVENTLISTITEM:
                if ("layout/component_nearest_event_list_item_0".equals(tag)) {
                    return new ComponentNearestEventListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_nearest_event_list_item is invalid. Received: " + tag);
            // component_news_entity and component_news_list_item are at 124 and 125. The list item
            // builds PostItemBinding, not a class named after news.
            case LAYOUT_COMPONENTNEWSENTITY:
                if ("layout/component_news_entity_0".equals(tag)) {
                    return new ComponentNewsEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_news_entity is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNEWSLISTITEM:
                if ("layout/component_news_list_item_0".equals(tag)) {
                    return new PostItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_news_list_item is invalid. Received: " + tag);
            // The three note layouts at 126 to 128 (edit entity, list item and view entity) each
            // build a class named after the layout.
            case LAYOUT_COMPONENTNOTEEDITENTITY:
                if ("layout/component_note_edit_entity_0".equals(tag)) {
                    return new ComponentNoteEditEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_edit_entity is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNOTELISTITEM:
                if ("layout/component_note_list_item_0".equals(tag)) {
                    return new ComponentNoteListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTNOTEVIEWENTITY:
                if ("layout/component_note_view_entity_0".equals(tag)) {
                    return new ComponentNoteViewEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_note_view_entity is invalid. Received: " + tag);
            // component_payment builds WebViewProgressBinding. Index 129 gives (129 - 1) / 50 = 2.
            case LAYOUT_COMPONENTPAYMENT:
                if ("layout/component_payment_0".equals(tag)) {
                    return new WebViewProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_payment is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPDF:
                if ("layout/component_pdf_0".equals(tag)) {
                    return new ComponentPdfBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_pdf is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPHOTOLISTITEM:
                if ("layout/component_photo_list_item_0".equals(tag)) {
                    return new ComponentPhotoListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_photo_list_item is invalid. Received: " + tag);
            // component_place_entity opens the place layouts at 132 to 136. The information
            // section at 133 builds GapScrollBinding, and the short form at 135 builds
            // IconCardBinding.
            case LAYOUT_COMPONENTPLACEENTITY:
                if ("layout/component_place_entity_0".equals(tag)) {
                    return new ComponentPlaceEntityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION:
                if ("layout/component_place_entity_section_information_0".equals(tag)) {
                    return new GapScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity_section_information is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE:
                if ("layout/component_place_entity_section_information_phone_0".equals(tag)) {
                    return new PhoneDescriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_entity_section_information_phone is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACESHORT:
                if ("layout/component_place_short_0".equals(tag)) {
                    return new IconCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_short is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPLACESTRUCTURE:
                if ("layout/component_place_structure_0".equals(tag)) {
                    return new ComponentPlaceStructureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_place_structure is invalid. Received: " + tag);
            // The points history layouts take 137 to 139 and the points list item takes 140. Each
            // builds a class named after its layout.
            case LAYOUT_COMPONENTPOINTSHISTORY:
                if ("layout/component_points_history_0".equals(tag)) {
                    return new ComponentPointsHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSHISTORYTITLE:
                if ("layout/component_points_history_title_0".equals(tag)) {
                    return new ComponentPointsHistoryTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history_title is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSHISTORYTITLEITEM:
                if ("layout/component_points_history_title_item_0".equals(tag)) {
                    return new ComponentPointsHistoryTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_history_title_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPOINTSLISTITEM:
                if ("layout/component_points_list_item_0".equals(tag)) {
                    return new ComponentPointsListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_points_list_item is invalid. Received: " + tag);
            // component_product_list_grid_item at 141 is separate from item_product_component at
            // 258, which builds PriceCardBinding.
            case LAYOUT_COMPONENTPRODUCTLISTGRIDITEM:
                if ("layout/component_product_list_grid_item_0".equals(tag)) {
                    return new ComponentProductListGridItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_product_list_grid_item is invalid. Received: " + tag);
            // component_profile_new, its info and its info item take 142 to 144. The first two
            // build MyProfileNew classes, and the item builds a class prefixed with Component.
            case LAYOUT_COMPONENTPROFILENEW:
                if ("layout/component_profile_new_0".equals(tag)) {
                    return new MyProfileNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROFILENEWINFO:
                if ("layout/component_profile_new_info_0".equals(tag)) {
                    return new MyProfileNewInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new_info is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROFILENEWINFOITEM:
                if ("layout/component_profile_new_info_item_0".equals(tag)) {
                    return new ComponentProfileNewInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_profile_new_info_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPROGRAMENTITYMENUITEM:
                if ("layout/component_program_entity_menu_item_0".equals(tag)) {
                    return new ComponentProgramEntityMenuItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_program_entity_menu_item is invalid. Received: " + tag);
            // component_push_list_item at 146 stands apart from the push_workshop group at 147 to
            // 150, whose classes are named ComponentFenriRio rather than after the layouts.
            case LAYOUT_COMPONENTPUSHLISTITEM:
                if ("layout/component_push_list_item_0".equals(tag)) {
                    return new ComponentPushListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_list_item is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOP:
                if ("layout/component_push_workshop_0".equals(tag)) {
                    return new ComponentFenriRioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONCHANNEL:
                if ("layout/component_push_workshop_additional_option_channel_0".equals(tag)) {
                    return new ComponentFenriRioAdditionalOptionChannelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_additional_option_channel is invalid. Received: " + tag);
            case LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTIONDATE:
                if ("layout/component_push_workshop_additional_option_date_0".equals(tag)) {
                    return new ComponentFenriRioAdditionalOptionDateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_additional_option_date is invalid. Received: " + tag);
            // LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE, 150, is the last label here. Its
            // addressee_option sibling at 151 is in createLayoutBinding, because (151 - 1) / 50 =
            // 3.
            case LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE:
                if ("layout/component_push_workshop_addressee_0".equals(tag)) {
                    return new ComponentFenriRioAddresseeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_push_workshop_addressee is invalid. Received: " + tag);
            // Any index outside 101..150 ends here with null.
            default:
                return null;
        }
    }

  /**
   * Constants 151 to 200 serve only as case labels in createLayoutBinding; the static table stores
   * the same layouts as literals. A value edited here alone would pull the case away from the
   * table's number. That layout's views would then face another layout's tag check or get null.
   */
  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION = 151;

  private static final int LAYOUT_COMPONENTQRSCANNER = 152;

  private static final int LAYOUT_COMPONENTQUESTIONENTITY = 153;

  private static final int LAYOUT_COMPONENTQUIZ = 154;

  private static final int LAYOUT_COMPONENTQUIZHEADER = 155;

  private static final int LAYOUT_COMPONENTQUIZSTATEEMPTY = 156;

  private static final int LAYOUT_COMPONENTQUIZSTATEENDED = 157;

  private static final int LAYOUT_COMPONENTQUIZSTATERESULT = 158;

  private static final int LAYOUT_COMPONENTQUIZSTATEVOTE = 159;

  private static final int LAYOUT_COMPONENTSAASEVENTLIST = 160;

  private static final int LAYOUT_COMPONENTSAASEVENTLISTSEARCHBAR = 161;

  private static final int LAYOUT_COMPONENTSAASINSTANCES = 162;

  private static final int LAYOUT_COMPONENTSAASMENUIMAGE = 163;

  private static final int LAYOUT_COMPONENTSEARCHBAR = 164;

  private static final int LAYOUT_COMPONENTSEARCHBYHASHTAG = 165;

  private static final int LAYOUT_COMPONENTSEARCHSYNOPSES = 166;

  private static final int LAYOUT_COMPONENTSECTIONHEADER = 167;

  private static final int LAYOUT_COMPONENTSETTINGS = 168;

  private static final int LAYOUT_COMPONENTSLIDER = 169;

  private static final int LAYOUT_COMPONENTSTATICLISTITEM = 170;

  private static final int LAYOUT_COMPONENTSYNERGYAUTH = 171;

  private static final int LAYOUT_COMPONENTSYNOPSISCREATE = 172;

  private static final int LAYOUT_COMPONENTSYNOPSISEDIT = 173;

  private static final int LAYOUT_COMPONENTSYNOPSISLIST = 174;

  private static final int LAYOUT_COMPONENTSYNOPSISSHOWINFO = 175;

  private static final int LAYOUT_COMPONENTTEXT = 176;

  private static final int LAYOUT_COMPONENTTIMECOUNTERPLATE = 177;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL = 178;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFOOTER = 179;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN = 180;

  private static final int LAYOUT_COMPONENTTIMELINE = 181;

  private static final int LAYOUT_COMPONENTTOPBAR = 182;

  private static final int LAYOUT_COMPONENTUSERCONTACTSLISTITEM = 183;

  private static final int LAYOUT_COMPONENTUSERLISTITEM = 184;

  private static final int LAYOUT_COMPONENTUSERPOINTADD = 185;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCH = 186;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCHBYQR = 187;

  private static final int LAYOUT_COMPONENTUSERPROFILE = 188;

  private static final int LAYOUT_COMPONENTVIDEO = 189;

  private static final int LAYOUT_COMPONENTVIDEOLISTITEM = 190;

  private static final int LAYOUT_COMPONENTVIDEOSETLIST = 191;

  private static final int LAYOUT_COMPONENTVOTESRESULTSLIDER = 192;

  private static final int LAYOUT_COMPONENTWATCHALL = 193;

  private static final int LAYOUT_COMPONENTWEB = 194;

  private static final int LAYOUT_CONTAINERAD = 195;

  private static final int LAYOUT_DIALOGCONTAINER = 196;

  private static final int LAYOUT_ELEMENTDIALOGRADIOBUTTON = 197;

  private static final int LAYOUT_EXPANDINGSEARCHVIEW = 198;

  private static final int LAYOUT_FILLERDIALOGSELECTROOM = 199;

  private static final int LAYOUT_FILLERRATEEVENTS = 200;

  /**
   * Handles indices 151..200. Each case wraps its body in braces, which only limit scope.
   * Behaviour matches the cases without braces, since every case ends in return or throw.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // component_push_workshop_addressee_option is the only push_workshop layout in this block.
      // The rest of that group sits at 147 to 150 in createComponentBinding.
      case  LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION: {
        if ("layout/component_push_workshop_addressee_option_0".equals(tag)) {
          return new ComponentFenriRioAddresseeOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_addressee_option is invalid. Received: " + tag);
      }
      // From 152 to 200, every case except 191 builds an Impl class whose name follows its layout
      // name, so a class name that breaks the pattern marks a case worth checking against its tag.
      case  LAYOUT_COMPONENTQRSCANNER: {
        if ("layout/component_qr_scanner_0".equals(tag)) {
          return new ComponentQrScannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUESTIONENTITY: {
        if ("layout/component_question_entity_0".equals(tag)) {
          return new ComponentQuestionEntityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_question_entity is invalid. Received: " + tag);
      }
      // component_quiz and component_quiz_header at 154 and 155 are followed by four quiz state
      // layouts at 156 to 159, one case each.
      case  LAYOUT_COMPONENTQUIZ: {
        if ("layout/component_quiz_0".equals(tag)) {
          return new ComponentQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZHEADER: {
        if ("layout/component_quiz_header_0".equals(tag)) {
          return new ComponentQuizHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_header is invalid. Received: " + tag);
      }
      // The quiz state cases differ only in the last word of the tag: empty, ended, result or
      // vote. Whole-string equals means a view of one state handed another state's index throws,
      // with that other state's name in the message.
      case  LAYOUT_COMPONENTQUIZSTATEEMPTY: {
        if ("layout/component_quiz_state_empty_0".equals(tag)) {
          return new ComponentQuizStateEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATEENDED: {
        if ("layout/component_quiz_state_ended_0".equals(tag)) {
          return new ComponentQuizStateEndedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_ended is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATERESULT: {
        if ("layout/component_quiz_state_result_0".equals(tag)) {
          return new ComponentQuizStateResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_result is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTQUIZSTATEVOTE: {
        if ("layout/component_quiz_state_vote_0".equals(tag)) {
          return new ComponentQuizStateVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_vote is invalid. Received: " + tag);
      }
      // The saas layouts at 160 to 163 each build an Impl class named after the layout.
      case  LAYOUT_COMPONENTSAASEVENTLIST: {
        if ("layout/component_saas_event_list_0".equals(tag)) {
          return new ComponentSaasEventListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_event_list is invalid. Received: " + tag);
      }
      // component_saas_event_list_search_bar at 161 and component_search_bar at 164 are separate
      // layouts, and each tag is matched in full.
      case  LAYOUT_COMPONENTSAASEVENTLISTSEARCHBAR: {
        if ("layout/component_saas_event_list_search_bar_0".equals(tag)) {
          return new ComponentSaasEventListSearchBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_event_list_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASINSTANCES: {
        if ("layout/component_saas_instances_0".equals(tag)) {
          return new ComponentSaasInstancesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_instances is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSAASMENUIMAGE: {
        if ("layout/component_saas_menu_image_0".equals(tag)) {
          return new ComponentSaasMenuImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_menu_image is invalid. Received: " + tag);
      }
      // Three search layouts sit at 164 to 166: search bar, search by hashtag and search synopses.
      case  LAYOUT_COMPONENTSEARCHBAR: {
        if ("layout/component_search_bar_0".equals(tag)) {
          return new ComponentSearchBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHBYHASHTAG: {
        if ("layout/component_search_by_hashtag_0".equals(tag)) {
          return new ComponentSearchByHashtagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_by_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSEARCHSYNOPSES: {
        if ("layout/component_search_synopses_0".equals(tag)) {
          return new ComponentSearchSynopsesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_search_synopses is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSECTIONHEADER: {
        if ("layout/component_section_header_0".equals(tag)) {
          return new ComponentSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_section_header is invalid. Received: " + tag);
      }
      // component_settings, component_slider and component_static_list_item take 168 to 170.
      case  LAYOUT_COMPONENTSETTINGS: {
        if ("layout/component_settings_0".equals(tag)) {
          return new ComponentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSLIDER: {
        if ("layout/component_slider_0".equals(tag)) {
          return new ComponentSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTATICLISTITEM: {
        if ("layout/component_static_list_item_0".equals(tag)) {
          return new ComponentStaticListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_static_list_item is invalid. Received: " + tag);
      }
      // component_synergy_auth at 171 is separate from partial_synergy_auth_field at 346, which
      // bindLayout handles.
      case  LAYOUT_COMPONENTSYNERGYAUTH: {
        if ("layout/component_synergy_auth_0".equals(tag)) {
          return new ComponentSynergyAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synergy_auth is invalid. Received: " + tag);
      }
      // The synopsis layouts at 172 to 175 form one run. component_editorial_synopsis_show_info at
      // 70 is a separate layout, handled in createBindings51To100.
      case  LAYOUT_COMPONENTSYNOPSISCREATE: {
        if ("layout/component_synopsis_create_0".equals(tag)) {
          return new ComponentSynopsisCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_create is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISEDIT: {
        if ("layout/component_synopsis_edit_0".equals(tag)) {
          return new ComponentSynopsisEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISLIST: {
        if ("layout/component_synopsis_list_0".equals(tag)) {
          return new ComponentSynopsisListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSYNOPSISSHOWINFO: {
        if ("layout/component_synopsis_show_info_0".equals(tag)) {
          return new ComponentSynopsisShowInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_show_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTEXT: {
        if ("layout/component_text_0".equals(tag)) {
          return new ComponentTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_text is invalid. Received: " + tag);
      }
      // The four time counter layouts at 177 to 180 each have their own case and tag.
      case  LAYOUT_COMPONENTTIMECOUNTERPLATE: {
        if ("layout/component_time_counter_plate_0".equals(tag)) {
          return new ComponentTimeCounterPlateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL: {
        if ("layout/component_time_counter_vm_carousel_0".equals(tag)) {
          return new ComponentTimeCounterVmCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMFOOTER: {
        if ("layout/component_time_counter_vm_footer_0".equals(tag)) {
          return new ComponentTimeCounterVmFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN: {
        if ("layout/component_time_counter_vm_full_screen_0".equals(tag)) {
          return new ComponentTimeCounterVmFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_full_screen is invalid. Received: " + tag);
      }
      // component_timeline is separate from item_filter_viewmode_timeline at 239.
      case  LAYOUT_COMPONENTTIMELINE: {
        if ("layout/component_timeline_0".equals(tag)) {
          return new ComponentTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTOPBAR: {
        if ("layout/component_top_bar_0".equals(tag)) {
          return new ComponentTopBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_top_bar is invalid. Received: " + tag);
      }
      // component_user_contacts_list_item and component_user_list_item at 183 and 184 build
      // different classes.
      case  LAYOUT_COMPONENTUSERCONTACTSLISTITEM: {
        if ("layout/component_user_contacts_list_item_0".equals(tag)) {
          return new ComponentUserContactsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_contacts_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERLISTITEM: {
        if ("layout/component_user_list_item_0".equals(tag)) {
          return new ComponentUserListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_list_item is invalid. Received: " + tag);
      }
      // The user point layouts take 185 to 187: add, search and search by qr.
      case  LAYOUT_COMPONENTUSERPOINTADD: {
        if ("layout/component_user_point_add_0".equals(tag)) {
          return new ComponentUserPointAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_add is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPOINTSEARCH: {
        if ("layout/component_user_point_search_0".equals(tag)) {
          return new ComponentUserPointSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUSERPOINTSEARCHBYQR: {
        if ("layout/component_user_point_search_by_qr_0".equals(tag)) {
          return new ComponentUserPointSearchByQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search_by_qr is invalid. Received: " + tag);
      }
      // component_user_profile at 188 is separate from item_my_profile_big at 249, which builds
      // UserProfileBinding.
      case  LAYOUT_COMPONENTUSERPROFILE: {
        if ("layout/component_user_profile_0".equals(tag)) {
          return new ComponentUserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_user_profile is invalid. Received: " + tag);
      }
      // component_video and its list item take 189 and 190.
      case  LAYOUT_COMPONENTVIDEO: {
        if ("layout/component_video_0".equals(tag)) {
          return new ComponentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVIDEOLISTITEM: {
        if ("layout/component_video_list_item_0".equals(tag)) {
          return new ComponentVideoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video_list_item is invalid. Received: " + tag);
      }
      // component_video_set_list builds ComponentFenroRioBindingImpl, the one class name in
      // 152..200 that does not follow its layout name. view_video_set_list at 403 is a different
      // layout and builds ListBinding.
      case  LAYOUT_COMPONENTVIDEOSETLIST: {
        if ("layout/component_video_set_list_0".equals(tag)) {
          return new ComponentFenroRioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_video_set_list is invalid. Received: " + tag);
      }
      // component_votes_result_slider at 192; the watch all and web layouts follow at 193 and 194.
      case  LAYOUT_COMPONENTVOTESRESULTSLIDER: {
        if ("layout/component_votes_result_slider_0".equals(tag)) {
          return new ComponentVotesResultSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_votes_result_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTWATCHALL: {
        if ("layout/component_watch_all_0".equals(tag)) {
          return new ComponentWatchAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_watch_all is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTWEB: {
        if ("layout/component_web_0".equals(tag)) {
          return new ComponentWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for component_web is invalid. Received: " + tag);
      }
      // container_ad at 195 is separate from item_ad at 212.
      case  LAYOUT_CONTAINERAD: {
        if ("layout/container_ad_0".equals(tag)) {
          return new ContainerAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for container_ad is invalid. Received: " + tag);
      }
      // dialog_container and element_dialog_radio_button are at 196 and 197. The radio button is
      // separate from saas_single_choice_rb_item at 367.
      case  LAYOUT_DIALOGCONTAINER: {
        if ("layout/dialog_container_0".equals(tag)) {
          return new DialogContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEMENTDIALOGRADIOBUTTON: {
        if ("layout/element_dialog_radio_button_0".equals(tag)) {
          return new ElementDialogRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for element_dialog_radio_button is invalid. Received: " + tag);
      }
      // expanding_search_view at 198, then the two filler layouts at 199 and 200.
      case  LAYOUT_EXPANDINGSEARCHVIEW: {
        if ("layout/expanding_search_view_0".equals(tag)) {
          return new ExpandingSearchViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for expanding_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLERDIALOGSELECTROOM: {
        if ("layout/filler_dialog_select_room_0".equals(tag)) {
          return new FillerDialogSelectRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filler_dialog_select_room is invalid. Received: " + tag);
      }
      // LAYOUT_FILLERRATEEVENTS, 200, is the last label. filler_send_question_to_expert at 201 is
      // in createBindingGroup4.
      case  LAYOUT_FILLERRATEEVENTS: {
        if ("layout/filler_rate_events_0".equals(tag)) {
          return new FillerRateEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filler_rate_events is invalid. Received: " + tag);
      }
      }
    // With no default label, any index outside 151..200 leaves the switch and reaches this null.
    return null;
  }

  /**
   * Maps layout ids 201 to 250 to their generated binding classes after checking the
   * view's tag; returns null for any other id.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Back to literal labels and the reject-first shape: a mismatch throws before the constructor
    // line, so a binding is only created for a tag that passed.
    switch(internalId) {
      // filler_send_question_to_expert, index 201, gives (201 - 1) / 50 = 4.
      case 201: {
        if (!"layout/filler_send_question_to_expert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filler_send_question_to_expert is invalid. Received: " + tag);
        }
        return new FillerSendQuestionToExpertBinding(component, view);
      }
      // The three filter_block layouts at 202 to 204 are separate from component_filter_block at
      // 81.
      case 202: {
        if (!"layout/filter_block_horizontal_arrangement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_horizontal_arrangement is invalid. Received: " + tag);
        }
        return new FilterBlockHorizontalArrangementBinding(component, view);
      }
      case 203: {
        if (!"layout/filter_block_image_brick_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_image_brick is invalid. Received: " + tag);
        }
        return new FilterBlockImageBrickBinding(component, view);
      }
      case 204: {
        if (!"layout/filter_block_text_brick_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for filter_block_text_brick is invalid. Received: " + tag);
        }
        return new FilterBlockTextBrickBinding(component, view);
      }
      // FireAchievementFragmentBinding is imported from app.databinding, the mapper's own package.
      case 205: {
        if (!"layout/fire_achievement_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fire_achievement_fragment is invalid. Received: " + tag);
        }
        return new FireAchievementFragmentBinding(component, view);
      }
      // fire_btn builds FireBtnBindingImpl, a different class from FireButtonBindingImpl at 83.
      case 206: {
        if (!"layout/fire_btn_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fire_btn is invalid. Received: " + tag);
        }
        return new FireBtnBindingImpl(component, view);
      }
      case 207: {
        if (!"layout/flexbox_hashtags_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for flexbox_hashtags is invalid. Received: " + tag);
        }
        // flexbox_hashtags is kept apart from ItemHashtagBinding under id 241.
        return new FlexboxHashtagsBindingImpl(component, view);
      }
      // full_size_page builds ImageBinding, and image_preloader_wrapper at 209 builds a class
      // named after it.
      case 208: {
        if (!"layout/full_size_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for full_size_page is invalid. Received: " + tag);
        }
        return new ImageBinding(component, view);
      }
      case 209: {
        if (!"layout/image_preloader_wrapper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for image_preloader_wrapper is invalid. Received: " + tag);
        }
        return new ImagePreloaderWrapperBinding(component, view);
      }
      // item_access_reject and item_access_transaction are at 210 and 211. The second builds
      // TransactionStatusBinding.
      case 210: {
        if (!"layout/item_access_reject_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_access_reject is invalid. Received: " + tag);
        }
        return new ItemAccessRejectBinding(component, view);
      }
      case 211: {
        if (!"layout/item_access_transaction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_access_transaction is invalid. Received: " + tag);
        }
        return new TransactionStatusBinding(component, view);
      }
      // item_ad and item_advertizing are at 212 and 213. The tag keeps the resource's spelling of
      // advertizing.
      case 212: {
        if (!"layout/item_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        return new ItemAdBinding(component, view);
      }
      case 213: {
        if (!"layout/item_advertizing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_advertizing is invalid. Received: " + tag);
        }
        return new ItemAdvertizingBinding(component, view);
      }
      // item_alphabetic_divider, item_asset_media and item_bottom_menu take 214 to 216.
      case 214: {
        if (!"layout/item_alphabetic_divider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_alphabetic_divider is invalid. Received: " + tag);
        }
        return new ItemAlphabeticDividerBinding(component, view);
      }
      case 215: {
        if (!"layout/item_asset_media_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_asset_media is invalid. Received: " + tag);
        }
        return new ItemAssetMediaBinding(component, view);
      }
      case 216: {
        if (!"layout/item_bottom_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        return new ItemBottomMenuBinding(component, view);
      }
      // item_zalvero_event and its divider are at 217 and 218, each with its own class.
      case 217: {
        if (!"layout/item_zalvero_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_zalvero_event is invalid. Received: " + tag);
        }
        return new ItemZalveroEventBinding(component, view);
      }
      case 218: {
        if (!"layout/item_zalvero_event_divider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_zalvero_event_divider is invalid. Received: " + tag);
        }
        return new ItemZalveroEventDividerBinding(component, view);
      }
      // item_catalog_component builds FavoriteItemBinding. It is separate from partial_favorite at
      // 302, which builds FavoriteCheckBinding.
      case 219: {
        if (!"layout/item_catalog_component_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_catalog_component is invalid. Received: " + tag);
        }
        return new FavoriteItemBinding(component, view);
      }
      // item_company_carousel builds CompanyLogoBinding and is separate from
      // component_company_carousel at 57.
      case 220: {
        if (!"layout/item_company_carousel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_company_carousel is invalid. Received: " + tag);
        }
        return new CompanyLogoBinding(component, view);
      }
      // item_connection_error builds NoConnectBinding and is separate from
      // item_error_connection_empty at 228.
      case 221: {
        if (!"layout/item_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_connection_error is invalid. Received: " + tag);
        }
        return new NoConnectBinding(component, view);
      }
      case 222: {
        if (!"layout/item_contact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        return new ItemContactBinding(component, view);
      }
      // item_current_event is separate from view_current_events at 381.
      case 223: {
        if (!"layout/item_current_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_current_event is invalid. Received: " + tag);
        }
        return new ItemCurrentEventBinding(component, view);
      }
      // item_dummy builds ContainerBinding.
      case 224: {
        if (!"layout/item_dummy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
        }
        return new ContainerBinding(component, view);
      }
      // item_editor_fragment is separate from item_synopsis_on_editor_fragment at 267.
      case 225: {
        if (!"layout/item_editor_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_editor_fragment is invalid. Received: " + tag);
        }
        return new ItemEditorFragmentBinding(component, view);
      }
      // item_empty_conspects_in_stream and item_empty_data_info are at 226 and 227.
      // item_main_empty_data_info at 245 builds EmptyStateBinding instead.
      case 226: {
        if (!"layout/item_empty_conspects_in_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_empty_conspects_in_stream is invalid. Received: " + tag);
        }
        return new ItemEmptyConspectsInStreamBinding(component, view);
      }
      case 227: {
        if (!"layout/item_empty_data_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_empty_data_info is invalid. Received: " + tag);
        }
        return new ItemEmptyDataInfoBinding(component, view);
      }
      case 228: {
        if (!"layout/item_error_connection_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_error_connection_empty is invalid. Received: " + tag);
        }
        return new ItemErrorConnectionEmptyBinding(component, view);
      }
      // item_error_empty at 229 closes the error layouts.
      case 229: {
        if (!"layout/item_error_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_error_empty is invalid. Received: " + tag);
        }
        return new ItemErrorEmptyBinding(component, view);
      }
      // item_filter opens the filter item run from 230 to 239.
      case 230: {
        if (!"layout/item_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        return new ItemFilterBinding(component, view);
      }
      case 231: {
        if (!"layout/item_filter_separator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_separator is invalid. Received: " + tag);
        }
        return new ItemFilterSeparatorBinding(component, view);
      }
      case 232: {
        if (!"layout/item_filter_subtitle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_subtitle is invalid. Received: " + tag);
        }
        // item_filter_subtitle builds ItemFilterSubtitleBindingImpl.
        return new ItemFilterSubtitleBindingImpl(component, view);
      }
      // item_filter_viewmode_block builds GridLayoutBinding, and its content at 234 builds
      // IconTextCardBinding.
      case 233: {
        if (!"layout/item_filter_viewmode_block_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_block is invalid. Received: " + tag);
        }
        return new GridLayoutBinding(component, view);
      }
      case 234: {
        if (!"layout/item_filter_viewmode_block_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_block_content is invalid. Received: " + tag);
        }
        return new IconTextCardBinding(component, view);
      }
      // The checkboxes layout and its checkbox are at 235 and 236, each with a class named after
      // it.
      case 235: {
        if (!"layout/item_filter_viewmode_checkboxes_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeCheckboxesBinding(component, view);
      }
      case 236: {
        if (!"layout/item_filter_viewmode_checkboxes_checkbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes_checkbox is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeCheckboxesCheckboxBinding(component, view);
      }
      // item_filter_viewmode_list builds FlexLayoutBinding. This is unrelated to flexbox_hashtags
      // at 207.
      case 237: {
        if (!"layout/item_filter_viewmode_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_list is invalid. Received: " + tag);
        }
        return new FlexLayoutBinding(component, view);
      }
      case 238: {
        if (!"layout/item_filter_viewmode_list_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_list_content is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeListContentBinding(component, view);
      }
      // item_filter_viewmode_timeline at 239 ends the filter run.
      case 239: {
        if (!"layout/item_filter_viewmode_timeline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_filter_viewmode_timeline is invalid. Received: " + tag);
        }
        return new ItemFilterViewmodeTimelineBinding(component, view);
      }
      // item_fullscreen_progress at 240 is separate from the progress layouts at 260 to 262.
      case 240: {
        if (!"layout/item_fullscreen_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_fullscreen_progress is invalid. Received: " + tag);
        }
        return new ItemFullscreenProgressBinding(component, view);
      }
      // item_hashtag is one of three hashtag layouts, along with partial_hashtag at 312 and
      // view_hash_tag at 386. Each has its own case.
      case 241: {
        if (!"layout/item_hashtag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hashtag is invalid. Received: " + tag);
        }
        return new ItemHashtagBinding(component, view);
      }
      // item_instance and item_instance_add_more are at 242 and 243.
      case 242: {
        if (!"layout/item_instance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_instance is invalid. Received: " + tag);
        }
        return new ItemInstanceBinding(component, view);
      }
      case 243: {
        if (!"layout/item_instance_add_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_instance_add_more is invalid. Received: " + tag);
        }
        return new ItemInstanceAddMoreBinding(component, view);
      }
      // item_load_more is separate from item_progress_load_more at 261, which builds
      // ProgressBinding.
      case 244: {
        if (!"layout/item_load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        return new ItemLoadMoreBinding(component, view);
      }
      case 245: {
        if (!"layout/item_main_empty_data_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_main_empty_data_info is invalid. Received: " + tag);
        }
        return new EmptyStateBinding(component, view);
      }
      // item_media_box builds FireMediaBinding.
      case 246: {
        if (!"layout/item_media_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_media_box is invalid. Received: " + tag);
        }
        return new FireMediaBinding(component, view);
      }
      // item_my_profile opens a run from 247 to 256 that crosses into createBindingGroup5 at 251.
      case 247: {
        if (!"layout/item_my_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
        }
        return new ItemMyProfileBinding(component, view);
      }
      case 248: {
        if (!"layout/item_my_profile_add_new_education_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_add_new_education is invalid. Received: " + tag);
        }
        return new TextButtonBinding(component, view);
      }
      case 249: {
        if (!"layout/item_my_profile_big_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_big is invalid. Received: " + tag);
        }
        return new UserProfileBinding(component, view);
      }
      // item_my_profile_check_your_data, index 250, is the last case of this helper. The next
      // profile item, item_my_profile_date at 251, is handled by createBindingGroup5.
      case 250: {
        if (!"layout/item_my_profile_check_your_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_profile_check_your_data is invalid. Received: " + tag);
        }
        return new CardHeaderBinding(component, view);
      }
    }
    // Reached for any index outside 201..250.
    return null;
  }

  /**
   * Handles 251..300 with the match-first shape of the first block. Only the layout tags and the
   * classes differ.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // ItemMyProfileDateBinding is imported from app.databinding. Index 251 gives (251 - 1) / 50
      // = 5.
      case 251: {
        if ("layout/item_my_profile_date_0".equals(tag)) {
          return new ItemMyProfileDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_date is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_my_profile_editable_text_0".equals(tag)) {
          return new ItemMyProfileEditableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_editable_text is invalid. Received: " + tag);
      }
      // item_my_profile_phone, qr_code, roles_list and user_education take 253 to 256.
      case 253: {
        if ("layout/item_my_profile_phone_0".equals(tag)) {
          return new ItemMyProfilePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_phone is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_my_profile_qr_code_0".equals(tag)) {
          return new ItemMyProfileQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_qr_code is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_my_profile_roles_list_0".equals(tag)) {
          return new ItemMyProfileRolesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_roles_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_my_profile_user_education_0".equals(tag)) {
          return new ItemMyProfileUserEducationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_user_education is invalid. Received: " + tag);
      }
      // item_place at 257 is separate from component_place_short at 135.
      case 257: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      // item_product_component builds PriceCardBinding and is separate from partial_product_price
      // at 339.
      case 258: {
        if ("layout/item_product_component_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_component is invalid. Received: " + tag);
      }
      // item_program builds ItemProgramBindingImpl. partial_program at 340 builds MenuItemBinding.
      case 259: {
        if ("layout/item_program_0".equals(tag)) {
          return new ItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      // The progress layouts at 260 to 262 build ItemProgressBinding, ProgressBinding and
      // ItemProgressSimpleBinding.
      case 260: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_progress_load_more_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_load_more is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_progress_simple_0".equals(tag)) {
          return new ItemProgressSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_simple is invalid. Received: " + tag);
      }
      // item_stream builds EventDetailBinding. That is a different class from EventDetailsBinding
      // at 71, one letter longer.
      case 263: {
        if ("layout/item_stream_0".equals(tag)) {
          return new EventDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stream is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_subtitle_0".equals(tag)) {
          return new ItemSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
      }
      // The synopsis item layouts take 265 to 268.
      case 265: {
        if ("layout/item_synopsis_0".equals(tag)) {
          return new ItemSynopsisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_synopsis_info_0".equals(tag)) {
          return new ItemSynopsisInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_info is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_synopsis_on_editor_fragment_0".equals(tag)) {
          return new ItemSynopsisOnEditorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_on_editor_fragment is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_synopsis_without_preview_0".equals(tag)) {
          return new ItemSynopsisWithoutPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_without_preview is invalid. Received: " + tag);
      }
      // item_title at 269 is separate from item_subtitle at 264.
      case 269: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      // item_vote_component is separate from partial_poll_container at 332, which builds
      // VoteBinding.
      case 270: {
        if ("layout/item_vote_component_0".equals(tag)) {
          return new ItemVoteComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_component is invalid. Received: " + tag);
      }
      // item_wide_banner builds ImageItemBinding.
      case 271: {
        if ("layout/item_wide_banner_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wide_banner is invalid. Received: " + tag);
      }
      // The three navigation controller layouts take 272 to 274. The none variant builds
      // ScreenImageBinding.
      case 272: {
        if ("layout/navigation_controller_bottom_tab_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_bottom_tab is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/navigation_controller_drawer_0".equals(tag)) {
          return new NavigationControllerDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_drawer is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/navigation_controller_none_0".equals(tag)) {
          return new ScreenImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_controller_none is invalid. Received: " + tag);
      }
      // option_item at 275 is separate from partial_options at 326.
      case 275: {
        if ("layout/option_item_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      // partial_access_setting_radio builds RadioItemBinding.
      case 276: {
        if ("layout/partial_access_setting_radio_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_access_setting_radio is invalid. Received: " + tag);
      }
      // partial_attached_images_1 to _5 take 277 to 281. Each digit is part of the layout name, so
      // each tag is distinct.
      case 277: {
        if ("layout/partial_attached_images_1_0".equals(tag)) {
          return new PartialAttachedImages1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_1 is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/partial_attached_images_2_0".equals(tag)) {
          return new PartialAttachedImages2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_2 is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/partial_attached_images_3_0".equals(tag)) {
          return new PartialAttachedImages3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_3 is invalid. Received: " + tag);
      }
      // partial_attached_images_4 builds ImageStripBinding rather than a class numbered like its
      // neighbours.
      case 280: {
        if ("layout/partial_attached_images_4_0".equals(tag)) {
          return new ImageStripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_4 is invalid. Received: " + tag);
      }
      // PartialAttachedImages5Binding is imported from app.databinding, unlike images 1 to 3.
      case 281: {
        if ("layout/partial_attached_images_5_0".equals(tag)) {
          return new PartialAttachedImages5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_attached_images_5 is invalid. Received: " + tag);
      }
      // partial_zalvero_auth_field is separate from partial_synergy_auth_field at 346.
      case 282: {
        if ("layout/partial_zalvero_auth_field_0".equals(tag)) {
          return new PartialZalveroAuthFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_zalvero_auth_field is invalid. Received: " + tag);
      }
      // partial_component_fire_description is separate from component_fire_event_marks at 86,
      // which builds FireDescriptionBinding.
      case 283: {
        if ("layout/partial_component_fire_description_0".equals(tag)) {
          return new PartialComponentFireDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_fire_description is invalid. Received: " + tag);
      }
      // The meeting date time field and participant item at 284 and 285 both build Impl classes.
      case 284: {
        if ("layout/partial_component_meeting_date_time_field_0".equals(tag)) {
          return new PartialComponentMeetingDateTimeFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_meeting_date_time_field is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/partial_component_meeting_participant_item_0".equals(tag)) {
          return new PartialComponentMeetingParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_meeting_participant_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/partial_component_place_week_day_0".equals(tag)) {
          return new PartialComponentPlaceWeekDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_component_place_week_day is invalid. Received: " + tag);
      }
      // partial_contest_button builds CardItemBinding, followed by the contest header and time at
      // 288 and 289.
      case 287: {
        if ("layout/partial_contest_button_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_button is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/partial_contest_header_0".equals(tag)) {
          return new PartialContestHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_header is invalid. Received: " + tag);
      }
      // partial_contest_time builds EventDateTimeBinding, while partial_date_time_interval at 293
      // builds ContestTimeBinding. The two class names cross over between the layouts.
      case 289: {
        if ("layout/partial_contest_time_0".equals(tag)) {
          return new EventDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_contest_time is invalid. Received: " + tag);
      }
      // partial_date_interval_select, partial_date_pager_tab and partial_date_schedule_picker take
      // 290 to 292.
      case 290: {
        if ("layout/partial_date_interval_select_0".equals(tag)) {
          return new PartialDateIntervalSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_interval_select is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/partial_date_pager_tab_0".equals(tag)) {
          return new PartialDatePagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_pager_tab is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/partial_date_schedule_picker_0".equals(tag)) {
          return new PartialDateSchedulePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_schedule_picker is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/partial_date_time_interval_0".equals(tag)) {
          return new ContestTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_date_time_interval is invalid. Received: " + tag);
      }
      // The three debug layouts take 294 to 296.
      case 294: {
        if ("layout/partial_debug_button_0".equals(tag)) {
          return new PartialDebugButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_button is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/partial_debug_switch_0".equals(tag)) {
          return new PartialDebugSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_switch is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/partial_debug_text_input_0".equals(tag)) {
          return new PartialDebugTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_debug_text_input is invalid. Received: " + tag);
      }
      // partial_description_expandable builds InfoItemBinding.
      case 297: {
        if ("layout/partial_description_expandable_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_description_expandable is invalid. Received: " + tag);
      }
      // partial_divider builds SingleViewBinding. popup_divider at 358 builds DividerBinding.
      case 298: {
        if ("layout/partial_divider_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_divider is invalid. Received: " + tag);
      }
      // partial_education_btn at 299 and the checkbox at 300 end this block.
      case 299: {
        if ("layout/partial_education_btn_0".equals(tag)) {
          return new PartialEducationBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_education_btn is invalid. Received: " + tag);
      }
      // This is the highest id this method handles.
      case 300: {
        if ("layout/partial_education_checkbox_0".equals(tag)) {
          return new PartialEducationCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_education_checkbox is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 251..300.
    return null;
  }

/**
 * The tag check runs before any binding is built, so a constructor never sees a view whose root
 * tag belongs to another layout. Each throw names the layout in the message, which points straight
 * at the case that rejected the view.
 */
    // Creates the binding for layout indices 301..350 after checking the root view's tag.
    private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        // Handles 301..350 with the match-first shape and no braces.
        switch (layoutIndex) {
            // partial_event_entity_header builds EventCardBinding.
            case 301:
                if ("layout/partial_event_entity_header_0".equals(tag)) {
                    return new EventCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_event_entity_header is invalid. Received: " + tag);
            // partial_favorite builds FavoriteCheckBinding.
            case 302:
                if ("layout/partial_favorite_0".equals(tag)) {
                    return new FavoriteCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_favorite is invalid. Received: " + tag);
            // partial_fire_on_air and partial_footer_tab are at 303 and 304.
            case 303:
                if ("layout/partial_fire_on_air_0".equals(tag)) {
                    return new PartialFireOnAirBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_fire_on_air is invalid. Received: " + tag);
            case 304:
                if ("layout/partial_footer_tab_0".equals(tag)) {
                    return new PartialFooterTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_footer_tab is invalid. Received: " + tag);
            // partial_general_option, option2 and option3 take 305 to 307. The third builds
            // SettingsRowBinding.
            case 305:
                if ("layout/partial_general_option_0".equals(tag)) {
                    return new PartialGeneralOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option is invalid. Received: " + tag);
            case 306:
                if ("layout/partial_general_option2_0".equals(tag)) {
                    return new PartialGeneralOption2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option2 is invalid. Received: " + tag);
            case 307:
                if ("layout/partial_general_option3_0".equals(tag)) {
                    return new SettingsRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_general_option3 is invalid. Received: " + tag);
            // partial_geo_map_mini is at 308.
            case 308:
                if ("layout/partial_geo_map_mini_0".equals(tag)) {
                    return new PartialGeoMapMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_geo_map_mini is invalid. Received: " + tag);
            // partial_grid_menu at 309 and partial_grid_span_2 at 310 both build Impl classes.
            case 309:
                if ("layout/partial_grid_menu_0".equals(tag)) {
                    return new PartialGridMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_grid_menu is invalid. Received: " + tag);
            // Look up a case by its tag string, not by its class name, when tracing which layout
            // produces which binding.
            case 310:
                if ("layout/partial_grid_span_2_0".equals(tag)) {
                    return new PartialGridSpan2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_grid_span_2 is invalid. Received: " + tag);
            // partial_group_header is separate from partial_locality_header at 319, which builds
            // CityHeaderBinding.
            case 311:
                if ("layout/partial_group_header_0".equals(tag)) {
                    return new PartialGroupHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_group_header is invalid. Received: " + tag);
            // partial_hashtag is separate from item_hashtag and view_hash_tag.
            case 312:
                if ("layout/partial_hashtag_0".equals(tag)) {
                    return new PartialHashtagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_hashtag is invalid. Received: " + tag);
            // partial_image is separate from component_image at 98.
            case 313:
                if ("layout/partial_image_0".equals(tag)) {
                    return new PartialImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image is invalid. Received: " + tag);
            // partial_image_slider builds ImageSliderBinding, and its slide at 315 builds an Impl
            // class.
            case 314:
                if ("layout/partial_image_slider_0".equals(tag)) {
                    return new ImageSliderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image_slider is invalid. Received: " + tag);
            case 315:
                if ("layout/partial_image_slider_slide_0".equals(tag)) {
                    // This case accepts only the slider slide layout's tag. A view carrying the tag
                    // of any other layout is rejected, even if its content looks similar.
                    return new PartialImageSliderSlideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_image_slider_slide is invalid. Received: " + tag);
            // partial_input_layout is at 316, and partial_input_spinner at 317 builds
            // SpinnerBinding.
            case 316:
                if ("layout/partial_input_layout_0".equals(tag)) {
                    return new PartialInputLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_input_layout is invalid. Received: " + tag);
            case 317:
                if ("layout/partial_input_spinner_0".equals(tag)) {
                    return new SpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_input_spinner is invalid. Received: " + tag);
            // partial_likes_counter is at 318.
            case 318:
                if ("layout/partial_likes_counter_0".equals(tag)) {
                    return new PartialLikesCounterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_likes_counter is invalid. Received: " + tag);
            case 319:
                if ("layout/partial_locality_header_0".equals(tag)) {
                    return new CityHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_locality_header is invalid. Received: " + tag);
            // partial_meeting_actions and partial_my_profile_text_field are at 320 and 321.
            case 320:
                if ("layout/partial_meeting_actions_0".equals(tag)) {
                    return new PartialMeetingActionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_meeting_actions is invalid. Received: " + tag);
            case 321:
                if ("layout/partial_my_profile_text_field_0".equals(tag)) {
                    return new PartialMyProfileTextFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_my_profile_text_field is invalid. Received: " + tag);
            // The news partials take 322 to 324. The date comment like layout builds
            // DateFavoriteBinding, and the header builds StatusItemBinding.
            case 322:
                if ("layout/partial_news_attach_0".equals(tag)) {
                    return new PartialNewsAttachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_attach is invalid. Received: " + tag);
            case 323:
                if ("layout/partial_news_date_comment_like_0".equals(tag)) {
                    return new DateFavoriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_date_comment_like is invalid. Received: " + tag);
            case 324:
                if ("layout/partial_news_header_0".equals(tag)) {
                    return new StatusItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_news_header is invalid. Received: " + tag);
            // partial_opening_hours and partial_options are at 325 and 326.
            case 325:
                if ("layout/partial_opening_hours_0".equals(tag)) {
                    return new PartialOpeningHoursBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_opening_hours is invalid. Received: " + tag);
            case 326:
                if ("layout/partial_options_0".equals(tag)) {
                    return new PartialOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_options is invalid. Received: " + tag);
            // partial_participant_list builds AddParticipantsBinding.
            case 327:
                if ("layout/partial_participant_list_0".equals(tag)) {
                    return new AddParticipantsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_participant_list is invalid. Received: " + tag);
            // The place partials take 328 to 330. The address builds SectionAddressBinding, and
            // the picker builds WorkshopPlaceBinding.
            case 328:
                if ("layout/partial_place_address_0".equals(tag)) {
                    return new SectionAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_address is invalid. Received: " + tag);
            case 329:
                if ("layout/partial_place_entity_header_0".equals(tag)) {
                    return new PartialPlaceEntityHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_entity_header is invalid. Received: " + tag);
            case 330:
                if ("layout/partial_place_picker_0".equals(tag)) {
                    return new WorkshopPlaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_place_picker is invalid. Received: " + tag);
            // The poll partials take 331 to 338, each with its own tag.
            case 331:
                if ("layout/partial_poll_checkbox_text_0".equals(tag)) {
                    return new PartialPollCheckboxTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_checkbox_text is invalid. Received: " + tag);
            // partial_poll_container builds VoteBinding. partial_poll_stars at 337 builds
            // RatingRowBinding.
            case 332:
                if ("layout/partial_poll_container_0".equals(tag)) {
                    return new VoteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_container is invalid. Received: " + tag);
            case 333:
                if ("layout/partial_poll_image_0".equals(tag)) {
                    return new PartialPollImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_image is invalid. Received: " + tag);
            case 334:
                if ("layout/partial_poll_result_image_0".equals(tag)) {
                    return new PartialPollResultImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_image is invalid. Received: " + tag);
            case 335:
                if ("layout/partial_poll_result_stars_0".equals(tag)) {
                    return new PartialPollResultStarsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_stars is invalid. Received: " + tag);
            case 336:
                if ("layout/partial_poll_result_text_0".equals(tag)) {
                    return new PartialPollResultTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_result_text is invalid. Received: " + tag);
            case 337:
                if ("layout/partial_poll_stars_0".equals(tag)) {
                    return new RatingRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_stars is invalid. Received: " + tag);
            case 338:
                if ("layout/partial_poll_write_in_0".equals(tag)) {
                    return new PartialPollWriteInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_poll_write_in is invalid. Received: " + tag);
            // partial_product_price is at 339.
            case 339:
                if ("layout/partial_product_price_0".equals(tag)) {
                    return new PartialProductPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_product_price is invalid. Received: " + tag);
            // partial_program builds MenuItemBinding, and its header at 341 builds an Impl class.
            case 340:
                if ("layout/partial_program_0".equals(tag)) {
                    return new MenuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_program is invalid. Received: " + tag);
            case 341:
                if ("layout/partial_program_header_0".equals(tag)) {
                    return new PartialProgramHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_program_header is invalid. Received: " + tag);
            // partial_progress is at 342, followed by the progress bar cover at 343.
            case 342:
                if ("layout/partial_progress_0".equals(tag)) {
                    return new PartialProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_progress is invalid. Received: " + tag);
            // PartialProgressBarCoverBinding is imported from app.ui.binding2, the only import
            // from that package.
            case 343:
                if ("layout/partial_progress_bar_cover_zalvero_0".equals(tag)) {
                    return new PartialProgressBarCoverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_progress_bar_cover_zalvero is invalid. Received: " + tag);
            // partial_rate, partial_saving_overlay and partial_synergy_auth_field take 344 to 346.
            case 344:
                if ("layout/partial_rate_0".equals(tag)) {
                    return new PartialRateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_rate is invalid. Received: " + tag);
            case 345:
                if ("layout/partial_saving_overlay_0".equals(tag)) {
                    return new PartialSavingOverlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_saving_overlay is invalid. Received: " + tag);
            case 346:
                if ("layout/partial_synergy_auth_field_0".equals(tag)) {
                    return new PartialSynergyAuthFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_synergy_auth_field is invalid. Received: " + tag);
            // partial_text_gap, partial_titled_list and partial_user_group_picker take 347 to 349.
            case 347:
                if ("layout/partial_text_gap_0".equals(tag)) {
                    return new PartialTextGapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_text_gap is invalid. Received: " + tag);
            case 348:
                if ("layout/partial_titled_list_0".equals(tag)) {
                    return new PartialTitledListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_titled_list is invalid. Received: " + tag);
            case 349:
                if ("layout/partial_user_group_picker_0".equals(tag)) {
                    return new PartialUserGroupPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_user_group_picker is invalid. Received: " + tag);
            // partial_website_link builds WebsiteItemBinding. Index 350 is the last case here, and
            // 351 moves to createBindingGroup7.
            case 350:
                if ("layout/partial_website_link_0".equals(tag)) {
                    return new WebsiteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partial_website_link is invalid. Received: " + tag);
            // Any index outside 301..350 yields null.
            default:
                return null;
        }
    }

    /**
     * Handles 351..400. The parameters are named i and obj here, but they receive the same index
     * and root tag as layoutId and tag do in the other helpers.
     */
    private final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
        // partial_workshop_buttons, index 351, is the last partial layout.
        case 351:
            if (!"layout/partial_workshop_buttons_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for partial_workshop_buttons is invalid. Received: " + obj);
            }
            return new PartialWorkshopButtonsBinding(component, view);
        // The photo slider layouts take 352 to 356. The bottom controls build
        // VideoControlsBinding, and the photo slide builds SubsamplingImageBinding.
        case 352:
            if (!"layout/photo_slider_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider is invalid. Received: " + obj);
            }
            return new PhotoSliderBinding(component, view);
        case 353:
            if (!"layout/photo_slider_bottom_controls_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_bottom_controls is invalid. Received: " + obj);
            }
            return new VideoControlsBinding(component, view);
        case 354:
            if (!"layout/photo_slider_photo_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_photo_slide is invalid. Received: " + obj);
            }
            return new SubsamplingImageBinding(component, view);
        case 355:
            if (!"layout/photo_slider_top_controls_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_top_controls is invalid. Received: " + obj);
            }
            return new PhotoSliderTopControlsBinding(component, view);
        // photo_slider_video_slide builds VideoPlayerBinding.
        case 356:
            if (!"layout/photo_slider_video_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for photo_slider_video_slide is invalid. Received: " + obj);
            }
            return new VideoPlayerBinding(component, view);
        // playback_control_view is separate from component_fragment_playback at 90.
        case 357:
            if (!"layout/playback_control_view_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for playback_control_view is invalid. Received: " + obj);
            }
            return new PlaybackControlViewBinding(component, view);
        // popup_divider builds DividerBinding.
        case 358:
            if (!"layout/popup_divider_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for popup_divider is invalid. Received: " + obj);
            }
            return new DividerBinding(component, view);
        // post_full_presentation is at 359.
        case 359:
            if (!"layout/post_full_presentation_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for post_full_presentation is invalid. Received: " + obj);
            }
            return new PostFullPresentationBinding(component, view);
        // saas_dialog_wrap_match builds TitleContentBinding, and wrap_wrap at 361 builds a class
        // named after it.
        case 360:
            if (!"layout/saas_dialog_wrap_match_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_dialog_wrap_match is invalid. Received: " + obj);
            }
            return new TitleContentBinding(component, view);
        case 361:
            if (!"layout/saas_dialog_wrap_wrap_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_dialog_wrap_wrap is invalid. Received: " + obj);
            }
            return new SaasDialogWrapWrapBinding(component, view);
        // The saas multiple choice layouts take 362 to 364. The checkbox item builds an Impl
        // class.
        case 362:
            if (!"layout/saas_multiple_choice_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice is invalid. Received: " + obj);
            }
            return new SaasMultipleChoiceBinding(component, view);
        case 363:
            if (!"layout/saas_multiple_choice_checkbox_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice_checkbox_item is invalid. Received: " + obj);
            }
            return new SaasMultipleChoiceCheckboxItemBindingImpl(component, view);
        case 364:
            if (!"layout/saas_multiple_choice_select_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_multiple_choice_select is invalid. Received: " + obj);
            }
            return new SaasMultipleChoiceSelectBinding(component, view);
        // saas_simple_text is at 365.
        case 365:
            if (!"layout/saas_simple_text_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_simple_text is invalid. Received: " + obj);
            }
            return new SaasSimpleTextBinding(component, view);
        // saas_single_choice builds ChoiceDialogBinding, and its rb item at 367 builds
        // RadioButtonBinding.
        case 366:
            if (!"layout/saas_single_choice_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_single_choice is invalid. Received: " + obj);
            }
            return new ChoiceDialogBinding(component, view);
        case 367:
            if (!"layout/saas_single_choice_rb_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for saas_single_choice_rb_item is invalid. Received: " + obj);
            }
            return new RadioButtonBinding(component, view);
        // screen_activity is at 368.
        case 368:
            if (!"layout/screen_activity_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for screen_activity is invalid. Received: " + obj);
            }
            return new ScreenActivityBinding(component, view);
        // user_points_part, user_role_badge and user_verified_badge take 369 to 371. The verified
        // badge builds VerifiedTextBinding.
        case 369:
            if (!"layout/user_points_part_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_points_part is invalid. Received: " + obj);
            }
            return new UserPointsPartBindingImpl(component, view);
        case 370:
            if (!"layout/user_role_badge_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_role_badge is invalid. Received: " + obj);
            }
            return new UserRoleBadgeBinding(component, view);
        case 371:
            if (!"layout/user_verified_badge_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for user_verified_badge is invalid. Received: " + obj);
            }
            return new VerifiedTextBinding(component, view);
        // The view_ layouts run from 372 to 404, across this helper and createBindingGroup8.
        case 372:
            if (!"layout/view_access_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_access_list_item is invalid. Received: " + obj);
            }
            return new ViewAccessListItemBinding(component, view);
        case 373:
            if (!"layout/view_act_scenes_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_act_scenes is invalid. Received: " + obj);
            }
            return new ViewActScenesBindingImpl(component, view);
        // view_add_video_set and its mini form are at 374 and 375.
        case 374:
            if (!"layout/view_add_video_set_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_add_video_set is invalid. Received: " + obj);
            }
            return new ViewAddVideoSetBinding(component, view);
        case 375:
            if (!"layout/view_add_video_set_mini_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_add_video_set_mini is invalid. Received: " + obj);
            }
            return new ViewAddVideoSetMiniBinding(component, view);
        // view_alert builds ViewAlertBindingImpl. view_alert_list at 377 builds
        // ViewAlertListBinding, imported from app.databinding.
        case 376:
            if (!"layout/view_alert_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_alert is invalid. Received: " + obj);
            }
            return new ViewAlertBindingImpl(component, view);
        case 377:
            if (!"layout/view_alert_list_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_alert_list is invalid. Received: " + obj);
            }
            return new ViewAlertListBinding(component, view);
        // view_audio_asset_player is separate from view_video_asset_player at 401.
        case 378:
            if (!"layout/view_audio_asset_player_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_audio_asset_player is invalid. Received: " + obj);
            }
            return new ViewAudioAssetPlayerBinding(component, view);
        // view_banner_window builds BannerBinding.
        case 379:
            if (!"layout/view_banner_window_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_banner_window is invalid. Received: " + obj);
            }
            return new BannerBinding(component, view);
        // view_choose_stream_dialog builds RoleListBinding.
        case 380:
            if (!"layout/view_choose_stream_dialog_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_choose_stream_dialog is invalid. Received: " + obj);
            }
            return new RoleListBinding(component, view);
        case 381:
            if (!"layout/view_current_events_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_current_events is invalid. Received: " + obj);
            }
            return new ViewCurrentEventsBinding(component, view);
        // view_email_chip builds DialogTitleBinding.
        case 382:
            if (!"layout/view_email_chip_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_email_chip is invalid. Received: " + obj);
            }
            return new DialogTitleBinding(component, view);
        case 383:
            if (!"layout/view_full_size_image_viewer_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_full_size_image_viewer is invalid. Received: " + obj);
            }
            return new ViewFullSizeImageViewerBinding(component, view);
        // view_group_picker_item builds GroupListItemBinding, a different class from
        // GroupListItemBindingImpl at 95.
        case 384:
            if (!"layout/view_group_picker_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_group_picker_item is invalid. Received: " + obj);
            }
            return new GroupListItemBinding(component, view);
        // view_guide_slide is separate from component_guide at 97.
        case 385:
            if (!"layout/view_guide_slide_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_guide_slide is invalid. Received: " + obj);
            }
            return new ViewGuideSlideBinding(component, view);
        // view_hash_tag and its dialog are at 386 and 387.
        case 386:
            if (!"layout/view_hash_tag_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_hash_tag is invalid. Received: " + obj);
            }
            return new ViewHashTagBindingImpl(component, view);
        case 387:
            if (!"layout/view_hash_tag_dialog_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_hash_tag_dialog is invalid. Received: " + obj);
            }
            return new ViewHashTagDialogBinding(component, view);
        // view_pick_access builds ViewGarteRixBinding.
        case 388:
            if (!"layout/view_pick_access_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_pick_access is invalid. Received: " + obj);
            }
            return new ViewGarteRixBinding(component, view);
        // view_picker, its result and its search take 389 to 391. The result builds
        // ProgressListBinding.
        case 389:
            if (!"layout/view_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker is invalid. Received: " + obj);
            }
            return new ViewPickerBinding(component, view);
        case 390:
            if (!"layout/view_picker_result_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker_result is invalid. Received: " + obj);
            }
            return new ProgressListBinding(component, view);
        case 391:
            if (!"layout/view_picker_search_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_picker_search is invalid. Received: " + obj);
            }
            return new ViewPickerSearchBinding(component, view);
        // view_role_picker builds ActionsBinding, and its all roles controller at 393 builds
        // SwitchItemBinding.
        case 392:
            if (!"layout/view_role_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_role_picker is invalid. Received: " + obj);
            }
            return new ActionsBinding(component, view);
        case 393:
            if (!"layout/view_role_picker_all_roles_controller_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_role_picker_all_roles_controller is invalid. Received: " + obj);
            }
            return new SwitchItemBinding(component, view);
        case 394:
            if (!"layout/view_stream_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_stream_list_item is invalid. Received: " + obj);
            }
            return new ViewStreamListItemBinding(component, view);
        // view_transparent_chip_light builds TitleBarBinding.
        case 395:
            if (!"layout/view_transparent_chip_light_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_transparent_chip_light is invalid. Received: " + obj);
            }
            return new TitleBarBinding(component, view);
        case 396:
            if (!"layout/view_university2035_auth_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_university2035_auth is invalid. Received: " + obj);
            }
            return new ViewUniversity2035AuthBinding(component, view);
        // view_user_picker_item builds UserProfessionBinding, and view_user_rel_type_picker at 399
        // builds UserPickerBinding.
        case 397:
            if (!"layout/view_user_picker_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_picker_item is invalid. Received: " + obj);
            }
            return new UserProfessionBinding(component, view);
        case 398:
            if (!"layout/view_user_picker_rel_types_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_picker_rel_types is invalid. Received: " + obj);
            }
            return new ViewUserPickerRelTypesBinding(component, view);
        case 399:
            if (!"layout/view_user_rel_type_picker_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_rel_type_picker is invalid. Received: " + obj);
            }
            return new UserPickerBinding(component, view);
        // view_user_rel_type_picker_wrap is the last label, at 400. The next index, 401, gives
        // (401 - 1) / 50 = 8.
        case 400:
            if (!"layout/view_user_rel_type_picker_wrap_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_user_rel_type_picker_wrap is invalid. Received: " + obj);
            }
            return new ViewUserRelTypePickerWrapBinding(component, view);
        // Any index outside 351..400 yields null.
        default:
            return null;
        }
    }

    /**
     * Handles only 401..404, so its switch is the shortest. The table stores nothing above 404.
     */
    private final ViewDataBinding createBindingGroup8(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
        // view_video_asset_player is at 401.
        case 401:
            if (!"layout/view_video_asset_player_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_asset_player is invalid. Received: " + obj);
            }
            return new ViewVideoAssetPlayerBinding(component, view);
        // view_video_set_item builds an Impl class.
        case 402:
            if (!"layout/view_video_set_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_item is invalid. Received: " + obj);
            }
            return new ViewVideoSetItemBindingImpl(component, view);
        // view_video_set_list builds ListBinding.
        case 403:
            if (!"layout/view_video_set_list_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_list is invalid. Received: " + obj);
            }
            return new ListBinding(component, view);
        // view_video_set_list_item builds ViewFenroRioItemBinding. Index 404 is the last case in
        // the file.
        case 404:
            if (!"layout/view_video_set_list_item_0".equals(obj)) {
                throw new IllegalArgumentException("The tag for view_video_set_list_item is invalid. Received: " + obj);
            }
            return new ViewFenroRioItemBinding(component, view);
        // Any index outside 401..404 yields null.
        default:
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag without consulting the map. 0 is also what an unknown tag
        // yields, so a caller cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // The qualified name reads the nested class's HashMap, not the outer SparseIntArray of the
        // same name. The nested class is initialised the first time this line runs, so its 405
        // puts happen on the first getLayoutId call rather than when the mapper loads.
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        // A tag that is not one of the keys gives null, and the method returns 0.
        if (tmpVal == null) {
            return 0;
        }
        // Unboxes the stored Integer. For layout/component_event_list_item_0 and its
        // layout-sw600dp twin this is the same value, because both keys were put with
        // LayoutIds.component_event_list_item.
        return tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the resource id into the dense index. SparseIntArray.get returns 0 for a key
        // it does not hold, so a resource id without an entry here yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // 0 or less marks a layout this mapper does not handle. The null is returned before the
        // view's tag is read.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root view's tag holds the string each helper checks. It is read once and passed
        // down, so every helper sees the same object.
        Object tag = view.getTag();
        // Only a non-null tag reaches the helpers. A null tag skips the switch and ends in the
        // RuntimeException below, which is why the helpers never check for null themselves.
        if (tag != null) {
            // Layout factories are split into groups of 50 layouts each.
            switch ((localizedLayoutId - 1) / 50) {
            // Index 1..50: (index - 1) / 50 = 0. Subtracting 1 first keeps 50 with 1..49 rather
            // than with 51. Without it, 50 / 50 = 1 would send index 50 to createBindings51To100,
            // which has no case 50 and would return null.
            case 0:
                return createBindingFirstBlock(bindingComponent, view, localizedLayoutId, tag);
            // 51..100. For example, index 71 gives 70 / 50 = 1, and that helper's case 71 picks
            // between the default and layout-sw600dp classes by tag.
            case 1:
                return createBindings51To100(bindingComponent, view, localizedLayoutId, tag);
            // 101..150 go to createComponentBinding; index 129 gives 128 / 50 = 2.
            case 2:
                return createComponentBinding(bindingComponent, view, localizedLayoutId, tag);
            // 151..200 go to createLayoutBinding. Index 200 gives 199 / 50 = 3, while 201 gives
            // 200 / 50 = 4.
            case 3:
                return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
            // 201..250 go to createBindingGroup4; index 241 gives 240 / 50 = 4.
            case 4:
                return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
            // 251..300 go to createBindingGroup5; index 281 gives 280 / 50 = 5.
            case 5:
                return createBindingGroup5(bindingComponent, view, localizedLayoutId, tag);
            // 301..350 go to bindLayout; index 315 gives 314 / 50 = 6.
            case 6:
                return bindLayout(bindingComponent, view, localizedLayoutId, tag);
            // 351..400 go to createBindingGroup7; index 388 gives 387 / 50 = 7.
            case 7:
                return createBindingGroup7(bindingComponent, view, localizedLayoutId, tag);
            // 401..404 go to createBindingGroup8; index 404 gives 403 / 50 = 8.
            case 8:
                return createBindingGroup8(bindingComponent, view, localizedLayoutId, tag);
            // Reached only for an index of 451 or more, which the static table does not store.
            default:
                return null;
            }
        }
        // Reached only when the layout is known but the view has no tag. The layout is checked
        // first, so an unknown layout with an untagged view returns null instead of throwing.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null in four situations: no array, an empty array, a layout id the table does
        // not hold, or a first view that has a tag. Only the first element's tag is read; the
        // other views are not examined.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached when the array holds at least one view, the layout is known and the first view
        // has no tag. The message is the same one the single-view method uses.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No table of binding variable names is kept here; null means the id is unknown.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below. Each call creates a new list and new
        // mapper objects.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The base adapters mapper comes from the androidx data binding library itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // LayoutDataBinderMapper comes from app.comment.binding. It is added after the library
        // mapper, and the list keeps that order.
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    /**
     * Holds the tag map in a nested class, so the map is built on first use by getLayoutId.
     * Loading DataBinderMapperImpl alone fills only the SparseIntArray.
     */
    private static class InnerLayoutIdLookup {

    /**
     * 405 keys: one per layout, 404 in all, plus a second key for the layout-sw600dp file of
     * component_event_list_item. The name repeats the outer field's, but this is a HashMap keyed
     * by tag strings, not a SparseIntArray keyed by resource ids.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(405);

    static {
      // Each key is exactly the string the matching switch case compares with. A tag getLayoutId
      // accepts is therefore one getDataBinder's helpers accept too, as long as both copies are
      // edited together.
      layoutIds.put("layout/activity_test_0", LayoutIds.activity_test);
      layoutIds.put("layout/asset_images_slider_0", LayoutIds.asset_images_slider);
      layoutIds.put("layout/bottom_popup_title_0", LayoutIds.bottom_popup_title);
      layoutIds.put("layout/zalvero_alert_dialog_0", LayoutIds.zalvero_alert_dialog);
      layoutIds.put("layout/zalvero_calendar_day_0", LayoutIds.zalvero_calendar_day);
      layoutIds.put("layout/zalvero_calendar_view_0", LayoutIds.zalvero_calendar_view);
      layoutIds.put("layout/channel_date_header_layout_0", LayoutIds.channel_date_header_layout);
      layoutIds.put("layout/channel_feed_item_0", LayoutIds.channel_feed_item);
      layoutIds.put("layout/channel_feed_item_controls_0", LayoutIds.channel_feed_item_controls);
      layoutIds.put("layout/channel_image_message_inc_0", LayoutIds.channel_image_message_inc);
      layoutIds.put("layout/channel_image_message_out_0", LayoutIds.channel_image_message_out);
      layoutIds.put("layout/channel_text_message_inc_0", LayoutIds.channel_text_message_inc);
      layoutIds.put("layout/channel_text_message_out_0", LayoutIds.channel_text_message_out);
      layoutIds.put("layout/channel_text_partial_0", LayoutIds.channel_text_partial);
      layoutIds.put("layout/component_access_check_0", LayoutIds.component_access_check);
      layoutIds.put("layout/component_access_check_by_qr_0", LayoutIds.component_access_check_by_qr);
      layoutIds.put("layout/component_access_check_dialog_user_0", LayoutIds.component_access_check_dialog_user);
      layoutIds.put("layout/component_access_section_0", LayoutIds.component_access_section);
      layoutIds.put("layout/component_access_settings_0", LayoutIds.component_access_settings);
      layoutIds.put("layout/component_accesses_0", LayoutIds.component_accesses);
      layoutIds.put("layout/component_ask_question_0", LayoutIds.component_ask_question);
      layoutIds.put("layout/component_ask_question_addressee_0", LayoutIds.component_ask_question_addressee);
      layoutIds.put("layout/component_ask_question_form_0", LayoutIds.component_ask_question_form);
      layoutIds.put("layout/component_asset_slide_0", LayoutIds.component_asset_slide);
      layoutIds.put("layout/component_auth_ng_0", LayoutIds.component_auth_ng);
      layoutIds.put("layout/component_auth_ng_email_0", LayoutIds.component_auth_ng_email);
      layoutIds.put("layout/component_auth_ng_magic_link_0", LayoutIds.component_auth_ng_magic_link);
      layoutIds.put("layout/component_auth_ng_ostrov_0", LayoutIds.component_auth_ng_ostrov);
      layoutIds.put("layout/component_auth_ng_phone_sms_0", LayoutIds.component_auth_ng_phone_sms);
      layoutIds.put("layout/component_auth_ng_phone_sms_1_0", LayoutIds.component_auth_ng_phone_sms_1);
      layoutIds.put("layout/component_auth_ng_phone_sms_2_0", LayoutIds.component_auth_ng_phone_sms_2);
      layoutIds.put("layout/component_auth_ng_register_part_0", LayoutIds.component_auth_ng_register_part);
      layoutIds.put("layout/component_auth_ng_spbilf_0", LayoutIds.component_auth_ng_spbilf);
      layoutIds.put("layout/component_auth_ng_web_0", LayoutIds.component_auth_ng_web);
      layoutIds.put("layout/component_broadcast_live_0", LayoutIds.component_broadcast_live);
      layoutIds.put("layout/component_calendar_0", LayoutIds.component_calendar);
      layoutIds.put("layout/component_calendar_header_0", LayoutIds.component_calendar_header);
      layoutIds.put("layout/component_zalvero_auth_registration_dialog_0", LayoutIds.component_zalvero_auth_registration_dialog);
      layoutIds.put("layout/component_channel_create_0", LayoutIds.component_channel_create);
      layoutIds.put("layout/component_channel_input_0", LayoutIds.component_channel_input);
      layoutIds.put("layout/component_channel_input_attach_0", LayoutIds.component_channel_input_attach);
      layoutIds.put("layout/component_channel_input_edit_0", LayoutIds.component_channel_input_edit);
      layoutIds.put("layout/component_channel_list_item_0", LayoutIds.component_channel_list_item);
      layoutIds.put("layout/component_channel_personal_0", LayoutIds.component_channel_personal);
      layoutIds.put("layout/component_channel_workshop_0", LayoutIds.component_channel_workshop);
      layoutIds.put("layout/component_channel_workshop_avatar_view_0", LayoutIds.component_channel_workshop_avatar_view);
      layoutIds.put("layout/component_channel_workshop_section_access_0", LayoutIds.component_channel_workshop_section_access);
      layoutIds.put("layout/component_channel_workshop_section_access_item_0", LayoutIds.component_channel_workshop_section_access_item);
      layoutIds.put("layout/component_channel_workshop_section_archive_0", LayoutIds.component_channel_workshop_section_archive);
      layoutIds.put("layout/component_channel_workshop_section_primary_0", LayoutIds.component_channel_workshop_section_primary);
      layoutIds.put("layout/component_channel_workshop_section_secondary_0", LayoutIds.component_channel_workshop_section_secondary);
      layoutIds.put("layout/component_comment_0", LayoutIds.component_comment);
      layoutIds.put("layout/component_comment_target_news_0", LayoutIds.component_comment_target_news);
      layoutIds.put("layout/component_comment_target_post_0", LayoutIds.component_comment_target_post);
      layoutIds.put("layout/component_comments_0", LayoutIds.component_comments);
      layoutIds.put("layout/component_comments_controls_0", LayoutIds.component_comments_controls);
      layoutIds.put("layout/component_company_carousel_0", LayoutIds.component_company_carousel);
      layoutIds.put("layout/component_company_list_grid_item_0", LayoutIds.component_company_list_grid_item);
      layoutIds.put("layout/component_company_list_item_0", LayoutIds.component_company_list_item);
      layoutIds.put("layout/component_company_list_item_small_0", LayoutIds.component_company_list_item_small);
      layoutIds.put("layout/component_contest_entity_0", LayoutIds.component_contest_entity);
      layoutIds.put("layout/component_contest_list_item_0", LayoutIds.component_contest_list_item);
      layoutIds.put("layout/component_contest_registration_0", LayoutIds.component_contest_registration);
      layoutIds.put("layout/component_contest_unregister_dialog_0", LayoutIds.component_contest_unregister_dialog);
      layoutIds.put("layout/component_create_news_0", LayoutIds.component_create_news);
      layoutIds.put("layout/component_current_events_list_no_data_0", LayoutIds.component_current_events_list_no_data);
      layoutIds.put("layout/component_date_tabs_0", LayoutIds.component_date_tabs);
      layoutIds.put("layout/component_default_list_item_0", LayoutIds.component_default_list_item);
      layoutIds.put("layout/component_dossier_0", LayoutIds.component_dossier);
      layoutIds.put("layout/component_editorial_synopsis_show_info_0", LayoutIds.component_editorial_synopsis_show_info);
      layoutIds.put("layout/component_event_list_item_0", LayoutIds.component_event_list_item);
      // A second key for the same layout. The layout-sw600dp tag maps to the same value as the
      // default one, mirroring case 71, which accepts both tags for one index.
      layoutIds.put("layout-sw600dp/component_event_list_item_0", LayoutIds.component_event_list_item);
      layoutIds.put("layout/component_event_workshop_0", LayoutIds.component_event_workshop);
      layoutIds.put("layout/component_event_workshop_place_item_0", LayoutIds.component_event_workshop_place_item);
      layoutIds.put("layout/component_event_workshop_schedule_date_0", LayoutIds.component_event_workshop_schedule_date);
      layoutIds.put("layout/component_event_workshop_schedule_line_0", LayoutIds.component_event_workshop_schedule_line);
      layoutIds.put("layout/component_event_workshop_schedule_line_closeble_0", LayoutIds.component_event_workshop_schedule_line_closeble);
      layoutIds.put("layout/component_event_workshop_select_option_0", LayoutIds.component_event_workshop_select_option);
      layoutIds.put("layout/component_exhibit_list_item_0", LayoutIds.component_exhibit_list_item);
      layoutIds.put("layout/component_exhibit_slider_item_0", LayoutIds.component_exhibit_slider_item);
      layoutIds.put("layout/component_filter_0", LayoutIds.component_filter);
      layoutIds.put("layout/component_filter_block_0", LayoutIds.component_filter_block);
      layoutIds.put("layout/component_fire_0", LayoutIds.component_fire);
      layoutIds.put("layout/component_fire_2_0", LayoutIds.component_fire_2);
      layoutIds.put("layout/component_fire_auth_0", LayoutIds.component_fire_auth);
      layoutIds.put("layout/component_fire_event_choose_0", LayoutIds.component_fire_event_choose);
      layoutIds.put("layout/component_fire_event_marks_0", LayoutIds.component_fire_event_marks);
      layoutIds.put("layout/component_fire_next_event_choose_0", LayoutIds.component_fire_next_event_choose);
      layoutIds.put("layout/component_fireto_events_0", LayoutIds.component_fireto_events);
      layoutIds.put("layout/component_footer_wide_banner_0", LayoutIds.component_footer_wide_banner);
      layoutIds.put("layout/component_fragment_playback_0", LayoutIds.component_fragment_playback);
      layoutIds.put("layout/component_full_screen_banner_0", LayoutIds.component_full_screen_banner);
      layoutIds.put("layout/component_gallery_0", LayoutIds.component_gallery);
      layoutIds.put("layout/component_gallery_list_item_0", LayoutIds.component_gallery_list_item);
      layoutIds.put("layout/component_group_entity_0", LayoutIds.component_group_entity);
      layoutIds.put("layout/component_group_list_item_0", LayoutIds.component_group_list_item);
      layoutIds.put("layout/component_group_list_item_in_0", LayoutIds.component_group_list_item_in);
      layoutIds.put("layout/component_guide_0", LayoutIds.component_guide);
      layoutIds.put("layout/component_image_0", LayoutIds.component_image);
      layoutIds.put("layout/component_indoor_0", LayoutIds.component_indoor);
      layoutIds.put("layout/component_indoor_snippet_0", LayoutIds.component_indoor_snippet);
      layoutIds.put("layout/component_input_code_0", LayoutIds.component_input_code);
      layoutIds.put("layout/component_instance_0", LayoutIds.component_instance);
      layoutIds.put("layout/component_instance_dates_0", LayoutIds.component_instance_dates);
      layoutIds.put("layout/component_instance_time_part_0", LayoutIds.component_instance_time_part);
      layoutIds.put("layout/component_leader_list_item_0", LayoutIds.component_leader_list_item);
      layoutIds.put("layout/component_leaderboard_0", LayoutIds.component_leaderboard);
      layoutIds.put("layout/component_list_0", LayoutIds.component_list);
      layoutIds.put("layout/component_list_footer_0", LayoutIds.component_list_footer);
      layoutIds.put("layout/component_list_qr_code_0", LayoutIds.component_list_qr_code);
      layoutIds.put("layout/component_list_section_0", LayoutIds.component_list_section);
      layoutIds.put("layout/component_list_user_education_0", LayoutIds.component_list_user_education);
      layoutIds.put("layout/component_map_0", LayoutIds.component_map);
      layoutIds.put("layout/component_map_filter_0", LayoutIds.component_map_filter);
      layoutIds.put("layout/component_map_place_snippet_0", LayoutIds.component_map_place_snippet);
      layoutIds.put("layout/component_map_place_snippet_phone_0", LayoutIds.component_map_place_snippet_phone);
      layoutIds.put("layout/component_mediabox_list_0", LayoutIds.component_mediabox_list);
      layoutIds.put("layout/component_meeting_create_0", LayoutIds.component_meeting_create);
      layoutIds.put("layout/component_meeting_list_item_0", LayoutIds.component_meeting_list_item);
      layoutIds.put("layout/component_menu_image_0", LayoutIds.component_menu_image);
      layoutIds.put("layout/component_menu_list_item_0", LayoutIds.component_menu_list_item);
      layoutIds.put("layout/component_menu_list_separate_screen_item_0", LayoutIds.component_menu_list_separate_screen_item);
      layoutIds.put("layout/component_my_profile_0", LayoutIds.component_my_profile);
      layoutIds.put("layout/component_nearest_event_list_item_0", LayoutIds.component_nearest_event_list_item);
      layoutIds.put("layout/component_news_entity_0", LayoutIds.component_news_entity);
      layoutIds.put("layout/component_news_list_item_0", LayoutIds.component_news_list_item);
      layoutIds.put("layout/component_note_edit_entity_0", LayoutIds.component_note_edit_entity);
      layoutIds.put("layout/component_note_list_item_0", LayoutIds.component_note_list_item);
      layoutIds.put("layout/component_note_view_entity_0", LayoutIds.component_note_view_entity);
      layoutIds.put("layout/component_payment_0", LayoutIds.component_payment);
      layoutIds.put("layout/component_pdf_0", LayoutIds.component_pdf);
      layoutIds.put("layout/component_photo_list_item_0", LayoutIds.component_photo_list_item);
      layoutIds.put("layout/component_place_entity_0", LayoutIds.component_place_entity);
      layoutIds.put("layout/component_place_entity_section_information_0", LayoutIds.component_place_entity_section_information);
      layoutIds.put("layout/component_place_entity_section_information_phone_0", LayoutIds.component_place_entity_section_information_phone);
      layoutIds.put("layout/component_place_short_0", LayoutIds.component_place_short);
      layoutIds.put("layout/component_place_structure_0", LayoutIds.component_place_structure);
      layoutIds.put("layout/component_points_history_0", LayoutIds.component_points_history);
      layoutIds.put("layout/component_points_history_title_0", LayoutIds.component_points_history_title);
      layoutIds.put("layout/component_points_history_title_item_0", LayoutIds.component_points_history_title_item);
      layoutIds.put("layout/component_points_list_item_0", LayoutIds.component_points_list_item);
      layoutIds.put("layout/component_product_list_grid_item_0", LayoutIds.component_product_list_grid_item);
      layoutIds.put("layout/component_profile_new_0", LayoutIds.component_profile_new);
      layoutIds.put("layout/component_profile_new_info_0", LayoutIds.component_profile_new_info);
      layoutIds.put("layout/component_profile_new_info_item_0", LayoutIds.component_profile_new_info_item);
      layoutIds.put("layout/component_program_entity_menu_item_0", LayoutIds.component_program_entity_menu_item);
      layoutIds.put("layout/component_push_list_item_0", LayoutIds.component_push_list_item);
      layoutIds.put("layout/component_push_workshop_0", LayoutIds.component_push_workshop);
      layoutIds.put("layout/component_push_workshop_additional_option_channel_0", LayoutIds.component_push_workshop_additional_option_channel);
      layoutIds.put("layout/component_push_workshop_additional_option_date_0", LayoutIds.component_push_workshop_additional_option_date);
      layoutIds.put("layout/component_push_workshop_addressee_0", LayoutIds.component_push_workshop_addressee);
      layoutIds.put("layout/component_push_workshop_addressee_option_0", LayoutIds.component_push_workshop_addressee_option);
      layoutIds.put("layout/component_qr_scanner_0", LayoutIds.component_qr_scanner);
      layoutIds.put("layout/component_question_entity_0", LayoutIds.component_question_entity);
      layoutIds.put("layout/component_quiz_0", LayoutIds.component_quiz);
      layoutIds.put("layout/component_quiz_header_0", LayoutIds.component_quiz_header);
      layoutIds.put("layout/component_quiz_state_empty_0", LayoutIds.component_quiz_state_empty);
      layoutIds.put("layout/component_quiz_state_ended_0", LayoutIds.component_quiz_state_ended);
      layoutIds.put("layout/component_quiz_state_result_0", LayoutIds.component_quiz_state_result);
      layoutIds.put("layout/component_quiz_state_vote_0", LayoutIds.component_quiz_state_vote);
      layoutIds.put("layout/component_saas_event_list_0", LayoutIds.component_saas_event_list);
      layoutIds.put("layout/component_saas_event_list_search_bar_0", LayoutIds.component_saas_event_list_search_bar);
      layoutIds.put("layout/component_saas_instances_0", LayoutIds.component_saas_instances);
      layoutIds.put("layout/component_saas_menu_image_0", LayoutIds.component_saas_menu_image);
      layoutIds.put("layout/component_search_bar_0", LayoutIds.component_search_bar);
      layoutIds.put("layout/component_search_by_hashtag_0", LayoutIds.component_search_by_hashtag);
      layoutIds.put("layout/component_search_synopses_0", LayoutIds.component_search_synopses);
      layoutIds.put("layout/component_section_header_0", LayoutIds.component_section_header);
      layoutIds.put("layout/component_settings_0", LayoutIds.component_settings);
      layoutIds.put("layout/component_slider_0", LayoutIds.component_slider);
      layoutIds.put("layout/component_static_list_item_0", LayoutIds.component_static_list_item);
      layoutIds.put("layout/component_synergy_auth_0", LayoutIds.component_synergy_auth);
      layoutIds.put("layout/component_synopsis_create_0", LayoutIds.component_synopsis_create);
      layoutIds.put("layout/component_synopsis_edit_0", LayoutIds.component_synopsis_edit);
      layoutIds.put("layout/component_synopsis_list_0", LayoutIds.component_synopsis_list);
      layoutIds.put("layout/component_synopsis_show_info_0", LayoutIds.component_synopsis_show_info);
      layoutIds.put("layout/component_text_0", LayoutIds.component_text);
      layoutIds.put("layout/component_time_counter_plate_0", LayoutIds.component_time_counter_plate);
      layoutIds.put("layout/component_time_counter_vm_carousel_0", LayoutIds.component_time_counter_vm_carousel);
      layoutIds.put("layout/component_time_counter_vm_footer_0", LayoutIds.component_time_counter_vm_footer);
      layoutIds.put("layout/component_time_counter_vm_full_screen_0", LayoutIds.component_time_counter_vm_full_screen);
      layoutIds.put("layout/component_timeline_0", LayoutIds.component_timeline);
      layoutIds.put("layout/component_top_bar_0", LayoutIds.component_top_bar);
      layoutIds.put("layout/component_user_contacts_list_item_0", LayoutIds.component_user_contacts_list_item);
      layoutIds.put("layout/component_user_list_item_0", LayoutIds.component_user_list_item);
      layoutIds.put("layout/component_user_point_add_0", LayoutIds.component_user_point_add);
      layoutIds.put("layout/component_user_point_search_0", LayoutIds.component_user_point_search);
      layoutIds.put("layout/component_user_point_search_by_qr_0", LayoutIds.component_user_point_search_by_qr);
      layoutIds.put("layout/component_user_profile_0", LayoutIds.component_user_profile);
      layoutIds.put("layout/component_video_0", LayoutIds.component_video);
      layoutIds.put("layout/component_video_list_item_0", LayoutIds.component_video_list_item);
      layoutIds.put("layout/component_video_set_list_0", LayoutIds.component_video_set_list);
      layoutIds.put("layout/component_votes_result_slider_0", LayoutIds.component_votes_result_slider);
      layoutIds.put("layout/component_watch_all_0", LayoutIds.component_watch_all);
      layoutIds.put("layout/component_web_0", LayoutIds.component_web);
      layoutIds.put("layout/container_ad_0", LayoutIds.container_ad);
      layoutIds.put("layout/dialog_container_0", LayoutIds.dialog_container);
      layoutIds.put("layout/element_dialog_radio_button_0", LayoutIds.element_dialog_radio_button);
      layoutIds.put("layout/expanding_search_view_0", LayoutIds.expanding_search_view);
      layoutIds.put("layout/filler_dialog_select_room_0", LayoutIds.filler_dialog_select_room);
      layoutIds.put("layout/filler_rate_events_0", LayoutIds.filler_rate_events);
      layoutIds.put("layout/filler_send_question_to_expert_0", LayoutIds.filler_send_question_to_expert);
      layoutIds.put("layout/filter_block_horizontal_arrangement_0", LayoutIds.filter_block_horizontal_arrangement);
      layoutIds.put("layout/filter_block_image_brick_0", LayoutIds.filter_block_image_brick);
      layoutIds.put("layout/filter_block_text_brick_0", LayoutIds.filter_block_text_brick);
      layoutIds.put("layout/fire_achievement_fragment_0", LayoutIds.fire_achievement_fragment);
      layoutIds.put("layout/fire_btn_0", LayoutIds.fire_btn);
      layoutIds.put("layout/flexbox_hashtags_0", LayoutIds.flexbox_hashtags);
      layoutIds.put("layout/full_size_page_0", LayoutIds.full_size_page);
      layoutIds.put("layout/image_preloader_wrapper_0", LayoutIds.image_preloader_wrapper);
      layoutIds.put("layout/item_access_reject_0", LayoutIds.item_access_reject);
      layoutIds.put("layout/item_access_transaction_0", LayoutIds.item_access_transaction);
      layoutIds.put("layout/item_ad_0", LayoutIds.item_ad);
      layoutIds.put("layout/item_advertizing_0", LayoutIds.item_advertizing);
      layoutIds.put("layout/item_alphabetic_divider_0", LayoutIds.item_alphabetic_divider);
      layoutIds.put("layout/item_asset_media_0", LayoutIds.item_asset_media);
      layoutIds.put("layout/item_bottom_menu_0", LayoutIds.item_bottom_menu);
      layoutIds.put("layout/item_zalvero_event_0", LayoutIds.item_zalvero_event);
      layoutIds.put("layout/item_zalvero_event_divider_0", LayoutIds.item_zalvero_event_divider);
      layoutIds.put("layout/item_catalog_component_0", LayoutIds.item_catalog_component);
      layoutIds.put("layout/item_company_carousel_0", LayoutIds.item_company_carousel);
      layoutIds.put("layout/item_connection_error_0", LayoutIds.item_connection_error);
      layoutIds.put("layout/item_contact_0", LayoutIds.item_contact);
      layoutIds.put("layout/item_current_event_0", LayoutIds.item_current_event);
      layoutIds.put("layout/item_dummy_0", LayoutIds.item_dummy);
      layoutIds.put("layout/item_editor_fragment_0", LayoutIds.item_editor_fragment);
      layoutIds.put("layout/item_empty_conspects_in_stream_0", LayoutIds.item_empty_conspects_in_stream);
      layoutIds.put("layout/item_empty_data_info_0", LayoutIds.item_empty_data_info);
      layoutIds.put("layout/item_error_connection_empty_0", LayoutIds.item_error_connection_empty);
      layoutIds.put("layout/item_error_empty_0", LayoutIds.item_error_empty);
      layoutIds.put("layout/item_filter_0", LayoutIds.item_filter);
      layoutIds.put("layout/item_filter_separator_0", LayoutIds.item_filter_separator);
      layoutIds.put("layout/item_filter_subtitle_0", LayoutIds.item_filter_subtitle);
      layoutIds.put("layout/item_filter_viewmode_block_0", LayoutIds.item_filter_viewmode_block);
      layoutIds.put("layout/item_filter_viewmode_block_content_0", LayoutIds.item_filter_viewmode_block_content);
      layoutIds.put("layout/item_filter_viewmode_checkboxes_0", LayoutIds.item_filter_viewmode_checkboxes);
      layoutIds.put("layout/item_filter_viewmode_checkboxes_checkbox_0", LayoutIds.item_filter_viewmode_checkboxes_checkbox);
      layoutIds.put("layout/item_filter_viewmode_list_0", LayoutIds.item_filter_viewmode_list);
      layoutIds.put("layout/item_filter_viewmode_list_content_0", LayoutIds.item_filter_viewmode_list_content);
      layoutIds.put("layout/item_filter_viewmode_timeline_0", LayoutIds.item_filter_viewmode_timeline);
      layoutIds.put("layout/item_fullscreen_progress_0", LayoutIds.item_fullscreen_progress);
      layoutIds.put("layout/item_hashtag_0", LayoutIds.item_hashtag);
      layoutIds.put("layout/item_instance_0", LayoutIds.item_instance);
      layoutIds.put("layout/item_instance_add_more_0", LayoutIds.item_instance_add_more);
      layoutIds.put("layout/item_load_more_0", LayoutIds.item_load_more);
      layoutIds.put("layout/item_main_empty_data_info_0", LayoutIds.item_main_empty_data_info);
      layoutIds.put("layout/item_media_box_0", LayoutIds.item_media_box);
      layoutIds.put("layout/item_my_profile_0", LayoutIds.item_my_profile);
      layoutIds.put("layout/item_my_profile_add_new_education_0", LayoutIds.item_my_profile_add_new_education);
      layoutIds.put("layout/item_my_profile_big_0", LayoutIds.item_my_profile_big);
      layoutIds.put("layout/item_my_profile_check_your_data_0", LayoutIds.item_my_profile_check_your_data);
      layoutIds.put("layout/item_my_profile_date_0", LayoutIds.item_my_profile_date);
      layoutIds.put("layout/item_my_profile_editable_text_0", LayoutIds.item_my_profile_editable_text);
      layoutIds.put("layout/item_my_profile_phone_0", LayoutIds.item_my_profile_phone);
      layoutIds.put("layout/item_my_profile_qr_code_0", LayoutIds.item_my_profile_qr_code);
      layoutIds.put("layout/item_my_profile_roles_list_0", LayoutIds.item_my_profile_roles_list);
      layoutIds.put("layout/item_my_profile_user_education_0", LayoutIds.item_my_profile_user_education);
      layoutIds.put("layout/item_place_0", LayoutIds.item_place);
      layoutIds.put("layout/item_product_component_0", LayoutIds.item_product_component);
      layoutIds.put("layout/item_program_0", LayoutIds.item_program);
      layoutIds.put("layout/item_progress_0", LayoutIds.item_progress);
      layoutIds.put("layout/item_progress_load_more_0", LayoutIds.item_progress_load_more);
      layoutIds.put("layout/item_progress_simple_0", LayoutIds.item_progress_simple);
      layoutIds.put("layout/item_stream_0", LayoutIds.item_stream);
      layoutIds.put("layout/item_subtitle_0", LayoutIds.item_subtitle);
      layoutIds.put("layout/item_synopsis_0", LayoutIds.item_synopsis);
      layoutIds.put("layout/item_synopsis_info_0", LayoutIds.item_synopsis_info);
      layoutIds.put("layout/item_synopsis_on_editor_fragment_0", LayoutIds.item_synopsis_on_editor_fragment);
      layoutIds.put("layout/item_synopsis_without_preview_0", LayoutIds.item_synopsis_without_preview);
      layoutIds.put("layout/item_title_0", LayoutIds.item_title);
      layoutIds.put("layout/item_vote_component_0", LayoutIds.item_vote_component);
      layoutIds.put("layout/item_wide_banner_0", LayoutIds.item_wide_banner);
      layoutIds.put("layout/navigation_controller_bottom_tab_0", LayoutIds.navigation_controller_bottom_tab);
      layoutIds.put("layout/navigation_controller_drawer_0", LayoutIds.navigation_controller_drawer);
      layoutIds.put("layout/navigation_controller_none_0", LayoutIds.navigation_controller_none);
      layoutIds.put("layout/option_item_0", LayoutIds.option_item);
      layoutIds.put("layout/partial_access_setting_radio_0", LayoutIds.partial_access_setting_radio);
      layoutIds.put("layout/partial_attached_images_1_0", LayoutIds.partial_attached_images_1);
      layoutIds.put("layout/partial_attached_images_2_0", LayoutIds.partial_attached_images_2);
      layoutIds.put("layout/partial_attached_images_3_0", LayoutIds.partial_attached_images_3);
      layoutIds.put("layout/partial_attached_images_4_0", LayoutIds.partial_attached_images_4);
      layoutIds.put("layout/partial_attached_images_5_0", LayoutIds.partial_attached_images_5);
      layoutIds.put("layout/partial_zalvero_auth_field_0", LayoutIds.partial_zalvero_auth_field);
      layoutIds.put("layout/partial_component_fire_description_0", LayoutIds.partial_component_fire_description);
      layoutIds.put("layout/partial_component_meeting_date_time_field_0", LayoutIds.partial_component_meeting_date_time_field);
      layoutIds.put("layout/partial_component_meeting_participant_item_0", LayoutIds.partial_component_meeting_participant_item);
      layoutIds.put("layout/partial_component_place_week_day_0", LayoutIds.partial_component_place_week_day);
      layoutIds.put("layout/partial_contest_button_0", LayoutIds.partial_contest_button);
      layoutIds.put("layout/partial_contest_header_0", LayoutIds.partial_contest_header);
      layoutIds.put("layout/partial_contest_time_0", LayoutIds.partial_contest_time);
      layoutIds.put("layout/partial_date_interval_select_0", LayoutIds.partial_date_interval_select);
      layoutIds.put("layout/partial_date_pager_tab_0", LayoutIds.partial_date_pager_tab);
      layoutIds.put("layout/partial_date_schedule_picker_0", LayoutIds.partial_date_schedule_picker);
      layoutIds.put("layout/partial_date_time_interval_0", LayoutIds.partial_date_time_interval);
      layoutIds.put("layout/partial_debug_button_0", LayoutIds.partial_debug_button);
      layoutIds.put("layout/partial_debug_switch_0", LayoutIds.partial_debug_switch);
      layoutIds.put("layout/partial_debug_text_input_0", LayoutIds.partial_debug_text_input);
      layoutIds.put("layout/partial_description_expandable_0", LayoutIds.partial_description_expandable);
      layoutIds.put("layout/partial_divider_0", LayoutIds.partial_divider);
      layoutIds.put("layout/partial_education_btn_0", LayoutIds.partial_education_btn);
      layoutIds.put("layout/partial_education_checkbox_0", LayoutIds.partial_education_checkbox);
      layoutIds.put("layout/partial_event_entity_header_0", LayoutIds.partial_event_entity_header);
      layoutIds.put("layout/partial_favorite_0", LayoutIds.partial_favorite);
      layoutIds.put("layout/partial_fire_on_air_0", LayoutIds.partial_fire_on_air);
      layoutIds.put("layout/partial_footer_tab_0", LayoutIds.partial_footer_tab);
      layoutIds.put("layout/partial_general_option_0", LayoutIds.partial_general_option);
      layoutIds.put("layout/partial_general_option2_0", LayoutIds.partial_general_option2);
      layoutIds.put("layout/partial_general_option3_0", LayoutIds.partial_general_option3);
      layoutIds.put("layout/partial_geo_map_mini_0", LayoutIds.partial_geo_map_mini);
      layoutIds.put("layout/partial_grid_menu_0", LayoutIds.partial_grid_menu);
      layoutIds.put("layout/partial_grid_span_2_0", LayoutIds.partial_grid_span_2);
      layoutIds.put("layout/partial_group_header_0", LayoutIds.partial_group_header);
      layoutIds.put("layout/partial_hashtag_0", LayoutIds.partial_hashtag);
      layoutIds.put("layout/partial_image_0", LayoutIds.partial_image);
      layoutIds.put("layout/partial_image_slider_0", LayoutIds.partial_image_slider);
      layoutIds.put("layout/partial_image_slider_slide_0", LayoutIds.partial_image_slider_slide);
      layoutIds.put("layout/partial_input_layout_0", LayoutIds.partial_input_layout);
      layoutIds.put("layout/partial_input_spinner_0", LayoutIds.partial_input_spinner);
      layoutIds.put("layout/partial_likes_counter_0", LayoutIds.partial_likes_counter);
      layoutIds.put("layout/partial_locality_header_0", LayoutIds.partial_locality_header);
      layoutIds.put("layout/partial_meeting_actions_0", LayoutIds.partial_meeting_actions);
      layoutIds.put("layout/partial_my_profile_text_field_0", LayoutIds.partial_my_profile_text_field);
      layoutIds.put("layout/partial_news_attach_0", LayoutIds.partial_news_attach);
      layoutIds.put("layout/partial_news_date_comment_like_0", LayoutIds.partial_news_date_comment_like);
      layoutIds.put("layout/partial_news_header_0", LayoutIds.partial_news_header);
      layoutIds.put("layout/partial_opening_hours_0", LayoutIds.partial_opening_hours);
      layoutIds.put("layout/partial_options_0", LayoutIds.partial_options);
      layoutIds.put("layout/partial_participant_list_0", LayoutIds.partial_participant_list);
      layoutIds.put("layout/partial_place_address_0", LayoutIds.partial_place_address);
      layoutIds.put("layout/partial_place_entity_header_0", LayoutIds.partial_place_entity_header);
      layoutIds.put("layout/partial_place_picker_0", LayoutIds.partial_place_picker);
      layoutIds.put("layout/partial_poll_checkbox_text_0", LayoutIds.partial_poll_checkbox_text);
      layoutIds.put("layout/partial_poll_container_0", LayoutIds.partial_poll_container);
      layoutIds.put("layout/partial_poll_image_0", LayoutIds.partial_poll_image);
      layoutIds.put("layout/partial_poll_result_image_0", LayoutIds.partial_poll_result_image);
      layoutIds.put("layout/partial_poll_result_stars_0", LayoutIds.partial_poll_result_stars);
      layoutIds.put("layout/partial_poll_result_text_0", LayoutIds.partial_poll_result_text);
      layoutIds.put("layout/partial_poll_stars_0", LayoutIds.partial_poll_stars);
      layoutIds.put("layout/partial_poll_write_in_0", LayoutIds.partial_poll_write_in);
      layoutIds.put("layout/partial_product_price_0", LayoutIds.partial_product_price);
      layoutIds.put("layout/partial_program_0", LayoutIds.partial_program);
      layoutIds.put("layout/partial_program_header_0", LayoutIds.partial_program_header);
      layoutIds.put("layout/partial_progress_0", LayoutIds.partial_progress);
      layoutIds.put("layout/partial_progress_bar_cover_zalvero_0", LayoutIds.partial_progress_bar_cover_zalvero);
      layoutIds.put("layout/partial_rate_0", LayoutIds.partial_rate);
      layoutIds.put("layout/partial_saving_overlay_0", LayoutIds.partial_saving_overlay);
      layoutIds.put("layout/partial_synergy_auth_field_0", LayoutIds.partial_synergy_auth_field);
      layoutIds.put("layout/partial_text_gap_0", LayoutIds.partial_text_gap);
      layoutIds.put("layout/partial_titled_list_0", LayoutIds.partial_titled_list);
      layoutIds.put("layout/partial_user_group_picker_0", LayoutIds.partial_user_group_picker);
      layoutIds.put("layout/partial_website_link_0", LayoutIds.partial_website_link);
      layoutIds.put("layout/partial_workshop_buttons_0", LayoutIds.partial_workshop_buttons);
      layoutIds.put("layout/photo_slider_0", LayoutIds.photo_slider);
      layoutIds.put("layout/photo_slider_bottom_controls_0", LayoutIds.photo_slider_bottom_controls);
      layoutIds.put("layout/photo_slider_photo_slide_0", LayoutIds.photo_slider_photo_slide);
      layoutIds.put("layout/photo_slider_top_controls_0", LayoutIds.photo_slider_top_controls);
      layoutIds.put("layout/photo_slider_video_slide_0", LayoutIds.photo_slider_video_slide);
      layoutIds.put("layout/playback_control_view_0", LayoutIds.playback_control_view);
      layoutIds.put("layout/popup_divider_0", LayoutIds.popup_divider);
      layoutIds.put("layout/post_full_presentation_0", LayoutIds.post_full_presentation);
      layoutIds.put("layout/saas_dialog_wrap_match_0", LayoutIds.saas_dialog_wrap_match);
      layoutIds.put("layout/saas_dialog_wrap_wrap_0", LayoutIds.saas_dialog_wrap_wrap);
      layoutIds.put("layout/saas_multiple_choice_0", LayoutIds.saas_multiple_choice);
      layoutIds.put("layout/saas_multiple_choice_checkbox_item_0", LayoutIds.saas_multiple_choice_checkbox_item);
      layoutIds.put("layout/saas_multiple_choice_select_0", LayoutIds.saas_multiple_choice_select);
      layoutIds.put("layout/saas_simple_text_0", LayoutIds.saas_simple_text);
      layoutIds.put("layout/saas_single_choice_0", LayoutIds.saas_single_choice);
      layoutIds.put("layout/saas_single_choice_rb_item_0", LayoutIds.saas_single_choice_rb_item);
      layoutIds.put("layout/screen_activity_0", LayoutIds.screen_activity);
      layoutIds.put("layout/user_points_part_0", LayoutIds.user_points_part);
      layoutIds.put("layout/user_role_badge_0", LayoutIds.user_role_badge);
      layoutIds.put("layout/user_verified_badge_0", LayoutIds.user_verified_badge);
      layoutIds.put("layout/view_access_list_item_0", LayoutIds.view_access_list_item);
      layoutIds.put("layout/view_act_scenes_0", LayoutIds.view_act_scenes);
      layoutIds.put("layout/view_add_video_set_0", LayoutIds.view_add_video_set);
      layoutIds.put("layout/view_add_video_set_mini_0", LayoutIds.view_add_video_set_mini);
      layoutIds.put("layout/view_alert_0", LayoutIds.view_alert);
      layoutIds.put("layout/view_alert_list_0", LayoutIds.view_alert_list);
      layoutIds.put("layout/view_audio_asset_player_0", LayoutIds.view_audio_asset_player);
      layoutIds.put("layout/view_banner_window_0", LayoutIds.view_banner_window);
      layoutIds.put("layout/view_choose_stream_dialog_0", LayoutIds.view_choose_stream_dialog);
      layoutIds.put("layout/view_current_events_0", LayoutIds.view_current_events);
      layoutIds.put("layout/view_email_chip_0", LayoutIds.view_email_chip);
      layoutIds.put("layout/view_full_size_image_viewer_0", LayoutIds.view_full_size_image_viewer);
      layoutIds.put("layout/view_group_picker_item_0", LayoutIds.view_group_picker_item);
      layoutIds.put("layout/view_guide_slide_0", LayoutIds.view_guide_slide);
      layoutIds.put("layout/view_hash_tag_0", LayoutIds.view_hash_tag);
      layoutIds.put("layout/view_hash_tag_dialog_0", LayoutIds.view_hash_tag_dialog);
      layoutIds.put("layout/view_pick_access_0", LayoutIds.view_pick_access);
      layoutIds.put("layout/view_picker_0", LayoutIds.view_picker);
      layoutIds.put("layout/view_picker_result_0", LayoutIds.view_picker_result);
      layoutIds.put("layout/view_picker_search_0", LayoutIds.view_picker_search);
      layoutIds.put("layout/view_role_picker_0", LayoutIds.view_role_picker);
      layoutIds.put("layout/view_role_picker_all_roles_controller_0", LayoutIds.view_role_picker_all_roles_controller);
      layoutIds.put("layout/view_stream_list_item_0", LayoutIds.view_stream_list_item);
      layoutIds.put("layout/view_transparent_chip_light_0", LayoutIds.view_transparent_chip_light);
      layoutIds.put("layout/view_university2035_auth_0", LayoutIds.view_university2035_auth);
      layoutIds.put("layout/view_user_picker_item_0", LayoutIds.view_user_picker_item);
      layoutIds.put("layout/view_user_picker_rel_types_0", LayoutIds.view_user_picker_rel_types);
      layoutIds.put("layout/view_user_rel_type_picker_0", LayoutIds.view_user_rel_type_picker);
      layoutIds.put("layout/view_user_rel_type_picker_wrap_0", LayoutIds.view_user_rel_type_picker_wrap);
      layoutIds.put("layout/view_video_asset_player_0", LayoutIds.view_video_asset_player);
      layoutIds.put("layout/view_video_set_item_0", LayoutIds.view_video_set_item);
      layoutIds.put("layout/view_video_set_list_0", LayoutIds.view_video_set_list);
      // This is the last of the 405 puts; after this block, no code in this file writes to the
      // map.
      layoutIds.put("layout/view_video_set_list_item_0", LayoutIds.view_video_set_list_item);
    }
    }
}
