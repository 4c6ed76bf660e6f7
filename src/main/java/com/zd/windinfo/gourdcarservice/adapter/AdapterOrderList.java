/*
 * Renders an order-history row from an OrderListBean whose trip details sit in a nested order
 * object. Each bind logs that nested object. Only when it is present does the row get its time,
 * addresses, trip-type label, and a status text chosen from the nested order's status code.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.OrderListBean;
import com.zd.windinfo.gourdcarservice.utils.AppLog;

public class AdapterOrderList extends BaseQuickAdapter<OrderListBean,BaseViewHolder> {
    public AdapterOrderList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // The log call comes before the null check, so a row whose nested order is missing still
        // leaves a log entry.
        AppLog.e("adapter " + item.getDjOrder());
        if(item.getDjOrder() != null){
            // The time is read from the outer bean, while the addresses and status come from the
            // nested order.
            helper.setText(R.id.itemTime,"   "+item.getCreateTime());
            helper.setText(R.id.itemStartAddress,item.getDjOrder().getStartAddr());
            helper.setText(R.id.iteEndAddress,item.getDjOrder().getEndAddr());

            // Type 0 gets the immediate-ride label. Any other value gets the booked-ride label.
            if(item.getType() == 0){
                helper.setText(R.id.itemType,"打车");
            }else{
                helper.setText(R.id.itemType,"预约打车");
            }

            // Status mapping: -1 cancelled, 1 to 3 driving, 4 arrived, 5 paid, 6 completed. Other
            // codes show no status, so a recycled row does not keep the previous order's.
            switch (item.getDjOrder().getOrderStatus()){
                case -1: //取消
                    helper.setText(R.id.itemXsPrice,"取消");
                    break;
                case 5:
                    helper.setText(R.id.itemXsPrice,"已付款");
                    break;
                // Example: a nested status of 2 falls through cases 1 and 2 into case 3 and shows
                // the driving label.
                case 1:
                case 2:
                case 3:
                    helper.setText(R.id.itemXsPrice,"行驶中");
                    break;
                case 6:
                    helper.setText(R.id.itemXsPrice,"已完成");
                    break;
                case 4:
                    helper.setText(R.id.itemXsPrice,"到达目的地");
                    break;
                default:
                    helper.setText(R.id.itemXsPrice,"");
                    break;
            }
        }
    }
}
