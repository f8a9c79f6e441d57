/*
 * Runs one Alipay payment. pay() calls the SDK's blocking PayTask on a new thread, then posts the
 * raw result string to a Handler, which parses it with PayResult and reacts to the status. 9000
 * shows a success toast and calls onSuccess, 8000 shows a pending toast with no callback, and any
 * other status shows a failure toast and calls onError.
 */
package com.fenvera.dkpay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.fenvera.dkpay.PayCallBack;

public class Alipay{

    private static final int SDK_PAY_FLAG = 1;

    private Context mContext;
    private String payInfo;
    private PayCallBack payCallBack;

    public Alipay(Context context,String payInfo,PayCallBack payCallBack){
        mContext = context;
        this.payInfo = payInfo;
        this.payCallBack=payCallBack;
    }

    public void pay(){

        Runnable payRunnable = new Runnable(){

            @Override
            public void run(){
                // The cast throws unless the Context given to the constructor is an Activity,
                // which PayTask requires.
                Activity activity = (Activity)mContext;
                PayTask alipay = new PayTask(activity);
                // Blocks until the payment flow ends, which is why pay() runs it on its own
                // thread.
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing Alipay, so it must be
     * built on a Looper thread, normally the main one, where the toasts then show.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what){
                case SDK_PAY_FLAG:{
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")){
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        if (payCallBack!=null){
                            payCallBack.onSuccess();
                        }
                    } else{
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")){
                            // The caller gets no callback for this status.
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else{
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                            if (payCallBack!=null){
                                // onCancel is never called here, so a user cancel also arrives as
                                // onError.
                                payCallBack.onError();
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
