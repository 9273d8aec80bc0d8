/*
 * Declares the server calls used by the activities as Retrofit methods; the activities obtain an
 * implementation through create(ApiInterface.class). Every method returns Call<Object>, so Gson
 * turns the JSON reply into generic maps and lists, which callers re-serialize and read with
 * org.json. Most values travel as URL query parameters, even on POST and PUT, and Retrofit leaves
 * out any @Query whose value is null. Paths starting with "/" are resolved from the server root,
 * dropping any path in the base URL. Paths without it are appended to the base URL's path.
 */
package com.branenia.attendanceapp.RestClient;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * All counts and text go as query parameters of a body-less POST. A null Integer count is left
     * out of the URL rather than sent as empty.
     */
    @POST("/attendance")
    Call<Object> attendance(@Query("tarun") Integer tarun,
                            @Query("balaka") Integer balaka,
                            @Query("total") Integer total,
                            @Query("sishu") Integer sishu,
                            @Query("pravasiDetails") String pravasiDetails,
                            @Query("pravasiDetails1") String pravasiDetails1,
                            @Query("pravasiDetails2") String pravasiDetails2,
                            @Query("additionalActivity") String additionalActivity,
                            @Query("additionalActivity1") String additionalActivity1,
                            @Query("mane") Integer mane,
                            @Query("vyakthi") Integer vyakthi,
                            @Query("date") String date,
                            @Query("currUserId") String currUserId,
                            @Query("shaka") String shaka,
                            @Query("activityType") String activityType);


    /**
     * The area lookups form a chain in which each takes its parent's name: getVibhaga takes
     * pranth, getbhag vibhaga, getnagara bhag, getupanagara nagara, getvasathi upanagara, getgrama
     * vasathi, and getupavasathi grama. A picker therefore has to fetch the levels top-down from
     * getPranth.
     */
    @GET("/pranth")
    Call<Object> getPranth();

    @GET("/vasathi")
    Call<Object> getvasathi(@Query("upanagara")String upanagara);

    @GET("/grama")
    Call<Object> getgrama(@Query("vasathi")String vasathi);

    @GET("/upavasathi")
    Call<Object> getupavasathi(@Query("grama")String grama);

    @GET("/upanagara")
    Call<Object> getupanagara(@Query("nagara")String nagara);

    @GET("/nagara")
    Call<Object> getnagara(@Query("bhag")String bhag);

    @GET("/bhag")
    Call<Object> getbhag(@Query("vibhaga")String vibhaga);

    @GET("/vibhaga")
    Call<Object> getVibhaga(@Query("pranth")String pranth);

    /**
     * Mobile number and password go as form fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<Object> studentlogin(@Field("mobileNo") String mobileNumber,
                              @Field("password") String password);

    /**
     * Old and new passwords travel in the form body, while the phone number stays in the query
     * string.
     */
    @FormUrlEncoded
    @PUT("user/changePassword")
    Call<Object> studentChangePassword(@Field("oldpassword")String oldpassword,
                                       @Field("newPassword")String newPassword,
                                       @Query("phoneNo")String phoneNo);

    @POST("/registerUser")
    Call<Object> register(@Query("name") String frstname,
                          @Query("date") String date,
                          @Query("mobileNo") String mno,
                          @Query("vidhanasabhaKshetra") String vk,
                          @Query("booth") String booth,
                          @Query("category") String category,
                          @Query("otherKaryakarta") String otherkar,
                          @Query("additionalInfo") String additionalinfo);

    @GET("/checkUsersAttendance")
    Call<Object> getUserAttendance(@Query("mobileNo") String mobno);

    @GET("/getAdditionalActivity")
    Call<Object> getAdditionDetails(@Query("currUserId")String currUserId);

    @GET("/getAttendance")
    Call<Object> getAttendanceDetails(@Query("date") String date,
                                    @Query("shaka") String shaka,
                                    @Query("activityType") String activityType,
                                    @Query("currUserId") String currUserId);

    /**
     * The shaka's current name is placed in the path, which Retrofit URL-encodes. The replacement
     * name goes as the newShaka query.
     */
    @PUT("/editShaka/{shaka}")
    Call<Object> EditShaka(@Path("shaka") String oldshaka,
                           @Query("pranth") String pranth,
                           @Query("vibhaga") String vibhaga,
                           @Query("bhag") String bhag,
                           @Query("nagara") String nagara,
                           @Query("upanagara") String upanagara,
                           @Query("vasathi") String vastathi,
                           @Query("grama") String grama,
                           @Query("upavasathi") String upavasathi,
                           @Query("newShaka") String newshaka,
                           @Query("currUserId") String currUserId);

    @POST("/addShaka")
    Call<Object> AddShaka(@Query("pranth") String pranth,
                           @Query("vibhaga") String vibhaga,
                           @Query("bhag") String bhag,
                           @Query("nagara") String nagara,
                           @Query("upanagara") String upanagara,
                           @Query("vasathi") String vastathi,
                           @Query("grama") String grama,
                           @Query("upavasathi") String upavasathi,
                           @Query("shaka") String shaka,
                           @Query("currUserId") String currUserId);

    @FormUrlEncoded
    @POST("user/addUser")
    Call<Object> createUser(@Query("firstName") String firstName,
                            @Query("lastName") String lastName,
                            @Query("email") String email,
                            @Query("mobileNo") String mobileNo,
                            @Field("password") String password,
                            @Query("gender") String gender,
                            @Query("city") String city,
                            @Query("userRole") String userRole,
                            @Query("sakha") String shakha,
                            @Query("currUserId") String currUserId);

    @GET("users/getCity")
    Call<Object> getCity(@Query("userID") String userId);

    @GET("/VidhanasabhaKshetra")
    Call<Object> getVidhanasabhalist();

    @GET("/boothsDetail")
    Call<Object> getboothlist(@Query("vidhanasabhaKshetra")String vidhanasabhaKshetra);

    /**
     * The leading slash makes this absolute, so it ignores any path component of the base URL.
     */
    @GET("/aocn/rest/pub/search/{phonenumber}")
    Call<Object> getGuardonPhonenumber(@Path("phonenumber") String phonenumber);

    @GET("student/getQuestion")
    Call<Object> getQuestion(@Query("questionNo")String questioninc,
                             @Query("date")String date,
                             @Query("userID") String userID);

    @GET("student/getScores")
    Call<Object> getScores(@Query("date") String date,
                           @Query("userID") String userID);

    @POST("student/saveAnswer")
    Call<Object> saveAnswer(@Query("questionNo") String questionno,
                            @Query("date") String date,
                            @Query("optionNo") String optionNo,
                            @Query("userID") String userId);

    @GET("/uttaraBasathis")
    Call<Object> getUttarabastilist(@Query("boothName") String boothName,
                                    @Query("boothNo") String boothNo);

    @GET("/dakshinaBasathis")
    Call<Object> getDakshinabastilist(@Query("boothName") String boothName,
                                      @Query("boothNo") String boothNo);

    @GET("/getBhagNagaraVasati")
    Call<Object> getBhagnagaravasati(@Query("vidhanasabhaKshetra") String vidhanasabhakhestra,
                                     @Query("boothName") String boothname,
                                     @Query("boothNo") String boothno);

    @GET("users/getSchool/{city}")
    Call<Object> getSchool(@Path("city") String city,
                           @Query("userID") String userID);


    @GET("getUser/{mobileNo}")
    Call<Object> getUserByPhoneNumber(@Path("mobileNo") String mobileno,
                                      @Query("currUserId") String currUserId);

    /**
     * The mobile number in the path picks the user to update. As in createUser, password is the
     * only form field and everything else is a query.
     */
    @FormUrlEncoded
    @PUT("user/updateUser/{mobileNo}")
    Call<Object> updateUser(@Path("mobileNo") String mobileno,
                            @Query("firstName") String firstname,
                            @Query("lastName") String lastname,
                            @Query("email") String email,
                            @Query("gender") String gender,
                            @Query("city") String city,
                            @Query("userRole") String userRole,
                            @Field("password") String password,
                            @Query("currUserId") String currUserId,
                            @Query("sakha") String shakha);

    @GET("findShaka/{shaka}")
    Call<Object> getShakadetails(@Path("shaka") String shaka,
                                 @Query("currUserId") String currUserId);

    @GET("/findAllShaka")
    Call<Object> getAllShaka(@Query("currUserId") String currUserId);

    /**
     * toDate comes before fromDate. Since all parameters are Strings, swapped arguments still
     * compile and silently send the wrong range. The same order is used in getReportByClass,
     * getAdminReport and getShikshakReport.
     */
    @GET("generateReportForTotalScore")
    Call<Object> getUserReportByPhoneNumber(@Query("mobileNo") String mobileno,
                                            @Query("toDate") String todate,
                                            @Query("fromDate") String fromdate,
                                            @Query("emailID") String email,
                                            @Query("currentUserID") String currentUserID);

    /**
     * Retrofit throws IllegalArgumentException when building this request if the path value is
     * null, unlike a null query, which is just omitted.
     */
    @DELETE("users/delete/{phoneNumber}")
    Call<Object> deleteByPhoneNumber(@Path("phoneNumber") String phoneNumber,
                                     @Query ("currrUserID") String currUserID);


    /**
     * ReporterActivity calls this with the typed address and the id stored in UserPreferences.
     */
    @GET("/getReport")
    Call<Object> getReport(@Query("emailId") String email,
                           @Query("currUserId") String currUserId);

    @GET("generateAllStudentsReport")
    Call<Object> getReportByClass(@Query("className") String classname,
                                  @Query("schoolName") String school,
                                  @Query("toDate") String todate,
                                  @Query("fromDate") String fromdate,
                                  @Query("emailID") String email,
                                  @Query("currentUserID") String currentUserId);

    /**
     * ViewPass calls this with a trimmed number that has already passed its phone check; the key
     * is sent spelled exactly as mobileNO.
     */
    @GET("/getUsersQRCode")
    Call<Object> getQrCode(@Query("mobileNO")String mobileNo);

    @GET("/getPravasikaryakarta")
    Call<Object> getPravasikaryakarta(@Query("currUserId")String currUserId);

    /**
     * Filters by nagara name and activity type over a date range, with the result addressed to
     * emailId.
     */
    @GET("/generateReportForNagar")
    Call<Object> getAdminReport(@Query("toDate") String todate,
                                  @Query("fromDate") String fromdate,
                                  @Query("nagaraName") String nagara,
                                  @Query("activityType") String activityType,
                                  @Query("emailId") String email,
                                  @Query("currUserId") String currUserId);

    /**
     * Same shape as getAdminReport, but filtered by a single shaka name instead of a nagara.
     */
    @GET("/generateReportForShaka")
    Call<Object> getShikshakReport(@Query("toDate") String todate,
                                @Query("fromDate") String fromdate,
                                @Query("shakaName") String shakaName,
                                @Query("activityType") String activityType,
                                @Query("emailId") String email,
                                @Query("currUserId") String currUserId);

}
