/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation at runtime and each method turns its arguments into one request. @Path values
 * fill the braces in the relative path, @Query and @QueryMap entries become the query string, and
 * @Body objects are serialized by the converter the Retrofit instance was built with. Every method
 * except getCityData returns an Observable of BaseResponse around the parsed payload, so callers
 * unwrap one common envelope; getCityData parses its body directly into EarthBean. Through the
 * RxJava call adapter the request is sent when the Observable is subscribed, not when the method
 * is called, and each new subscription sends the request again. The methods share no state beyond
 * the base URL and client fixed when the Retrofit instance is built.
 */
package com.fenvera.dan.base;

import com.fenvera.dan.bean.AdoptListBean;
import com.fenvera.dan.bean.BadgeBean;
import com.fenvera.dan.bean.BadgeDetailBase;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.BarRedBean;
import com.fenvera.dan.bean.BrandBean;
import com.fenvera.dan.bean.BriskBean;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.bean.CommentBean;
import com.fenvera.dan.bean.CommentDetailBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.DanBean;
import com.fenvera.dan.bean.DraftBean;
import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dan.bean.ExhibitionListBean;
import com.fenvera.dan.bean.FetchInfoBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.HotWordBean;
import com.fenvera.dan.bean.HunterData;
import com.fenvera.dan.bean.HunterInfoBean;
import com.fenvera.dan.bean.HunterListPageBean;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.bean.IconCurrentBean;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.bean.MessageBean;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.PopupBean;
import com.fenvera.dan.bean.RewardPageBean;
import com.fenvera.dan.bean.RobotHeadBean;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.RobotToyDetailBean;
import com.fenvera.dan.bean.RobotToyListBean;
import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.bean.ShareContentBean;
import com.fenvera.dan.bean.SignBean;
import com.fenvera.dan.bean.SkinBean;
import com.fenvera.dan.bean.SplashAdBean;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.bean.StickerList;
import com.fenvera.dan.bean.StickerListData;
import com.fenvera.dan.bean.TipsBean;
import com.fenvera.dan.bean.TopicDetailBean;
import com.fenvera.dan.bean.TopicListBean;
import com.fenvera.dan.bean.ToyBaseBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyResultBean;
import com.fenvera.dan.bean.UniversalBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.bean.UserFollowBean;
import com.fenvera.dan.bean.UserLikeBean;
import com.fenvera.dan.bean.UserListBean;
import com.fenvera.dan.bean.UserPageBean;
import com.fenvera.dan.bean.VideoInfoBean;
import com.fenvera.dan.bean.WaitingList;
import com.fenvera.dan.bean.WalletBean;
import com.fenvera.dan.bean.WalletDetailBean;
import com.fenvera.dan.bean.request.BrandClaimSubmitBatchForm;
import com.fenvera.dan.bean.request.BrandClaimSubmitForm;
import com.fenvera.dan.bean.request.BuyStickerForm;
import com.fenvera.dan.bean.request.CabinetSaveBean;
import com.fenvera.dan.bean.request.CatchToyBatchBean;
import com.fenvera.dan.bean.request.CommentRequestBean;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dan.bean.request.IconUseBean;
import com.fenvera.dan.bean.request.LoginRequestBean;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dan.bean.request.RechargeDanForm;
import com.fenvera.dan.bean.request.ReportRequestBean;
import com.fenvera.dan.bean.request.RequestCheckTopicBean;
import com.fenvera.dan.bean.request.RewardStickerForm;
import com.fenvera.dan.bean.request.SecondBatchBean;
import com.fenvera.dan.bean.request.SkinIdBean;
import com.fenvera.dan.bean.request.StepBean;
import com.fenvera.dan.bean.request.ToysHunterSubmitBatchForm;
import com.fenvera.dan.bean.request.ToysHunterSubmitForm;
import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dan.bean.request.UserShareRecordForm;
import com.fenvera.dan.ui.home.UserAllBean;
import com.fenvera.dklib.net.bean.BaseResponse;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.widget.dialog.EarthBean;
import com.fenvera.dkupdate.VersionBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so Retrofit resolves them against the whole base URL including its
 * path: a base ending in /v1/ yields /v1/api/banner/list, while a leading slash would drop /v1.
 * Overloaded names such as updateItem, aliPay and weChatPay are told apart only by the static type
 * of the argument, chosen at compile time.
 */
public interface HttpDKApi {

    /**
     * Takes no parameters, so every call sends the identical GET to this path and parses the reply
     * as a BarRedBean inside the envelope.
     */
    @GET("api/u/info/bar/red")
    Observable<BaseResponse<BarRedBean>> getBarRed();

    /**
     * Each QueryMap entry becomes key=value in the query string, so {page=1} gives
     * api/u/badge/index?page=1. Retrofit throws IllegalArgumentException for a null map, key or
     * value before sending, and an empty map sends the bare path.
     */
    @GET("api/u/badge/index")
    Observable<BaseResponse<BadgeBean>> getBadge(@QueryMap Map<String, String> params);

    //徽章详情
    @GET("api/u/badge/detail/{id}")
    Observable<BaseResponse<BadgeDetailBase>> getBadgeDetail(@Path("id") String id);

