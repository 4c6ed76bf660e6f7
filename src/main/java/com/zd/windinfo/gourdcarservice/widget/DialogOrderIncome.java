/*
 * Dialog that presents an incoming order and gives the user fifteen seconds to take it. setParams
 * stores the order fields; onCreate copies them into the layout once and starts a CountDownTimer
 * that shows the remaining seconds. Taking the order, closing, or letting the timer run out all
 * dismiss the dialog and stop the timer. Taking then calls onReceiving, and the other two call
 * onCancel.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarservice.R;

public class DialogOrderIncome extends Dialog {
    private String orderType;
    private String distance;
    private String distanceTofare;
    private String startAddress;
    private String endAddress;
    OnOrderListener listener;
    /**
     * The timer is created anew in each onCreate. Both button handlers cancel it so that no later
     * tick or finish runs after the dialog is gone.
     */
    private CountDownTimer timer;

    public DialogOrderIncome(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);
        TextView dialogTime = findViewById(R.id.dialogTime);
        TextView tvOrderType = findViewById(R.id.dialogStatus);
        TextView dialogDistance = findViewById(R.id.dialogDistance);
        TextView dialogAddressStart = findViewById(R.id.dialogAddressStart);
        TextView dialogAddressEnd = findViewById(R.id.dialogAddressEnd);
        TextView distance = findViewById(R.id.distance);
        // String concatenation turns a null distanceTofare into the literal text null, so
        // setParams must be called before show().
        distance.setText("距离起点:" + distanceTofare + "km");
        dialogDistance.setText(this.distance);
        tvOrderType.setText(orderType);
        dialogAddressStart.setText(startAddress);
        dialogAddressEnd.setText(endAddress);
        findViewById(R.id.dialogClose).setOnClickListener(view -> {
            dismiss();
            if (timer != null) {
                timer.cancel();
            }
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.orderTake).setOnClickListener(view -> {
            dismiss();
            if (timer != null) {
                timer.cancel();
            }
            if (listener != null) {
                listener.onReceiving();
            }
        });
        // The countdown runs 15000 ms in all with a tick every 1000 ms. onTick truncates, so for
        // example 14600 ms left shows as 14s.
        timer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                dialogTime.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // A timeout is handled like the close button: the dialog is dismissed and then
                // onCancel is called, never onReceiving.
                if (timer != null) {
                    timer.cancel();
                }
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        };
        timer.start();
    }

    public void setOnOrderListener(OnOrderListener listener) {
        this.listener = listener;
    }

    public void setParams(String orderType, String distance, String startAddress, String endAddress, String distanceTofare) {
        this.orderType = orderType;
        this.distance = distance;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.distanceTofare = distanceTofare;
    }

    public interface OnOrderListener {
        void onCancel();

        void onReceiving();

    }
}
