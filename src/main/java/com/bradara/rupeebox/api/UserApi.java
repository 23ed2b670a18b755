/*
 * Declares Retrofit endpoints for account and user-center calls: login, register and password
 * recovery with their SMS steps, pay records, user and bank info, feedback, view counting and the
 * QR code. POST calls send their object as the request body, and GET calls pass their values as
 * query parameters. Every call returns an RxJava Observable wrapped in Result or ResultArray.
 */
package com.bradara.rupeebox.api;

import com.bradara.rupeebox.domain.BankInfo;
import com.bradara.rupeebox.domain.FeedBack;
import com.bradara.rupeebox.domain.InfoCallBack;
import com.bradara.rupeebox.domain.LoginInfo;
import com.bradara.rupeebox.domain.LoginInfoCallBack;
import com.bradara.rupeebox.domain.PayRecord;
import com.bradara.rupeebox.domain.QRCode;
import com.bradara.rupeebox.domain.RegisterInfo;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.ResultArray;
import com.bradara.rupeebox.domain.UVStaticSub;
import com.bradara.rupeebox.domain.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
	@POST("/api/account/login.jhtml")
    Observable<Result<LoginInfoCallBack>> login(@Body LoginInfo loginInfo);
	
	/**
	 * sendRegisterSms and sendFindPasswordSms take only the phone number, sent as registerPhone.
	 * register and findPassword both post a RegisterInfo body.
	 */
	@GET("/api/account/sendRegisterSms.jhtml")
    Observable<Result<InfoCallBack>> sendRegisterSms(@Query("registerPhone") String registerPhone);
	
	@POST("/api/account/register.jhtml")
    Observable<Result<LoginInfoCallBack>> register(@Body RegisterInfo registerInfo);
	
	@GET("/api/account/sendFindPasswordSms.jhtml")
    Observable<Result<InfoCallBack>> sendFindPasswordSms(@Query("registerPhone") String registerPhone);
	
	@POST("/api/account/findPassword.jhtml")
	Observable<Result<LoginInfoCallBack>> findPassword(@Body RegisterInfo findpwdInfo);

	/**
	 * pageCount carries the page size and pageNum the page number, the same paging as
	 * AdApi.getProducts.
	 */
	@GET("/api/usercenter/getCommissionSendLog.jhtml")
	Observable<ResultArray<PayRecord>> getPayRecords(@Query("pageCount")int pageSize, @Query("pageNum")int pageNum);
	
	@GET("/api/usercenter/getUserInfo.jhtml")
	Observable<Result<UserInfo>> getUserInfo();
	
	@POST("/api/usercenter/updateUserInfo.jhtml")
	Observable<Result<InfoCallBack>> updateUserInfo(@Body UserInfo userInfo);
	
	@POST("/api/usercenter/addBankCard.jhtml")
	Observable<Result<InfoCallBack>> addBankCard(@Body BankInfo bankInfo);
	
	@GET("/api/usercenter/getBankInfo.jhtml")
    Observable<Result<BankInfo>> getBankInfo();
	
	@POST("/api/usercenter/addUserProblem.jhtml")
    Observable<Result<InfoCallBack>> addFeedback(@Body FeedBack feedBack);
	
	/**
	 * countView returns a raw Result, so callers get no typed payload.
	 */
	@POST("/api/ad/countView.jhtml")
    Observable<Result> countView(@Body UVStaticSub uvStaticSub);
	
	/**
	 * This uses the same path as AdApi.getShareInfo, but the response is read as a QRCode instead
	 * of a ShareInfo.
	 */
	@GET("/api/usercenter/getQRCodeUrl.jhtml")
    Observable<Result<QRCode>> getQRCode();
}
