/*
 * Binds each question entry to a row by writing its title into the single text view; null entries
 * are skipped.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.QuestionModel;

public class AdapterQuestion extends BaseQuickAdapter<QuestionModel,BaseViewHolder> {
    public AdapterQuestion(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionModel item) {
        if(item != null){
            helper.setText(R.id.item_question,item.getTitle());
        }
    }
}
