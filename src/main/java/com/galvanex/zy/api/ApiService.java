package com.galvanex.zy.api;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.entity.fra1.AddTagResult;
import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.galvanex.zy.entity.fra1.CardTagItem;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.entity.fra1.UserCardData;
import com.galvanex.zy.entity.fra2.BannerItem;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CircleItem;
import com.galvanex.zy.entity.fra2.CourseItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.entity.fra2.IsContactResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.entity.fra2.MyCourseItem;
import com.galvanex.zy.entity.fra2.MyWorkItem;
import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.galvanex.zy.entity.fra3.AlipayInfoResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.galvanex.zy.entity.fra3.BankCardItem;
import com.galvanex.zy.entity.fra3.BankItem;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.galvanex.zy.entity.fra3.CutSchoolResult;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.entity.fra3.MyLiveItem;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.entity.fra3.PermissionResult;
import com.galvanex.zy.entity.fra3.PromodDayData;
import com.galvanex.zy.entity.fra3.RebuyOrderResult;
import com.galvanex.zy.entity.fra3.RecommendProjectItem;
import com.galvanex.zy.entity.fra3.RecommendRecordItem;
import com.galvanex.zy.entity.fra3.RecordItem;
import com.galvanex.zy.entity.fra3.RoleTreeItem;
import com.galvanex.zy.entity.fra3.ServerItem;
import com.galvanex.zy.entity.fra3.StatItem;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.galvanex.zy.entity.fra3.TrustSourceItem;
import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.galvanex.zy.entity.fra3.UserItem;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.galvanex.zy.entity.fra3.WxPayInfoResult;
import com.galvanex.zy.entity.fra4.NoticeItem;
import com.galvanex.zy.entity.fra4.StatRoteItem;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.galvanex.zy.entity.fra5.ChatJoinResult;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.entity.fra5.CityResult;
import com.galvanex.zy.entity.fra5.CompanyData;
import com.galvanex.zy.entity.fra5.CompanyUserItem;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.galvanex.zy.entity.fra5.ServiceData;
import com.galvanex.zy.entity.fra5.ServiceListItem;
import com.galvanex.zy.entity.other.CompanyItem;
import com.galvanex.zy.entity.other.CountryItem;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.basebean.BaseRespose;

import g.c.i;
import g.c.o;
import g.c.p;
import g.c.s;
import g.c.t;
import g.c.u;

import h.na;

import java.util.Map;

/**
 * Retrofit-style endpoint table: each method builds one HTTP request from its annotations and
 * returns an unstarted call of type na. Paths are relative, so they resolve against whatever base
 * URL the client that creates this interface was given; a leading slash would change that.
 */
public interface ApiService {

