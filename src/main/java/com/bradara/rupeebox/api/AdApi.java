/*
 * Declares Retrofit GET endpoints for ad content: banners, product pages, product details, update
 * info, share info and H5 links. Each call returns an RxJava Observable of a Result or ResultArray
 * wrapper.
 */
package com.bradara.rupeebox.api;

import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.domain.DetailBean;
import com.bradara.rupeebox.domain.H5Bean;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.ResultArray;
import com.bradara.rupeebox.domain.ShareInfo;
import com.bradara.rupeebox.domain.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AdApi {
	@GET("/api/ad/getBannerByMobile.jhtml")
	Observable<ResultArray<BannerBean>> getBanners();
	
	/**
	 * getProducts and getFilteredProducts call the same path. The first filters by is_hot and
	 * category, the second by limit, term and means, and both page with pageCount as the page size
	 * and pageNum as the page number.
	 */
	@GET("/api/ad/getProduct.jhtml")
	Observable<ResultArray<CreditBean>> getProducts(@Query("pageCount")int pageSize, @Query("pageNum")int pageNum, @Query("is_hot") int isHot, @Query("category")int category);
	
	@GET("/api/ad/getProduct.jhtml")
	Observable<ResultArray<CreditBean>> getFilteredProducts(@Query("pageCount")int pageSize, @Query("pageNum")int pageNum, @Query("limit") int limit, @Query("term") int term, @Query("means") int means);
	
	@GET("/api/ad/getDetails.jhtml")
	Observable<Result<DetailBean>> getDetails(@Query("aid") String adId);
	
	@GET("/api/version/androidDownload.jhtml")
	Observable<Result<UpdateInfo>> getUpdateInfo();
	
	@GET("/api/usercenter/getQRCodeUrl.jhtml")
	Observable<Result<ShareInfo>> getShareInfo();
	
	@GET("/api/usercenter/getTwoUrl.jhtml")	
	Observable<ResultArray<H5Bean>> getH5Links();
}
