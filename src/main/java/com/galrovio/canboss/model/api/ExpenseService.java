/*
 * Declares two Retrofit POST endpoints for expense statistics: an index of expense data and a
 * drill-down listing store expenses under one account item. All filters travel as query strings,
 * so these POSTs send no body of their own.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.ExpenseDetailDataBean;
import com.galrovio.canboss.model.bean.ExpenseIndexDataBean;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Takes the same date, group, storeIds and areaId as getExpenseIndexData, plus accountItemId, so
 * the drill-down is requested with the filters the index used.
 */
public interface ExpenseService {

    // 首页开支数据
    @POST("pi-report/manager/finance/expense_statistics/index")
    Observable<List<ExpenseIndexDataBean>> getExpenseIndexData(@Query("date") String date,
                                                         @Query("group") String group,
                                                         @Query("storeIds") String storeIds,
                                                         @Query("areaId") String areaId
    );

    // 具体科目下 门店开支列表
    @POST("pi-report/manager/finance/expense_statistics/detail")
    Observable<List<ExpenseDetailDataBean>> getExpenseDetailData(@Query("date") String date,
                                                   @Query("group") String group,
                                                   @Query("accountItemId") String accountItemId,
                                                   @Query("storeIds") String storeIds,
                                                   @Query("areaId") String areaId
    );

}
