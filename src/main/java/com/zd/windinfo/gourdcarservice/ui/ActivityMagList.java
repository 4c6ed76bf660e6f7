/*
 * Lists the logged-in user's messages with pull-to-refresh. It also has an edit mode with a check
 * box on each row, batch delete of the checked rows and batch mark-as-read. Every load goes
 * through sendPostMsgList. onResume, pull-to-refresh and the code-0 delete and read replies all
 * call it with isFresh true, which replaces the adapter data. Edit mode exists only as the text of
 * the title-right button: "完成" means editing and "编辑" means not, and several methods read that
 * text to decide what to do. Each MsgListModel has a check flag, toggled from its row, and a
 * showEdit flag that is set on all rows at once.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterMsgList;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.MsgListModel;
import com.zd.windinfo.gourdcarservice.databinding.ActivityMsgListBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMagList extends BaseActivity implements View.OnClickListener {
    private AdapterMsgList adapterMsgList;
    /**
     * Rows parsed from the latest code-0 reply. Each such reply replaces this with a new list,
     * which is then handed to the adapter.
     */
    private List<MsgListModel> dataList;
    /**
     * The server's "total" from the last code-0 reply. Rows are parsed only when it is above zero.
     */
    private int total = 0;
    ActivityMsgListBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.imageBack.setOnClickListener(this);
        binding.imageTitleRight.setOnClickListener(this);
        binding.deleteTv.setOnClickListener(this);
        binding.readTv.setOnClickListener(this);
        adapterMsgList = new AdapterMsgList(R.layout.adapter_msg_item);
        binding.recycMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.recycMsg.setAdapter(adapterMsgList);
        // Load-more is switched off, so rows change only when the whole list is fetched again.
        binding.refsh.setEnableLoadMore(false);
        binding.refsh.setOnRefreshListener(refreshLayout -> {
            // The reload is posted one second later. The refresh indicator is finished right after
            // the request is sent, not when its reply arrives.
            new Handler().postDelayed(() -> {
                sendPostMsgList(true);
                refreshLayout.finishRefresh();
            }, 1000);
        });
    }

    // ----消息列表
    private void sendPostMsgList(boolean isFresh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGELIST), UrlParams.buildMsgList(getLoginInfo().getId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                // Only code 0 rebuilds dataList. With any other code, dataList keeps whatever it
                // held before, and the steps below still pass it to the adapter.
                if (code == 0) {
                    total = jsonObject.optInt("total");
                    dataList = new ArrayList<>();
                    // With total 0, no rows are read, and the adapter gets an empty list and shows
                    // the empty view. With total 3, each element of "rows" is parsed, and any
                    // element that fails to parse is skipped.
                    if (total > 0) {
                        JSONArray rowsArray = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rowsArray.length(); i++) {
                            try {
                                MsgListModel msgListModel = JsonUtils.parse(rowsArray.getJSONObject(i).toString(), MsgListModel.class);
                                dataList.add(msgListModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        adapterMsgList.setEmptyView(setEmpty());
                    }
                }
                // Every caller in this class passes true, so the adapter's data is replaced rather
                // than appended to.
                if (isFresh) {
                    adapterMsgList.setNewData(dataList);
                } else {
                    adapterMsgList.addData(dataList);
                }
                // Rows loaded while editing get the edit controls too.
                if (binding.imageTitleRight.getText().toString().equals("完成")) {
                    showAdapterDelete();
                }
                binding.refsh.finishLoadMore();
                AppLog.e("消息列表 " + data);
                // Closes the progress shown by onResume.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    protected void setUpView() {
        // In edit mode a row tap does nothing. Otherwise it opens ActivityMsgInfo with the message
        // id as the string extra "id", which that screen reads back with getString.
        adapterMsgList.setOnItemClickListener((adapter, view, position) -> {
            if (binding.imageTitleRight.getText().toString().equals("完成")) {
                return;
            }
            MsgListModel msgListModel = (MsgListModel) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", msgListModel.getId() + "");
            MyActivityUtil.jumpActivity(this, ActivityMsgInfo.class, bundle);
        });
        // Tapping a row's check view flips its check flag, which the delete button reads later.
        // The whole list is redrawn afterwards.
        adapterMsgList.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_check_v:
                    AppLog.e("点击  选择  ");
                    MsgListModel msgListModel = (MsgListModel) adapter.getData().get(position);
                    if (msgListModel.isCheck()) {
                        msgListModel.setCheck(false);
                    } else {
                        msgListModel.setCheck(true);
                    }
                    adapterMsgList.notifyDataSetChanged();
                    break;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_title_right:
                // Both branches compare the literal button text, so changing either label also
                // requires changing these checks and the ones in setUpView and sendPostMsgList.
                if (binding.imageTitleRight.getText().toString().equals("编辑")) {
                    showAdapterDelete();
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.imageTitleRight.setText("完成");
                } else if (binding.imageTitleRight.getText().toString().equals("完成")) {
                    hideAdapterDelete();
                    binding.llBottom.setVisibility(View.GONE);
                    binding.imageTitleRight.setText("编辑");
                }
                break;
            case R.id.delete_tv:
                //--遍历删除
                StringBuffer deleteBuffer = new StringBuffer();
                // Collects the ids of checked rows, each followed by a comma. Checked ids 3 and 7
                // give "3,7,", and the substring below drops the last comma so that "3,7" is sent.
                for (int i = 0; i < adapterMsgList.getData().size(); i++) {
                    MsgListModel msgListModel = adapterMsgList.getData().get(i);
                    boolean check = msgListModel.isCheck();
                    if (check) {
                        deleteBuffer.append(msgListModel.getId() + ",");
                    }
                }
                String deleteString = deleteBuffer.toString();
                // With nothing checked, no request is made and a toast asks for a selection.
                // Otherwise the progress dialog is shown and the delete is sent 300 ms later.
                if (deleteBuffer.length() > 0) {
                    String delIds = deleteString.substring(0, deleteString.length() - 1);
                    showProgressWaite(true);
                    new Handler().postDelayed(() -> sendPostDelete(delIds, true), 300);
                } else {
                    MyToastUtils.showCenter("请勾选相关的信息");
                }
                break;
            case R.id.read_tv:
                //--遍历已读
                StringBuffer reedBuffer = new StringBuffer();
                // Unlike delete, this sends the id of every loaded row, checked or not. Ids 3, 5
                // and 7 give "3,5,7", and an empty list sends nothing.
                for (int i = 0; i < adapterMsgList.getData().size(); i++) {
                    MsgListModel msgListModel = adapterMsgList.getData().get(i);
                    reedBuffer.append(msgListModel.getId() + ",");
                }
                String readString = reedBuffer.toString();
                if (reedBuffer.length() > 0) {
                    String readIds = readString.substring(0, readString.length() - 1);
                    sendPostRead(readIds, true);
                }
                break;
        }
    }

    //---批量删除消息
    private void sendPostDelete(String ids, boolean isFresh) {
        // A code-0 reply leaves edit mode: it hides the bottom bar, resets the button text and
        // clears the rows' edit flags, then reloads. The progress dialog opened by the delete
        // click is closed on any reply and on failure.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEDELETE), UrlParams.buildReadMessage(ids), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("批量删除 " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    binding.llBottom.setVisibility(View.GONE);
                    binding.imageTitleRight.setText("编辑");
                    hideAdapterDelete();
                    sendPostMsgList(true);
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    //---批量已读
    private void sendPostRead(String ids, boolean isFresh) {
        // Uses the same parameter builder as delete, with a different URL. A code-0 reply leaves
        // edit mode and reloads the list. Other codes and failures change nothing on screen.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGEREAD), UrlParams.buildReadMessage(ids), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("批量已读 " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    binding.llBottom.setVisibility(View.GONE);
                    binding.imageTitleRight.setText("编辑");
                    hideAdapterDelete();
                    binding.refsh.autoRefresh();
                    sendPostMsgList(true);
                }
            }

            @Override
            public void onFilure(Call call) {
            }
        });
    }

    /**
     * Clears showEdit on every loaded row and redraws the list, so with no rows nothing is
     * redrawn. It is called when edit mode ends, from the button and after a code-0 delete or read
     * reply.
     */
    private void hideAdapterDelete() {
        for (int i = 0; i < adapterMsgList.getData().size(); i++) {
            MsgListModel msgListModel = adapterMsgList.getData().get(i);
            msgListModel.setShowEdit(false);
            adapterMsgList.notifyDataSetChanged();
        }
    }

    /**
     * Sets showEdit on every loaded row. sendPostMsgList calls this again after a reload made
     * during edit mode, because the reloaded rows are newly parsed objects.
     */
    private void showAdapterDelete() {
        for (int i = 0; i < adapterMsgList.getData().size(); i++) {
            MsgListModel msgListModel = adapterMsgList.getData().get(i);
            msgListModel.setShowEdit(true);
            adapterMsgList.notifyDataSetChanged();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, for example after viewing a message,
        // so the list is always reloaded. The progress shown here is closed by the reply or
        // failure handler in sendPostMsgList.
        showProgressWaite(true);
        sendPostMsgList(true);
    }
}