    //弹窗列表
    @GET("api/u/{type}/get/list")
    Observable<BaseResponse<List<PopupBean>>> getBadgeList(@Path("type") String type);

    //查看用户的徽章列表
    @GET("api/customer/badge/{userId}")
    Observable<BaseResponse<BadgeBean>> getBadgeUser(@Path("userId") String userId);

    /**
     * The nested InfoMoreBean.CalendarBean type is also the element type of getCalendarList and
     * postAddCalendar, so calendar entries from all three calls parse into the same class.
     */
    @GET("api/u/info/more")
    Observable<BaseResponse<InfoMoreBean>> getUserInfo();

    //验证
    @POST("api/u/info/verify/{verifyType}")
    Observable<BaseResponse<String>> postVerify(@Path("verifyType") String verifyType, @Body LinkedHashMap<String, String> params);

    //登录
    @POST("api/passport/login/{loginType}")
    Observable<BaseResponse<LoginBean>> postLoginCode(@Path("loginType") String loginType, @Body LoginRequestBean requestBean);

    //发送验证码
    @POST("api/sms/sendCode/{url}")
    Observable<BaseResponse<String>> postSendCodeLogin(@Path("url") String type, @Body LinkedHashMap<String, String> params);

    //设置翻译
    @POST("api/u/info/translate")
    Observable<BaseResponse<String>> postTranslate(@Body LinkedHashMap<String, Boolean> params);

    //设置推送
    @POST("api/u/info/setting/push")
    Observable<BaseResponse<String>> postPushSet(@Body Map<String, String> params);

    //修改密码
    @POST("api/u/info/changePw/{url}")
    Observable<BaseResponse<String>> postPwdChange(@Path("url") String type, @Body LinkedHashMap<String, String> params);

    //重置密码
    @POST("api/passport/reset/{url}")
    Observable<BaseResponse<String>> postPwdReset(@Path("url") String type, @Body LinkedHashMap<String, String> params);

    //修改手机号
    @POST("api/u/info/change/phone")
    Observable<BaseResponse<String>> postChangePhone(@Body LinkedHashMap<String, String> params);

    //绑定
    @POST("api/u/info/binding")
    Observable<BaseResponse<String>> postBinding(@Body LoginRequestBean requestBean);

    //用户详情
    @GET("api/u/info/detail")
    Observable<BaseResponse<UserDetailBean>> getUserInfoDetail();

    /**
     * Fixed GET with no input; the payload is parsed into VideoInfoBean by the configured
     * converter.
     */
    @GET("api/sticker/video/info")
    Observable<BaseResponse<VideoInfoBean>> getVideoInfo();

    /**
     * As with getBadge, the filter map is expanded into query parameters; the reply is an array
     * parsed into a List of BannerBean inside the envelope.
     */
    @GET("api/banner/list")
    Observable<BaseResponse<List<BannerBean>>> getBanner(@QueryMap Map<String, String> params);

    /**
     * The id fills {stickerId} and Retrofit URL-encodes it, so a value containing '/' becomes %2F
     * and stays one segment instead of adding a path level; a null id throws
     * IllegalArgumentException.
     */
    @GET("api/sticker/detail/{stickerId}")
    Observable<BaseResponse<StickerDetailBean>> getStickerDetail(@Path("stickerId") String stickerId);

