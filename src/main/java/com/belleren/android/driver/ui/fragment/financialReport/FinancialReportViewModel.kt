/*
 * Holds the transaction rows shared by the fragment and its adapter, and forwards page and
 * checkout requests to driverRepository from BaseViewModel, returning its LiveData unchanged.
 */
package com.belleren.android.driver.ui.fragment.financialReport

import androidx.lifecycle.LiveData
import com.belleren.android.driver.models.FinancialReport
import com.belleren.android.driver.models.MessageStruct
import com.belleren.android.driver.ui.BaseViewModel

class FinancialReportViewModel :
    BaseViewModel(){

    /**
     * Outlives view recreation as ViewModel state, and is emptied only when the fragment loads
     * page 1.
     */
    val transactions = mutableListOf<FinancialReport.DataBean>()

    fun requestCredit(price : String) : LiveData<MessageStruct> = driverRepository.checkout(price)
    fun fetchReport(page : Int) : LiveData<FinancialReport> = driverRepository.getFinancialReport(page)
}
