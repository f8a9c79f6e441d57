/*
 * Maps this module's 222 layout ids to view-binding objects, and maps root tag strings back to
 * layout ids. A static SparseIntArray turns each R.layout value into a dense internal id from 1 to
 * 222. getDataBinder splits that id into blocks of fifty and hands it to one of five switch
 * helpers. Each helper checks the root view's tag against the one string its layout expects, then
 * constructs the matching *BindingImpl class. getLayoutId runs the reverse path, from tag string
 * to R.layout value, through a HashMap built on first use. convertBrIdToString reads a two-entry
 * name table, and collectDependencies lists two further mappers.
 */
package com.fenvera.dan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.databinding.ActivityAboutBindingImpl;
import com.fenvera.dan.databinding.ActivityAccountBindingImpl;
import com.fenvera.dan.databinding.ActivityBadgeBindingImpl;
import com.fenvera.dan.databinding.ActivityBadgeDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityBindingPhoneBindingImpl;
import com.fenvera.dan.databinding.ActivityBrandDanBindingImpl;
import com.fenvera.dan.databinding.ActivityBrandHunterBindingImpl;
import com.fenvera.dan.databinding.ActivityBrandShareBindingImpl;
import com.fenvera.dan.databinding.ActivityCalendarListBindingImpl;
import com.fenvera.dan.databinding.ActivityCaptureSettingBindingImpl;
import com.fenvera.dan.databinding.ActivityCardListBindingImpl;
import com.fenvera.dan.databinding.ActivityCardShareBindingImpl;
import com.fenvera.dan.databinding.ActivityChangePhoneBindingImpl;
import com.fenvera.dan.databinding.ActivityCommentBindingImpl;
import com.fenvera.dan.databinding.ActivityCommentFullBindingImpl;
import com.fenvera.dan.databinding.ActivityContactUsBindingImpl;
import com.fenvera.dan.databinding.ActivityDanBindingImpl;
import com.fenvera.dan.databinding.ActivityDanBrandDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityDanShareBindingImpl;
import com.fenvera.dan.databinding.ActivityDraftBindingImpl;
import com.fenvera.dan.databinding.ActivityDynamicCommentDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityDynamicShareBindingImpl;
import com.fenvera.dan.databinding.ActivityExhibitionCaptureBindingImpl;
import com.fenvera.dan.databinding.ActivityExhibitionListBindingImpl;
import com.fenvera.dan.databinding.ActivityFansListBindingImpl;
import com.fenvera.dan.databinding.ActivityFollowListBindingImpl;
import com.fenvera.dan.databinding.ActivityForgetPwdBindingImpl;
import com.fenvera.dan.databinding.ActivityGuideCommentBindingImpl;
import com.fenvera.dan.databinding.ActivityIconListBindingImpl;
import com.fenvera.dan.databinding.ActivityImageGalleryBindingImpl;
import com.fenvera.dan.databinding.ActivityLikeListBindingImpl;
import com.fenvera.dan.databinding.ActivityLocationDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityLocationListBindingImpl;
import com.fenvera.dan.databinding.ActivityLocationShareBindingImpl;
import com.fenvera.dan.databinding.ActivityLoginGuideBindingImpl;
import com.fenvera.dan.databinding.ActivityLoginPhoneBindingImpl;
import com.fenvera.dan.databinding.ActivityLoginSetPwdBindingImpl;
import com.fenvera.dan.databinding.ActivityMainBindingImpl;
import com.fenvera.dan.databinding.ActivityMessageBindingImpl;
import com.fenvera.dan.databinding.ActivityMomentDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityMomentGalleryBindingImpl;
import com.fenvera.dan.databinding.ActivityMsgAtListBindingImpl;
import com.fenvera.dan.databinding.ActivityNoticeBindingImpl;
import com.fenvera.dan.databinding.ActivityPopupBindingImpl;
import com.fenvera.dan.databinding.ActivityPublishBindingImpl;
import com.fenvera.dan.databinding.ActivityPublishSettingBindingImpl;
import com.fenvera.dan.databinding.ActivityPushSettingBindingImpl;
import com.fenvera.dan.databinding.ActivityReportBindingImpl;
import com.fenvera.dan.databinding.ActivityRewardsBindingImpl;
import com.fenvera.dan.databinding.ActivityRobotExhibitionDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityRobotToyDetailBindingImpl;
import com.fenvera.dan.databinding.ActivitySearchBindingImpl;
import com.fenvera.dan.databinding.ActivitySecondCaptureBindingImpl;
import com.fenvera.dan.databinding.ActivitySettingBindingImpl;
import com.fenvera.dan.databinding.ActivityShieldBindingImpl;
import com.fenvera.dan.databinding.ActivitySkinBindingImpl;
import com.fenvera.dan.databinding.ActivitySplashBindingImpl;
import com.fenvera.dan.databinding.ActivityStickerActionBindingImpl;
import com.fenvera.dan.databinding.ActivityStickerDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityTopicDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityTopicListBindingImpl;
import com.fenvera.dan.databinding.ActivityTopicShareBindingImpl;
import com.fenvera.dan.databinding.ActivityToy2BindingImpl;
import com.fenvera.dan.databinding.ActivityToyBindingImpl;
import com.fenvera.dan.databinding.ActivityToyCameraBindingImpl;
import com.fenvera.dan.databinding.ActivityToyCaptureBindingImpl;
import com.fenvera.dan.databinding.ActivityToyCaptureSearchBindingImpl;
import com.fenvera.dan.databinding.ActivityToyHunterBindingImpl;
import com.fenvera.dan.databinding.ActivityToyShareBindingImpl;
import com.fenvera.dan.databinding.ActivityToyWatting2BindingImpl;
import com.fenvera.dan.databinding.ActivityToyWattingBindingImpl;
import com.fenvera.dan.databinding.ActivityToysHunterPageBindingImpl;
import com.fenvera.dan.databinding.ActivityUserDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityUserDetalShareBindingImpl;
import com.fenvera.dan.databinding.ActivityUserIntroductionBindingImpl;
import com.fenvera.dan.databinding.ActivityUserSettingBindingImpl;
import com.fenvera.dan.databinding.ActivityUserUpdateBindingImpl;
import com.fenvera.dan.databinding.ActivityVerifyBindingImpl;
import com.fenvera.dan.databinding.ActivityVerifyPhoneBindingImpl;
import com.fenvera.dan.databinding.ActivityVideoBindingImpl;
import com.fenvera.dan.databinding.ActivityWalletBindingImpl;
import com.fenvera.dan.databinding.ActivityWalletDetailBindingImpl;
import com.fenvera.dan.databinding.ActivityWalletListBindingImpl;
import com.fenvera.dan.databinding.ActivityWebBindingImpl;
import com.fenvera.dan.databinding.ActivityWishListBindingImpl;
import com.fenvera.dan.databinding.ActvitiyStickerListBindingImpl;
import com.fenvera.dan.databinding.DialogBadgeBindingImpl;
import com.fenvera.dan.databinding.DialogCalendarSettingBindingImpl;
import com.fenvera.dan.databinding.FragmentDynamicCommentBindingImpl;
import com.fenvera.dan.databinding.FragmentDynamicLikeBindingImpl;
import com.fenvera.dan.databinding.FragmentDynamicRelayBindingImpl;
import com.fenvera.dan.databinding.FragmentFirstRobotBindingImpl;
import com.fenvera.dan.databinding.FragmentHomeBindingImpl;
import com.fenvera.dan.databinding.FragmentHomeListBindingImpl;
import com.fenvera.dan.databinding.FragmentMineBindingImpl;
import com.fenvera.dan.databinding.FragmentRobotBindingImpl;
import com.fenvera.dan.databinding.FragmentRobotContentBindingImpl;
import com.fenvera.dan.databinding.FragmentRobotListBindingImpl;
import com.fenvera.dan.databinding.FragmentSearchBindingImpl;
import com.fenvera.dan.databinding.FragmentSearchListBindingImpl;
import com.fenvera.dan.databinding.FragmentShieldBindingImpl;
import com.fenvera.dan.databinding.FragmentStickerBindingImpl;
import com.fenvera.dan.databinding.FragmentStickerIndexBindingImpl;
import com.fenvera.dan.databinding.FragmentStickerQuestionBindingImpl;
import com.fenvera.dan.databinding.FragmentStickerShoppingBindingImpl;
import com.fenvera.dan.databinding.ItemAtListBindingImpl;
import com.fenvera.dan.databinding.ItemBadgeBindingImpl;
import com.fenvera.dan.databinding.ItemBadgeDetailBindingImpl;
import com.fenvera.dan.databinding.ItemBadgeGridBindingImpl;
import com.fenvera.dan.databinding.ItemBadgeHeaderBindingImpl;
import com.fenvera.dan.databinding.ItemBadgeImgBindingImpl;
import com.fenvera.dan.databinding.ItemBanner2BindingImpl;
import com.fenvera.dan.databinding.ItemBanner3BindingImpl;
import com.fenvera.dan.databinding.ItemBannerBindingImpl;
import com.fenvera.dan.databinding.ItemBrandBindingImpl;
import com.fenvera.dan.databinding.ItemBrandDetailBindingImpl;
import com.fenvera.dan.databinding.ItemBrandHeaderBindingImpl;
import com.fenvera.dan.databinding.ItemBrandListBindingImpl;
import com.fenvera.dan.databinding.ItemBrandListItemBindingImpl;
import com.fenvera.dan.databinding.ItemBrandMemberBindingImpl;
import com.fenvera.dan.databinding.ItemBrandQuestion2BindingImpl;
import com.fenvera.dan.databinding.ItemBrandQuestionBindingImpl;
import com.fenvera.dan.databinding.ItemCalendarBindingImpl;
import com.fenvera.dan.databinding.ItemCaptureBindingImpl;
import com.fenvera.dan.databinding.ItemCaptureTitleBindingImpl;
import com.fenvera.dan.databinding.ItemCardBindingImpl;
import com.fenvera.dan.databinding.ItemCommentBindingImpl;
import com.fenvera.dan.databinding.ItemCommentChildBindingImpl;
import com.fenvera.dan.databinding.ItemCommentMoreBindingImpl;
import com.fenvera.dan.databinding.ItemCommentSpaceBindingImpl;
import com.fenvera.dan.databinding.ItemDanlBindingImpl;
import com.fenvera.dan.databinding.ItemDraftBindingImpl;
import com.fenvera.dan.databinding.ItemDynamicRelayBindingImpl;
import com.fenvera.dan.databinding.ItemDynamicUserLikeBindingImpl;
import com.fenvera.dan.databinding.ItemFooterBindingImpl;
import com.fenvera.dan.databinding.ItemGuideBindingImpl;
import com.fenvera.dan.databinding.ItemHistoryBindingImpl;
import com.fenvera.dan.databinding.ItemHomeBannerBindingImpl;
import com.fenvera.dan.databinding.ItemHomeConcernBindingImpl;
import com.fenvera.dan.databinding.ItemHomeLeftBindingImpl;
import com.fenvera.dan.databinding.ItemHomeNoMoreBindingImpl;
import com.fenvera.dan.databinding.ItemHomeNormaBindingImpl;
import com.fenvera.dan.databinding.ItemHomePublishBindingImpl;
import com.fenvera.dan.databinding.ItemHomeRelayBindingImpl;
import com.fenvera.dan.databinding.ItemHomeRightBindingImpl;
import com.fenvera.dan.databinding.ItemHomeSpaceBindingImpl;
import com.fenvera.dan.databinding.ItemHunterImgBindingImpl;
import com.fenvera.dan.databinding.ItemHunterListPageBindingImpl;
import com.fenvera.dan.databinding.ItemIconBindingImpl;
import com.fenvera.dan.databinding.ItemIconListBindingImpl;
import com.fenvera.dan.databinding.ItemLikeAddressBindingImpl;
import com.fenvera.dan.databinding.ItemLoginCodeBindingImpl;
import com.fenvera.dan.databinding.ItemLoginPwdBindingImpl;
import com.fenvera.dan.databinding.ItemMineStickerBindingImpl;
import com.fenvera.dan.databinding.ItemMomentDetailGuideBindingImpl;
import com.fenvera.dan.databinding.ItemMomentImgBindingImpl;
import com.fenvera.dan.databinding.ItemNoticeBindingImpl;
import com.fenvera.dan.databinding.ItemPopupBindingImpl;
import com.fenvera.dan.databinding.ItemPublishImgBindingImpl;
import com.fenvera.dan.databinding.ItemReportImgBindingImpl;
import com.fenvera.dan.databinding.ItemRewardsBindingImpl;
import com.fenvera.dan.databinding.ItemRobotBindingImpl;
import com.fenvera.dan.databinding.ItemRobotExhibitionCaptureBindingImpl;
import com.fenvera.dan.databinding.ItemRobotExpoImgBindingImpl;
import com.fenvera.dan.databinding.ItemRobotExpoImgVerticalBindingImpl;
import com.fenvera.dan.databinding.ItemRobotGuideExhibitionBindingImpl;
import com.fenvera.dan.databinding.ItemRobotGuideSecondBindingImpl;
import com.fenvera.dan.databinding.ItemRobotGuideToyBindingImpl;
import com.fenvera.dan.databinding.ItemRobotHeadBindingImpl;
import com.fenvera.dan.databinding.ItemRobotImgBindingImpl;
import com.fenvera.dan.databinding.ItemRobotToyDetailNewBindingImpl;
import com.fenvera.dan.databinding.ItemRobotToyDetailOldBindingImpl;
import com.fenvera.dan.databinding.ItemSearchContentBindingImpl;
import com.fenvera.dan.databinding.ItemSearchEmptyBindingImpl;
import com.fenvera.dan.databinding.ItemSearchHistoryBindingImpl;
import com.fenvera.dan.databinding.ItemSearchRecommendTitleBindingImpl;
import com.fenvera.dan.databinding.ItemSearchTitleBindingImpl;
import com.fenvera.dan.databinding.ItemSearchToyEmptyBindingImpl;
import com.fenvera.dan.databinding.ItemSearchUserBindingImpl;
import com.fenvera.dan.databinding.ItemSecondCaptureBindingImpl;
import com.fenvera.dan.databinding.ItemSecondTipBindingImpl;
import com.fenvera.dan.databinding.ItemSecondToyBindingImpl;
import com.fenvera.dan.databinding.ItemShieldBindingImpl;
import com.fenvera.dan.databinding.ItemShuntBrandImageBindingImpl;
import com.fenvera.dan.databinding.ItemShuntEndBindingImpl;
import com.fenvera.dan.databinding.ItemShuntImageBindingImpl;
import com.fenvera.dan.databinding.ItemShuntLeftBindingImpl;
import com.fenvera.dan.databinding.ItemShuntLeftEmojiBindingImpl;
import com.fenvera.dan.databinding.ItemShuntQuestionBindingImpl;
import com.fenvera.dan.databinding.ItemShuntRightBindingImpl;
import com.fenvera.dan.databinding.ItemShuntSpaceBindingImpl;
import com.fenvera.dan.databinding.ItemShuntTimeBindingImpl;
import com.fenvera.dan.databinding.ItemShuntUploadBindingImpl;
import com.fenvera.dan.databinding.ItemSkinBindingImpl;
import com.fenvera.dan.databinding.ItemStickerBrandsBindingImpl;
import com.fenvera.dan.databinding.ItemStickerHeadBindingImpl;
import com.fenvera.dan.databinding.ItemStickerShoppingBindingImpl;
import com.fenvera.dan.databinding.ItemTopicContentBindingImpl;
import com.fenvera.dan.databinding.ItemTopicShareMultipleBindingImpl;
import com.fenvera.dan.databinding.ItemTopicShareSingleBindingImpl;
import com.fenvera.dan.databinding.ItemTopicTitleBindingImpl;
import com.fenvera.dan.databinding.ItemToy2BindingImpl;
import com.fenvera.dan.databinding.ItemToyBindingImpl;
import com.fenvera.dan.databinding.ItemToyBrandBindingImpl;
import com.fenvera.dan.databinding.ItemToyCalendarBindingImpl;
import com.fenvera.dan.databinding.ItemToyCaptureBindingImpl;
import com.fenvera.dan.databinding.ItemToyContentBindingImpl;
import com.fenvera.dan.databinding.ItemToyHeader2BindingImpl;
import com.fenvera.dan.databinding.ItemToyHeaderBindingImpl;
import com.fenvera.dan.databinding.ItemToyTitleBindingImpl;
import com.fenvera.dan.databinding.ItemToyWaitBindingImpl;
import com.fenvera.dan.databinding.ItemWalletBindingImpl;
import com.fenvera.dan.databinding.ItemWalletDialogBindingImpl;
import com.fenvera.dan.databinding.LayoutGuideBadgeBindingImpl;
import com.fenvera.dan.databinding.LayoutGuideTipsBindingImpl;
import com.fenvera.dan.databinding.LayoutMainTapBindingImpl;
import com.fenvera.dan.databinding.LayoutRobotGuideViewBindingImpl;
import com.fenvera.dan.databinding.LayoutShareDynamicBindingImpl;
import com.fenvera.dan.databinding.LayoutShareTopicBindingImpl;
import com.fenvera.dan.databinding.LayoutShareViewBindingImpl;
import com.fenvera.dan.databinding.LoginDialogBindingImpl;
import com.fenvera.dan.databinding.StickerDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup hooks of the data binding library's DataBinderMapper. Both getDataBinder
 * overloads start from INTERNAL_LAYOUT_ID_LOOKUP. A layoutId missing from that table gives 0, and
 * both then return null without reading the view, so layouts owned by other mappers pass through
 * quietly. A layout this class does own must arrive with a tagged root view, or the call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this by treating only ids above 0 as its own. Ids 1 to 50 are served
   * by internalGetViewDataBinding0, since (1 - 1) / 50 and (50 - 1) / 50 both give 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBADGE = 3;

  private static final int LAYOUT_ACTIVITYBADGEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 5;

  private static final int LAYOUT_ACTIVITYBRANDDAN = 6;

  private static final int LAYOUT_ACTIVITYBRANDHUNTER = 7;

  private static final int LAYOUT_ACTIVITYBRANDSHARE = 8;

  private static final int LAYOUT_ACTIVITYCALENDARLIST = 9;

  private static final int LAYOUT_ACTIVITYCAPTURESETTING = 10;

  private static final int LAYOUT_ACTIVITYCARDLIST = 11;

  private static final int LAYOUT_ACTIVITYCARDSHARE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 13;

  private static final int LAYOUT_ACTIVITYCOMMENT = 14;

  private static final int LAYOUT_ACTIVITYCOMMENTFULL = 15;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 16;

  private static final int LAYOUT_ACTIVITYDAN = 17;

  private static final int LAYOUT_ACTIVITYDANBRANDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYDANSHARE = 19;

  private static final int LAYOUT_ACTIVITYDRAFT = 20;

  private static final int LAYOUT_ACTIVITYDYNAMICCOMMENTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDYNAMICSHARE = 22;

  private static final int LAYOUT_ACTIVITYEXHIBITIONCAPTURE = 23;

  private static final int LAYOUT_ACTIVITYEXHIBITIONLIST = 24;

  private static final int LAYOUT_ACTIVITYFANSLIST = 25;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 26;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 27;

  private static final int LAYOUT_ACTIVITYGUIDECOMMENT = 28;

  private static final int LAYOUT_ACTIVITYICONLIST = 29;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 30;

  private static final int LAYOUT_ACTIVITYLIKELIST = 31;

  private static final int LAYOUT_ACTIVITYLOCATIONDETAIL = 32;

  private static final int LAYOUT_ACTIVITYLOCATIONLIST = 33;

  private static final int LAYOUT_ACTIVITYLOCATIONSHARE = 34;

  private static final int LAYOUT_ACTIVITYLOGINGUIDE = 35;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 36;

  private static final int LAYOUT_ACTIVITYLOGINSETPWD = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMESSAGE = 39;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYMOMENTGALLERY = 41;

  private static final int LAYOUT_ACTIVITYMSGATLIST = 42;

  private static final int LAYOUT_ACTIVITYNOTICE = 43;

  private static final int LAYOUT_ACTIVITYPOPUP = 44;

  private static final int LAYOUT_ACTIVITYPUBLISH = 45;

  private static final int LAYOUT_ACTIVITYPUBLISHSETTING = 46;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 47;

  private static final int LAYOUT_ACTIVITYREPORT = 48;

  private static final int LAYOUT_ACTIVITYREWARDS = 49;

  /**
   * Id 50 closes the first block: (50 - 1) / 50 = 0, so this is the last case handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYROBOTEXHIBITIONDETAIL = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, which routes ids 51 to 100 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYROBOTTOYDETAIL = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSECONDCAPTURE = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  private static final int LAYOUT_ACTIVITYSHIELD = 55;

  private static final int LAYOUT_ACTIVITYSKIN = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSTICKERACTION = 58;

  private static final int LAYOUT_ACTIVITYSTICKERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 60;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 61;

  private static final int LAYOUT_ACTIVITYTOPICSHARE = 62;

  private static final int LAYOUT_ACTIVITYTOY = 63;

  private static final int LAYOUT_ACTIVITYTOY2 = 64;

  private static final int LAYOUT_ACTIVITYTOYCAMERA = 65;

  private static final int LAYOUT_ACTIVITYTOYCAPTURE = 66;

  private static final int LAYOUT_ACTIVITYTOYCAPTURESEARCH = 67;

  private static final int LAYOUT_ACTIVITYTOYHUNTER = 68;

  private static final int LAYOUT_ACTIVITYTOYSHARE = 69;

  /**
   * This constant is declared before the two below, yet its value is 72 while theirs are 70 and
   * 71. What matters is that values ascend with the put calls and switch cases. Those list
   * toy_watting, toy_watting2 and then toys_hunter_page. Each value from 1 to 222 still appears
   * exactly once among the constants, so no two layouts share an internal id.
   */
  private static final int LAYOUT_ACTIVITYTOYSHUNTERPAGE = 72;

  private static final int LAYOUT_ACTIVITYTOYWATTING = 70;

  private static final int LAYOUT_ACTIVITYTOYWATTING2 = 71;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 73;

  private static final int LAYOUT_ACTIVITYUSERDETALSHARE = 74;

  private static final int LAYOUT_ACTIVITYUSERINTRODUCTION = 75;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 76;

  private static final int LAYOUT_ACTIVITYUSERUPDATE = 77;

  private static final int LAYOUT_ACTIVITYVERIFY = 78;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 79;

  private static final int LAYOUT_ACTIVITYVIDEO = 80;

  private static final int LAYOUT_ACTIVITYWALLET = 81;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 82;

  private static final int LAYOUT_ACTIVITYWALLETLIST = 83;

  private static final int LAYOUT_ACTIVITYWEB = 84;

  private static final int LAYOUT_ACTIVITYWISHLIST = 85;

  /**
   * The constant follows the layout file name actvitiy_sticker_list letter for letter, as do the
   * tag literal in its case and its key in InnerLayoutIdLookup. Renaming the layout therefore
   * means changing all of these together.
   */
  private static final int LAYOUT_ACTVITIYSTICKERLIST = 86;

  /**
   * Dialog, fragment, item and plain layout files share one numbering with the activity layouts,
   * so dialog_badge continues at 87 rather than starting a sequence of its own.
   */
  private static final int LAYOUT_DIALOGBADGE = 87;

  private static final int LAYOUT_DIALOGCALENDARSETTING = 88;

  private static final int LAYOUT_FRAGMENTDYNAMICCOMMENT = 89;

  private static final int LAYOUT_FRAGMENTDYNAMICLIKE = 90;

  private static final int LAYOUT_FRAGMENTDYNAMICRELAY = 91;

  private static final int LAYOUT_FRAGMENTFIRSTROBOT = 92;

  private static final int LAYOUT_FRAGMENTHOME = 93;

  private static final int LAYOUT_FRAGMENTHOMELIST = 94;

  private static final int LAYOUT_FRAGMENTMINE = 95;

  private static final int LAYOUT_FRAGMENTROBOT = 96;

  private static final int LAYOUT_FRAGMENTROBOTCONTENT = 97;

  private static final int LAYOUT_FRAGMENTROBOTLIST = 98;

  private static final int LAYOUT_FRAGMENTSEARCH = 99;

  /**
   * Id 100 is the top of the second block: (100 - 1) / 50 = 1, so fragment_search_list is still
   * served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHLIST = 100;

  /**
   * Ids 101 to 150 go to internalGetViewDataBinding2, since (101 - 1) / 50 = 2 exactly.
   */
  private static final int LAYOUT_FRAGMENTSHIELD = 101;

  private static final int LAYOUT_FRAGMENTSTICKER = 102;

  private static final int LAYOUT_FRAGMENTSTICKERINDEX = 103;

  private static final int LAYOUT_FRAGMENTSTICKERQUESTION = 104;

  private static final int LAYOUT_FRAGMENTSTICKERSHOPPING = 105;

  private static final int LAYOUT_ITEMATLIST = 106;

  private static final int LAYOUT_ITEMBADGE = 107;

  private static final int LAYOUT_ITEMBADGEDETAIL = 108;

  private static final int LAYOUT_ITEMBADGEGRID = 109;

  private static final int LAYOUT_ITEMBADGEHEADER = 110;

  private static final int LAYOUT_ITEMBADGEIMG = 111;

  private static final int LAYOUT_ITEMBANNER = 112;

  private static final int LAYOUT_ITEMBANNER2 = 113;

  private static final int LAYOUT_ITEMBANNER3 = 114;

  private static final int LAYOUT_ITEMBRAND = 115;

  private static final int LAYOUT_ITEMBRANDDETAIL = 116;

  private static final int LAYOUT_ITEMBRANDHEADER = 117;

  private static final int LAYOUT_ITEMBRANDLIST = 118;

  private static final int LAYOUT_ITEMBRANDLISTITEM = 119;

  private static final int LAYOUT_ITEMBRANDMEMBER = 120;

  private static final int LAYOUT_ITEMBRANDQUESTION = 121;

  private static final int LAYOUT_ITEMBRANDQUESTION2 = 122;

  private static final int LAYOUT_ITEMCALENDAR = 123;

  private static final int LAYOUT_ITEMCAPTURE = 124;

  private static final int LAYOUT_ITEMCAPTURETITLE = 125;

  private static final int LAYOUT_ITEMCARD = 126;

  private static final int LAYOUT_ITEMCOMMENT = 127;

  private static final int LAYOUT_ITEMCOMMENTCHILD = 128;

  private static final int LAYOUT_ITEMCOMMENTMORE = 129;

  private static final int LAYOUT_ITEMCOMMENTSPACE = 130;

  private static final int LAYOUT_ITEMDANL = 131;

  private static final int LAYOUT_ITEMDRAFT = 132;

  private static final int LAYOUT_ITEMDYNAMICRELAY = 133;

  private static final int LAYOUT_ITEMDYNAMICUSERLIKE = 134;

  private static final int LAYOUT_ITEMFOOTER = 135;

  private static final int LAYOUT_ITEMGUIDE = 136;

  private static final int LAYOUT_ITEMHISTORY = 137;

  private static final int LAYOUT_ITEMHOMEBANNER = 138;

  private static final int LAYOUT_ITEMHOMECONCERN = 139;

  private static final int LAYOUT_ITEMHOMELEFT = 140;

  private static final int LAYOUT_ITEMHOMENOMORE = 141;

  private static final int LAYOUT_ITEMHOMENORMA = 142;

  private static final int LAYOUT_ITEMHOMEPUBLISH = 143;

  private static final int LAYOUT_ITEMHOMERELAY = 144;

  private static final int LAYOUT_ITEMHOMERIGHT = 145;

  private static final int LAYOUT_ITEMHOMESPACE = 146;

  private static final int LAYOUT_ITEMHUNTERIMG = 147;

  private static final int LAYOUT_ITEMHUNTERLISTPAGE = 148;

  private static final int LAYOUT_ITEMICON = 149;

  /**
   * Id 150 is the last id of the third block: (150 - 1) / 50 = 2 by integer division.
   */
  private static final int LAYOUT_ITEMICONLIST = 150;

  /**
   * Ids 151 to 200 go to internalGetViewDataBinding3, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMLIKEADDRESS = 151;

  private static final int LAYOUT_ITEMLOGINCODE = 152;

  private static final int LAYOUT_ITEMLOGINPWD = 153;

  private static final int LAYOUT_ITEMMINESTICKER = 154;

  private static final int LAYOUT_ITEMMOMENTDETAILGUIDE = 155;

  private static final int LAYOUT_ITEMMOMENTIMG = 156;

  private static final int LAYOUT_ITEMNOTICE = 157;

  private static final int LAYOUT_ITEMPOPUP = 158;

  private static final int LAYOUT_ITEMPUBLISHIMG = 159;

  private static final int LAYOUT_ITEMREPORTIMG = 160;

  private static final int LAYOUT_ITEMREWARDS = 161;

  private static final int LAYOUT_ITEMROBOT = 162;

  private static final int LAYOUT_ITEMROBOTEXHIBITIONCAPTURE = 163;

  private static final int LAYOUT_ITEMROBOTEXPOIMG = 164;

  private static final int LAYOUT_ITEMROBOTEXPOIMGVERTICAL = 165;

  private static final int LAYOUT_ITEMROBOTGUIDEEXHIBITION = 166;

  private static final int LAYOUT_ITEMROBOTGUIDESECOND = 167;

  private static final int LAYOUT_ITEMROBOTGUIDETOY = 168;

  private static final int LAYOUT_ITEMROBOTHEAD = 169;

  private static final int LAYOUT_ITEMROBOTIMG = 170;

  private static final int LAYOUT_ITEMROBOTTOYDETAILNEW = 171;

  private static final int LAYOUT_ITEMROBOTTOYDETAILOLD = 172;

  private static final int LAYOUT_ITEMSEARCHCONTENT = 173;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 174;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 175;

  private static final int LAYOUT_ITEMSEARCHRECOMMENDTITLE = 176;

  private static final int LAYOUT_ITEMSEARCHTITLE = 177;

  private static final int LAYOUT_ITEMSEARCHTOYEMPTY = 178;

  private static final int LAYOUT_ITEMSEARCHUSER = 179;

  private static final int LAYOUT_ITEMSECONDCAPTURE = 180;

  private static final int LAYOUT_ITEMSECONDTIP = 181;

  private static final int LAYOUT_ITEMSECONDTOY = 182;

  private static final int LAYOUT_ITEMSHIELD = 183;

  private static final int LAYOUT_ITEMSHUNTBRANDIMAGE = 184;

  private static final int LAYOUT_ITEMSHUNTEND = 185;

  private static final int LAYOUT_ITEMSHUNTIMAGE = 186;

  private static final int LAYOUT_ITEMSHUNTLEFT = 187;

  private static final int LAYOUT_ITEMSHUNTLEFTEMOJI = 188;

  private static final int LAYOUT_ITEMSHUNTQUESTION = 189;

  private static final int LAYOUT_ITEMSHUNTRIGHT = 190;

  private static final int LAYOUT_ITEMSHUNTSPACE = 191;

  private static final int LAYOUT_ITEMSHUNTTIME = 192;

  private static final int LAYOUT_ITEMSHUNTUPLOAD = 193;

  private static final int LAYOUT_ITEMSKIN = 194;

  private static final int LAYOUT_ITEMSTICKERBRANDS = 195;

  private static final int LAYOUT_ITEMSTICKERHEAD = 196;

  private static final int LAYOUT_ITEMSTICKERSHOPPING = 197;

  private static final int LAYOUT_ITEMTOPICCONTENT = 198;

  private static final int LAYOUT_ITEMTOPICSHAREMULTIPLE = 199;

  /**
   * Id 200 is the last of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMTOPICSHARESINGLE = 200;

  /**
   * Id 201 rolls over to index 4: (201 - 1) / 50 = 4. The fifth block holds only ids 201 to 222,
   * 22 layouts in all.
   */
  private static final int LAYOUT_ITEMTOPICTITLE = 201;

  private static final int LAYOUT_ITEMTOY = 202;

  private static final int LAYOUT_ITEMTOY2 = 203;

  private static final int LAYOUT_ITEMTOYBRAND = 204;

  private static final int LAYOUT_ITEMTOYCALENDAR = 205;

  private static final int LAYOUT_ITEMTOYCAPTURE = 206;

  private static final int LAYOUT_ITEMTOYCONTENT = 207;

  private static final int LAYOUT_ITEMTOYHEADER = 208;

  private static final int LAYOUT_ITEMTOYHEADER2 = 209;

  private static final int LAYOUT_ITEMTOYTITLE = 210;

  private static final int LAYOUT_ITEMTOYWAIT = 211;

  private static final int LAYOUT_ITEMWALLET = 212;

  private static final int LAYOUT_ITEMWALLETDIALOG = 213;

  private static final int LAYOUT_LAYOUTGUIDEBADGE = 214;

  private static final int LAYOUT_LAYOUTGUIDETIPS = 215;

  private static final int LAYOUT_LAYOUTMAINTAP = 216;

  private static final int LAYOUT_LAYOUTROBOTGUIDEVIEW = 217;

  private static final int LAYOUT_LAYOUTSHAREDYNAMIC = 218;

  private static final int LAYOUT_LAYOUTSHARETOPIC = 219;

  private static final int LAYOUT_LAYOUTSHAREVIEW = 220;

  private static final int LAYOUT_LOGINDIALOG = 221;

  /**
   * This is the highest id, and it matches the size hint of 222 given to both lookup tables.
   * Adding a layout means four edits: a constant 223, a put call, a case in
   * internalGetViewDataBinding4 (since (223 - 1) / 50 = 4) and a key in InnerLayoutIdLookup. An id
   * of 251 or more would give index 5, for which getDataBinder's switch has no case.
   */
  private static final int LAYOUT_STICKERDETAILITEM = 222;

  /**
   * Keyed by R.layout value and valued by internal id. The constructor argument 222 is the initial
   * capacity for the 222 put calls below, so the backing arrays need no growth while the table is
   * filled. Keys are kept sorted and found by binary search, and a key that is missing returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(222);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. If the same layout were put twice, the later put would
    // replace the earlier value under that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge, LAYOUT_ACTIVITYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_detail, LAYOUT_ACTIVITYBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_dan, LAYOUT_ACTIVITYBRANDDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_hunter, LAYOUT_ACTIVITYBRANDHUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_share, LAYOUT_ACTIVITYBRANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_list, LAYOUT_ACTIVITYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_setting, LAYOUT_ACTIVITYCAPTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_share, LAYOUT_ACTIVITYCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_full, LAYOUT_ACTIVITYCOMMENTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dan, LAYOUT_ACTIVITYDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dan_brand_detail, LAYOUT_ACTIVITYDANBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dan_share, LAYOUT_ACTIVITYDANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_comment_detail, LAYOUT_ACTIVITYDYNAMICCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_share, LAYOUT_ACTIVITYDYNAMICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_capture, LAYOUT_ACTIVITYEXHIBITIONCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_list, LAYOUT_ACTIVITYEXHIBITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_list, LAYOUT_ACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_comment, LAYOUT_ACTIVITYGUIDECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_list, LAYOUT_ACTIVITYICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_list, LAYOUT_ACTIVITYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_detail, LAYOUT_ACTIVITYLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_list, LAYOUT_ACTIVITYLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_share, LAYOUT_ACTIVITYLOCATIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_guide, LAYOUT_ACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_set_pwd, LAYOUT_ACTIVITYLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_gallery, LAYOUT_ACTIVITYMOMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_at_list, LAYOUT_ACTIVITYMSGATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup, LAYOUT_ACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_setting, LAYOUT_ACTIVITYPUBLISHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_exhibition_detail, LAYOUT_ACTIVITYROBOTEXHIBITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_toy_detail, LAYOUT_ACTIVITYROBOTTOYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_capture, LAYOUT_ACTIVITYSECONDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield, LAYOUT_ACTIVITYSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_action, LAYOUT_ACTIVITYSTICKERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_detail, LAYOUT_ACTIVITYSTICKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_share, LAYOUT_ACTIVITYTOPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy, LAYOUT_ACTIVITYTOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy2, LAYOUT_ACTIVITYTOY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_camera, LAYOUT_ACTIVITYTOYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_capture, LAYOUT_ACTIVITYTOYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_capture_search, LAYOUT_ACTIVITYTOYCAPTURESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_hunter, LAYOUT_ACTIVITYTOYHUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_share, LAYOUT_ACTIVITYTOYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_watting, LAYOUT_ACTIVITYTOYWATTING);
    // toy_watting2 is stored with 71 and the next layout with 72. This matches the case order in
    // internalGetViewDataBinding1, although the constants are declared in another order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toy_watting2, LAYOUT_ACTIVITYTOYWATTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toys_hunter_page, LAYOUT_ACTIVITYTOYSHUNTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detal_share, LAYOUT_ACTIVITYUSERDETALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_introduction, LAYOUT_ACTIVITYUSERINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_update, LAYOUT_ACTIVITYUSERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_list, LAYOUT_ACTIVITYWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvitiy_sticker_list, LAYOUT_ACTVITIYSTICKERLIST);
    // The activity layouts end at 86. From here the same counter carries on through dialogs,
    // fragments, items and plain layouts up to 222.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge, LAYOUT_DIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_setting, LAYOUT_DIALOGCALENDARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_comment, LAYOUT_FRAGMENTDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_like, LAYOUT_FRAGMENTDYNAMICLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_relay, LAYOUT_FRAGMENTDYNAMICRELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_robot, LAYOUT_FRAGMENTFIRSTROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot, LAYOUT_FRAGMENTROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_content, LAYOUT_FRAGMENTROBOTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_list, LAYOUT_FRAGMENTROBOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shield, LAYOUT_FRAGMENTSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_index, LAYOUT_FRAGMENTSTICKERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_question, LAYOUT_FRAGMENTSTICKERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_shopping, LAYOUT_FRAGMENTSTICKERSHOPPING);
    // item_at_list gets 106, the first item layout. The item layouts run through ids 106 to 213
    // and span the third, fourth and fifth helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_at_list, LAYOUT_ITEMATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge, LAYOUT_ITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_detail, LAYOUT_ITEMBADGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_grid, LAYOUT_ITEMBADGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_header, LAYOUT_ITEMBADGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_img, LAYOUT_ITEMBADGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner2, LAYOUT_ITEMBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner3, LAYOUT_ITEMBANNER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_detail, LAYOUT_ITEMBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_header, LAYOUT_ITEMBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list, LAYOUT_ITEMBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list_item, LAYOUT_ITEMBRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_member, LAYOUT_ITEMBRANDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_question, LAYOUT_ITEMBRANDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_question2, LAYOUT_ITEMBRANDQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture, LAYOUT_ITEMCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_title, LAYOUT_ITEMCAPTURETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_child, LAYOUT_ITEMCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_more, LAYOUT_ITEMCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_space, LAYOUT_ITEMCOMMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_danl, LAYOUT_ITEMDANL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_relay, LAYOUT_ITEMDYNAMICRELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_user_like, LAYOUT_ITEMDYNAMICUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_concern, LAYOUT_ITEMHOMECONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_left, LAYOUT_ITEMHOMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_no_more, LAYOUT_ITEMHOMENOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_norma, LAYOUT_ITEMHOMENORMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_publish, LAYOUT_ITEMHOMEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_relay, LAYOUT_ITEMHOMERELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_right, LAYOUT_ITEMHOMERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_space, LAYOUT_ITEMHOMESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hunter_img, LAYOUT_ITEMHUNTERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hunter_list_page, LAYOUT_ITEMHUNTERLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_list, LAYOUT_ITEMICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_address, LAYOUT_ITEMLIKEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_code, LAYOUT_ITEMLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_pwd, LAYOUT_ITEMLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_sticker, LAYOUT_ITEMMINESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_guide, LAYOUT_ITEMMOMENTDETAILGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_img, LAYOUT_ITEMMOMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup, LAYOUT_ITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_img, LAYOUT_ITEMPUBLISHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_img, LAYOUT_ITEMREPORTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards, LAYOUT_ITEMREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot, LAYOUT_ITEMROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_exhibition_capture, LAYOUT_ITEMROBOTEXHIBITIONCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_expo_img, LAYOUT_ITEMROBOTEXPOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_expo_img_vertical, LAYOUT_ITEMROBOTEXPOIMGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_guide_exhibition, LAYOUT_ITEMROBOTGUIDEEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_guide_second, LAYOUT_ITEMROBOTGUIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_guide_toy, LAYOUT_ITEMROBOTGUIDETOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_head, LAYOUT_ITEMROBOTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_img, LAYOUT_ITEMROBOTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_toy_detail_new, LAYOUT_ITEMROBOTTOYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_toy_detail_old, LAYOUT_ITEMROBOTTOYDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_content, LAYOUT_ITEMSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommend_title, LAYOUT_ITEMSEARCHRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_toy_empty, LAYOUT_ITEMSEARCHTOYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_capture, LAYOUT_ITEMSECONDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_tip, LAYOUT_ITEMSECONDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_toy, LAYOUT_ITEMSECONDTOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield, LAYOUT_ITEMSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_brand_image, LAYOUT_ITEMSHUNTBRANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_end, LAYOUT_ITEMSHUNTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_image, LAYOUT_ITEMSHUNTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_left, LAYOUT_ITEMSHUNTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_left_emoji, LAYOUT_ITEMSHUNTLEFTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_question, LAYOUT_ITEMSHUNTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_right, LAYOUT_ITEMSHUNTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_space, LAYOUT_ITEMSHUNTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_time, LAYOUT_ITEMSHUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shunt_upload, LAYOUT_ITEMSHUNTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin, LAYOUT_ITEMSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_brands, LAYOUT_ITEMSTICKERBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_head, LAYOUT_ITEMSTICKERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_shopping, LAYOUT_ITEMSTICKERSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_content, LAYOUT_ITEMTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_share_multiple, LAYOUT_ITEMTOPICSHAREMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_share_single, LAYOUT_ITEMTOPICSHARESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_title, LAYOUT_ITEMTOPICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy, LAYOUT_ITEMTOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy2, LAYOUT_ITEMTOY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_brand, LAYOUT_ITEMTOYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_calendar, LAYOUT_ITEMTOYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_capture, LAYOUT_ITEMTOYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_content, LAYOUT_ITEMTOYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_header, LAYOUT_ITEMTOYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_header2, LAYOUT_ITEMTOYHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_title, LAYOUT_ITEMTOYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toy_wait, LAYOUT_ITEMTOYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_dialog, LAYOUT_ITEMWALLETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_badge, LAYOUT_LAYOUTGUIDEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_tips, LAYOUT_LAYOUTGUIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tap, LAYOUT_LAYOUTMAINTAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_robot_guide_view, LAYOUT_LAYOUTROBOTGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_dynamic, LAYOUT_LAYOUTSHAREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_topic, LAYOUT_LAYOUTSHARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_view, LAYOUT_LAYOUTSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    // The last put gives sticker_detail_item id 222, so the table holds exactly the 222 mappings
    // it was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_detail_item, LAYOUT_STICKERDETAILITEM);
  }

  /**
   * Handles internal ids 1 to 50. Each case builds its binding only when the root tag equals the
   * one literal it names, and otherwise throws IllegalArgumentException naming the layout. Each
   * comparison calls equals on the literal with the tag as argument, so a tag of any non-String
   * type also gives false and ends in that exception rather than a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 sends it here. The binding is built only for a root tagged
      // layout/activity_about_0. A tag written for any other layout ends in the exception below,
      // not in a binding of the wrong class.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          // Every case either returns here or throws two lines down. So control never falls into
          // the next case label, although no break statement is written.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation renders the received tag with toString. The message therefore shows
        // exactly what the view carried, for example another layout's tag such as
        // layout/activity_account_0.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2. A view tagged layout/activity_about_0 that arrives with this id fails here, even
      // though that tag is valid for id 1, because each case accepts exactly one string.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // Id 3. This method does not inspect the component argument. It passes it to the binding
      // constructor unchanged, together with the view.
      case  LAYOUT_ACTIVITYBADGE: {
        if ("layout/activity_badge_0".equals(tag)) {
          return new ActivityBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
      }
      // Id 4, activity_badge_detail, directly follows activity_badge at 3, in the same order as
      // the put calls in the static block.
      case  LAYOUT_ACTIVITYBADGEDETAIL: {
        if ("layout/activity_badge_detail_0".equals(tag)) {
          return new ActivityBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_detail is invalid. Received: " + tag);
      }
      // Id 5. String.equals is case-sensitive, so a tag that differs from
      // layout/activity_binding_phone_0 only in letter case still reaches the exception.
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      // Id 6. A new ActivityBrandDanBindingImpl is created on every matching call. This mapper
      // keeps no cache, so two calls with the same view yield two distinct objects.
      case  LAYOUT_ACTIVITYBRANDDAN: {
        if ("layout/activity_brand_dan_0".equals(tag)) {
          return new ActivityBrandDanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_dan is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0 with remainder 6, so it is the seventh case in this helper.
      case  LAYOUT_ACTIVITYBRANDHUNTER: {
        if ("layout/activity_brand_hunter_0".equals(tag)) {
          return new ActivityBrandHunterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_hunter is invalid. Received: " + tag);
      }
      // Id 8. Its tag is the layout name with layout/ in front and _0 behind. Every case here and
      // every key in InnerLayoutIdLookup follows that same pattern.
      case  LAYOUT_ACTIVITYBRANDSHARE: {
        if ("layout/activity_brand_share_0".equals(tag)) {
          return new ActivityBrandShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_share is invalid. Received: " + tag);
      }
      // Id 9: getDataBinder computes (9 - 1) / 50 = 0, so this layout is served only here and
      // never by internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYCALENDARLIST: {
        if ("layout/activity_calendar_list_0".equals(tag)) {
          return new ActivityCalendarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
      }
      // Id 10. Several other layouts also carry capture in their names, for example ids 23, 53 and
      // 66, but each has its own tag. So a view tagged for one of them cannot pass this case.
      case  LAYOUT_ACTIVITYCAPTURESETTING: {
        if ("layout/activity_capture_setting_0".equals(tag)) {
          return new ActivityCaptureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_setting is invalid. Received: " + tag);
      }
      // Id 11. This method does not read the view's tag again. It compares the value that
      // getDataBinder read once and passed in.
      case  LAYOUT_ACTIVITYCARDLIST: {
        if ("layout/activity_card_list_0".equals(tag)) {
          return new ActivityCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
      }
      // Id 12. A mismatched tag throws before the constructor runs, so no
      // ActivityCardShareBindingImpl is created on the failing path.
      case  LAYOUT_ACTIVITYCARDSHARE: {
        if ("layout/activity_card_share_0".equals(tag)) {
          return new ActivityCardShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_share is invalid. Received: " + tag);
      }
      // Id 13. The exception message names the layout without the layout/ prefix or the _0 suffix,
      // unlike the literal it compares against.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      // Id 14 comes before 15 because activity_comment is put into the lookup table before
      // activity_comment_full.
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      // Id 15. The tag layout/activity_comment_full_0 only starts with the same characters as id
      // 14's tag. equals compares whole strings, so neither can pass the other's case.
      case  LAYOUT_ACTIVITYCOMMENTFULL: {
        if ("layout/activity_comment_full_0".equals(tag)) {
          return new ActivityCommentFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_full is invalid. Received: " + tag);
      }
      // Id 16. A null tag never gets this far, because getDataBinder throws a RuntimeException
      // first. Here only a non-null tag of the wrong value can fail.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0, well inside the first block.
      case  LAYOUT_ACTIVITYDAN: {
        if ("layout/activity_dan_0".equals(tag)) {
          return new ActivityDanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dan is invalid. Received: " + tag);
      }
      // Id 18. The class name and the tag both keep every word of the layout name, so a renamed
      // layout needs both changed.
      case  LAYOUT_ACTIVITYDANBRANDDETAIL: {
        if ("layout/activity_dan_brand_detail_0".equals(tag)) {
          return new ActivityDanBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dan_brand_detail is invalid. Received: " + tag);
      }
      // Id 19 is one of several share layouts spread over the numbering, such as 8, 12, 22, 34 and
      // 62. Each has a separate case, reached through whichever helper its id falls in.
      case  LAYOUT_ACTIVITYDANSHARE: {
        if ("layout/activity_dan_share_0".equals(tag)) {
          return new ActivityDanShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dan_share is invalid. Received: " + tag);
      }
      // Id 20. item_draft at 132 is a different layout with a different tag, handled in
      // internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYDRAFT: {
        if ("layout/activity_draft_0".equals(tag)) {
          return new ActivityDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
      }
      // Id 21. The long tag layout/activity_dynamic_comment_detail_0 must match character for
      // character, including every underscore inside the layout name.
      case  LAYOUT_ACTIVITYDYNAMICCOMMENTDETAIL: {
        if ("layout/activity_dynamic_comment_detail_0".equals(tag)) {
          return new ActivityDynamicCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_comment_detail is invalid. Received: " + tag);
      }
      // Id 22, the dynamic share layout, sits right after id 21. Only the tag decides which of the
      // two classes is constructed.
      case  LAYOUT_ACTIVITYDYNAMICSHARE: {
        if ("layout/activity_dynamic_share_0".equals(tag)) {
          return new ActivityDynamicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_share is invalid. Received: " + tag);
      }
      // Id 23. (23 - 1) / 50 = 0 by integer division of 22 by 50.
      case  LAYOUT_ACTIVITYEXHIBITIONCAPTURE: {
        if ("layout/activity_exhibition_capture_0".equals(tag)) {
          return new ActivityExhibitionCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_capture is invalid. Received: " + tag);
      }
      // Id 24, exhibition list. It pairs with id 23 in naming only; the two share no code path
      // beyond this switch.
      case  LAYOUT_ACTIVITYEXHIBITIONLIST: {
        if ("layout/activity_exhibition_list_0".equals(tag)) {
          return new ActivityExhibitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_list is invalid. Received: " + tag);
      }
      // Ids 25 and 26 are neighbours. Moving either layout to another block would mean moving its
      // case too, because the helper is chosen from the id alone.
      case  LAYOUT_ACTIVITYFANSLIST: {
        if ("layout/activity_fans_list_0".equals(tag)) {
          return new ActivityFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWLIST: {
        if ("layout/activity_follow_list_0".equals(tag)) {
          return new ActivityFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
      }
      // Id 27. The constructor receives the view whose tag passed the check, as it was given to
      // getDataBinder.
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // Id 28: (28 - 1) / 50 = 0 with remainder 27, the 28th case of this helper.
      case  LAYOUT_ACTIVITYGUIDECOMMENT: {
        if ("layout/activity_guide_comment_0".equals(tag)) {
          return new ActivityGuideCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_comment is invalid. Received: " + tag);
      }
      // Id 29. activity_icon_list and item_icon_list (id 150) need different tags, and their cases
      // sit in different helpers.
      case  LAYOUT_ACTIVITYICONLIST: {
        if ("layout/activity_icon_list_0".equals(tag)) {
          return new ActivityIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_icon_list is invalid. Received: " + tag);
      }
      // Id 30, the image gallery layout. activity_moment_gallery at 41 is separate and has its own
      // tag.
      case  LAYOUT_ACTIVITYIMAGEGALLERY: {
        if ("layout/activity_image_gallery_0".equals(tag)) {
          return new ActivityImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
      }
      // Id 31. Like every case here, it returns a freshly constructed binding typed as
      // ViewDataBinding. Callers cast the result themselves.
      case  LAYOUT_ACTIVITYLIKELIST: {
        if ("layout/activity_like_list_0".equals(tag)) {
          return new ActivityLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
      }
      // Id 32 and the next two, 33 and 34, are the location layouts. All three are handled in this
      // first helper because their ids are below 51.
      case  LAYOUT_ACTIVITYLOCATIONDETAIL: {
        if ("layout/activity_location_detail_0".equals(tag)) {
          return new ActivityLocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONLIST: {
        if ("layout/activity_location_list_0".equals(tag)) {
          return new ActivityLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSHARE: {
        if ("layout/activity_location_share_0".equals(tag)) {
          return new ActivityLocationShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_share is invalid. Received: " + tag);
      }
      // Ids 35, 36 and 37 are the three login layouts, each with a tag naming its own file.
      case  LAYOUT_ACTIVITYLOGINGUIDE: {
        if ("layout/activity_login_guide_0".equals(tag)) {
          return new ActivityLoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSETPWD: {
        if ("layout/activity_login_set_pwd_0".equals(tag)) {
          return new ActivityLoginSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_set_pwd is invalid. Received: " + tag);
      }
      // Id 38: (38 - 1) / 50 = 0, because 37 / 50 truncates to 0, so activity_main is handled
      // here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 39. The tag literal is the receiver of equals, so a null tag gives false rather than a
      // NullPointerException. getDataBinder has already excluded null, though.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      // Id 40. Ids 40 and 41 share the moment prefix, but each accepts only its own full tag.
      case  LAYOUT_ACTIVITYMOMENTDETAIL: {
        if ("layout/activity_moment_detail_0".equals(tag)) {
          return new ActivityMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTGALLERY: {
        if ("layout/activity_moment_gallery_0".equals(tag)) {
          return new ActivityMomentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_gallery is invalid. Received: " + tag);
      }
      // Id 42. The msg_at part of the name is kept verbatim in the tag and in the class
      // ActivityMsgAtListBindingImpl.
      case  LAYOUT_ACTIVITYMSGATLIST: {
        if ("layout/activity_msg_at_list_0".equals(tag)) {
          return new ActivityMsgAtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_at_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      // Id 44. Whole names are compared, so activity_popup here and item_popup in the fourth
      // helper use different tags and never collide.
      case  LAYOUT_ACTIVITYPOPUP: {
        if ("layout/activity_popup_0".equals(tag)) {
          return new ActivityPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup is invalid. Received: " + tag);
      }
      // Ids 45 and 46 are the publish layouts. activity_push_setting at 47 differs by one word and
      // fails both of these cases.
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSETTING: {
        if ("layout/activity_publish_setting_0".equals(tag)) {
          return new ActivityPublishSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0, two places before the block ends.
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Id 49, the second-to-last case of this helper.
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      // Id 50 is the last case here: (50 - 1) / 50 = 0, whereas 51 would give 1.
      case  LAYOUT_ACTIVITYROBOTEXHIBITIONDETAIL: {
        if ("layout/activity_robot_exhibition_detail_0".equals(tag)) {
          return new ActivityRobotExhibitionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_exhibition_detail is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 1 to 50 here, and each of them has a case above. So this line
    // is reached only if a caller passes some other id.
    return null;
  }

  /**
   * Covers internal ids 51 to 100, from activity_robot_toy_detail through fragment_search_list,
   * with the same check-the-tag-then-construct steps. An id outside that range matches no case and
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id routed to this helper.
      case  LAYOUT_ACTIVITYROBOTTOYDETAIL: {
        if ("layout/activity_robot_toy_detail_0".equals(tag)) {
          return new ActivityRobotToyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_toy_detail is invalid. Received: " + tag);
      }
      // Id 52. fragment_search at 99 has a different tag and class, so the two search layouts
      // never share a case.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 53. Its name differs from item_second_capture at 180 by the prefix, which is enough to
      // keep the tags distinct.
      case  LAYOUT_ACTIVITYSECONDCAPTURE: {
        if ("layout/activity_second_capture_0".equals(tag)) {
          return new ActivitySecondCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_capture is invalid. Received: " + tag);
      }
      // Id 54, activity_setting. The other setting layouts, such as 10, 46, 47 and 76, each need
      // their own full tag.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIELD: {
        if ("layout/activity_shield_0".equals(tag)) {
          return new ActivityShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKIN: {
        if ("layout/activity_skin_0".equals(tag)) {
          return new ActivitySkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
      }
      // Id 57. The comparison runs before construction, so a mismatched tag throws without any
      // binding object being created.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERACTION: {
        if ("layout/activity_sticker_action_0".equals(tag)) {
          return new ActivityStickerActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_action is invalid. Received: " + tag);
      }
      // Id 59. sticker_detail_item at 222 is a different layout, handled in the last helper with
      // the tag layout/sticker_detail_item_0.
      case  LAYOUT_ACTIVITYSTICKERDETAIL: {
        if ("layout/activity_sticker_detail_0".equals(tag)) {
          return new ActivityStickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1 with remainder 10, the eleventh case of this block.
      case  LAYOUT_ACTIVITYTOPICLIST: {
        if ("layout/activity_topic_list_0".equals(tag)) {
          return new ActivityTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICSHARE: {
        if ("layout/activity_topic_share_0".equals(tag)) {
          return new ActivityTopicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_share is invalid. Received: " + tag);
      }
      // Id 63, activity_toy, comes before activity_toy2 at 64. The trailing 2 is part of both the
      // tag and the class name ActivityToy2BindingImpl.
      case  LAYOUT_ACTIVITYTOY: {
        if ("layout/activity_toy_0".equals(tag)) {
          return new ActivityToyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOY2: {
        if ("layout/activity_toy2_0".equals(tag)) {
          return new ActivityToy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOYCAMERA: {
        if ("layout/activity_toy_camera_0".equals(tag)) {
          return new ActivityToyCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_camera is invalid. Received: " + tag);
      }
      // Id 66. The toy layouts run from 63 to 72, all inside this block because every one of them
      // lies between 51 and 100.
      case  LAYOUT_ACTIVITYTOYCAPTURE: {
        if ("layout/activity_toy_capture_0".equals(tag)) {
          return new ActivityToyCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOYCAPTURESEARCH: {
        if ("layout/activity_toy_capture_search_0".equals(tag)) {
          return new ActivityToyCaptureSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_capture_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOYHUNTER: {
        if ("layout/activity_toy_hunter_0".equals(tag)) {
          return new ActivityToyHunterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_hunter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOYSHARE: {
        if ("layout/activity_toy_share_0".equals(tag)) {
          return new ActivityToyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_share is invalid. Received: " + tag);
      }
      // Id 70. The tag keeps the spelling watting from the layout name, and any other spelling
      // falls to the exception.
      case  LAYOUT_ACTIVITYTOYWATTING: {
        if ("layout/activity_toy_watting_0".equals(tag)) {
          return new ActivityToyWattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_watting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOYWATTING2: {
        if ("layout/activity_toy_watting2_0".equals(tag)) {
          return new ActivityToyWatting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toy_watting2 is invalid. Received: " + tag);
      }
      // Id 72 is matched here after 70 and 71, although its constant is declared before theirs. A
      // switch matches by value, so the order of cases has no effect on which one runs.
      case  LAYOUT_ACTIVITYTOYSHUNTERPAGE: {
        if ("layout/activity_toys_hunter_page_0".equals(tag)) {
          return new ActivityToysHunterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toys_hunter_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // Id 74. The tag keeps detal exactly as in the layout name, and it must match the key in
      // InnerLayoutIdLookup so that getLayoutId gives back this layout.
      case  LAYOUT_ACTIVITYUSERDETALSHARE: {
        if ("layout/activity_user_detal_share_0".equals(tag)) {
          return new ActivityUserDetalShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detal_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINTRODUCTION: {
        if ("layout/activity_user_introduction_0".equals(tag)) {
          return new ActivityUserIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_introduction is invalid. Received: " + tag);
      }
      // Id 76: (76 - 1) / 50 = 1, since 75 / 50 truncates to 1.
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERUPDATE: {
        if ("layout/activity_user_update_0".equals(tag)) {
          return new ActivityUserUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // Id 80. For any id in this block, getDataBinder has already rejected a null tag, so the
      // only failure left here is a tag that does not match.
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Ids 81 to 83 are the wallet activity layouts. The wallet item layouts at 212 and 213 live
      // in the last helper.
      case  LAYOUT_ACTIVITYWALLETDETAIL: {
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETLIST: {
        if ("layout/activity_wallet_list_0".equals(tag)) {
          return new ActivityWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Id 85, the last activity-prefixed layout in the numbering before actvitiy_sticker_list at
      // 86.
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      // Id 86. The tag reproduces the layout name actvitiy_sticker_list character for character,
      // and only a view carrying that exact string gets this binding.
      case  LAYOUT_ACTVITIYSTICKERLIST: {
        if ("layout/actvitiy_sticker_list_0".equals(tag)) {
          return new ActvitiyStickerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actvitiy_sticker_list is invalid. Received: " + tag);
      }
      // Id 87, the first dialog layout. Because all groups share one id sequence, the block
      // boundaries cut across activities, dialogs and fragments.
      case  LAYOUT_DIALOGBADGE: {
        if ("layout/dialog_badge_0".equals(tag)) {
          return new DialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARSETTING: {
        if ("layout/dialog_calendar_setting_0".equals(tag)) {
          return new DialogCalendarSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_setting is invalid. Received: " + tag);
      }
      // Id 89 starts the fragment layouts. They continue to this block's last case at 100 and into
      // the next block up to 105.
      case  LAYOUT_FRAGMENTDYNAMICCOMMENT: {
        if ("layout/fragment_dynamic_comment_0".equals(tag)) {
          return new FragmentDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICLIKE: {
        if ("layout/fragment_dynamic_like_0".equals(tag)) {
          return new FragmentDynamicLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICRELAY: {
        if ("layout/fragment_dynamic_relay_0".equals(tag)) {
          return new FragmentDynamicRelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_relay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTROBOT: {
        if ("layout/fragment_first_robot_0".equals(tag)) {
          return new FragmentFirstRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_robot is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1, from the integer division of 92 by 50.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new FragmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      // Id 95. Each fragment case has the same shape as the activity cases; the helper does not
      // treat fragments differently.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOT: {
        if ("layout/fragment_robot_0".equals(tag)) {
          return new FragmentRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTCONTENT: {
        if ("layout/fragment_robot_content_0".equals(tag)) {
          return new FragmentRobotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTLIST: {
        if ("layout/fragment_robot_list_0".equals(tag)) {
          return new FragmentRobotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_list is invalid. Received: " + tag);
      }
      // Id 99. Its tag layout/fragment_search_0 differs from id 100's
      // layout/fragment_search_list_0, and a view tagged with either fails the other's case.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 100, the last in this block: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_FRAGMENTSEARCHLIST: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here, and all of them have cases. So this return is
    // reached only for an id from elsewhere.
    return null;
  }

  /**
   * Covers ids 101 to 150: the remaining fragment layouts, then the item layouts from item_at_list
   * through item_icon_list.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 exactly, so the first id of the block lands on index 2 with no
      // remainder.
      case  LAYOUT_FRAGMENTSHIELD: {
        if ("layout/fragment_shield_0".equals(tag)) {
          return new FragmentShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKER: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new FragmentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERINDEX: {
        if ("layout/fragment_sticker_index_0".equals(tag)) {
          return new FragmentStickerIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERQUESTION: {
        if ("layout/fragment_sticker_question_0".equals(tag)) {
          return new FragmentStickerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_question is invalid. Received: " + tag);
      }
      // Id 105, the last fragment layout in the numbering.
      case  LAYOUT_FRAGMENTSTICKERSHOPPING: {
        if ("layout/fragment_sticker_shopping_0".equals(tag)) {
          return new FragmentStickerShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_shopping is invalid. Received: " + tag);
      }
      // Id 106, item_at_list, is the first item layout. The item layouts run on through the fourth
      // and fifth helpers up to id 213.
      case  LAYOUT_ITEMATLIST: {
        if ("layout/item_at_list_0".equals(tag)) {
          return new ItemAtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_list is invalid. Received: " + tag);
      }
      // Ids 107 to 111 are the badge item layouts. dialog_badge at 87 and layout_guide_badge at
      // 214 have tags of their own.
      case  LAYOUT_ITEMBADGE: {
        if ("layout/item_badge_0".equals(tag)) {
          return new ItemBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGEDETAIL: {
        if ("layout/item_badge_detail_0".equals(tag)) {
          return new ItemBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGEGRID: {
        if ("layout/item_badge_grid_0".equals(tag)) {
          return new ItemBadgeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGEHEADER: {
        if ("layout/item_badge_header_0".equals(tag)) {
          return new ItemBadgeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGEIMG: {
        if ("layout/item_badge_img_0".equals(tag)) {
          return new ItemBadgeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_img is invalid. Received: " + tag);
      }
      // Id 112. item_banner2 and item_banner3 follow at 113 and 114, with the digit carried into
      // both the tag and the class name.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER2: {
        if ("layout/item_banner2_0".equals(tag)) {
          return new ItemBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER3: {
        if ("layout/item_banner3_0".equals(tag)) {
          return new ItemBanner3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner3 is invalid. Received: " + tag);
      }
      // Id 115 starts the brand item layouts, 115 to 122. That is eight cases with tags that share
      // the item_brand prefix but differ at the end.
      case  LAYOUT_ITEMBRAND: {
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDDETAIL: {
        if ("layout/item_brand_detail_0".equals(tag)) {
          return new ItemBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDHEADER: {
        if ("layout/item_brand_header_0".equals(tag)) {
          return new ItemBrandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDLIST: {
        if ("layout/item_brand_list_0".equals(tag)) {
          return new ItemBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDLISTITEM: {
        if ("layout/item_brand_list_item_0".equals(tag)) {
          return new ItemBrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDMEMBER: {
        if ("layout/item_brand_member_0".equals(tag)) {
          return new ItemBrandMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDQUESTION: {
        if ("layout/item_brand_question_0".equals(tag)) {
          return new ItemBrandQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_question is invalid. Received: " + tag);
      }
      // Id 122. The number comes after question in both the tag item_brand_question2 and the class
      // ItemBrandQuestion2BindingImpl.
      case  LAYOUT_ITEMBRANDQUESTION2: {
        if ("layout/item_brand_question2_0".equals(tag)) {
          return new ItemBrandQuestion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_question2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      // Id 124: (124 - 1) / 50 = 2 with remainder 23, the 24th case of this helper.
      case  LAYOUT_ITEMCAPTURE: {
        if ("layout/item_capture_0".equals(tag)) {
          return new ItemCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAPTURETITLE: {
        if ("layout/item_capture_title_0".equals(tag)) {
          return new ItemCaptureTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capture_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      // Ids 127 to 130 are the four comment item layouts. Each needs its full tag, because a
      // shared prefix such as item_comment does not satisfy equals.
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTCHILD: {
        if ("layout/item_comment_child_0".equals(tag)) {
          return new ItemCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMORE: {
        if ("layout/item_comment_more_0".equals(tag)) {
          return new ItemCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSPACE: {
        if ("layout/item_comment_space_0".equals(tag)) {
          return new ItemCommentSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_space is invalid. Received: " + tag);
      }
      // Id 131. The tag uses the layout name item_danl exactly as written.
      case  LAYOUT_ITEMDANL: {
        if ("layout/item_danl_0".equals(tag)) {
          return new ItemDanlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_danl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFT: {
        if ("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICRELAY: {
        if ("layout/item_dynamic_relay_0".equals(tag)) {
          return new ItemDynamicRelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_relay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICUSERLIKE: {
        if ("layout/item_dynamic_user_like_0".equals(tag)) {
          return new ItemDynamicUserLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_user_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      // Id 136, item_guide. Other guide layouts, for example 35, 155 and 166, are matched by their
      // own full tags.
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // Ids 138 to 146 are nine home item layouts. Each returns a different binding class even
      // though they are reached the same way.
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONCERN: {
        if ("layout/item_home_concern_0".equals(tag)) {
          return new ItemHomeConcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELEFT: {
        if ("layout/item_home_left_0".equals(tag)) {
          return new ItemHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOMORE: {
        if ("layout/item_home_no_more_0".equals(tag)) {
          return new ItemHomeNoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_no_more is invalid. Received: " + tag);
      }
      // Id 142. The tag literal and the constant name both follow the layout file name
      // item_home_norma, so all of them must stay in step.
      case  LAYOUT_ITEMHOMENORMA: {
        if ("layout/item_home_norma_0".equals(tag)) {
          return new ItemHomeNormaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_norma is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPUBLISH: {
        if ("layout/item_home_publish_0".equals(tag)) {
          return new ItemHomePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERELAY: {
        if ("layout/item_home_relay_0".equals(tag)) {
          return new ItemHomeRelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_relay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERIGHT: {
        if ("layout/item_home_right_0".equals(tag)) {
          return new ItemHomeRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPACE: {
        if ("layout/item_home_space_0".equals(tag)) {
          return new ItemHomeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUNTERIMG: {
        if ("layout/item_hunter_img_0".equals(tag)) {
          return new ItemHunterImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hunter_img is invalid. Received: " + tag);
      }
      // Id 148: (148 - 1) / 50 = 2, two places before the block ends.
      case  LAYOUT_ITEMHUNTERLISTPAGE: {
        if ("layout/item_hunter_list_page_0".equals(tag)) {
          return new ItemHunterListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hunter_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICON: {
        if ("layout/item_icon_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
      }
      // Id 150 closes the block: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMICONLIST: {
        if ("layout/item_icon_list_0".equals(tag)) {
          return new ItemIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 101 to 150 here, and each has a case, so this line is reached
    // only for an id passed from elsewhere.
    return null;
  }

  /**
   * Covers ids 151 to 200, all of them item layouts, from item_like_address to
   * item_topic_share_single. It follows the same match-or-throw steps as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first id of this block.
      case  LAYOUT_ITEMLIKEADDRESS: {
        if ("layout/item_like_address_0".equals(tag)) {
          return new ItemLikeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_address is invalid. Received: " + tag);
      }
      // Ids 152 and 153 are the two login items. They construct different binding classes though
      // both are reached through this helper.
      case  LAYOUT_ITEMLOGINCODE: {
        if ("layout/item_login_code_0".equals(tag)) {
          return new ItemLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINPWD: {
        if ("layout/item_login_pwd_0".equals(tag)) {
          return new ItemLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESTICKER: {
        if ("layout/item_mine_sticker_0".equals(tag)) {
          return new ItemMineStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTDETAILGUIDE: {
        if ("layout/item_moment_detail_guide_0".equals(tag)) {
          return new ItemMomentDetailGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_detail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTIMG: {
        if ("layout/item_moment_img_0".equals(tag)) {
          return new ItemMomentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUP: {
        if ("layout/item_popup_0".equals(tag)) {
          return new ItemPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup is invalid. Received: " + tag);
      }
      // Id 159. The publish image item and the report image item at 160 differ in one word of the
      // tag, enough for equals to keep them apart.
      case  LAYOUT_ITEMPUBLISHIMG: {
        if ("layout/item_publish_img_0".equals(tag)) {
          return new ItemPublishImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTIMG: {
        if ("layout/item_report_img_0".equals(tag)) {
          return new ItemReportImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDS: {
        if ("layout/item_rewards_0".equals(tag)) {
          return new ItemRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
      }
      // Id 162 begins eleven robot item layouts, ids 162 to 172, all of them in this block.
      case  LAYOUT_ITEMROBOT: {
        if ("layout/item_robot_0".equals(tag)) {
          return new ItemRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTEXHIBITIONCAPTURE: {
        if ("layout/item_robot_exhibition_capture_0".equals(tag)) {
          return new ItemRobotExhibitionCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_exhibition_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTEXPOIMG: {
        if ("layout/item_robot_expo_img_0".equals(tag)) {
          return new ItemRobotExpoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_expo_img is invalid. Received: " + tag);
      }
      // Id 165. Its tag ends in _vertical_0, so the view for id 164 cannot pass here, and a view
      // tagged for this layout cannot pass id 164's case.
      case  LAYOUT_ITEMROBOTEXPOIMGVERTICAL: {
        if ("layout/item_robot_expo_img_vertical_0".equals(tag)) {
          return new ItemRobotExpoImgVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_expo_img_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTGUIDEEXHIBITION: {
        if ("layout/item_robot_guide_exhibition_0".equals(tag)) {
          return new ItemRobotGuideExhibitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_guide_exhibition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTGUIDESECOND: {
        if ("layout/item_robot_guide_second_0".equals(tag)) {
          return new ItemRobotGuideSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_guide_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTGUIDETOY: {
        if ("layout/item_robot_guide_toy_0".equals(tag)) {
          return new ItemRobotGuideToyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_guide_toy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTHEAD: {
        if ("layout/item_robot_head_0".equals(tag)) {
          return new ItemRobotHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTIMG: {
        if ("layout/item_robot_img_0".equals(tag)) {
          return new ItemRobotImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_img is invalid. Received: " + tag);
      }
      // Ids 171 and 172 differ only in new versus old near the end of the tag. Each tag is written
      // out in full, so neither matches the other's case.
      case  LAYOUT_ITEMROBOTTOYDETAILNEW: {
        if ("layout/item_robot_toy_detail_new_0".equals(tag)) {
          return new ItemRobotToyDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_toy_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTTOYDETAILOLD: {
        if ("layout/item_robot_toy_detail_old_0".equals(tag)) {
          return new ItemRobotToyDetailOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_toy_detail_old is invalid. Received: " + tag);
      }
      // Id 173 begins seven search item layouts, 173 to 179.
      case  LAYOUT_ITEMSEARCHCONTENT: {
        if ("layout/item_search_content_0".equals(tag)) {
          return new ItemSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHEMPTY: {
        if ("layout/item_search_empty_0".equals(tag)) {
          return new ItemSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRECOMMENDTITLE: {
        if ("layout/item_search_recommend_title_0".equals(tag)) {
          return new ItemSearchRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recommend_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTITLE: {
        if ("layout/item_search_title_0".equals(tag)) {
          return new ItemSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
      }
      // Id 178: (178 - 1) / 50 = 3 with remainder 27, the 28th case of this helper.
      case  LAYOUT_ITEMSEARCHTOYEMPTY: {
        if ("layout/item_search_toy_empty_0".equals(tag)) {
          return new ItemSearchToyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_toy_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCAPTURE: {
        if ("layout/item_second_capture_0".equals(tag)) {
          return new ItemSecondCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDTIP: {
        if ("layout/item_second_tip_0".equals(tag)) {
          return new ItemSecondTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDTOY: {
        if ("layout/item_second_toy_0".equals(tag)) {
          return new ItemSecondToyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_toy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIELD: {
        if ("layout/item_shield_0".equals(tag)) {
          return new ItemShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shield is invalid. Received: " + tag);
      }
      // Id 184 starts ten shunt item layouts, 184 to 193.
      case  LAYOUT_ITEMSHUNTBRANDIMAGE: {
        if ("layout/item_shunt_brand_image_0".equals(tag)) {
          return new ItemShuntBrandImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_brand_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTEND: {
        if ("layout/item_shunt_end_0".equals(tag)) {
          return new ItemShuntEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTIMAGE: {
        if ("layout/item_shunt_image_0".equals(tag)) {
          return new ItemShuntImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTLEFT: {
        if ("layout/item_shunt_left_0".equals(tag)) {
          return new ItemShuntLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_left is invalid. Received: " + tag);
      }
      // Id 188. The tag layout/item_shunt_left_emoji_0 begins like id 187's tag but ends
      // differently, so equals tells them apart.
      case  LAYOUT_ITEMSHUNTLEFTEMOJI: {
        if ("layout/item_shunt_left_emoji_0".equals(tag)) {
          return new ItemShuntLeftEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_left_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTQUESTION: {
        if ("layout/item_shunt_question_0".equals(tag)) {
          return new ItemShuntQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTRIGHT: {
        if ("layout/item_shunt_right_0".equals(tag)) {
          return new ItemShuntRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTSPACE: {
        if ("layout/item_shunt_space_0".equals(tag)) {
          return new ItemShuntSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTTIME: {
        if ("layout/item_shunt_time_0".equals(tag)) {
          return new ItemShuntTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUNTUPLOAD: {
        if ("layout/item_shunt_upload_0".equals(tag)) {
          return new ItemShuntUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shunt_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKIN: {
        if ("layout/item_skin_0".equals(tag)) {
          return new ItemSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skin is invalid. Received: " + tag);
      }
      // Ids 195 to 197 are the sticker item layouts. fragment_sticker and the sticker activities
      // are handled in earlier helpers.
      case  LAYOUT_ITEMSTICKERBRANDS: {
        if ("layout/item_sticker_brands_0".equals(tag)) {
          return new ItemStickerBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERHEAD: {
        if ("layout/item_sticker_head_0".equals(tag)) {
          return new ItemStickerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERSHOPPING: {
        if ("layout/item_sticker_shopping_0".equals(tag)) {
          return new ItemStickerShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICCONTENT: {
        if ("layout/item_topic_content_0".equals(tag)) {
          return new ItemTopicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_content is invalid. Received: " + tag);
      }
      // Ids 199 and 200 both share topics, one multiple and one single. Each constructs its own
      // binding class.
      case  LAYOUT_ITEMTOPICSHAREMULTIPLE: {
        if ("layout/item_topic_share_multiple_0".equals(tag)) {
          return new ItemTopicShareMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_share_multiple is invalid. Received: " + tag);
      }
      // Id 200 is the last case here: (200 - 1) / 50 = 3, while 201 rolls over to 4.
      case  LAYOUT_ITEMTOPICSHARESINGLE: {
        if ("layout/item_topic_share_single_0".equals(tag)) {
          return new ItemTopicShareSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_share_single is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 151 to 200 here, so this return is reached only for an id
    // passed by some other caller.
    return null;
  }

  /**
   * Covers only ids 201 to 222, the 22 layouts left over after four full blocks of 50. No id above
   * 222 reaches any helper, because the lookup table never produces one.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4, the first id in the fifth block.
      case  LAYOUT_ITEMTOPICTITLE: {
        if ("layout/item_topic_title_0".equals(tag)) {
          return new ItemTopicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
      }
      // Ids 202 to 211 are the ten toy item layouts.
      case  LAYOUT_ITEMTOY: {
        if ("layout/item_toy_0".equals(tag)) {
          return new ItemToyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOY2: {
        if ("layout/item_toy2_0".equals(tag)) {
          return new ItemToy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYBRAND: {
        if ("layout/item_toy_brand_0".equals(tag)) {
          return new ItemToyBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYCALENDAR: {
        if ("layout/item_toy_calendar_0".equals(tag)) {
          return new ItemToyCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYCAPTURE: {
        if ("layout/item_toy_capture_0".equals(tag)) {
          return new ItemToyCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYCONTENT: {
        if ("layout/item_toy_content_0".equals(tag)) {
          return new ItemToyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYHEADER: {
        if ("layout/item_toy_header_0".equals(tag)) {
          return new ItemToyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_header is invalid. Received: " + tag);
      }
      // Id 209. The suffix 2 comes after header in both the tag and the class name.
      case  LAYOUT_ITEMTOYHEADER2: {
        if ("layout/item_toy_header2_0".equals(tag)) {
          return new ItemToyHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYTITLE: {
        if ("layout/item_toy_title_0".equals(tag)) {
          return new ItemToyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOYWAIT: {
        if ("layout/item_toy_wait_0".equals(tag)) {
          return new ItemToyWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_wait is invalid. Received: " + tag);
      }
      // Ids 212 and 213 are the wallet item layouts. Like every item case, each has its own tag
      // and binding class.
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new ItemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETDIALOG: {
        if ("layout/item_wallet_dialog_0".equals(tag)) {
          return new ItemWalletDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_dialog is invalid. Received: " + tag);
      }
      // Id 214 begins seven layout files named with a layout_ prefix, ids 214 to 220. Their tags
      // therefore read layout/layout_…_0.
      case  LAYOUT_LAYOUTGUIDEBADGE: {
        if ("layout/layout_guide_badge_0".equals(tag)) {
          return new LayoutGuideBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDETIPS: {
        if ("layout/layout_guide_tips_0".equals(tag)) {
          return new LayoutGuideTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTAP: {
        if ("layout/layout_main_tap_0".equals(tag)) {
          return new LayoutMainTapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROBOTGUIDEVIEW: {
        if ("layout/layout_robot_guide_view_0".equals(tag)) {
          return new LayoutRobotGuideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_robot_guide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREDYNAMIC: {
        if ("layout/layout_share_dynamic_0".equals(tag)) {
          return new LayoutShareDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARETOPIC: {
        if ("layout/layout_share_topic_0".equals(tag)) {
          return new LayoutShareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREVIEW: {
        if ("layout/layout_share_view_0".equals(tag)) {
          return new LayoutShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_view is invalid. Received: " + tag);
      }
      // Id 221 has no activity_, item_ or layout_ prefix. Its tag is still layout/ plus the file
      // name plus _0.
      case  LAYOUT_LOGINDIALOG: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      // Id 222 is the highest id: (222 - 1) / 50 = 4 with remainder 21, so it is the 22nd and last
      // case in this helper.
      case  LAYOUT_STICKERDETAILITEM: {
        if ("layout/sticker_detail_item_0".equals(tag)) {
          return new StickerDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_detail_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 201 to 222 here, and each has a case, so this line is reached
    // only for an id passed by some other caller.
    return null;
  }

  /**
   * Resolves a layout id to a binding in three steps: translate it to an internal id, require a
   * root tag, then pick a helper by block. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP returns
   * null without the view being read, so another mapper can answer for it. A layout that is
   * present either yields a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no internal id is 0. So 0 here
    // means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout this class does not own, the tag is never read, so even an untagged view passes
    // through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the same value that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException is thrown here, while the helpers throw
        // IllegalArgumentException. That keeps the missing-tag case apart from the wrong-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one helper method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Two traces. activity_main has id 38, (38 - 1) / 50 = 0, so helper 0. item_toy has id 202,
      // (202 - 1) / 50 = 4, so helper 4. Every id from 1 to 222 gives an index from 0 to 4, so one
      // of these five cases always runs.
      switch(methodIndex) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Index 4 is the last case. With 222 ids the index never goes past 4. An index of 5 or
          // more would match no case and fall through to the null below.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from the lookup table. It would also be reached if the switch
    // above matched no case.
    return null;
  }

  /**
   * Overload for a binding that covers several root views. It checks in the same way as the
   * single-view form but never builds a binding. For every layout id it returns null, or throws
   * when the first view of an owned layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also stops views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A result of 0 means a layout this mapper
    // does not own, and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message is the same as in the single-view overload, so a missing tag reads
        // identically whichever form was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, owned and foreign layouts both end here. This overload only ever
    // returns null or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout id it was written for, through the
   * InnerLayoutIdLookup table. Any tag it does not know gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also avoids initializing
    // InnerLayoutIdLookup for a call that could never match.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block. Its 222 entries are built on
    // the first non-null call, not when this mapper's class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException. For
    // example, layout/activity_about_0 gives R.layout.activity_about, while
    // layout/activity_about_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small int to its name through InnerBrLookup. 0 gives _all, 1 gives model, and any other
   * value gives null, because SparseArray.get returns null for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, the same on-first-use pattern that getLayoutId
    // relies on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: one from the androidx base adapters library and one
   * from the dklib package. A caller that merges mappers can ask them about layouts missing from
   * this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvera.dklib.DataBinderMapperImpl());
    // A new list holding new mapper instances is built on every call; nothing is cached between
    // calls.
    return result;
  }

  /**
   * Keeps the int-to-name table for convertBrIdToString in a nested class. Under the JVM's class
   * initialization rules, the table is therefore built only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits the two entries exactly, so the sparse array does not grow while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only entries. convertBrIdToString returns null for any other int,
      // including negatives.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It sits in its own nested class so that the HashMap and
   * its 222 entries are built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 222 up to 256 buckets and resizes when the size
     * passes 0.75 * 256 = 192. The 193rd put below therefore doubles the table to 512 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // The keys here repeat the tag literals of the helper cases, and the values repeat the keys
      // of INTERNAL_LAYOUT_ID_LOOKUP. The two tables and the switch cases therefore have to be
      // edited together.
      sKeys.put("layout/activity_about_0", com.fenvera.dan.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.fenvera.dan.R.layout.activity_account);
      sKeys.put("layout/activity_badge_0", com.fenvera.dan.R.layout.activity_badge);
      sKeys.put("layout/activity_badge_detail_0", com.fenvera.dan.R.layout.activity_badge_detail);
      sKeys.put("layout/activity_binding_phone_0", com.fenvera.dan.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_brand_dan_0", com.fenvera.dan.R.layout.activity_brand_dan);
      sKeys.put("layout/activity_brand_hunter_0", com.fenvera.dan.R.layout.activity_brand_hunter);
      sKeys.put("layout/activity_brand_share_0", com.fenvera.dan.R.layout.activity_brand_share);
      sKeys.put("layout/activity_calendar_list_0", com.fenvera.dan.R.layout.activity_calendar_list);
      sKeys.put("layout/activity_capture_setting_0", com.fenvera.dan.R.layout.activity_capture_setting);
      sKeys.put("layout/activity_card_list_0", com.fenvera.dan.R.layout.activity_card_list);
      sKeys.put("layout/activity_card_share_0", com.fenvera.dan.R.layout.activity_card_share);
      sKeys.put("layout/activity_change_phone_0", com.fenvera.dan.R.layout.activity_change_phone);
      sKeys.put("layout/activity_comment_0", com.fenvera.dan.R.layout.activity_comment);
      sKeys.put("layout/activity_comment_full_0", com.fenvera.dan.R.layout.activity_comment_full);
      sKeys.put("layout/activity_contact_us_0", com.fenvera.dan.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dan_0", com.fenvera.dan.R.layout.activity_dan);
      sKeys.put("layout/activity_dan_brand_detail_0", com.fenvera.dan.R.layout.activity_dan_brand_detail);
      sKeys.put("layout/activity_dan_share_0", com.fenvera.dan.R.layout.activity_dan_share);
      sKeys.put("layout/activity_draft_0", com.fenvera.dan.R.layout.activity_draft);
      sKeys.put("layout/activity_dynamic_comment_detail_0", com.fenvera.dan.R.layout.activity_dynamic_comment_detail);
      sKeys.put("layout/activity_dynamic_share_0", com.fenvera.dan.R.layout.activity_dynamic_share);
      sKeys.put("layout/activity_exhibition_capture_0", com.fenvera.dan.R.layout.activity_exhibition_capture);
      sKeys.put("layout/activity_exhibition_list_0", com.fenvera.dan.R.layout.activity_exhibition_list);
      sKeys.put("layout/activity_fans_list_0", com.fenvera.dan.R.layout.activity_fans_list);
      sKeys.put("layout/activity_follow_list_0", com.fenvera.dan.R.layout.activity_follow_list);
      sKeys.put("layout/activity_forget_pwd_0", com.fenvera.dan.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guide_comment_0", com.fenvera.dan.R.layout.activity_guide_comment);
      sKeys.put("layout/activity_icon_list_0", com.fenvera.dan.R.layout.activity_icon_list);
      sKeys.put("layout/activity_image_gallery_0", com.fenvera.dan.R.layout.activity_image_gallery);
      sKeys.put("layout/activity_like_list_0", com.fenvera.dan.R.layout.activity_like_list);
      sKeys.put("layout/activity_location_detail_0", com.fenvera.dan.R.layout.activity_location_detail);
      sKeys.put("layout/activity_location_list_0", com.fenvera.dan.R.layout.activity_location_list);
      sKeys.put("layout/activity_location_share_0", com.fenvera.dan.R.layout.activity_location_share);
      sKeys.put("layout/activity_login_guide_0", com.fenvera.dan.R.layout.activity_login_guide);
      sKeys.put("layout/activity_login_phone_0", com.fenvera.dan.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_set_pwd_0", com.fenvera.dan.R.layout.activity_login_set_pwd);
      sKeys.put("layout/activity_main_0", com.fenvera.dan.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.fenvera.dan.R.layout.activity_message);
      sKeys.put("layout/activity_moment_detail_0", com.fenvera.dan.R.layout.activity_moment_detail);
      sKeys.put("layout/activity_moment_gallery_0", com.fenvera.dan.R.layout.activity_moment_gallery);
      sKeys.put("layout/activity_msg_at_list_0", com.fenvera.dan.R.layout.activity_msg_at_list);
      sKeys.put("layout/activity_notice_0", com.fenvera.dan.R.layout.activity_notice);
      sKeys.put("layout/activity_popup_0", com.fenvera.dan.R.layout.activity_popup);
      sKeys.put("layout/activity_publish_0", com.fenvera.dan.R.layout.activity_publish);
      sKeys.put("layout/activity_publish_setting_0", com.fenvera.dan.R.layout.activity_publish_setting);
      sKeys.put("layout/activity_push_setting_0", com.fenvera.dan.R.layout.activity_push_setting);
      sKeys.put("layout/activity_report_0", com.fenvera.dan.R.layout.activity_report);
      sKeys.put("layout/activity_rewards_0", com.fenvera.dan.R.layout.activity_rewards);
      sKeys.put("layout/activity_robot_exhibition_detail_0", com.fenvera.dan.R.layout.activity_robot_exhibition_detail);
      sKeys.put("layout/activity_robot_toy_detail_0", com.fenvera.dan.R.layout.activity_robot_toy_detail);
      sKeys.put("layout/activity_search_0", com.fenvera.dan.R.layout.activity_search);
      sKeys.put("layout/activity_second_capture_0", com.fenvera.dan.R.layout.activity_second_capture);
      sKeys.put("layout/activity_setting_0", com.fenvera.dan.R.layout.activity_setting);
      sKeys.put("layout/activity_shield_0", com.fenvera.dan.R.layout.activity_shield);
      sKeys.put("layout/activity_skin_0", com.fenvera.dan.R.layout.activity_skin);
      sKeys.put("layout/activity_splash_0", com.fenvera.dan.R.layout.activity_splash);
      sKeys.put("layout/activity_sticker_action_0", com.fenvera.dan.R.layout.activity_sticker_action);
      sKeys.put("layout/activity_sticker_detail_0", com.fenvera.dan.R.layout.activity_sticker_detail);
      sKeys.put("layout/activity_topic_detail_0", com.fenvera.dan.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_list_0", com.fenvera.dan.R.layout.activity_topic_list);
      sKeys.put("layout/activity_topic_share_0", com.fenvera.dan.R.layout.activity_topic_share);
      sKeys.put("layout/activity_toy_0", com.fenvera.dan.R.layout.activity_toy);
      sKeys.put("layout/activity_toy2_0", com.fenvera.dan.R.layout.activity_toy2);
      sKeys.put("layout/activity_toy_camera_0", com.fenvera.dan.R.layout.activity_toy_camera);
      sKeys.put("layout/activity_toy_capture_0", com.fenvera.dan.R.layout.activity_toy_capture);
      sKeys.put("layout/activity_toy_capture_search_0", com.fenvera.dan.R.layout.activity_toy_capture_search);
      sKeys.put("layout/activity_toy_hunter_0", com.fenvera.dan.R.layout.activity_toy_hunter);
      sKeys.put("layout/activity_toy_share_0", com.fenvera.dan.R.layout.activity_toy_share);
      sKeys.put("layout/activity_toy_watting_0", com.fenvera.dan.R.layout.activity_toy_watting);
      // activity_toy_watting2 is put before activity_toys_hunter_page here, as in the other
      // tables. The order of put calls has no effect on HashMap lookups.
      sKeys.put("layout/activity_toy_watting2_0", com.fenvera.dan.R.layout.activity_toy_watting2);
      sKeys.put("layout/activity_toys_hunter_page_0", com.fenvera.dan.R.layout.activity_toys_hunter_page);
      sKeys.put("layout/activity_user_detail_0", com.fenvera.dan.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_detal_share_0", com.fenvera.dan.R.layout.activity_user_detal_share);
      sKeys.put("layout/activity_user_introduction_0", com.fenvera.dan.R.layout.activity_user_introduction);
      sKeys.put("layout/activity_user_setting_0", com.fenvera.dan.R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_update_0", com.fenvera.dan.R.layout.activity_user_update);
      sKeys.put("layout/activity_verify_0", com.fenvera.dan.R.layout.activity_verify);
      sKeys.put("layout/activity_verify_phone_0", com.fenvera.dan.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_video_0", com.fenvera.dan.R.layout.activity_video);
      sKeys.put("layout/activity_wallet_0", com.fenvera.dan.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_detail_0", com.fenvera.dan.R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_wallet_list_0", com.fenvera.dan.R.layout.activity_wallet_list);
      sKeys.put("layout/activity_web_0", com.fenvera.dan.R.layout.activity_web);
      sKeys.put("layout/activity_wish_list_0", com.fenvera.dan.R.layout.activity_wish_list);
      // This key keeps the layout spelling actvitiy_sticker_list. getLayoutId finds the layout
      // only for a tag with exactly this spelling.
      sKeys.put("layout/actvitiy_sticker_list_0", com.fenvera.dan.R.layout.actvitiy_sticker_list);
      sKeys.put("layout/dialog_badge_0", com.fenvera.dan.R.layout.dialog_badge);
      sKeys.put("layout/dialog_calendar_setting_0", com.fenvera.dan.R.layout.dialog_calendar_setting);
      sKeys.put("layout/fragment_dynamic_comment_0", com.fenvera.dan.R.layout.fragment_dynamic_comment);
      sKeys.put("layout/fragment_dynamic_like_0", com.fenvera.dan.R.layout.fragment_dynamic_like);
      sKeys.put("layout/fragment_dynamic_relay_0", com.fenvera.dan.R.layout.fragment_dynamic_relay);
      sKeys.put("layout/fragment_first_robot_0", com.fenvera.dan.R.layout.fragment_first_robot);
      sKeys.put("layout/fragment_home_0", com.fenvera.dan.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_0", com.fenvera.dan.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_mine_0", com.fenvera.dan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_robot_0", com.fenvera.dan.R.layout.fragment_robot);
      sKeys.put("layout/fragment_robot_content_0", com.fenvera.dan.R.layout.fragment_robot_content);
      sKeys.put("layout/fragment_robot_list_0", com.fenvera.dan.R.layout.fragment_robot_list);
      sKeys.put("layout/fragment_search_0", com.fenvera.dan.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_list_0", com.fenvera.dan.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_shield_0", com.fenvera.dan.R.layout.fragment_shield);
      sKeys.put("layout/fragment_sticker_0", com.fenvera.dan.R.layout.fragment_sticker);
      sKeys.put("layout/fragment_sticker_index_0", com.fenvera.dan.R.layout.fragment_sticker_index);
      sKeys.put("layout/fragment_sticker_question_0", com.fenvera.dan.R.layout.fragment_sticker_question);
      sKeys.put("layout/fragment_sticker_shopping_0", com.fenvera.dan.R.layout.fragment_sticker_shopping);
      // Item layouts start here. A duplicate key anywhere in this block would quietly replace the
      // earlier value, because HashMap.put overwrites.
      sKeys.put("layout/item_at_list_0", com.fenvera.dan.R.layout.item_at_list);
      sKeys.put("layout/item_badge_0", com.fenvera.dan.R.layout.item_badge);
      sKeys.put("layout/item_badge_detail_0", com.fenvera.dan.R.layout.item_badge_detail);
      sKeys.put("layout/item_badge_grid_0", com.fenvera.dan.R.layout.item_badge_grid);
      sKeys.put("layout/item_badge_header_0", com.fenvera.dan.R.layout.item_badge_header);
      sKeys.put("layout/item_badge_img_0", com.fenvera.dan.R.layout.item_badge_img);
      sKeys.put("layout/item_banner_0", com.fenvera.dan.R.layout.item_banner);
      sKeys.put("layout/item_banner2_0", com.fenvera.dan.R.layout.item_banner2);
      sKeys.put("layout/item_banner3_0", com.fenvera.dan.R.layout.item_banner3);
      sKeys.put("layout/item_brand_0", com.fenvera.dan.R.layout.item_brand);
      sKeys.put("layout/item_brand_detail_0", com.fenvera.dan.R.layout.item_brand_detail);
      sKeys.put("layout/item_brand_header_0", com.fenvera.dan.R.layout.item_brand_header);
      sKeys.put("layout/item_brand_list_0", com.fenvera.dan.R.layout.item_brand_list);
      sKeys.put("layout/item_brand_list_item_0", com.fenvera.dan.R.layout.item_brand_list_item);
      sKeys.put("layout/item_brand_member_0", com.fenvera.dan.R.layout.item_brand_member);
      sKeys.put("layout/item_brand_question_0", com.fenvera.dan.R.layout.item_brand_question);
      sKeys.put("layout/item_brand_question2_0", com.fenvera.dan.R.layout.item_brand_question2);
      sKeys.put("layout/item_calendar_0", com.fenvera.dan.R.layout.item_calendar);
      sKeys.put("layout/item_capture_0", com.fenvera.dan.R.layout.item_capture);
      sKeys.put("layout/item_capture_title_0", com.fenvera.dan.R.layout.item_capture_title);
      sKeys.put("layout/item_card_0", com.fenvera.dan.R.layout.item_card);
      sKeys.put("layout/item_comment_0", com.fenvera.dan.R.layout.item_comment);
      sKeys.put("layout/item_comment_child_0", com.fenvera.dan.R.layout.item_comment_child);
      sKeys.put("layout/item_comment_more_0", com.fenvera.dan.R.layout.item_comment_more);
      sKeys.put("layout/item_comment_space_0", com.fenvera.dan.R.layout.item_comment_space);
      sKeys.put("layout/item_danl_0", com.fenvera.dan.R.layout.item_danl);
      sKeys.put("layout/item_draft_0", com.fenvera.dan.R.layout.item_draft);
      sKeys.put("layout/item_dynamic_relay_0", com.fenvera.dan.R.layout.item_dynamic_relay);
      sKeys.put("layout/item_dynamic_user_like_0", com.fenvera.dan.R.layout.item_dynamic_user_like);
      sKeys.put("layout/item_footer_0", com.fenvera.dan.R.layout.item_footer);
      sKeys.put("layout/item_guide_0", com.fenvera.dan.R.layout.item_guide);
      sKeys.put("layout/item_history_0", com.fenvera.dan.R.layout.item_history);
      sKeys.put("layout/item_home_banner_0", com.fenvera.dan.R.layout.item_home_banner);
      sKeys.put("layout/item_home_concern_0", com.fenvera.dan.R.layout.item_home_concern);
      sKeys.put("layout/item_home_left_0", com.fenvera.dan.R.layout.item_home_left);
      sKeys.put("layout/item_home_no_more_0", com.fenvera.dan.R.layout.item_home_no_more);
      sKeys.put("layout/item_home_norma_0", com.fenvera.dan.R.layout.item_home_norma);
      sKeys.put("layout/item_home_publish_0", com.fenvera.dan.R.layout.item_home_publish);
      sKeys.put("layout/item_home_relay_0", com.fenvera.dan.R.layout.item_home_relay);
      sKeys.put("layout/item_home_right_0", com.fenvera.dan.R.layout.item_home_right);
      sKeys.put("layout/item_home_space_0", com.fenvera.dan.R.layout.item_home_space);
      sKeys.put("layout/item_hunter_img_0", com.fenvera.dan.R.layout.item_hunter_img);
      sKeys.put("layout/item_hunter_list_page_0", com.fenvera.dan.R.layout.item_hunter_list_page);
      sKeys.put("layout/item_icon_0", com.fenvera.dan.R.layout.item_icon);
      sKeys.put("layout/item_icon_list_0", com.fenvera.dan.R.layout.item_icon_list);
      sKeys.put("layout/item_like_address_0", com.fenvera.dan.R.layout.item_like_address);
      sKeys.put("layout/item_login_code_0", com.fenvera.dan.R.layout.item_login_code);
      sKeys.put("layout/item_login_pwd_0", com.fenvera.dan.R.layout.item_login_pwd);
      sKeys.put("layout/item_mine_sticker_0", com.fenvera.dan.R.layout.item_mine_sticker);
      sKeys.put("layout/item_moment_detail_guide_0", com.fenvera.dan.R.layout.item_moment_detail_guide);
      sKeys.put("layout/item_moment_img_0", com.fenvera.dan.R.layout.item_moment_img);
      sKeys.put("layout/item_notice_0", com.fenvera.dan.R.layout.item_notice);
      sKeys.put("layout/item_popup_0", com.fenvera.dan.R.layout.item_popup);
      sKeys.put("layout/item_publish_img_0", com.fenvera.dan.R.layout.item_publish_img);
      sKeys.put("layout/item_report_img_0", com.fenvera.dan.R.layout.item_report_img);
      sKeys.put("layout/item_rewards_0", com.fenvera.dan.R.layout.item_rewards);
      sKeys.put("layout/item_robot_0", com.fenvera.dan.R.layout.item_robot);
      sKeys.put("layout/item_robot_exhibition_capture_0", com.fenvera.dan.R.layout.item_robot_exhibition_capture);
      sKeys.put("layout/item_robot_expo_img_0", com.fenvera.dan.R.layout.item_robot_expo_img);
      sKeys.put("layout/item_robot_expo_img_vertical_0", com.fenvera.dan.R.layout.item_robot_expo_img_vertical);
      sKeys.put("layout/item_robot_guide_exhibition_0", com.fenvera.dan.R.layout.item_robot_guide_exhibition);
      sKeys.put("layout/item_robot_guide_second_0", com.fenvera.dan.R.layout.item_robot_guide_second);
      sKeys.put("layout/item_robot_guide_toy_0", com.fenvera.dan.R.layout.item_robot_guide_toy);
      sKeys.put("layout/item_robot_head_0", com.fenvera.dan.R.layout.item_robot_head);
      sKeys.put("layout/item_robot_img_0", com.fenvera.dan.R.layout.item_robot_img);
      sKeys.put("layout/item_robot_toy_detail_new_0", com.fenvera.dan.R.layout.item_robot_toy_detail_new);
      sKeys.put("layout/item_robot_toy_detail_old_0", com.fenvera.dan.R.layout.item_robot_toy_detail_old);
      sKeys.put("layout/item_search_content_0", com.fenvera.dan.R.layout.item_search_content);
      sKeys.put("layout/item_search_empty_0", com.fenvera.dan.R.layout.item_search_empty);
      sKeys.put("layout/item_search_history_0", com.fenvera.dan.R.layout.item_search_history);
      sKeys.put("layout/item_search_recommend_title_0", com.fenvera.dan.R.layout.item_search_recommend_title);
      sKeys.put("layout/item_search_title_0", com.fenvera.dan.R.layout.item_search_title);
      sKeys.put("layout/item_search_toy_empty_0", com.fenvera.dan.R.layout.item_search_toy_empty);
      sKeys.put("layout/item_search_user_0", com.fenvera.dan.R.layout.item_search_user);
      sKeys.put("layout/item_second_capture_0", com.fenvera.dan.R.layout.item_second_capture);
      sKeys.put("layout/item_second_tip_0", com.fenvera.dan.R.layout.item_second_tip);
      sKeys.put("layout/item_second_toy_0", com.fenvera.dan.R.layout.item_second_toy);
      sKeys.put("layout/item_shield_0", com.fenvera.dan.R.layout.item_shield);
      sKeys.put("layout/item_shunt_brand_image_0", com.fenvera.dan.R.layout.item_shunt_brand_image);
      sKeys.put("layout/item_shunt_end_0", com.fenvera.dan.R.layout.item_shunt_end);
      sKeys.put("layout/item_shunt_image_0", com.fenvera.dan.R.layout.item_shunt_image);
      sKeys.put("layout/item_shunt_left_0", com.fenvera.dan.R.layout.item_shunt_left);
      sKeys.put("layout/item_shunt_left_emoji_0", com.fenvera.dan.R.layout.item_shunt_left_emoji);
      sKeys.put("layout/item_shunt_question_0", com.fenvera.dan.R.layout.item_shunt_question);
      sKeys.put("layout/item_shunt_right_0", com.fenvera.dan.R.layout.item_shunt_right);
      sKeys.put("layout/item_shunt_space_0", com.fenvera.dan.R.layout.item_shunt_space);
      sKeys.put("layout/item_shunt_time_0", com.fenvera.dan.R.layout.item_shunt_time);
      sKeys.put("layout/item_shunt_upload_0", com.fenvera.dan.R.layout.item_shunt_upload);
      sKeys.put("layout/item_skin_0", com.fenvera.dan.R.layout.item_skin);
      sKeys.put("layout/item_sticker_brands_0", com.fenvera.dan.R.layout.item_sticker_brands);
      sKeys.put("layout/item_sticker_head_0", com.fenvera.dan.R.layout.item_sticker_head);
      sKeys.put("layout/item_sticker_shopping_0", com.fenvera.dan.R.layout.item_sticker_shopping);
      sKeys.put("layout/item_topic_content_0", com.fenvera.dan.R.layout.item_topic_content);
      sKeys.put("layout/item_topic_share_multiple_0", com.fenvera.dan.R.layout.item_topic_share_multiple);
      sKeys.put("layout/item_topic_share_single_0", com.fenvera.dan.R.layout.item_topic_share_single);
      sKeys.put("layout/item_topic_title_0", com.fenvera.dan.R.layout.item_topic_title);
      sKeys.put("layout/item_toy_0", com.fenvera.dan.R.layout.item_toy);
      sKeys.put("layout/item_toy2_0", com.fenvera.dan.R.layout.item_toy2);
      sKeys.put("layout/item_toy_brand_0", com.fenvera.dan.R.layout.item_toy_brand);
      sKeys.put("layout/item_toy_calendar_0", com.fenvera.dan.R.layout.item_toy_calendar);
      sKeys.put("layout/item_toy_capture_0", com.fenvera.dan.R.layout.item_toy_capture);
      sKeys.put("layout/item_toy_content_0", com.fenvera.dan.R.layout.item_toy_content);
      sKeys.put("layout/item_toy_header_0", com.fenvera.dan.R.layout.item_toy_header);
      sKeys.put("layout/item_toy_header2_0", com.fenvera.dan.R.layout.item_toy_header2);
      sKeys.put("layout/item_toy_title_0", com.fenvera.dan.R.layout.item_toy_title);
      sKeys.put("layout/item_toy_wait_0", com.fenvera.dan.R.layout.item_toy_wait);
      sKeys.put("layout/item_wallet_0", com.fenvera.dan.R.layout.item_wallet);
      sKeys.put("layout/item_wallet_dialog_0", com.fenvera.dan.R.layout.item_wallet_dialog);
      sKeys.put("layout/layout_guide_badge_0", com.fenvera.dan.R.layout.layout_guide_badge);
      sKeys.put("layout/layout_guide_tips_0", com.fenvera.dan.R.layout.layout_guide_tips);
      sKeys.put("layout/layout_main_tap_0", com.fenvera.dan.R.layout.layout_main_tap);
      sKeys.put("layout/layout_robot_guide_view_0", com.fenvera.dan.R.layout.layout_robot_guide_view);
      sKeys.put("layout/layout_share_dynamic_0", com.fenvera.dan.R.layout.layout_share_dynamic);
      sKeys.put("layout/layout_share_topic_0", com.fenvera.dan.R.layout.layout_share_topic);
      sKeys.put("layout/layout_share_view_0", com.fenvera.dan.R.layout.layout_share_view);
      sKeys.put("layout/login_dialog_0", com.fenvera.dan.R.layout.login_dialog);
      // This is the last of 222 distinct keys, so the map ends with a size of 222 after the resize
      // described above.
      sKeys.put("layout/sticker_detail_item_0", com.fenvera.dan.R.layout.sticker_detail_item);
    }
  }
}