    //获取打赏列表
    @GET("api/sticker/reward/list/{stickerId}")
    Observable<BaseResponse<RewardPageBean>> getRewardList(@Path("stickerId") String stickerId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Returns the same InfoMoreBean.CalendarBean list shape that postAddCalendar returns after
     * adding an entry, so either reply can refresh one list.
     */
    @GET("api/u/calendar/list")
    Observable<BaseResponse<List<InfoMoreBean.CalendarBean>>> getCalendarList();

    //校验验证码
    @POST("api/sms/getSign")
    Observable<BaseResponse<SignBean>> getSign(@Body LinkedHashMap<String, String> params);

    //日程提醒设置
    @POST("api/u/calendar/set/advanced")
    Observable<BaseResponse<String>> postSetCalendar(@Body LinkedHashMap<String, String> params);

    /**
     * The userId fills the single path segment; the reply is a List of BriskBean.
     */
    @GET("api/wiki/adopt/brisk/list/{userId}")
    Observable<BaseResponse<List<BriskBean>>> getBriskList(@Path("userId") String userId);

    /**
     * Reads a CurrentBean for the given user id; getCurrentBean and getSkinDetail parse into the
     * same CurrentBean type from other paths.
     */
    @GET("api/customer/cabinet/skin/{userId}")
    Observable<BaseResponse<CurrentBean>> getCabinetCurrentBean(@Path("userId") String userId);

    /**
     * Parameterless list fetch returning RobotToyListBean groups, while getRobotToyImg returns
     * RobotToyBean items from the sibling list/all path.
     */
    @GET("api/toy/list/group")
    Observable<BaseResponse<List<RobotToyListBean>>> getToyGroup();

    /**
     * RobotToyBean is also the element type of getExhibitionImg and getToyListSearch, so one model
     * parses all three replies.
     */
    @GET("api/toy/list/all")
    Observable<BaseResponse<List<RobotToyBean>>> getRobotToyImg();

    /**
     * Mixes a path value with paging strings that go out in declaration order: id 42, page 1, size
     * 20 gives api/toy/detail/42?pageIndex=1&pageSize=20. A null pageIndex or pageSize is left out
     * of the query, while a null id throws.
     */
    @GET("api/toy/detail/{toySeriesId}")
    Observable<BaseResponse<RobotToyDetailBean>> getRobotToyDetailData(@Path("toySeriesId") String toySeriesId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Exhibition counterpart of getToyGroup: the same list/group path shape under exhibition,
     * parsed into ExhibitionListBean.
     */
    @GET("api/exhibition/list/group")
    Observable<BaseResponse<List<ExhibitionListBean>>> getExhibitionGroup();

    /**
     * Both ids travel as query parameters, not path segments; passing null for one drops that
     * parameter, so the server receives only the other.
     */
    @GET("api/exhibition/detail")
    Observable<BaseResponse<ExhibitionDetailBean>> getExhibitionDetail(@Query("exhibitionId") String exhibitionId, @Query("exhibitionSeriesId") String exhibitionSeriesId);

    /**
     * Reuses RobotToyBean for exhibition items, so the same parsing applies as in getRobotToyImg.
     */
    @GET("api/exhibition/list/all")
    Observable<BaseResponse<List<RobotToyBean>>> getExhibitionImg();

    /**
     * The brand id fills {id} and is URL-encoded; the reply parses into BrandBean.
     */
    @GET("api/wiki/brand/detail/{id}")
    Observable<BaseResponse<BrandBean>> getBrandData(@Path("id") String id);

    @GET
    Observable<EarthBean> getCityData(@Url String url);

    //检查版本
    @GET("api/system/version/app")
    Observable<BaseResponse<VersionBean>> getAppVersion(@QueryMap Map<String, String> params);

    /**
     * Returns the same LoginBean type as postLoginCode, so the result can be stored the same way
     * as after a login; no arguments are sent.
     */
    @GET("api/u/info/refresh/token")
    Observable<BaseResponse<LoginBean>> getToken();

    /**
     * 查看未读消息的数量
     */
    @GET("api/u/message/index")
    Observable<BaseResponse<MessageBean>> getMsgCount();

    /**
     * 获取消息列表
     */
    @GET("api/u/message/{msgType}/list")
    Observable<BaseResponse<PageBean<List<MessageListBean>>>> getMessageList(@Path("msgType") String type, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 获取用户徽章详情
     */
    @GET("api/customer/badge/{customerId}/detail/{badgeId}")
    Observable<BaseResponse<BadgeDetailBase>> getUserBadgeDetail(@Path("customerId") String userId, @Path("badgeId") String badgeId);

    /**
     * 获取所有金币列表
     */
    @GET("api/goods/dan/coin/list")
    Observable<BaseResponse<List<CoinList>>> getCoinList(@QueryMap Map<String, String> params);

    /**
     * 获取玩具柜列表
     */
    @GET("api/u/cabinet/list")
    Observable<BaseResponse<ToyBaseBean>> getToyData(@QueryMap Map<String, String> params);

    /**
     * 获取玩具详情
     */
    @GET("api/wiki/toy/detail/{id}")
    Observable<BaseResponse<DanBean>> getToyDetail(@Path("id") String id);

    /**
     * 猎人历史
     */
    @GET("api/u/toysHunter/history")
    Observable<BaseResponse<HunterData>> getHunterHistory(@QueryMap Map<String, String> params);

    /**
     * 猎人用户信息页
     */
    @GET("api/u/toysHunter/user/info")
    Observable<BaseResponse<HunterInfoBean>> getHunterInfo(@QueryMap Map<String, String> params);

    /**
     * Brand-claim twin of getHunterHistory: same HunterData result and QueryMap filters under a
     * different path, so one parser serves both.
     */
    @GET("api/u/brandClaim/history")
    Observable<BaseResponse<HunterData>> getBrandHunterHistory(@QueryMap Map<String, String> params);

    /**
     * Pairs with getHunterInfo the same way, returning HunterInfoBean from the brandClaim path.
     */
    @GET("api/u/brandClaim/user/info")
    Observable<BaseResponse<HunterInfoBean>> getBrandHunterInfo(@QueryMap Map<String, String> params);

    //品牌猎人批量提交
    @POST("api/u/brandClaim/submit/batch")
    Observable<BaseResponse<String>> postBrandsHunter(@Body BrandClaimSubmitBatchForm form);

    //猎人批量提交
    @POST("api/u/toysHunter/submit/batch")
    Observable<BaseResponse<String>> postToysHunter(@Body ToysHunterSubmitBatchForm form);

    /**
     * POST with no body: the series id in the path is the only input, URL-encoded into one
     * segment.
     */
    @POST("api/u/fetch/catch/toy/cancel/{toySeriesId}")
    Observable<BaseResponse<String>> postCancelCatchToy(@Path("toySeriesId") String toySeriesId);

    /**
     * The argument fills {exhibitionSeriesId}; Retrofit binds by the annotation's name, not the
     * Java parameter name, so the value reaches that segment as written.
     */
    @POST("api/u/fetch/catch/exhibition/cancel/{exhibitionSeriesId}")
    Observable<BaseResponse<String>> postCancelCatchExhibition(@Path("exhibitionSeriesId") String toySeriesId);

    @POST("api/u/brandClaim/update/item")
    Observable<BaseResponse<String>> updateItem(@Body BrandClaimSubmitForm form);

    /**
     * Toy-hunter half of the updateItem pair; the form is serialized as the request body by the
     * configured converter.
     */
    @POST("api/u/toysHunter/update/item")
    Observable<BaseResponse<String>> updateItem(@Body ToysHunterSubmitForm form);

    /**
     * 抓取忽略
     */
    @POST("api/u/fetch/ignore")
    Observable<BaseResponse<String>> postFetchIgnore(@Body LinkedHashMap<String, String> params);

    /**
     * 抓取步骤
     */
    @POST("api/u/info/fetch/step")
    Observable<BaseResponse<String>> postFetchStep(@Body LinkedHashMap<String, Integer> params);

    /**
     * 批量抓取玩具
     */
    @POST("api/u/fetch/catch/toy/batch")
    Observable<BaseResponse<String>> postToyBatch(@Body CatchToyBatchBean form);

    /**
     * 批量抓取二手
     */
    @POST("api/u/fetch/catch/secondhand/batch")
    Observable<BaseResponse<String>> postSecondBatch(@Body SecondBatchBean request);

    /**
     * 批量抓取展览
     */
    @POST("api/u/fetch/catch/exhibition/batch")
    Observable<BaseResponse<String>> postExhibitionBatch(@Body CatchToyBatchBean form);

    /**
     * 玩具柜引导
     */
    @GET("api/guide/cabinet")
    Observable<BaseResponse<List<ToyBean>>> getToyGuide();

    /**
     * 抓取玩具搜索
     */
    @POST("api/u/fetch/catch/toy/search")
    Observable<BaseResponse<String>> postToySearch(@Body CatchToyBatchBean form);

    /**
     * 添加愿望单
     */
    @POST("api/u/wish/add")
    Observable<BaseResponse<String>> postAddWish(@Body LinkedHashMap<String, String> params);

    /**
     * 移除愿望单
     */
    @POST("api/u/wish/remove")
    Observable<BaseResponse<String>> postRemoveWish(@Body LinkedHashMap<String, String> params);

    /**
     * 抓取玩具
     */
    @POST("api/u/fetch/catch/toy")
    Observable<BaseResponse<String>> postCatchToy(@Body LinkedHashMap<String, String> params);

    /**
     * 二手不抓取
     */
    @POST("api/u/fetch/notCatch/secondhand/{toyId}")
    Observable<BaseResponse<String>> postNotCatchSecond(@Path("toyId") String toyId);

    /**
     * 抓取展览
     */
    @POST("api/u/fetch/catch/exhibition")
    Observable<BaseResponse<String>> postCatchExhibition(@Body LinkedHashMap<String, String> params);

    /**
     * 日程删除
     */
    @POST("api/u/calendar/delete/{id}")
    Observable<BaseResponse<String>> postDeleteCalendar(@Path("id") String id);

    /**
     * 日程添加
     */
    @POST("api/u/calendar/push/{robotId}")
    Observable<BaseResponse<List<InfoMoreBean.CalendarBean>>> postAddCalendar(@Path("robotId") String id);

    /**
     * 点赞
     */
    @POST("api/u/like/moment/{momentId}")
    Observable<BaseResponse<String>> postLikeMoment(@Path("momentId") String id);

    /**
     * 取消点赞
     */
    @POST("api/u/like/moment/cancel/{momentId}")
    Observable<BaseResponse<String>> postCancelLikeMoment(@Path("momentId") String id);

    /**
     * 喜欢地址
     */
    @POST("api/u/like/location/{locationId}")
    Observable<BaseResponse<String>> postLikeLocation(@Path("locationId") String locationId);

    /**
     * 取消喜欢地址
     */
    @POST("api/u/like/location/cancel/{locationId}")
    Observable<BaseResponse<String>> postCancelLikeLocation(@Path("locationId") String locationId);

    /**
     * 屏蔽动态
     */
    @POST("api/u/shield/moment/{momentId}")
    Observable<BaseResponse<String>> postShieldMoment(@Path("momentId") String id);

    /**
     * 取消屏蔽动态
     */
    @POST("api/u/shield/moment/cancel/{momentId}")
    Observable<BaseResponse<String>> postCancelShieldMoment(@Path("momentId") String id);

    /**
     * 屏蔽用户
     */
    @POST("api/u/shield/user/{userId}")
    Observable<BaseResponse<String>> postShieldUser(@Path("userId") String id);

    /**
     * 取消屏蔽用户
     */
    @POST("api/u/shield/user/cancel/{userId}")
    Observable<BaseResponse<String>> postCancelShieldUser(@Path("userId") String id);

    /**
     * 玩具柜保存
     */
    @POST("api/u/cabinet/save")
    Observable<BaseResponse<String>> save(@Body CabinetSaveBean request);

    /**
     * 头像保存
     */
    @POST("api/u/icon/use")
    Observable<BaseResponse<String>> postUseIcon(@Body IconUseBean request);

    /**
     * 设置中心保存
     */
    @POST("api/u/info/save/{saveType}")
    Observable<BaseResponse<String>> postSaveUser(@Path("saveType") String saveType, @Body UserRequestBean request);

    /**
     * 设置中心保存
     */
    @POST("api/u/info/save")
    Observable<BaseResponse<String>> postSaveUserInfo(@Body UserRequestBean request);

    /**
     * Lists icons from the list path, while getIcon reads the unlocked path; both parse to List of
     * IconBean, so results from the two can be compared element by element.
     */
    @GET("api/u/icon/list")
    Observable<BaseResponse<List<IconBean>>> getAllIcon();

    /**
     * Unlocked subset of icons, with no arguments and the same IconBean element type as
     * getAllIcon.
     */
    @GET("api/u/icon/unlocked")
    Observable<BaseResponse<List<IconBean>>> getIcon();

    /**
     * Despite the get prefix this is a POST: the map is serialized as the request body rather than
     * as query parameters, and the reply parses into IconCurrentBean.
     */
    @POST("api/u/icon/check")
    Observable<BaseResponse<IconCurrentBean>> getCurrentIcon(@Body Map<String, String> params);

    /**
     * Lists SkinBean items; a skin is applied separately through use with a SkinIdBean.
     */
    @GET("api/u/skin/list")
    Observable<BaseResponse<List<SkinBean>>> getSkinBean();

    /**
     * Parameterless counterpart of getSkinDetail; both parse into CurrentBean, so one model covers
     * either reply.
     */
    @GET("api/u/skin/current")
    Observable<BaseResponse<CurrentBean>> getCurrentBean();

    /**
     * Paging values are Strings, so the caller formats the numbers; the reply is a PageBean
     * wrapping a List of DraftBean.
     */
    @GET("api/u/draft/list")
    Observable<BaseResponse<PageBean<List<DraftBean>>>> getDraftList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * POST with neither body nor path value, so repeated calls send identical requests and the
     * server alone decides what is cleared.
     */
    @POST("api/u/draft/clear")
    Observable<BaseResponse<String>> postCleanDraft();

    /**
     * Deletes the draft named by the path id, unlike postCleanDraft, which takes no id at all.
     */
    @POST("api/u/draft/delete/{draftId}")
    Observable<BaseResponse<String>> postDeleteDraft(@Path("draftId") String draftId);

    /**
     * Sends the SkinIdBean as the body; the reply is a plain String inside the envelope.
     */
    @POST("api/u/skin/use")
    Observable<BaseResponse<String>> use(@Body SkinIdBean request);

    /**
     * Per-user lookup returning CurrentBean, the same type as getCabinetCurrentBean but from the
     * skin path.
     */
    @GET("api/u/skin/detail/{userId}")
    Observable<BaseResponse<CurrentBean>> getSkinDetail(@Path("userId") String userId);

    /**
     * 获取交易记录
     */
    @GET("api/u/wallet/trade/list")
    Observable<BaseResponse<PageBean<List<WalletBean>>>> getTradeList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 获取交易记录详情
     */
    @GET("api/u/wallet/trade/detail/{tradeId}")
    Observable<BaseResponse<WalletDetailBean>> getTradeDetail(@Path("tradeId") String id);

    //支付宝 购买
    @POST("api/u/trade/buy/sticker/alipay")
    Observable<BaseResponse<String>> aliPay(@Body BuyStickerForm form);

    //微信 购买
    @POST("api/u/trade/buy/sticker/wechat")
    Observable<BaseResponse<String>> weChatPay(@Body BuyStickerForm form);

    //Dan币 购买
    @POST("api/u/trade/buy/sticker/dan")
    Observable<BaseResponse<String>> payDan(@Body BuyStickerForm form);

    //支付宝 打赏
    @POST("api/u/trade/reward/sticker/alipay")
    Observable<BaseResponse<String>> aliPayReward(@Body RewardStickerForm form);

    //微信 打赏
    @POST("api/u/trade/reward/sticker/wechat")
    Observable<BaseResponse<String>> weChatPayReward(@Body RewardStickerForm form);

    //Dan币 打赏
    @POST("api/u/trade/reward/sticker/dan")
    Observable<BaseResponse<String>> payDanReward(@Body RewardStickerForm form);

    //支付宝 充值Dan币
    @POST("api/u/trade/recharge/dan/alipay")
    Observable<BaseResponse<String>> aliPay(@Body RechargeDanForm form);

    //微信 充值Dan币
    @POST("api/u/trade/recharge/dan/wechat")
    Observable<BaseResponse<String>> weChatPay(@Body RechargeDanForm form);

    /**
     * 评论详情
     */
    @GET("api/moment/comment/detail/{commentId}")
    Observable<BaseResponse<CommentDetailBean>> getMomentDetail(@Path("commentId") String commentId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 获取评论列表
     */
    @GET("api/moment/comment/list/{momentId}")
    Observable<BaseResponse<PageBean<List<CommentBean>>>> getMomentList(@Path("momentId") String momentId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 领养列表
     */
    @GET("api/u/adopt/list")
    Observable<BaseResponse<AdoptListBean>> getAdoptList();

    /**
     * Posts the CreateToyBean; waiting sends the same body type to another path and gets a list
     * back instead of a String.
     */
    @POST("api/u/adopt/create")
    Observable<BaseResponse<String>> create(@Body CreateToyBean requestCreate);

    /**
     * Uses POST because the CreateToyBean travels in the body; the reply parses into a List of
     * WaitingList.
     */
    @POST("api/u/adopt/waiting/list")
    Observable<BaseResponse<List<WaitingList>>> waiting(@Body CreateToyBean requestCreate);

    /**
     * POST despite the get prefix: the StepBean is the body and the reply parses into
     * ToyResultBean.
     */
    @POST("api/u/adopt/scan/step")
    Observable<BaseResponse<ToyResultBean>> getScan(@Body StepBean bean);


    /**
     * 发表评论
     */
    @POST("api/u/comment/{commentType}")
    Observable<BaseResponse<String>> postComment(@Path("commentType") String type, @Body CommentRequestBean requestBean);

    /**
     * 删除评论
     */
    @POST("api/u/comment/delete/{commentId}")
    Observable<BaseResponse<String>> postDeleteComment(@Path("commentId") String commentId);

    /**
     * 添加举报
     */
    @POST("api/u/report/{reportType}")
    Observable<BaseResponse<String>> postReport(@Path("reportType") String type, @Body ReportRequestBean requestBean);

    /**
     * 添加点赞
     */
    @POST("api/u/like/comment/{commentId}")
    Observable<BaseResponse<String>> postLikeComment(@Path("commentId") String commentId);

    /**
     * 取消点赞
     */
    @POST("api/u/like/comment/cancel/{commentId}")
    Observable<BaseResponse<String>> postCancelLikeComment(@Path("commentId") String commentId);

    /**
     * POST with only the moment id in the path and no body; shareRecord instead sends a
     * UserShareRecordForm body to another path.
     */
    @POST("api/moment/share/{momentId}")
    Observable<BaseResponse<String>> shareSuccess(@Path("momentId") String momentId);

    /**
     * 发布
     */
    @POST("api/u/moment/{publishType}")
    Observable<BaseResponse<String>> postPublish(@Path("publishType") String type, @Body PublishRequestBean requestBean);

    /**
     * 校验话题
     */
    @POST("api/u/moment/check/topic")
    Observable<BaseResponse<String>> postTopicCheck(@Body RequestCheckTopicBean bean);

    /**
     * 推荐话题
     */
    @GET("api/u/moment/search/topic/recommend")
    Observable<BaseResponse<TopicListBean>> getTopicRecommend();

    /**
     * 删除动态
     */
    @POST("api/u/moment/delete/{momentId}")
    Observable<BaseResponse<String>> postDeleteMoment(@Path("momentId") String momentId);

    /**
     * 动态详情
     */
    @GET("api/moment/detail/{momentId}")
    Observable<BaseResponse<HomeBean.ContentBean>> getMomentDetail(@Path("momentId") String momentId);

    /**
     * 关注列表
     */
    @GET("api/moment/list/{all}")
    Observable<BaseResponse<HomeBean>> getFollowData(@Path("all") String type, @QueryMap Map<String, String> params);

    /**
     * 用户点赞列表
     */
    @GET("api/moment/like/list/{momentId}")
    Observable<BaseResponse<PageBean<List<UserLikeBean>>>> getUserLikeList(@Path("momentId") String momentId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 用户转发列表
     */
    @GET("api/moment/relay/list/{momentId}")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getUserRelayList(@Path("momentId") String momentId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 话题详情
     */
    @GET("api/topic/detail/{topicId}")
    Observable<BaseResponse<TopicDetailBean>> getTopicDetail(@Path("topicId") String topicId);

    /**
     * 话题下动态列表
     */
    @GET("api/topic/moment/list/{topicId}")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getTopicMoment(@Path("topicId") String topicId, @Query("tab") String original, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 关注话题
     */
    @POST("api/u/follow/topic/{topicId}")
    Observable<BaseResponse<String>> postFollowTopic(@Path("topicId") String topicId);

    /**
     * 取消关注话题
     */
    @POST("api/u/follow/topic/cancel/{topicId}")
    Observable<BaseResponse<String>> postFollowTopicCancel(@Path("topicId") String topicId);

    /**
     * The reply is a raw String in the envelope, so any structure inside it has to be parsed by
     * the caller.
     */
    @GET("api/customer/summary/{customerId}")
    Observable<BaseResponse<String>> getSummaryId(@Path("customerId") String customerId);

    /**
     * The customer id is URL-encoded into the path; the full reply parses into UserPageBean.
     */
    @GET("api/customer/detail/{customerId}")
    Observable<BaseResponse<UserPageBean>> getUserDetail(@Path("customerId") String customerId);

    /**
     * 查看关注用户列表
     */
    @GET("api/customer/follow/user/list/{customerId}")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getFollowUserList(@Path("customerId") String userId, @QueryMap Map<String, String> params);

    /**
     * 查看话题关注列表
     */
    @GET("api/customer/follow/topic/list/{customerId}")
    Observable<BaseResponse<PageBean<List<UniversalBean>>>> getFollowTopicList(@Path("customerId") String userId, @QueryMap Map<String, String> params);

    /**
     * 查看用户动态列表
     */
    @GET("api/customer/moment/{type}/{customerId}")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getUserOriginalMoment(@Path("type") String type, @Path("customerId") String customerId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 查看用户猎人列表
     */
    @GET("api/customer/hunter/list/{customerId}")
    Observable<BaseResponse<HunterListPageBean>> hunterList(@Path("customerId") String customerId);

    /**
     * 查看喜欢地址列表
     */
    @GET("api/u/like/location/list")
    Observable<BaseResponse<PageBean<List<LocationInfoBean>>>> getMeLikeAddressList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 查看喜欢动态列表
     */
    @GET("api/u/like/moment/list")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getMeLikeMomentList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 查看喜欢的玩具列表
     */
    @GET("api/u/like/toy/list")
    Observable<BaseResponse<PageBean<List<SearchToyBean.SearchToyItemBean>>>> getMeLikeToyList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 愿望单列表
     */
    @GET("api/u/wish/list")
    Observable<BaseResponse<PageBean<List<RobotInfoBean>>>> getWishList(@Query("exhibitionId") String exhibitionId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 查看地址详情
     */
    @GET("api/location/detail/{locationId}")
    Observable<BaseResponse<LocationInfoBean>> getLocationDetail(@Path("locationId") String locationId);

    /**
     * 展览玩具列表
     */
    @GET("api/exhibition/toy/list")
    Observable<BaseResponse<PageBean<List<RobotInfoBean>>>> getExhibitionToyList(@Query("exhibitionId") String exhibitionId, @Query("isLimit") String isLimit, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 搜索页关注用户
     */
    @GET("api/u/moment/search/user/follow")
    Observable<BaseResponse<UserFollowBean>> getUserFollow();

    /**
     * 查看用户搜索页面
     */
    @GET("api/u/moment/search/user/all")
    Observable<BaseResponse<UserAllBean>> getMomentUserAll(@QueryMap Map<String, String> params);

    /**
     * The filter map becomes query parameters; results are a PageBean of HomeBean.TopicBean, a
     * different element type from the UniversalBean pages of getSearchTopics.
     */
    @GET("api/u/moment/search/topic/all")
    Observable<BaseResponse<PageBean<List<HomeBean.TopicBean>>>> getTopicAll(@QueryMap Map<String, String> params);

    /**
     * 查看搜索页地址列表
     */
    @GET("api/u/moment/search/location")
    Observable<BaseResponse<List<LocationInfoBean>>> getSearchLocation(@QueryMap Map<String, String> params);

    /**
     * 机器人列表
     */
    @GET("api/robot/list")
    Observable<BaseResponse<PageBean<List<RobotInfoBean>>>> getRobotList(@Query("tab") String tab, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 机器人详情
     */
    @GET("api/robot/detail/{robotId}")
    Observable<BaseResponse<String>> getRobotId(@Path("robotId") String robotId);

    /**
     * POST with only the toy id in the path; cancelLike sends the same id to the cancel path.
     */
    @POST("api/u/like/toy/{id}")
    Observable<BaseResponse<String>> like(@Path("id") String id);

    /**
     * Mirror of like on the cancel path, with the same String reply in the envelope.
     */
    @POST("api/u/like/toy/cancel/{id}")
    Observable<BaseResponse<String>> cancelLike(@Path("id") String id);

    /**
     * Unlike the other follow and like toggles here, which reply with a String, this one parses
     * the reply into a SearchUserBean.
     */
    @POST("api/u/follow/user/{userId}")
    Observable<BaseResponse<SearchUserBean>> postFollowUser(@Path("userId") String id);

    /**
     * Cancel counterpart of postFollowUser, also parsing the reply into SearchUserBean.
     */
    @POST("api/u/follow/user/cancel/{userId}")
    Observable<BaseResponse<SearchUserBean>> postFollowUserCancel(@Path("userId") String id);

    /**
     * 热词
     */
    @GET("api/search/hotWord")
    Observable<BaseResponse<HotWordBean>> getHotWord();

    /**
     * 推荐用户
     */
    @GET("api/search/user/recommend")
    Observable<BaseResponse<List<UserListBean>>> getUserRecommend();

    /**
     * 搜索话题列表
     */
    @GET("api/search/topic/list")
    Observable<BaseResponse<PageBean<List<UniversalBean>>>> getSearchTopics(@QueryMap Map<String, String> params);

    /**
     * 搜索用户列表
     */
    @GET("api/search/user/list")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getSearchUserList(@QueryMap Map<String, String> params);

    /**
     * 搜索全部用户
     */
    @GET("api/search/user/list")
    Observable<BaseResponse<PageBean<List<UserListBean>>>> getUserAll(@QueryMap Map<String, String> params);

    /**
     * 我的关注 用户列表
     */
    @GET("api/u/follow/user/list")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getMeFollowUserList(@QueryMap Map<String, String> params);

    /**
     * 通用话题
     */
    @GET("api/search/universal/topic")
    Observable<BaseResponse<List<UniversalBean>>> getUniversalTopic();

    /**
     * The map supplies paging and filters as query parameters; pages hold UniversalBean, the same
     * element type as getFollowTopicList for another user.
     */
    @GET("api/u/follow/topic/list")
    Observable<BaseResponse<PageBean<List<UniversalBean>>>> getMeFollowTopicList(@QueryMap Map<String, String> params);

    /**
     * 我的屏蔽 用户列表
     */
    @GET("api/u/shield/user/list")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getShieldUserList(@QueryMap Map<String, String> params);

    /**
     * 我的屏蔽 帖子列表
     */
    @GET("api/u/shield/moment/list")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getShieldMomentList(@QueryMap Map<String, String> params);

    /**
     * 推荐话题分页
     */
    @GET("api/search/topic/recommend/page")
    Observable<BaseResponse<PageBean<List<UniversalBean>>>> getSearchTopicRecommend(@QueryMap Map<String, String> params);

    /**
     * 搜索帖子列表
     */
    @GET("api/search/moment/list")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getSearchMoments(@QueryMap Map<String, String> params);

    /**
     * 推荐用户分页
     */
    @GET("api/search/user/recommend/page")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getSearchUserRecommend(@QueryMap Map<String, String> params);

    /**
     * 推荐帖子分页
     */
    @GET("api/search/moment/recommend/page")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getSearchRecommendMoment(@QueryMap Map<String, String> params);

    /**
     * 搜索玩具列表
     */
    @GET("api/search/toy/list")
    Observable<BaseResponse<SearchToyBean>> getSearchToyList(@QueryMap Map<String, String> params);

    /**
     * No input; the reply parses into SplashAdBean.
     */
    @GET("api/ad/index")
    Observable<BaseResponse<SplashAdBean>> getSplashAd();

    /**
     * 地址下动态列表
     */
    @GET("api/location/moment/list/{locationId}")
    Observable<BaseResponse<PageBean<List<HomeBean.ContentBean>>>> getLocationMoment(@Path("locationId") String locationId, @Query("tab") String original, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 查看用户粉丝列表
     */
    @GET("api/customer/follow/fans/list/{customerId}")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getFansUserList(@Path("customerId") String customerId, @QueryMap Map<String, String> params);

    /**
     * 查看自己的粉丝列表
     */
    @GET("api/u/follow/fans/list")
    Observable<BaseResponse<PageBean<List<SearchUserBean>>>> getMeFansUserList(@QueryMap Map<String, String> params);

    /**
     * 获取Dan币
     */
    @GET("api/u/wallet/dan/coin")
    Observable<BaseResponse<CoinBean>> getCoin(@QueryMap Map<String, String> params);

    /**
     * Another user's cabinet parsed into the same ToyBaseBean as getToyData, which reads
     * api/u/cabinet/list with a QueryMap instead of a user id.
     */
    @GET("api/customer/cabinet/list/{userId}")
    Observable<BaseResponse<ToyBaseBean>> getCabinetToyData(@Path("userId") String userId);

    /**
     * No arguments; the reply parses into FetchInfoBean.
     */
    @GET("api/u/fetch/info")
    Observable<BaseResponse<FetchInfoBean>> getFetchInfo();

    /**
     * The reply is a List of RobotHeadBean from the thumb list path.
     */
    @GET("api/u/fetch/thumb/list")
    Observable<BaseResponse<List<RobotHeadBean>>> getFetchSimpleData();

    /**
     * The reply is a List of TipsBean from the document list path.
     */
    @GET("api/document/list")
    Observable<BaseResponse<List<TipsBean>>> getTips();

    /**
     * Returns StickerList items, while getStickerList returns StickerListData items from
     * api/sticker/list.
     */
    @GET("api/sticker/default")
    Observable<BaseResponse<List<StickerList>>> getStickerDefault();

    /**
     * Parameterless; each element parses into StickerListData.
     */
    @GET("api/sticker/list")
    Observable<BaseResponse<List<StickerListData>>> getStickerList();

    /**
     * Posts the UserShareRecordForm as the body; the reply is a String inside the envelope.
     */
    @POST("api/u/info/share/record")
    Observable<BaseResponse<String>> shareRecord(@Body UserShareRecordForm form);

    /**
     * Query parameters come from the caller's map; the reply parses into ShareContentBean.
     */
    @GET("api/document/activity/share")
    Observable<BaseResponse<ShareContentBean>> getShareContent(@QueryMap Map<String, String> params);

    /**
     * Retrofit writes the boolean with its string form, so true sends isSaveSearchRecord=true and
     * false sends isSaveSearchRecord=false; a null keyword drops that parameter, and the keyword
     * is URL-encoded.
     */
    @GET("api/toy/list/search")
    Observable<BaseResponse<List<RobotToyBean>>> getToyListSearch(@Query("keyword") String keyword, @Query("isSaveSearchRecord") boolean isSaveSearchRecord);

    /**
     * Same query shape as getToyListSearch on the secondhand path, with replies parsed into
     * SecondCaptureBean instead of RobotToyBean.
     */
    @GET("api/toy/search/secondhand")
    Observable<BaseResponse<List<SecondCaptureBean>>> getSecondToyListSearch(@Query("keyword") String keyword, @Query("isSaveSearchRecord") boolean isSaveSearchRecord);

}
