/*
 * WorkManager job that, while the user is logged in, fetches the user's authorization info, stores
 * it and announces the refresh. requestStart enqueues it as unique periodic work under WORKER_NAME
 * with a network requirement, and stop cancels that same name. Each run blocks until the
 * repository emits, saves the response in SpUtils4SouthCloud and decrypts it to record the server
 * time. It then broadcasts success through MemberShipBroadcastUtils.
 */
package com.garnovex.southcloud.vip;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.southcloud.SouthCloudHelper;
import com.garnovex.southcloud.SpUtils4SouthCloud;
import com.garnovex.southcloud.bean.HttpEncryptDataBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.network.ApiConfig;
import com.garnovex.southcloud.network.repository.VIPAuthRepository;
import com.garnovex.southcloud.network.utils.HttpDecryptUtils;
import com.garnovex.southcloud.network.utils.HttpResponseMapper;
import com.garnovex.utils.android.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 会员授权信息定期刷新任务
 */
public class VIPAuthInfoRefreshPlanWorker extends Worker {

    private static final String TAG = "VIPAuthInfo";

    public static final String WORKER_NAME = "refresh_vip_auth_info";

    /**
     * Interval in hours, passed with TimeUnit.HOURS. WorkManager raises periodic intervals below
     * its 15-minute minimum.
     */
    public static final long PLAN_RUN_PERIODIC = 1;//小时

    /**
     * A new repository comes with each worker, and WorkManager builds a new worker for each run.
     */
    private final VIPAuthRepository vipAuthRepository = new VIPAuthRepository();

    public VIPAuthInfoRefreshPlanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Result doWork() {

        LogUtils.ed(TAG, "刷新授权列表任务触发");

        //未登录时，任务失败
        if (!SouthCloudHelper.isLogin()) {
            LogUtils.ed(TAG, "没有登录，刷新失败");
            return Result.failure();
        }
        try {
            // blockingFirst holds this worker's background thread until the first mapped response
            // arrives, so doWork can return its result synchronously. Errors in the stream surface
            // here and fall into the catch.
            HttpEncryptDataBean requestData = vipAuthRepository.getAuthorizationInfoByUserName()
                    .subscribeOn(Schedulers.io())
                    .map(new HttpResponseMapper<HttpEncryptDataBean>().getResponseMapper(HttpEncryptDataBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .blockingFirst();
            if (requestData != null) {

                //保存接口内容并广播
                String info = GsonUtils.toJson(requestData);
                // The encrypted response is saved before decryption, so it is kept even when
                // decryption yields null.
                SpUtils4SouthCloud.setUserAuthorizationInfo(info);

                // Decryption only feeds the server time. A null result skips setLastTime but still
                // counts as success.
                UserAuthorizationInfoBean data = HttpDecryptUtils.decryUserAuthorizationInfoBean(info, ApiConfig.RSA_PRIVATE_KEY);
                if (data != null) {
                    SpUtils4SouthCloud.setLastTime(data.getServerTime());
                }

                LogUtils.ed(TAG, "获取授权列表成功");
                MemberShipBroadcastUtils.sendAuthInfoRefreshEvent(true);
                // Indicate whether the work finished successfully with the Result
                return Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.ed(TAG, "获取授权列表失败");
        // Reached when the response was null or any step threw. For periodic work, a failure still
        // leaves the next period scheduled, and no failure broadcast is sent.
        return Result.failure();
    }

    /**
     * 启动
     *
     * @param context 上下文
     */
    public static void requestStart(Context context) {

        // Runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // 创建一个PeriodicWorkRequest，用于定期执行任务
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(VIPAuthInfoRefreshPlanWorker.class, PLAN_RUN_PERIODIC, TimeUnit.HOURS)
                        .setConstraints(constraints)
                        .build();

        // 将工作提交给WorkManager
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORKER_NAME,
                /* ExistingPeriodicWorkPolicy.REPLACE意味着如果已经存在具有相同名称的任务，并且尚未完成，就会将现有的任务删除，然后创建一个新的执行*/
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest);

        LogUtils.ed(TAG, "计划获取授权列表任务已启动，配置运行周期：" + PLAN_RUN_PERIODIC + " h");
    }

    public static void stop(Context context) {
        // 取消任务
        WorkManager.getInstance(context).cancelUniqueWork(WORKER_NAME);
    }

}