    /**
     * Every read endpoint takes the Cache-Control value as a request header, so the caller decides
     * per call whether a cached response may be used; passing null leaves the header off.
     */
    @g.c.f_2("api/user/{id}")
    na<BaseRespose<UserResult>> getUser(@s("id") String userId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/user/list")
    na<BaseRespose<CommonListResult<UserItem>>> listUsers(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/user/card/{id}")
    na<BaseRespose<CommonDataResult<UserCardData>>> getUserCard(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/user/card/search")
    na<BaseRespose<SearchCardResult>> searchUserCards(@t("sk") String sk, @i("Cache-Control") String cacheControl);

    /**
     * Form-encoded PUT: every entry of the map becomes one form field, so the server sees only the
     * keys the caller put in. An empty map still sends the request with an empty body.
     */
    @g.c.e_2
    @p("api/user/{id}")
    na<BaseRespose<UserResult.UserData>> updateUser(@s("id") String userId, @g.c.d_2 Map<String, String> params);

    /**
     * Same path and verb as updateUser; the only difference is the token carried in the query
     * string, for calls made before a session is otherwise attached.
     */
    @g.c.e_2
    @p("api/user/{id}")
    na<BaseRespose<UserResult.UserData>> updateUserWithToken(@s("id") String userId, @t("token") String token,
                                                        @g.c.d_2 Map<String, String> params);

    /**
     * Login, register and password reset all send the country code under int_code beside the
     * phone, so the same phone number under two country codes is a different account to the
     * server.
     */
    @g.c.e_2
    @o("api/login")
    na<BaseRespose<UserResult.UserData>> login(@g.c.c_2("int_code") String countryCode, @g.c.c_2("phone") String phone,
                                          @g.c.c_2("password") String password, @g.c.c_2("line_type") int lineType);

    @g.c.e_2
    @o("api/register")
    na<BaseRespose<UserResult.UserData>> register(@g.c.c_2("int_code") String countryCode, @g.c.c_2("phone") String phone,
                                             @g.c.c_2("password") String password, @g.c.c_2("sms_code") String smsCode,
                                             @g.c.c_2("line_type") int lineType);

    @g.c.e_2
    @o("api/sms")
    na<BaseRespose<CommonResult>> sendSms(@g.c.c_2("int_code") String intCode, @g.c.c_2("phone") String phone, @g.c.c_2("type") String type);

    /**
     * The language goes in the query string while the rest goes in the form body; moving lang into
     * the form would change where the server reads it.
     */
    @g.c.e_2
    @o("api/findpwd")
    na<BaseRespose<UserResult.UserData>> resetPassword(@t("lang") String lang, @g.c.c_2("int_code") String countryCode,
                                                  @g.c.c_2("phone") String phone, @g.c.c_2("password") String password,
                                                  @g.c.c_2("sms_code") String smsCode, @g.c.c_2("line_type") int lineType);

    @g.c.e_2
    @o("api/attenline")
    na<BaseRespose<CommonResult>> createAttendanceLocation(@g.c.c_2("latitude") String latitude, @g.c.c_2("longitude") String longitude,
                                                      @g.c.c_2("address") String address);

    /**
     * This and getQiniuKeyToken hit the same path and differ only in the query key, token versus
     * key; the parameter named type is sent as token.
     */
    @g.c.f_2("api/qiniu/upload/token")
    na<BaseRespose<QiNiuResult>> getQiniuUploadToken(@t("token") String type, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/qiniu/upload/token")
    na<BaseRespose<QiNiuResult>> getQiniuKeyToken(@t("key") String key, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/country")
    na<BaseRespose<CommonListResult<CountryItem>>> listCountries(@i("Cache-Control") String cacheControl);

    /**
     * min_id is a boxed Integer so the first page can pass null and omit it; later pages pass the
     * smallest id already loaded to page downward. The same pattern is used by listMessagesPaged,
     * listBankCards and listWithdrawRecords.
     */
    @g.c.f_2("api/city")
    na<BaseRespose<CommonListResult<City.CityHotBean>>> listCities(@t("sk") String sk, @t("limit") int limit,
                                                          @t("min_id") Integer minId, @i("Cache-Control") String cacheControl);

    /**
     * The fixed id 0 in the path, with sname in the query, looks the city up by name rather than
     * by id.
     */
    @g.c.f_2("api/city/0")
    na<BaseRespose<CityResult>> getCityByName(@t("sname") String sname);

    /**
     * Unlike the other endpoints, the body is parsed straight into City instead of a BaseRespose
     * wrapper, so the usual status handling in the response wrapper does not apply here.
     */
    @g.c.f_2("api/city/switch")
    na<City> switchCity(@i("Cache-Control") String cacheControl);

    @g.c.f_2("api/school")
    na<BaseRespose<CommonListResult<SchoolItem>>> listSchoolsByState(@t("sk") String sk, @t("state") int state,
                                                                @t("limit") int limit, @t("page") int page, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/school/user")
    na<BaseRespose<CommonListResult<StudentBelongSchoolItem>>> listUserSchools(@i("Cache-Control") String cacheControl);

    @g.c.f_2("api/school/{id}")
    na<BaseRespose<CommonDataResult<SchoolItem>>> getSchool(@s("id") int schoolId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/school?order_by=donation_ranking-asc")
    na<BaseRespose<CommonListResult<SchoolItem>>> listSchools(@t("sk") String sk, @t("limit") int limit, @t("page") int page, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/donation")
    na<BaseRespose<CommonListResult<DonateItem>>> listDonations(@i("Cache-Control") String cacheControl);

    @g.c.f_2("api/dict")
    na<BaseRespose<CommonListResult<DictItem>>> listDicts(@t("pcode") String typeCode, @i("Cache-Control") String cacheControl);

    /**
     * The amount is sent as a string, so the caller controls its formatting, such as the number of
     * decimals; the server, not this client, checks it against the goods and quantity.
     */
    @g.c.e_2
    @o("api/order")
    na<BaseRespose<OrderResult>> createOrder(@g.c.c_2("goods_id") int goodsId, @g.c.c_2("type") String type, @g.c.c_2("quantity") int quantity, @g.c.c_2("amount") String amount);

    @g.c.f_2("api/order/{id}")
    na<BaseRespose<CommonDataResult<OrderDetailData>>> getOrderDetail(@s("id") int orderId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/order/rebuy")
    na<BaseRespose<RebuyOrderResult>> getRebuyOrder(@t("order_id") int orderId);

    /**
     * Body-less DELETE; the id in the path is all the server receives.
     */
    @g.c.b_2("api/order/{id}")
    na<BaseRespose<CommonResult>> deleteOrder(@s("id") int orderId);

    /**
     * updateOrderState and updateChatState send a single form field, state; the other fields of
     * the resource are left as they are.
     */
    @g.c.e_2
    @p("api/order/{id}")
    na<BaseRespose<CommonResult>> updateOrderState(@s("id") int orderId, @g.c.c_2("state") int state);

    @g.c.f_2("api/order")
    na<BaseRespose<CommonListResult<OrderItem>>> listOrders(@u Map<String, String> param, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/stat/role/tree")
    na<BaseRespose<CommonListResult<RoleTreeItem>>> listRoleTree(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/stat/role")
    na<BaseRespose<CommonResult>> createRoleStat(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/stat/role")
    na<BaseRespose<CommonListResult<StatRoteItem>>> listRoleStats(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/certification")
    na<BaseRespose<CommonListResult<AuthItem>>> listCertifications(@i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/certification")
    na<BaseRespose<CommonResult>> createCertification(@g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @p("api/certification/{id}")
    na<BaseRespose<CommonResult>> updateCertification(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/education")
    na<BaseRespose<CommonListResult<EducationBgItem>>> listEducations(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/education")
    na<BaseRespose<CommonResult>> createEducation(@g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @p("api/education/{id}")
    na<BaseRespose<CommonResult>> updateEducation(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @o("api/company")
    na<BaseRespose<CommonResult>> createCompany(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/company")
    na<BaseRespose<CommonListResult<CompanyItem>>> listCompanies(@u Map<String, String> params, @i("Cache-Control") String cacheControl);



    @g.c.f_2("api/company/{id}")
    na<BaseRespose<CommonDataResult<CompanyData>>> getCompany(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/company/user")
    na<BaseRespose<CommonResult>> createCompanyUser(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/company/user")
    na<BaseRespose<CommonListResult<CompanyUserItem>>> listCompanyUsers(@t("uid") String userId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/employment")
    na<BaseRespose<CommonListResult<WorkExperienceItem>>> listEmployments(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/employment")
    na<BaseRespose<CommonResult>> createEmployment(@g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @p("api/employment/{id}")
    na<BaseRespose<CommonResult>> updateEmployment(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/job/apply")
    na<BaseRespose<CommonListResult<MyWorkItem>>> listJobApplies(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.b_2("api/job/apply/{id}")
    na<BaseRespose<CommonResult>> deleteJobApply(@s("id") int id);

    /**
     * Switching scene sends the target id as tid together with a type string; the reply,
     * CutSchoolResult, describes the newly active scene.
     */
    @g.c.e_2
    @o("api/scene/switch")
    na<BaseRespose<CutSchoolResult>> switchScene(@g.c.c_2("tid") int id, @g.c.c_2("type") String type);

    @g.c.e_2
    @o("api/role")
    na<BaseRespose<CommonResult>> createRole(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/role")
    na<BaseRespose<CommonListResult<RoleItem>>> listRoles(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/role/{id}/edit")
    na<BaseRespose<PermissionResult>> getRoleEdit(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/role/create")
    na<BaseRespose<PermissionResult>> getRoleCreateForm(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @p("api/role/{id}")
    na<BaseRespose<CommonResult>> updateRole(@s("id") int id, @g.c.d_2 Map<String, String> params);

    /**
     * Joining a chat is a GET carrying type and tid, so a cached response may be served when the
     * Cache-Control header allows it.
     */
    @g.c.f_2("api/chat/join")
    na<BaseRespose<ChatJoinResult>> joinChat(@t("type") String type, @t("tid") int chatId, @i("Cache-Control") String cacheControl);

    /**
     * This and listConversationsByType share api/chat and differ only in the query parameters they
     * send.
     */
    @g.c.f_2("api/chat")
    na<BaseRespose<CommonListResult<ConversationItem>>> listConversations(@t("limit") int limit, @t("state") String state, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chat")
    na<BaseRespose<CommonListResult<ConversationItem>>> listConversationsByType(@t("type") String type, @t("sk") String sk, @t("limit") int limit,
                                                                   @t("page") int page, @i("Cache-Control") String cacheControl);
    /**
     * All three fields are strings, so an absent card or group id should be passed as null, which
     * omits that form field.
     */
    @g.c.e_2
    @o("api/chat")
    na<BaseRespose<BuildGroupResult>> createChat(@g.c.c_2("card_id") String cardId, @g.c.c_2("type") String type, @g.c.c_2("group_id") String groupId);

    @g.c.f_2("api/chat/{id}")
    na<BaseRespose<ConversationDetail>> getConversationDetail(@s("id") int conversationId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chat/group/{id}")
    na<BaseRespose<GroupDetail>> getChatGroup(@s("id") int conversationId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chat/member")
    na<BaseRespose<CommonListResult<ContactItem>>> listChatMembers(@t("chat_id") int conversationId,
                                                              @i("Cache-Control") String cacheControl);

    /**
     * chatIds is a single string field, so several ids must already be joined by the caller into
     * the format the server expects.
     */
    @g.c.e_2
    @o("api/chat/remove/member")
    na<BaseRespose<CommonResult>> removeChatMember(@g.c.c_2("group_id") int groupId, @g.c.c_2("chat_id") String chatIds);

    @g.c.e_2
    @p("api/chat/group/{id}")
    na<BaseRespose<CommonResult>> updateChatGroup(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @p("api/chat/{id}")
    na<BaseRespose<CommonResult>> updateChat(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.b_2("api/chat/{id}")
    na<BaseRespose<CommonResult>> deleteChat(@s("id") String id);

    @g.c.e_2
    @p("api/chat/{id}")
    na<BaseRespose<CommonResult>> updateChatState(@s("id") int id, @g.c.c_2("state") int state);

    /**
     * This and listChatServicesForCreate share their parameters but use different paths, so the
     * server can return different sets for viewing and for creation.
     */
    @g.c.f_2("api/chat/service")
    na<BaseRespose<CommonListResult<ServiceItem>>> listChatServices(@t("sk") String sk,
                                                               @t("chat_id") int chatId,
                                                               @t("limit") int limit,
                                                               @t("page") int page,
                                                               @i("Cache-Control") String cacheControl);
    @g.c.f_2("api/chat/service/create")
    na<BaseRespose<CommonListResult<ServiceItem>>> listChatServicesForCreate(@t("sk") String sk,
                                                                        @t("chat_id") int chatId,
                                                                        @t("limit") int limit,
                                                                        @t("page") int page,
                                                                        @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chat/service/{id}")
    na<BaseRespose<GroupServiceResult>> getChatService(@s("id") int id,
                                                  @i("Cache-Control") String cacheControl);

    /**
     * The fully qualified annotations here and elsewhere resolve to the same types as the imported
     * short ones; only the spelling differs.
     */
    @g.c.e_2
    @g.c.o("api/chat/service")
    na<BaseRespose<CommonResult>> createChatService(@g.c.d_2 Map<String, String> params);
    @g.c.b_2("api/chat/service/{id}")
    na<BaseRespose<CommonResult>> deleteChatService(@g.c.s("id") int id);

    @g.c.e_2
    @o("api/chat/message")
    na<BaseRespose<MessageItem>> createMessage(@g.c.d_2 Map<String, String> params);

    /**
     * single_id and group_id are boxed so that one can be null and left out, choosing a one-to-one
     * or a group thread.
     */
    @g.c.f_2("api/chat/message")
    na<BaseRespose<CommonListResult<MessageItem>>> listMessages(@t("single_id") Integer singleId, @t("group_id") Integer groupId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chat/message")
    na<BaseRespose<CommonListResult<MessageItem>>> listMessagesPaged(@t("single_id") Integer singleId, @t("group_id") Integer groupId, @t("sk") String sk,
                                                                @t("limit") int limit, @t("min_id") Integer minId, @i("Cache-Control") String cacheControl);

    /**
     * This and listSubCategories differ only in whether a limit is sent. A null parentId omits
     * pid, leaving the server's default level of categories.
     */
    @g.c.f_2("api/category")
    na<BaseRespose<CommonListResult<CategoryItem>>> listCategories(@t("pid") Integer parentId, @t("limit") int limit, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/category")
    na<BaseRespose<CommonListResult<CategoryItem>>> listSubCategories(@t("pid") Integer parentId, @i("Cache-Control") String cacheControl);

    /**
     * The tid field carries the teacher card id under the generic name tid, along with a type and
     * quantity.
     */
    @g.c.e_2
    @o("api/coin/order")
    na<BaseRespose<CommonResult>> createCoinOrder(@g.c.c_2("tid") int teacherCardId, @g.c.c_2("type") String type, @g.c.c_2("quantity") int quantity);

    @g.c.f_2("api/course")
    na<BaseRespose<CommonListResult<CourseItem>>> listCourses(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/course/{id}")
    na<BaseRespose<CourseResult>> getCourse(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/course/user")
    na<BaseRespose<CommonListResult<MyCourseItem>>> listUserCourses(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/promo/record")
    na<BaseRespose<CommonListResult<RecommendRecordItem>>> listPromoRecords(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/promo/day")
    na<BaseRespose<CommonDataResult<PromodDayData>>> getPromoDay(@i("Cache-Control") String cacheControl);

    @g.c.f_2("api/chapter")
    na<BaseRespose<CommonListResult<ChapterItem>>> listChapters(@t("course_id") int courseId, @t("limit") int limit, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/chapter/user")
    na<BaseRespose<CommonResult>> createChapterUser(@g.c.d_2 Map<String, String> params);

    /**
     * The Alipay info is fetched with GET while the WeChat order is created with a form POST, so
     * the two payment paths cannot be swapped by changing only the response type.
     */
    @g.c.f_2("api/pay/alipay")
    na<BaseRespose<AlipayInfoResult>> getAlipayInfo(@t("app_code") String appCode, @t("order_id") String orderId);

    /**
     * Wallet payment sends only the order id; the amount comes from the order on the server.
     */
    @g.c.e_2
    @o("api/pay/wallet")
    na<BaseRespose<CommonResult>> payWallet(@g.c.c_2("order_id") String orderId);

    @g.c.e_2
    @o("api/pay/uorder")
    na<BaseRespose<WxPayInfoResult>> createWxPayOrder(@g.c.c_2("app_code") String appCode, @g.c.c_2("order_id") String orderId);

    @g.c.f_2("api/promo")
    na<BaseRespose<CommonListResult<RecommendProjectItem>>> listPromos(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/source")
    na<BaseRespose<CommonListResult<TrustSourceItem>>> listSources(@i("Cache-Control") String cacheControl);

    @g.c.e_2
    @g.c.o("api/source/user")
    na<BaseRespose<CommonResult>> createSourceUser(@g.c.c_2("source_id") String id);

    @g.c.f_2("api/server")
    na<BaseRespose<CommonListResult<ServerItem>>> listServers(@g.c.u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/service")
    na<BaseRespose<CommonListResult<ServiceListItem>>> listServices(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/service/{id}")
    na<BaseRespose<CommonDataResult<ServiceData>>> getService(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/qrcode/parse")
    na<BaseRespose<ParseQrcodeResult>> parseQrcode(@g.c.c_2("content") String content);

    @g.c.f_2("api/qrcode/avatar")
    na<BaseRespose<UserCodeResult>> getQrcodeAvatar(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/stat")
    na<BaseRespose<CommonListResult<StatItem>>> listStats(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/favorite")
    na<BaseRespose<CommonListResult<CollectionItem>>> listFavorites(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/notice")
    na<BaseRespose<CommonListResult<NoticeItem>>> listNotices(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    /**
     * This and listLiveStreams share api/live but parse different response shapes, so only the
     * right method fits a given set of query parameters.
     */
    @g.c.f_2("api/live")
    na<BaseRespose<LiveResult>> listLives(@t("uid") String userId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/live")
    na<BaseRespose<CommonListResult<LiveStreamingItem>>> listLiveStreams(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/live")
    na<BaseRespose<CommonResult>> createLive(@g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @p("api/live/{id}")
    na<BaseRespose<CommonResult>> updateLive(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @o("api/complaint")
    na<BaseRespose<CommonResult>> createComplaint(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/bank")
    na<BaseRespose<CommonListResult<BankItem>>> listBanks(@t("limit") int limit, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/bank/card")
    na<BaseRespose<CommonListResult<BankCardItem>>> listBankCards(@t("uid") String userId, @t("limit") int limit, @t("min_id") Integer minId, @i("Cache-Control") String cacheControl);

    /**
     * The card number is sent as a string, which keeps leading zeros and digits beyond the range
     * of long.
     */
    @g.c.e_2
    @g.c.o("api/bank/card")
    na<BaseRespose<CommonResult>> createBankCard(@g.c.c_2("bank_id") int bankId, @g.c.c_2("type") int type, @g.c.c_2("name") String name, @g.c.c_2("number") String number);


    @g.c.f_2("api/withdraw")
    na<BaseRespose<CommonListResult<RecordItem>>> listWithdrawRecords(@t("limit") int limit, @t("min_id") Integer minId, @i("Cache-Control") String cacheControl);
    /**
     * The withdrawal amount is a string, as in createOrder, and names a card by the id taken from
     * listBankCards.
     */
    @g.c.e_2
    @g.c.o("api/withdraw")
    na<BaseRespose<CommonResult>> createWithdraw(@g.c.c_2("amount") String amount, @g.c.c_2("bank_card_id") int bankCardId);

    @g.c.f_2("api/live/chat")
    na<BaseRespose<CommonListResult<MyLiveItem>>> listLiveChats(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.b_2("api/moment/{id}")
    na<BaseRespose<CommonResult>> deleteMoment(@s("id") int id);

    @g.c.e_2
    @o("api/moment")
    na<BaseRespose<CommonResult>> createMoment(@g.c.d_2 Map<String, String> params);

    /**
     * pid and tid are primitive ints, so both fields are always sent; a top-level comment has to
     * pass whatever value the server treats as no parent.
     */
    @g.c.e_2
    @o("api/comment")
    na<BaseRespose<MomentItem.CommentListBean>> createComment(@g.c.c_2("type") String type, @g.c.c_2("content") String content, @g.c.c_2("pid") int pid, @g.c.c_2("tid") int tid);

    @g.c.e_2
    @p("api/circle/{id}")
    na<BaseRespose<CommonResult>> updateCircleCover(@s("id") int id, @g.c.c_2("cover") String cover);

    @g.c.f_2("api/circle/moment")
    na<BaseRespose<CommonListResult<MomentItem>>> listMoments(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/circle/{id}")
    na<BaseRespose<CommonDataResult<CircleItem>>> getCircle(@s("id") int id, @i("Cache-Control") String cacheControl);



    @g.c.f_2("api/live/{id}")
    na<BaseRespose<CommonDataResult<LiveData>>> getLive(@s("id") int id, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/live/skill")
    na<BaseRespose<CommonListResult<LiveSkillItem>>> listLiveSkills(@t("live_id") int liveId, @i("Cache-Control") String cacheControl);

    /**
     * Either the user id or the card id may be null and is then omitted from the query.
     */
    @g.c.f_2("api/card/check")
    na<BaseRespose<IsContactResult>> checkContact(@t("tuid") Integer userId, @t("tcid") Integer cardId, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/subsidization")
    na<BaseRespose<CommonListResult<SubsidizeItem>>> listSubsidies(@i("Cache-Control") String cacheControl);

    @g.c.f_2("api/card/{id}")
    na<BaseRespose<CardDetailResult>> getCardDetail(@s("id") String cardId, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @p("api/card/{id}")
    na<BaseRespose<CommonResult>> updateCard(@s("id") String cardId, @g.c.d_2 Map<String, String> params);

    @g.c.b_2("api/card/{id}")
    na<BaseRespose<CommonResult>> deleteCard(@s("id") int id);

    @g.c.f_2("api/card")
    na<BaseRespose<CommonListResult<ContactItem>>> listCards(@t("orderby") String orderBy, @t("limit") int limit, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/card/apply")
    na<BaseRespose<CommonResult>> createCardApply(@g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @o("api/card/approve")
    na<BaseRespose<CommonResult>> approveCard(@g.c.d_2 Map<String, String> params);

    /**
     * Same path as listTagsForCard, but without a Cache-Control header and parsed as CardTagItem
     * rather than TagItem.
     */
    @g.c.f_2("api/card/tag")
    na<BaseRespose<CommonListResult<CardTagItem>>> listCardTags(@u Map<String, String> params);

    @g.c.f_2("api/tag")
    na<BaseRespose<CommonListResult<TagItem>>> listTags(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/card/tag")
    na<BaseRespose<CommonListResult<TagItem>>> listTagsForCard(@u Map<String, String> params, @i("Cache-Control") String cacheControl);

    @g.c.e_2
    @o("api/tag")
    na<BaseRespose<AddTagResult>> createTag(@g.c.d_2 Map<String, String> params);
    @g.c.e_2
    @p("api/tag/{id}")
    na<BaseRespose<CommonResult>> updateTag(@s("id") int id, @g.c.d_2 Map<String, String> params);

    @g.c.e_2
    @o("api/card/tag")
    na<BaseRespose<CommonResult>> createCardTag(@g.c.d_2 Map<String, String> params);

    @g.c.f_2("api/card/apply")
    na<BaseRespose<CommonListResult<ContactItem>>> listCardApplies(@t("cate") String cate, @t("limit") int limit, @i("Cache-Control") String cacheControl);

    @g.c.f_2("api/banner")
    na<BaseRespose<CommonListResult<BannerItem>>> listBanners(@t("type") String cate, @i("Cache-Control") String cacheControl);

    /**
     * The domain is a path segment chosen by the caller, so one method serves several resource
     * types; the value is percent-encoded, so it must be a single segment with no slash.
     */
    @g.c.e_2
    @o("api/{domain}")
    na<BaseRespose<CommonResult>> createDomainItem(@s("domain") String domain, @g.c.c_2("type") String type, @g.c.c_2("tid") long objId);
    /**
     * The int and String overloads below produce the same request; they only spare callers a
     * conversion.
     */
    @g.c.b_2("api/{domain}/{id}")
    na<BaseRespose<CommonResult>> deleteDomainItem(@g.c.s("domain") String domain, @g.c.s("id") int id);

    @g.c.b_2("api/{domain}/{id}")
    na<BaseRespose<CommonResult>> deleteDomainItemById(@g.c.s("domain") String domain, @g.c.s("id") String id);

    /**
     * The id 0 in the path, with type and tid in the query, removes an item by what it points at
     * rather than by its own id.
     */
    @g.c.b_2("api/{domain}/0")
    na<BaseRespose<CommonResult>> deleteDomainTypeItem(@g.c.s("domain") String domain, @g.c.t("type") String type, @g.c.t("tid") int id);

}
