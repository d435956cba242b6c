/*
 * Declares the client's HTTP endpoints for the server's api/ resources, including users and login,
 * schools, orders and payments, chat, cards and tags, courses, live sessions, moments, and
 * withdrawals. Each method ties one verb and one path to its arguments. Query and map arguments go
 * into the URL, while the form fields and field maps of the FormUrlEncoded methods go into the
 * request body. Every response except the one from switchCity is parsed as a BaseRespose around a
 * result type, usually CommonListResult for lists or CommonDataResult for one record. Most reads
 * take a caller-chosen Cache-Control value, so each call site decides how the HTTP cache treats
 * that request.
 */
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

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

import java.util.Map;

/**
 * Retrofit-style endpoint table: each method builds one HTTP request from its annotations and
 * returns an unstarted call of type Observable. Paths are relative, so they resolve against whatever base
 * URL the client that creates this interface was given; a leading slash would change that.
 */
public interface ApiService {

    /**
     * The id is converted to text and URL-encoded into one path segment. If cacheControl is null,
     * the header is left off and the client's default caching applies. The same null rule holds
     * for every Cache-Control argument below.
     */
    @GET("api/user/{id}")
    Observable<BaseRespose<UserResult>> getUser(@Path("id") String userId, @Header("Cache-Control") String cacheControl);

    /**
     * Each map entry becomes one query parameter. Retrofit throws when it builds the request if
     * the map holds a null key or value, so callers must drop empty filters before passing the
     * map.
     */
    @GET("api/user/list")
    Observable<BaseRespose<CommonListResult<UserItem>>> listUsers(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * The int id is written into the path as its decimal text. For example, 42 gives
     * api/user/card/42.
     */
    @GET("api/user/card/{id}")
    Observable<BaseRespose<CommonDataResult<UserCardData>>> getUserCard(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    /**
     * The search text goes in sk. A null sk is left out of the URL, so the request is sent with no
     * search term at all.
     */
    @GET("api/user/card/search")
    Observable<BaseRespose<SearchCardResult>> searchUserCards(@Query("sk") String sk, @Header("Cache-Control") String cacheControl);

    /**
     * The form body carries exactly the entries of the map, and the user id is only in the path.
     * As with QueryMap, a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @PUT("api/user/{id}")
    Observable<BaseRespose<UserResult.UserData>> updateUser(@Path("id") String userId, @FieldMap Map<String, String> params);

    /**
     * This uses the same path and verb as updateUser, but it also puts token in the URL query
     * string while the map still fills the form body.
     */
    @FormUrlEncoded
    @PUT("api/user/{id}")
    Observable<BaseRespose<UserResult.UserData>> updateUserWithToken(@Path("id") String userId, @Query("token") String token,
                                                        @FieldMap Map<String, String> params);

    /**
     * All four values are sent as form fields. lineType is a primitive int, so it is always
     * present; 0 is sent as line_type=0 and is never omitted.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseRespose<UserResult.UserData>> login(@Field("int_code") String countryCode, @Field("phone") String phone,
                                          @Field("password") String password, @Field("line_type") int lineType);

    /**
     * Register takes the same fields as login plus sms_code, all in one form body.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseRespose<UserResult.UserData>> register(@Field("int_code") String countryCode, @Field("phone") String phone,
                                             @Field("password") String password, @Field("sms_code") String smsCode,
                                             @Field("line_type") int lineType);

    @FormUrlEncoded
    @POST("api/sms")
    Observable<BaseRespose<CommonResult>> sendSms(@Field("int_code") String intCode, @Field("phone") String phone, @Field("type") String type);

    /**
     * The request is split between two places. lang goes in the URL as ?lang=..., while the phone,
     * password and code go in the form body. Moving lang to a Field would change where the server
     * finds it.
     */
    @FormUrlEncoded
    @POST("api/findpwd")
    Observable<BaseRespose<UserResult.UserData>> resetPassword(@Query("lang") String lang, @Field("int_code") String countryCode,
                                                  @Field("phone") String phone, @Field("password") String password,
                                                  @Field("sms_code") String smsCode, @Field("line_type") int lineType);

    /**
     * The coordinates are strings, so their decimal format and precision are set by the caller
     * before the call.
     */
    @FormUrlEncoded
    @POST("api/attenline")
    Observable<BaseRespose<CommonResult>> createAttendanceLocation(@Field("latitude") String latitude, @Field("longitude") String longitude,
                                                      @Field("address") String address);

    /**
     * The argument is named type but is sent as the query parameter token.
     */
    @GET("api/qiniu/upload/token")
    Observable<BaseRespose<QiNiuResult>> getQiniuUploadToken(@Query("token") String type, @Header("Cache-Control") String cacheControl);

    /**
     * This is the same endpoint as getQiniuUploadToken, but it sends key instead of token. A null
     * key drops the parameter entirely.
     */
    @GET("api/qiniu/upload/token")
    Observable<BaseRespose<QiNiuResult>> getQiniuKeyToken(@Query("key") String key, @Header("Cache-Control") String cacheControl);

    @GET("api/country")
    Observable<BaseRespose<CommonListResult<CountryItem>>> listCountries(@Header("Cache-Control") String cacheControl);

    /**
     * limit is always sent, while sk and minId are left out when null. For example, sk "be", limit
     * 20 and minId null give api/city?sk=be&limit=20. Passing minId 57 adds &min_id=57.
     */
    @GET("api/city")
    Observable<BaseRespose<CommonListResult<City.CityHotBean>>> listCities(@Query("sk") String sk, @Query("limit") int limit,
                                                          @Query("min_id") Integer minId, @Header("Cache-Control") String cacheControl);

    /**
     * The path always ends in the fixed segment 0, and the lookup value travels only in the sname
     * query parameter.
     */
    @GET("api/city/0")
    Observable<BaseRespose<CityResult>> getCityByName(@Query("sname") String sname);

    /**
     * This is the one method whose body is not wrapped in BaseRespose. The response is converted
     * straight into City, so callers get no envelope to unwrap or check here.
     */
    @GET("api/city/switch")
    Observable<City> switchCity(@Header("Cache-Control") String cacheControl);

    /**
     * state, limit and page are primitive ints, so all three are always sent. This list is paged
     * by page number, unlike the min_id lists elsewhere in this interface.
     */
    @GET("api/school")
    Observable<BaseRespose<CommonListResult<SchoolItem>>> listSchoolsByState(@Query("sk") String sk, @Query("state") int state,
                                                                @Query("limit") int limit, @Query("page") int page, @Header("Cache-Control") String cacheControl);

    @GET("api/school/user")
    Observable<BaseRespose<CommonListResult<StudentBelongSchoolItem>>> listUserSchools(@Header("Cache-Control") String cacheControl);

    @GET("api/school/{id}")
    Observable<BaseRespose<CommonDataResult<SchoolItem>>> getSchool(@Path("id") int schoolId, @Header("Cache-Control") String cacheControl);

    /**
     * The fixed order_by query is kept, and the dynamic parameters are appended after it. For
     * example, sk "a", limit 10 and page 1 give
     * api/school?order_by=donation_ranking-asc&sk=a&limit=10&page=1. With a null sk, that
     * parameter is dropped and the fixed order stays.
     */
    @GET("api/school?order_by=donation_ranking-asc")
    Observable<BaseRespose<CommonListResult<SchoolItem>>> listSchools(@Query("sk") String sk, @Query("limit") int limit, @Query("page") int page, @Header("Cache-Control") String cacheControl);

    @GET("api/donation")
    Observable<BaseRespose<CommonListResult<DonateItem>>> listDonations(@Header("Cache-Control") String cacheControl);

    /**
     * The argument is sent as pcode. A null value requests the dictionary with no pcode filter.
     */
    @GET("api/dict")
    Observable<BaseRespose<CommonListResult<DictItem>>> listDicts(@Query("pcode") String typeCode, @Header("Cache-Control") String cacheControl);

    /**
     * amount is a String, so the decimal formatting goes to the server exactly as the caller built
     * it. goodsId and quantity are always sent.
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<BaseRespose<OrderResult>> createOrder(@Field("goods_id") int goodsId, @Field("type") String type, @Field("quantity") int quantity, @Field("amount") String amount);

    /**
     * The order id is an int in the path here, while the payment endpoints below take order ids as
     * strings.
     */
    @GET("api/order/{id}")
    Observable<BaseRespose<CommonDataResult<OrderDetailData>>> getOrderDetail(@Path("id") int orderId, @Header("Cache-Control") String cacheControl);

    /**
     * The order id goes in the query string, not the path. There is no Cache-Control argument, so
     * this request always uses the client's default caching.
     */
    @GET("api/order/rebuy")
    Observable<BaseRespose<RebuyOrderResult>> getRebuyOrder(@Query("order_id") int orderId);

    @DELETE("api/order/{id}")
    Observable<BaseRespose<CommonResult>> deleteOrder(@Path("id") int orderId);

    /**
     * This sends only the state field, so the body is just state=<n>.
     */
    @FormUrlEncoded
    @PUT("api/order/{id}")
    Observable<BaseRespose<CommonResult>> updateOrderState(@Path("id") int orderId, @Field("state") int state);

    /**
     * The filter map is turned into query parameters, with the same rule against null keys and
     * values as the other QueryMap reads.
     */
    @GET("api/order")
    Observable<BaseRespose<CommonListResult<OrderItem>>> listOrders(@QueryMap Map<String, String> param, @Header("Cache-Control") String cacheControl);

    @GET("api/stat/role/tree")
    Observable<BaseRespose<CommonListResult<RoleTreeItem>>> listRoleTree(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * This POST shares its path with the GET in listRoleStats; only the verb separates creating
     * from listing.
     */
    @FormUrlEncoded
    @POST("api/stat/role")
    Observable<BaseRespose<CommonResult>> createRoleStat(@FieldMap Map<String, String> params);

    @GET("api/stat/role")
    Observable<BaseRespose<CommonListResult<StatRoteItem>>> listRoleStats(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/certification")
    Observable<BaseRespose<CommonListResult<AuthItem>>> listCertifications(@Header("Cache-Control") String cacheControl);

    /**
     * Certification, education, employment, company and role each follow one pattern. A GET lists
     * records, a POST with a field map creates one, and a PUT on {id} with a field map updates
     * one.
     */
    @FormUrlEncoded
    @POST("api/certification")
    Observable<BaseRespose<CommonResult>> createCertification(@FieldMap Map<String, String> params);

    /**
     * The int id picks the record in the path. Only the map's entries are sent in the body.
     */
    @FormUrlEncoded
    @PUT("api/certification/{id}")
    Observable<BaseRespose<CommonResult>> updateCertification(@Path("id") int id, @FieldMap Map<String, String> params);

    @GET("api/education")
    Observable<BaseRespose<CommonListResult<EducationBgItem>>> listEducations(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/education")
    Observable<BaseRespose<CommonResult>> createEducation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("api/education/{id}")
    Observable<BaseRespose<CommonResult>> updateEducation(@Path("id") int id, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/company")
    Observable<BaseRespose<CommonResult>> createCompany(@FieldMap Map<String, String> params);

    /**
     * Filters come from the map as query parameters, with the same rule against null keys and
     * values as the other QueryMap reads.
     */
    @GET("api/company")
    Observable<BaseRespose<CommonListResult<CompanyItem>>> listCompanies(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);



    @GET("api/company/{id}")
    Observable<BaseRespose<CommonDataResult<CompanyData>>> getCompany(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/company/user")
    Observable<BaseRespose<CommonResult>> createCompanyUser(@FieldMap Map<String, String> params);

    /**
     * The user id is a String and is sent as uid. A null value drops the filter from the URL.
     */
    @GET("api/company/user")
    Observable<BaseRespose<CommonListResult<CompanyUserItem>>> listCompanyUsers(@Query("uid") String userId, @Header("Cache-Control") String cacheControl);

    @GET("api/employment")
    Observable<BaseRespose<CommonListResult<WorkExperienceItem>>> listEmployments(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/employment")
    Observable<BaseRespose<CommonResult>> createEmployment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("api/employment/{id}")
    Observable<BaseRespose<CommonResult>> updateEmployment(@Path("id") int id, @FieldMap Map<String, String> params);

    @GET("api/job/apply")
    Observable<BaseRespose<CommonListResult<MyWorkItem>>> listJobApplies(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * A DELETE has no body, so the id in the path is the only input.
     */
    @DELETE("api/job/apply/{id}")
    Observable<BaseRespose<CommonResult>> deleteJobApply(@Path("id") int id);

    /**
     * This sends tid and type as form fields and returns a CutSchoolResult instead of a
     * CommonResult.
     */
    @FormUrlEncoded
    @POST("api/scene/switch")
    Observable<BaseRespose<CutSchoolResult>> switchScene(@Field("tid") int id, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/role")
    Observable<BaseRespose<CommonResult>> createRole(@FieldMap Map<String, String> params);

    @GET("api/role")
    Observable<BaseRespose<CommonListResult<RoleItem>>> listRoles(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * The result type is the same as getRoleCreateForm. This one loads the data for an existing
     * role by path id, while the other takes its inputs from a query map.
     */
    @GET("api/role/{id}/edit")
    Observable<BaseRespose<PermissionResult>> getRoleEdit(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    @GET("api/role/create")
    Observable<BaseRespose<PermissionResult>> getRoleCreateForm(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @PUT("api/role/{id}")
    Observable<BaseRespose<CommonResult>> updateRole(@Path("id") int id, @FieldMap Map<String, String> params);

    /**
     * Even though the name says join, this is a GET, so both type and tid go in the URL query
     * string. tid is an int and is always present.
     */
    @GET("api/chat/join")
    Observable<BaseRespose<ChatJoinResult>> joinChat(@Query("type") String type, @Query("tid") int chatId, @Header("Cache-Control") String cacheControl);

    /**
     * This shares the api/chat path with listConversationsByType. The server tells them apart only
     * by the query parameters that are sent.
     */
    @GET("api/chat")
    Observable<BaseRespose<CommonListResult<ConversationItem>>> listConversations(@Query("limit") int limit, @Query("state") String state, @Header("Cache-Control") String cacheControl);

    /**
     * type, sk, limit and page go in the URL. type and sk are left out when null, but limit and
     * page are always sent.
     */
    @GET("api/chat")
    Observable<BaseRespose<CommonListResult<ConversationItem>>> listConversationsByType(@Query("type") String type, @Query("sk") String sk, @Query("limit") int limit,
                                                                   @Query("page") int page, @Header("Cache-Control") String cacheControl);
    /**
     * All three fields are strings. A null field is left out of the form, so, for example, a
     * direct chat can omit group_id.
     */
    @FormUrlEncoded
    @POST("api/chat")
    Observable<BaseRespose<BuildGroupResult>> createChat(@Field("card_id") String cardId, @Field("type") String type, @Field("group_id") String groupId);

    @GET("api/chat/{id}")
    Observable<BaseRespose<ConversationDetail>> getConversationDetail(@Path("id") int conversationId, @Header("Cache-Control") String cacheControl);

    /**
     * The same int id is written under the chat/group path instead of chat/{id}, which gives a
     * GroupDetail rather than a ConversationDetail.
     */
    @GET("api/chat/group/{id}")
    Observable<BaseRespose<GroupDetail>> getChatGroup(@Path("id") int conversationId, @Header("Cache-Control") String cacheControl);

    @GET("api/chat/member")
    Observable<BaseRespose<CommonListResult<ContactItem>>> listChatMembers(@Query("chat_id") int conversationId,
                                                              @Header("Cache-Control") String cacheControl);

    /**
     * chatIds travels as one form value, so any list of several ids has to be built into that
     * single string by the caller.
     */
    @FormUrlEncoded
    @POST("api/chat/remove/member")
    Observable<BaseRespose<CommonResult>> removeChatMember(@Field("group_id") int groupId, @Field("chat_id") String chatIds);

    @FormUrlEncoded
    @PUT("api/chat/group/{id}")
    Observable<BaseRespose<CommonResult>> updateChatGroup(@Path("id") int id, @FieldMap Map<String, String> params);

    /**
     * This shares the PUT api/chat/{id} path with updateChatState. This version sends any map of
     * fields, while that one sends only state.
     */
    @FormUrlEncoded
    @PUT("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> updateChat(@Path("id") int id, @FieldMap Map<String, String> params);

    /**
     * The id is a String here, while the other chat methods use an int. It is still encoded into
     * one path segment.
     */
    @DELETE("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> deleteChat(@Path("id") String id);

    @FormUrlEncoded
    @PUT("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> updateChatState(@Path("id") int id, @Field("state") int state);

    /**
     * The arguments match listChatServicesForCreate exactly, so only the path segment create
     * decides which list comes back.
     */
    @GET("api/chat/service")
    Observable<BaseRespose<CommonListResult<ServiceItem>>> listChatServices(@Query("sk") String sk,
                                                               @Query("chat_id") int chatId,
                                                               @Query("limit") int limit,
                                                               @Query("page") int page,
                                                               @Header("Cache-Control") String cacheControl);
    @GET("api/chat/service/create")
    Observable<BaseRespose<CommonListResult<ServiceItem>>> listChatServicesForCreate(@Query("sk") String sk,
                                                                        @Query("chat_id") int chatId,
                                                                        @Query("limit") int limit,
                                                                        @Query("page") int page,
                                                                        @Header("Cache-Control") String cacheControl);

    @GET("api/chat/service/{id}")
    Observable<BaseRespose<GroupServiceResult>> getChatService(@Path("id") int id,
                                                  @Header("Cache-Control") String cacheControl);

    /**
     * The create call returns only a CommonResult, so callers that need the new service must load
     * the list again.
     */
    @FormUrlEncoded
    @POST("api/chat/service")
    Observable<BaseRespose<CommonResult>> createChatService(@FieldMap Map<String, String> params);
    @DELETE("api/chat/service/{id}")
    Observable<BaseRespose<CommonResult>> deleteChatService(@Path("id") int id);

    /**
     * This returns the created MessageItem itself, unlike most POSTs here, which return a
     * CommonResult.
     */
    @FormUrlEncoded
    @POST("api/chat/message")
    Observable<BaseRespose<MessageItem>> createMessage(@FieldMap Map<String, String> params);

    /**
     * Both ids are Integer, and null ones are left out. Passing singleId 5 with a null groupId
     * gives api/chat/message?single_id=5.
     */
    @GET("api/chat/message")
    Observable<BaseRespose<CommonListResult<MessageItem>>> listMessages(@Query("single_id") Integer singleId, @Query("group_id") Integer groupId, @Header("Cache-Control") String cacheControl);

    /**
     * This is the same path as listMessages, but it adds sk and min_id, which are dropped when
     * null, and an always-present limit.
     */
    @GET("api/chat/message")
    Observable<BaseRespose<CommonListResult<MessageItem>>> listMessagesPaged(@Query("single_id") Integer singleId, @Query("group_id") Integer groupId, @Query("sk") String sk,
                                                                @Query("limit") int limit, @Query("min_id") Integer minId, @Header("Cache-Control") String cacheControl);

    /**
     * This shares its path with listSubCategories. This one also always sends limit, while a null
     * parentId leaves pid out.
     */
    @GET("api/category")
    Observable<BaseRespose<CommonListResult<CategoryItem>>> listCategories(@Query("pid") Integer parentId, @Query("limit") int limit, @Header("Cache-Control") String cacheControl);

    @GET("api/category")
    Observable<BaseRespose<CommonListResult<CategoryItem>>> listSubCategories(@Query("pid") Integer parentId, @Header("Cache-Control") String cacheControl);

    /**
     * The argument named teacherCardId is sent as tid. All three values are always present in the
     * form.
     */
    @FormUrlEncoded
    @POST("api/coin/order")
    Observable<BaseRespose<CommonResult>> createCoinOrder(@Field("tid") int teacherCardId, @Field("type") String type, @Field("quantity") int quantity);

    /**
     * The query map gives the course filters directly, with the same rule against null keys and
     * values.
     */
    @GET("api/course")
    Observable<BaseRespose<CommonListResult<CourseItem>>> listCourses(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/course/{id}")
    Observable<BaseRespose<CourseResult>> getCourse(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    @GET("api/course/user")
    Observable<BaseRespose<CommonListResult<MyCourseItem>>> listUserCourses(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/promo/record")
    Observable<BaseRespose<CommonListResult<RecommendRecordItem>>> listPromoRecords(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/promo/day")
    Observable<BaseRespose<CommonDataResult<PromodDayData>>> getPromoDay(@Header("Cache-Control") String cacheControl);

    /**
     * course_id and limit are primitive ints, so both always appear in the URL.
     */
    @GET("api/chapter")
    Observable<BaseRespose<CommonListResult<ChapterItem>>> listChapters(@Query("course_id") int courseId, @Query("limit") int limit, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/chapter/user")
    Observable<BaseRespose<CommonResult>> createChapterUser(@FieldMap Map<String, String> params);

    /**
     * This is a GET, so app_code and order_id appear in the URL. The Alipay and WeChat calls take
     * the same two inputs but send them differently.
     */
    @GET("api/pay/alipay")
    Observable<BaseRespose<AlipayInfoResult>> getAlipayInfo(@Query("app_code") String appCode, @Query("order_id") String orderId);

    /**
     * The order id is a String form field, and only a CommonResult comes back.
     */
    @FormUrlEncoded
    @POST("api/pay/wallet")
    Observable<BaseRespose<CommonResult>> payWallet(@Field("order_id") String orderId);

    /**
     * This is a POST, so the same app_code and order_id go in the form body instead of the query
     * string, and the call returns a WxPayInfoResult.
     */
    @FormUrlEncoded
    @POST("api/pay/uorder")
    Observable<BaseRespose<WxPayInfoResult>> createWxPayOrder(@Field("app_code") String appCode, @Field("order_id") String orderId);

    @GET("api/promo")
    Observable<BaseRespose<CommonListResult<RecommendProjectItem>>> listPromos(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/source")
    Observable<BaseRespose<CommonListResult<TrustSourceItem>>> listSources(@Header("Cache-Control") String cacheControl);

    /**
     * The argument named id is sent as source_id. A null value is left out, which leaves the form
     * empty.
     */
    @FormUrlEncoded
    @POST("api/source/user")
    Observable<BaseRespose<CommonResult>> createSourceUser(@Field("source_id") String id);

    @GET("api/server")
    Observable<BaseRespose<CommonListResult<ServerItem>>> listServers(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/service")
    Observable<BaseRespose<CommonListResult<ServiceListItem>>> listServices(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/service/{id}")
    Observable<BaseRespose<CommonDataResult<ServiceData>>> getService(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    /**
     * The scanned content goes in the form body, so long or special-character text is form-encoded
     * rather than placed in the URL.
     */
    @FormUrlEncoded
    @POST("api/qrcode/parse")
    Observable<BaseRespose<ParseQrcodeResult>> parseQrcode(@Field("content") String content);

    @GET("api/qrcode/avatar")
    Observable<BaseRespose<UserCodeResult>> getQrcodeAvatar(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/stat")
    Observable<BaseRespose<CommonListResult<StatItem>>> listStats(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/favorite")
    Observable<BaseRespose<CommonListResult<CollectionItem>>> listFavorites(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/notice")
    Observable<BaseRespose<CommonListResult<NoticeItem>>> listNotices(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * This is GET api/live with only uid, parsed as a LiveResult.
     */
    @GET("api/live")
    Observable<BaseRespose<LiveResult>> listLives(@Query("uid") String userId, @Header("Cache-Control") String cacheControl);

    /**
     * This uses the same path as listLives, but it takes a filter map and parses the reply as a
     * list of LiveStreamingItem, so the two are not interchangeable.
     */
    @GET("api/live")
    Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> listLiveStreams(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/live")
    Observable<BaseRespose<CommonResult>> createLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("api/live/{id}")
    Observable<BaseRespose<CommonResult>> updateLive(@Path("id") int id, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/complaint")
    Observable<BaseRespose<CommonResult>> createComplaint(@FieldMap Map<String, String> params);

    /**
     * limit is always sent, and no other filter is taken.
     */
    @GET("api/bank")
    Observable<BaseRespose<CommonListResult<BankItem>>> listBanks(@Query("limit") int limit, @Header("Cache-Control") String cacheControl);

    /**
     * uid and min_id are left out when null, while limit is always present. A call with userId
     * null, limit 15 and minId null gives api/bank/card?limit=15.
     */
    @GET("api/bank/card")
    Observable<BaseRespose<CommonListResult<BankCardItem>>> listBankCards(@Query("uid") String userId, @Query("limit") int limit, @Query("min_id") Integer minId, @Header("Cache-Control") String cacheControl);

    /**
     * number is a String, so leading zeros and long digit runs that would not fit in an int pass
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("api/bank/card")
    Observable<BaseRespose<CommonResult>> createBankCard(@Field("bank_id") int bankId, @Field("type") int type, @Field("name") String name, @Field("number") String number);


    /**
     * This uses the same min_id pattern as listBankCards. With a null minId, only limit is sent.
     */
    @GET("api/withdraw")
    Observable<BaseRespose<CommonListResult<RecordItem>>> listWithdrawRecords(@Query("limit") int limit, @Query("min_id") Integer minId, @Header("Cache-Control") String cacheControl);
    /**
     * The amount is a String, so its exact decimal text comes from the caller. bankCardId is an
     * int and is always sent.
     */
    @FormUrlEncoded
    @POST("api/withdraw")
    Observable<BaseRespose<CommonResult>> createWithdraw(@Field("amount") String amount, @Field("bank_card_id") int bankCardId);

    @GET("api/live/chat")
    Observable<BaseRespose<CommonListResult<MyLiveItem>>> listLiveChats(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @DELETE("api/moment/{id}")
    Observable<BaseRespose<CommonResult>> deleteMoment(@Path("id") int id);

    @FormUrlEncoded
    @POST("api/moment")
    Observable<BaseRespose<CommonResult>> createMoment(@FieldMap Map<String, String> params);

    /**
     * pid and tid are primitive ints and are always sent, even when 0. The reply is parsed as one
     * MomentItem.CommentListBean.
     */
    @FormUrlEncoded
    @POST("api/comment")
    Observable<BaseRespose<MomentItem.CommentListBean>> createComment(@Field("type") String type, @Field("content") String content, @Field("pid") int pid, @Field("tid") int tid);

    /**
     * Only the cover field is sent, so the PUT changes nothing else the client controls.
     */
    @FormUrlEncoded
    @PUT("api/circle/{id}")
    Observable<BaseRespose<CommonResult>> updateCircleCover(@Path("id") int id, @Field("cover") String cover);

    /**
     * Moments are read from the circle/moment path with a query map, while create and delete use
     * api/moment.
     */
    @GET("api/circle/moment")
    Observable<BaseRespose<CommonListResult<MomentItem>>> listMoments(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    @GET("api/circle/{id}")
    Observable<BaseRespose<CommonDataResult<CircleItem>>> getCircle(@Path("id") int id, @Header("Cache-Control") String cacheControl);



    @GET("api/live/{id}")
    Observable<BaseRespose<CommonDataResult<LiveData>>> getLive(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    @GET("api/live/skill")
    Observable<BaseRespose<CommonListResult<LiveSkillItem>>> listLiveSkills(@Query("live_id") int liveId, @Header("Cache-Control") String cacheControl);

    /**
     * Both ids are Integer and null ones are left out, so a check can send only tuid, only tcid,
     * or both.
     */
    @GET("api/card/check")
    Observable<BaseRespose<IsContactResult>> checkContact(@Query("tuid") Integer userId, @Query("tcid") Integer cardId, @Header("Cache-Control") String cacheControl);

    @GET("api/subsidization")
    Observable<BaseRespose<CommonListResult<SubsidizeItem>>> listSubsidies(@Header("Cache-Control") String cacheControl);

    /**
     * The card id is a String here and in updateCard, while deleteCard takes an int.
     */
    @GET("api/card/{id}")
    Observable<BaseRespose<CardDetailResult>> getCardDetail(@Path("id") String cardId, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @PUT("api/card/{id}")
    Observable<BaseRespose<CommonResult>> updateCard(@Path("id") String cardId, @FieldMap Map<String, String> params);

    @DELETE("api/card/{id}")
    Observable<BaseRespose<CommonResult>> deleteCard(@Path("id") int id);

    /**
     * orderBy is sent as orderby, with no underscore, next to an always-present limit.
     */
    @GET("api/card")
    Observable<BaseRespose<CommonListResult<ContactItem>>> listCards(@Query("orderby") String orderBy, @Query("limit") int limit, @Header("Cache-Control") String cacheControl);

    @FormUrlEncoded
    @POST("api/card/apply")
    Observable<BaseRespose<CommonResult>> createCardApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/card/approve")
    Observable<BaseRespose<CommonResult>> approveCard(@FieldMap Map<String, String> params);

    /**
     * This is the same GET api/card/tag as listTagsForCard, but it parses the reply as CardTagItem
     * and takes no Cache-Control value.
     */
    @GET("api/card/tag")
    Observable<BaseRespose<CommonListResult<CardTagItem>>> listCardTags(@QueryMap Map<String, String> params);

    @GET("api/tag")
    Observable<BaseRespose<CommonListResult<TagItem>>> listTags(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * The path and query map match listCardTags, but the reply is parsed as a list of TagItem.
     */
    @GET("api/card/tag")
    Observable<BaseRespose<CommonListResult<TagItem>>> listTagsForCard(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * This returns an AddTagResult rather than a CommonResult, so the caller gets a result
     * specific to the new tag.
     */
    @FormUrlEncoded
    @POST("api/tag")
    Observable<BaseRespose<AddTagResult>> createTag(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @PUT("api/tag/{id}")
    Observable<BaseRespose<CommonResult>> updateTag(@Path("id") int id, @FieldMap Map<String, String> params);

    /**
     * This POST shares api/card/tag with the two GETs above. The form map fills the body.
     */
    @FormUrlEncoded
    @POST("api/card/tag")
    Observable<BaseRespose<CommonResult>> createCardTag(@FieldMap Map<String, String> params);

    /**
     * The category text goes in cate, and limit is always sent.
     */
    @GET("api/card/apply")
    Observable<BaseRespose<CommonListResult<ContactItem>>> listCardApplies(@Query("cate") String cate, @Query("limit") int limit, @Header("Cache-Control") String cacheControl);

    /**
     * The argument is named cate but is sent as the query parameter type.
     */
    @GET("api/banner")
    Observable<BaseRespose<CommonListResult<BannerItem>>> listBanners(@Query("type") String cate, @Header("Cache-Control") String cacheControl);

    /**
     * The caller chooses the resource segment. For example, domain "favorite", type "course" and
     * objId 9 post type=course&tid=9 to api/favorite. objId is a long, so ids above the int range
     * still fit.
     */
    @FormUrlEncoded
    @POST("api/{domain}")
    Observable<BaseRespose<CommonResult>> createDomainItem(@Path("domain") String domain, @Field("type") String type, @Field("tid") long objId);
    /**
     * Both the domain and the id are encoded into separate path segments, so, for example,
     * "favorite" and 9 give DELETE api/favorite/9.
     */
    @DELETE("api/{domain}/{id}")
    Observable<BaseRespose<CommonResult>> deleteDomainItem(@Path("domain") String domain, @Path("id") int id);

    /**
     * This is the same request as deleteDomainItem, but the id is a String and is encoded into the
     * segment as given.
     */
    @DELETE("api/{domain}/{id}")
    Observable<BaseRespose<CommonResult>> deleteDomainItemById(@Path("domain") String domain, @Path("id") String id);

    /**
     * The id segment is always 0, so the item is picked by the type and tid query parameters. For
     * example, "favorite", "course" and 9 give DELETE api/favorite/0?type=course&tid=9.
     */
    @DELETE("api/{domain}/0")
    Observable<BaseRespose<CommonResult>> deleteDomainTypeItem(@Path("domain") String domain, @Query("type") String type, @Query("tid") int id);

}
